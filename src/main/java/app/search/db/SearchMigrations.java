package app.search.db;

import e.k.a.a.g.j.i_2;

public class SearchMigrations {
    public static class SearchMigration extends e.k.a.a.f.f.a {
        @Override
        public void a(i_2 db) {
            // Reads the version only and changes no schema.
            db.getVersion();
        }
    }
}
