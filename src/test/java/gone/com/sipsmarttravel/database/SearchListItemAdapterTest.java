package gone.com.sipsmarttravel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchListItemAdapterTest {
    /**
     * A version 1 search list is migrated (old rows cleared, lon and lat added); then items saved
     * through the app's adapter get their row ids, a second save updates the row, and a query on
     * title and description loads it back.
     */
    @Test
    public void searchItemsAreKeptInSqliteAfterTheMigration() {
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("SearchDatabase.db"); // the app made a version 2 one at start
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("SearchDatabase.db"), null);
        old.execSQL("CREATE TABLE `SearchListItemBean`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT,"
                + " `title` TEXT, `id` TEXT, `describe` TEXT)");
        old.execSQL("INSERT INTO `SearchListItemBean`(`title`) VALUES ('old')");
        old.setVersion(1);
        old.close();

        FlowManager.init(FlowConfig.builder(context).addDatabaseHolder(SearchGeneratedDatabaseHolder.class).build());
        ModelAdapter<SearchListItem> adapter = FlowManager.getModelAdapter(SearchListItem.class);
        SearchListItem station = new SearchListItem();
        station.setTitle("Station A");
        station.setDescribe("Road 1");
        adapter.save(station);
        adapter.save(new SearchListItem());
        station.setLon(120.5);
        adapter.save(station);

        assertTrue(station.getIndex() > 0);
        List<SearchListItem> rows = SQLite.select().from(SearchListItem.class).queryList();
        assertEquals(2, rows.size());
        SearchListItem found = SQLite.select().from(SearchListItem.class)
                .where(SearchListItemAdapter.titleProperty.eq("Station A"))
                .and(SearchListItemAdapter.describeProperty.eq("Road 1"))
                .querySingle();
        assertEquals(station.getIndex(), found.getIndex());
        assertEquals(120.5, found.getLon(), 0);
    }
}
