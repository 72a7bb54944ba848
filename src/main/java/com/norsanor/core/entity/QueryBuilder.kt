/*
 * Builds a SELECT statement through chained setters that return the same builder, then joins the
 * stored parts in query.
 */
package com.norsanor.core.entity

class QueryBuilder {

    var table: String? = null
    var columns: Array<String> = emptyArray()
    var where: String? = null
    var key: String? = null
    var order: String? = null
    var limit: String? = null
    fun setTable(table: String): QueryBuilder {
        this.table = table
        return this
    }

    fun setColumns(columns: Array<String>): QueryBuilder {
        this.columns = columns
        return this
    }

    fun setWhere(where: String?): QueryBuilder {
        this.where = where
        return this
    }

    fun setKey(key: String): QueryBuilder {
        this.key = key
        // 双引号转义，防止拼接出错
        where = " key=\"" + key.replace("\"", "\"\"") + "\""
        return this
    }

    fun setOrder(order: String?): QueryBuilder {
        this.order = order
        return this
    }

    fun limit(limit: String): QueryBuilder {
        this.limit = limit
        return this
    }

    fun query(): String {
        val stringBuilder = StringBuilder()
        //SELECT
        stringBuilder.append("SELECT ")
        if (columns.isNotEmpty()) {
            var i = 0
            for (column in columns) {
                // The comma goes before every column but the first, so ["id","name"] gives
                // "id,name".
                if (i++ > 0) stringBuilder.append(",")
                stringBuilder.append(column)
            }
        } else {
            stringBuilder.append("*")
        }
        //FROM
        stringBuilder.append(" FROM ")
        // The table name is always wrapped in backticks; an unset table prints as `null`.
        stringBuilder.append("`$table`")
        //WHERE
        if (!where.isNullOrEmpty()) stringBuilder.append(" WHERE ").append(where)
        //ORDER BY
        if (order != null) stringBuilder.append(" ORDER BY ").append(order)
        //LIMIT
        if (!limit.isNullOrEmpty()) stringBuilder.append(" LIMIT ").append(limit)
        return stringBuilder.toString()
    }
}
