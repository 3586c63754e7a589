// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A SELECT on one table; rows load into models through the table's ModelAdapter. */
public abstract class BaseModelQueriable<TModel> {
    final Class<TModel> table;
    final String columns;

    BaseModelQueriable(Class<TModel> table, String columns) {
        this.table = table;
        this.columns = columns;
    }

    /** Appends " FROM" the table and any WHERE clause, adding its values to args. */
    abstract void appendFrom(StringBuilder query, List<String> args);

    /** The matching rows, in the table's order. */
    public List<TModel> queryList() {
        return load("");
    }

    /** The first matching row, or null. */
    public TModel querySingle() {
        List<TModel> list = load(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Whether any row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        StringBuilder query = new StringBuilder("SELECT COUNT(*)");
        appendFrom(query, args);
        try (FlowCursor cursor = wrapper.rawQuery(query.toString(), args.toArray(new String[0]))) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public AsyncQuery<TModel> async() {
        return new AsyncQuery<>(this);
    }

    private ArrayList<TModel> load(String limit) {
        List<String> args = new ArrayList<>();
        StringBuilder query = new StringBuilder("SELECT ").append(columns);
        appendFrom(query, args);
        query.append(limit);
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        ArrayList<TModel> list = new ArrayList<>();
        try (FlowCursor cursor = FlowManager.getWritableDatabaseForTable(table)
                .rawQuery(query.toString(), args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }
}
