// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Changes a database on its way up to the version the migration is registered for. */
public abstract class BaseMigration {

    /**
     * DBFlow 4 also calls onPreMigrate before migrate and onPostMigrate after it. This stub has no
     * such hooks.
     */
    public abstract void migrate(DatabaseWrapper database);
}
