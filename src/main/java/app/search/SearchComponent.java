/*
 * Serves as a component routed by the name "component.search". On every call it first makes sure
 * the DBFlow search database is set up, then handles its one action. Setup happens once, guarded
 * by the flag on StationSearcher. It registers the generated database holder and a database named
 * SearchHistoryDataBase with SearchMigrations. The action "action_go_map_search_page" opens
 * MapSearchActivity. Any other action returns false.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;

import app.search.db.SearchMigrations;
import app.search.station.StationSearcher;

import component_search.module.mapSearch.MapSearchActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

/**
 * 搜索组件
 */
public class SearchComponent implements IComponent {

    @Override
    public boolean onCall(final CC request) {
        Context context = request.getContext();
        String action = request.getActionName();

        // The flag lives on the StationSearcher singleton and is set before FlowManager.init, so
        // later calls skip this block.
        if (!StationSearcher.INSTANCE.isInitialized()) {
            StationSearcher.INSTANCE.markInitialized();
            // Using the application context keeps the DBFlow configuration from holding on to a
            // calling Activity.
            FlowConfig.Builder configBuilder = FlowConfig.builder(context.getApplicationContext());
            configBuilder.addDatabaseHolder(SearchGeneratedDatabaseHolder.class);
            com.raizlabs.android.dbflow.config.DatabaseConfig.Builder builder = com.raizlabs.android.dbflow.config.DatabaseConfig.builder(SearchMigrations.class);

            builder.databaseName("SearchHistoryDataBase");
            com.raizlabs.android.dbflow.config.DatabaseConfig databaseConfig = builder.build();

            configBuilder.addDatabaseConfig(databaseConfig);

            FlowConfig config = configBuilder.build();
            FlowManager.init(config);
        }
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if ("action_go_map_search_page".equals(action)) {
            intent.setClass(context, MapSearchActivity.class);
            // Returning true tells CC that the result will be sent later under this call id, which
            // is why the opened page receives it.
            intent.putExtra("extra_cc_call_id", request.getCallId());
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return "component.search";
    }
}
