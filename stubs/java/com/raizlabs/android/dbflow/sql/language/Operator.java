// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** column = value, the value bound as a parameter (a null value compares as SQL NULL). */
public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder, List<String> args) {
        queryBuilder.append('`').append(columnName).append("`=");
        if (value == null) {
            queryBuilder.append("NULL");
        } else {
            // DBFlow 4 writes the value into the SQL text as an escaped literal. This stub binds
            // it as a parameter instead.
            queryBuilder.append('?');
            args.add(String.valueOf(value));
        }
    }
}
