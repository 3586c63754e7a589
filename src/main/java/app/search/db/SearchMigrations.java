/*
 * Groups migrations for the search database, which SearchComponent registers here. Its one
 * migration only reads the database version.
 */
package app.search.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class SearchMigrations {
    public static class SearchMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {
        @Override
        public void migrate(DatabaseWrapper db) {
            db.getVersion();
        }
    }
}
