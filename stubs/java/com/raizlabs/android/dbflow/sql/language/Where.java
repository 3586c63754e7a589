// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Where<TModel> extends BaseModelQueriable<TModel> {
    private final From<TModel> from;
    private final OperatorGroup operatorGroup = OperatorGroup.clause();

    Where(From<TModel> from, SQLOperator... conditions) {
        super(from.table, from.columns);
        this.from = from;
        for (SQLOperator condition : conditions) {
            operatorGroup.and(condition);
        }
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    @Override
    void appendFrom(StringBuilder query, List<String> args) {
        from.appendFrom(query, args);
        if (!operatorGroup.conditions.isEmpty()) {
            query.append(" WHERE ");
            operatorGroup.appendConditionToQuery(query, args);
        }
    }
}
