// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

public class Delete {

    /** Deletes the table's rows that match all the conditions; with none, every row. */
    public static <TModel> void table(Class<TModel> table, SQLOperator... conditions) {
        OperatorGroup group = OperatorGroup.clause();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        List<String> args = new ArrayList<>();
        StringBuilder query = new StringBuilder("DELETE FROM ")
                .append(FlowManager.getModelAdapter(table).getTableName());
        if (!group.conditions.isEmpty()) {
            query.append(" WHERE ");
            group.appendConditionToQuery(query, args);
        }
        DatabaseStatement statement = FlowManager.getWritableDatabaseForTable(table).compileStatement(query.toString());
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindStringOrNull(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
