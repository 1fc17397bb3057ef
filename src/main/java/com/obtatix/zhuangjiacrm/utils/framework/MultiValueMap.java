/*
 * Map whose each key holds a list of values, plus single-value add, get and set helpers.
 */
package com.obtatix.zhuangjiacrm.utils.framework;

import java.util.List;
import java.util.Map;

public interface MultiValueMap<K, V> extends Map<K, List<V>> {
    void add(K key, V value);

    V getFirst(K key);

    void set(K key, V value);

    void setAll(Map<K, V> values);

    Map<K, V> toSingleValueMap();
}
