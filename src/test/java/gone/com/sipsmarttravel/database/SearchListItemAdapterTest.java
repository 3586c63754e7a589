/*
 * Checks the schema migration of the search database. The test writes a version 1
 * SearchListItemBean table containing one row. It then starts DBFlow with the search database
 * holder and opens the SearchListItem table, so the upgrade to version 2 runs. Finally it reopens
 * the file read-only and checks the version, that the rows are gone, and that the lon and lat
 * columns exist.
 */
package gone.com.sipsmarttravel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchListItemAdapterTest {
    /** A version 1 search list is migrated to version 2: old rows cleared, lon and lat added. */
    @Test
    public void aVersionOneSearchListIsMigrated() {
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("SearchDatabase.db"); // the app made a version 2 one at start
        // Recreates the file by hand with the version 1 columns, which have no lon or lat.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("SearchDatabase.db"), null);
        old.execSQL("CREATE TABLE `SearchListItemBean`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT,"
                + " `title` TEXT, `id` TEXT, `describe` TEXT)");
        old.execSQL("INSERT INTO `SearchListItemBean`(`title`) VALUES ('old')");
        old.setVersion(1);
        // Closing releases the file, so DBFlow opens it fresh and sees version 1.
        old.close();

        // Initialising with the search database holder is what registers the database under test.
        FlowManager.init(FlowConfig.builder(context).addDatabaseHolder(SearchGeneratedDatabaseHolder.class).build());
        // Opening the table's writable database is what triggers the upgrade from version 1.
        FlowManager.getWritableDatabaseForTable(SearchListItem.class);

        SQLiteDatabase migrated = SQLiteDatabase.openDatabase(context.getDatabasePath("SearchDatabase.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, migrated.getVersion());
        try (Cursor rows = migrated.rawQuery("SELECT * FROM `SearchListItemBean`", null)) {
            // The row inserted at version 1 must be gone after migrating.
            assertEquals(0, rows.getCount());
            assertTrue(Arrays.asList(rows.getColumnNames()).containsAll(Arrays.asList("lon", "lat")));
        }
        migrated.close();
    }
}
