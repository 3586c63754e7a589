// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * For tables with an autoincrement key: a model without a key (0 or less) is inserted without it,
 * and the id SQLite gives the row goes back into the model.
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public synchronized long insert(TModel model, DatabaseWrapper wrapper) {
        Number key = getModelAdapter().getAutoIncrementingId(model);
        long id;
        // A null key counts as no key here. DBFlow 4 throws IllegalStateException when the
        // autoincrement id is null.
        if (key != null && key.longValue() > 0) {
            id = super.insert(model, wrapper);
        } else {
            DatabaseStatement statement = wrapper.compileStatement(getModelAdapter().getInsertStatementQuery());
            try {
                getModelAdapter().bindToInsertStatement(statement, model, 0);
                id = statement.executeInsert();
            } finally {
                statement.close();
            }
        }
        if (id > -1) {
            getModelAdapter().updateAutoIncrement(model, id);
        }
        return id;
    }
}
