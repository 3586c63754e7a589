// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;

import java.util.List;

/** A list query whose rows go to the callback on the main thread. */
public class QueryTransaction<TResult> {
    private final BaseModelQueriable<TResult> modelQueriable;
    private final QueryResultListCallback<TResult> queryResultListCallback;

    public QueryTransaction(BaseModelQueriable<TResult> modelQueriable,
                            QueryResultListCallback<TResult> queryResultListCallback) {
        this.modelQueriable = modelQueriable;
        this.queryResultListCallback = queryResultListCallback;
    }

    /** Runs the query on the calling thread. */
    public void execute() {
        final List<TResult> result = modelQueriable.queryList();
        if (queryResultListCallback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> queryResultListCallback.onListQueryResult(this, result));
        }
    }

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }
}
