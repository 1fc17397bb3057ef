// 按姓名拼音首字母分组的通讯录（ExpandableListView）：组为 A-Z 与 #，子项由调用方的 ViewHolder 画出，点击交给 onItemClick
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.icu.text.Transliterator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Groups caller-supplied items under the uppercase first letter of each item's name, taken through
 * Han-Latin transliteration, and feeds them to an ExpandableListView. The constructor fills a
 * KeyMapList and sorts its letters with # last. It then wires the group and child click handlers
 * and installs itself as the adapter. Group positions index KeyMapList.getTypes(), and child
 * positions index that letter's list, which is how getChild and the child click reach an item.
 * Each child row is inflated from the caller's layout and filled by a ViewHolder the subclass
 * builds per item.
 */
public abstract class PingyinAdapter<T> extends BaseExpandableListAdapter {
    private ExpandableListView mListView;
    private int mItemLayoutId;
    private KeyMapList<T> mKeyMapList;

    public PingyinAdapter(ExpandableListView listView, ArrayList<T> list, int itemLayoutId) {
        this.mListView = listView;
        this.mItemLayoutId = itemLayoutId;
        this.mKeyMapList = new KeyMapList<>();
        // A null list yields no groups at all.
        if (list != null) {
            for (T item : list) {
                // getItemName runs inside this constructor, before any subclass field
                // initializers, so it must rely only on the item passed in.
                mKeyMapList.add(getFirstLetter(getItemName(item)), item);
            }
        }
        // Sorting happens before setAdapter below, so group positions are fixed before the list
        // first draws.
        mKeyMapList.sort();
        // 组标题不响应展开/收起
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the click stops the default toggle, so groups open only through
                // expandGroup().
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // childPosition counts within the tapped letter's group, not across the whole
                // list.
                onItemClick(getChild(groupPosition, childPosition), v, childPosition);
                return true;
            }
        });
        listView.setAdapter(this);
    }

    /**
     * 子项显示用的名字，分组按它的拼音首字母
     */
    public abstract String getItemName(T bean);

    public abstract ViewHolder getViewHolder(T bean);

    public abstract void onItemClick(T item, View v, int position);

    /**
     * 展开全部分组
     */
    public void expandGroup() {
        // Needed after construction because groups start collapsed and group taps are consumed.
        for (int i = 0; i < getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    public KeyMapList<T> getKeyMapList() {
        return mKeyMapList;
    }

    /**
     * 名字首字的拼音首字母（大写），非字母的归到 "#"
     */
    private static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String first = name.substring(0, 1);
        // Only the first character is transliterated: 张 gives zhang and so Z, while a name
        // starting with a digit such as 3 fails the A to Z check and falls through to #.
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
        if (!TextUtils.isEmpty(latin)) {
            char c = Character.toUpperCase(latin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    @Override
    public int getGroupCount() {
        return mKeyMapList.getTypes().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mKeyMapList.getValues(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mKeyMapList.getTypes().get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return mKeyMapList.getValues(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions and repeat across groups, which matches hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingyin_group, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        tvLetter.setText(mKeyMapList.getTypes().get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 每次按当前项新建 ViewHolder，让调用方的 getItem() 指向这一项
        final T item = getChild(groupPosition, childPosition);
        // convertView is ignored and a new row is inflated on every call.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        // show() runs on whatever getHolder returns, so that holder must carry this row's item for
        // getItem() to match.
        ViewHolder holder = getViewHolder(item).getHolder(itemView);
        holder.show();
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 调用方的子项视图：getHolder 找控件，show 按 getItem() 填内容
     */
    public abstract class ViewHolder {
        /**
         * Set once in the constructor; ViewHolder is an inner class, so each instance also belongs
         * to one PingyinAdapter.
         */
        private T item;

        public ViewHolder(T item) {
            this.item = item;
        }

        public T getItem() {
            return item;
        }

        public abstract ViewHolder getHolder(View itemView);

        public abstract void show();
    }

    /**
     * 首字母 → 该组的项；getTypes() 为排好序的首字母
     */
    public static class KeyMapList<V> {
        private List<String> types = new ArrayList<>();
        private Map<String, List<V>> map = new HashMap<>();

        void add(String key, V value) {
            // The first value for a key creates its list and appends the key to types, so types
            // holds each key exactly once and stays in step with map.
            List<V> values = map.get(key);
            if (values == null) {
                values = new ArrayList<>();
                map.put(key, values);
                types.add(key);
            }
            values.add(value);
        }

        void sort() {
            Collections.sort(types, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    // "#" 排在最后
                    if ("#".equals(a)) return "#".equals(b) ? 0 : 1;
                    if ("#".equals(b)) return -1;
                    // Keys from getFirstLetter are already single uppercase letters, so this
                    // orders them A to Z; with Z, #, A added, the order becomes A, Z, #.
                    return a.toUpperCase(Locale.ROOT).compareTo(b.toUpperCase(Locale.ROOT));
                }
            });
        }

        public List<String> getTypes() {
            return types;
        }

        public List<V> getValues(int index) {
            // The index is a position in types, so once sort() has run it follows the sorted group
            // order.
            return map.get(types.get(index));
        }
    }
}
