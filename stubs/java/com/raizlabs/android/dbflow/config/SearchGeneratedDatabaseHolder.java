// Stands in for the code DBFlow 4's annotation processor generated for the app (DBFlow is not
// served on Maven Central): the app's databases, their tables' adapters and their migrations.
package com.raizlabs.android.dbflow.config;

import app.search.db.MapPoiHistoryTable;
import app.search.db.SearchHistoryTable;
import app.search.db.SearchMigrations;

import gone.com.sipsmarttravel.database.SearchDatabase;
import gone.com.sipsmarttravel.database.SearchListItemAdapter;

public final class SearchGeneratedDatabaseHolder extends DatabaseHolder {

    public SearchGeneratedDatabaseHolder() {
        new SearchDatabase_Database(this);
        new SearchMigrations_Database(this);
    }

    /** The main app's search list (table SearchListItemBean); version 2 added lon and lat. */
    static final class SearchDatabase_Database extends DatabaseDefinition {

        SearchDatabase_Database(DatabaseHolder holder) {
            addMigration(2, new SearchDatabase.SearchListMigration());
            addModelAdapter(new SearchListItemAdapter(this), holder);
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return SearchDatabase.class;
        }

        @Override
        public String getDatabaseName() {
            return "SearchDatabase";
        }

        @Override
        public int getDatabaseVersion() {
            return 2;
        }
    }

    /** The search component's history (tables SearchHistory and MapPoiHistory). */
    static final class SearchMigrations_Database extends DatabaseDefinition {

        SearchMigrations_Database(DatabaseHolder holder) {
            addMigration(2, new SearchMigrations.SearchMigration());
            addModelAdapter(new SearchHistoryTable(this), holder);
            addModelAdapter(new MapPoiHistoryTable(this), holder);
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return SearchMigrations.class;
        }

        @Override
        public String getDatabaseName() {
            return "SearchHistoryDataBase";
        }

        @Override
        public int getDatabaseVersion() {
            return 2;
        }
    }
}
