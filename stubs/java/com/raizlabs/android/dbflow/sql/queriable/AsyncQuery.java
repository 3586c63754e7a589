// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

/** Runs a query on its own thread. */
public class AsyncQuery<TModel> {
    private final BaseModelQueriable<TModel> modelQueriable;
    private QueryTransaction.QueryResultListCallback<TModel> queryResultListCallback;

    public AsyncQuery(BaseModelQueriable<TModel> modelQueriable) {
        this.modelQueriable = modelQueriable;
    }

    public AsyncQuery<TModel> queryListResultCallback(QueryTransaction.QueryResultListCallback<TModel> callback) {
        queryResultListCallback = callback;
        return this;
    }

    public void execute() {
        // DBFlow 4 queues the query on the database's single shared transaction thread. This stub
        // starts a new thread on every call, so queries can overlap.
        new Thread(new QueryTransaction<>(modelQueriable, queryResultListCallback)::execute).start();
    }
}
