// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, not served on Maven Central), written from the
// app's calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/** Loads the database holders named in the FlowConfig and opens their databases. */
public class FlowManager {
    private static final Map<Class<?>, DatabaseHolder> holders = new LinkedHashMap<>();
    private static FlowConfig config;

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.databaseHolders()) {
            DatabaseHolder holder;
            try {
                holder = holderClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
            holders.put(holderClass, holder);
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.applyDatabaseConfig(
                        flowConfig.databaseConfigMap().get(definition.getAssociatedDatabaseClassFile()));
                // This stub always opens every database during init. DBFlow 4 opens them lazily
                // unless openDatabasesOnInit is set in the FlowConfig.
                definition.getWritableDatabase();
            }
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseHolder holder : holders.values()) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        // DBFlow 4 throws its own InvalidDBConfiguration here, not IllegalArgumentException.
        throw new IllegalArgumentException(table.getName() + " is in no database loaded by FlowManager.init");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
