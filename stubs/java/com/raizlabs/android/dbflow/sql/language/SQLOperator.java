// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition of a WHERE clause. */
public interface SQLOperator {

    /** Appends the condition with a ? for each value, and adds the values to args in order. */
    void appendConditionToQuery(StringBuilder queryBuilder, List<String> args);
}
