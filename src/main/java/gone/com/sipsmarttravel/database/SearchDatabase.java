/*
 * Holds the DBFlow migration for the SearchListItemBean table that stores saved search items;
 * DBFlow calls migrate with the open database when it runs this migration.
 */
package gone.com.sipsmarttravel.database;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class SearchDatabase {

    // Clears the stored search items; databases still at version 1 also get the lon and lat columns.
    public static class SearchListMigration extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DELETE FROM SearchListItemBean");
            if(database.getVersion() == 1) {
                // The types here must match the adapter's lon and lat REAL columns, which its
                // insert and update statements bind.
                database.execSQL("ALTER TABLE SearchListItemBean ADD COLUMN lon double");
                database.execSQL("ALTER TABLE SearchListItemBean ADD COLUMN lat double");
            }
        }
    }
}
