// Stand-in for LiteOrm com.litesuits.orm.db.assit.QueryBuilder: a query over all rows of one class's table.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> clazz;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }
}
