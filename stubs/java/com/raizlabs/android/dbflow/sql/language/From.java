// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class From<TModel> extends BaseModelQueriable<TModel> {

    From(Select select, Class<TModel> table) {
        super(table, select.columns);
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    void appendFrom(StringBuilder query, List<String> args) {
        query.append(" FROM ").append(FlowManager.getModelAdapter(table).getTableName());
    }
}
