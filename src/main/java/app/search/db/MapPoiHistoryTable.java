package app.search.db;

import e.k.a.a.f.e.o_2;
import e.k.a.a.f.e.q;
import e.k.a.a.f.e.u.b_2;
import e.k.a.a.g.f_2;
import e.k.a.a.g.j.g_2;
import e.k.a.a.g.j.i_2;
import e.k.a.a.g.j.j_2;

public final class MapPoiHistoryTable extends f_2<MapPoiHistory> {
    public static final b_2<Integer> indexColumn;

    public static final b_2<String> keyColumn;

    public static final b_2<String> infoAColumn;

    public static final b_2<String> infoBColumn;

    static {
        indexColumn = new b_2<>(MapPoiHistory.class, "index");
        keyColumn = new b_2<>(MapPoiHistory.class, "key");
        infoAColumn = new b_2<>(MapPoiHistory.class, "infoA");
        infoBColumn = new b_2<>(MapPoiHistory.class, "infoB");
    }

    public MapPoiHistoryTable(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MapPoiHistory> e() {
        return MapPoiHistory.class;
    }

    @Override
    public final String a() {
        return "`MapPoiHistory`";
    }

    /**
     * Binds for UPDATE: positions 1 to 4 fill the SET columns, and position 5 repeats index for
     * the WHERE clause, matching the five placeholders in s().
     */
    @Override
    public final void a(g_2 wrapper, MapPoiHistory model) {
        wrapper.a(1, model.getIndex());
        wrapper.b(2, model.getKey());
        wrapper.b(3, model.getInfoA());
        wrapper.b(4, model.getInfoB());
        wrapper.a(5, model.getIndex());
    }

    @Override
    public final String m() {
        return "INSERT INTO `MapPoiHistory`(`index`,`key`,`infoA`,`infoB`) VALUES (?,?,?,?)";
    }

    @Override
    public final String n() {
        return "CREATE TABLE IF NOT EXISTS `MapPoiHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `infoA` TEXT, `infoB` TEXT)";
    }

    @Override
    public final String p() {
        return "INSERT INTO `MapPoiHistory`(`key`,`infoA`,`infoB`) VALUES (?,?,?)";
    }

    @Override
    public final e.k.a.a.f.h.b_2<MapPoiHistory> k() {
        return new e.k.a.a.f.h.a<>();
    }

    /**
     * Binds only key, infoA and infoB after the given offset, for the insert statement that leaves
     * index to AUTOINCREMENT. Offset 0 fills p()'s three placeholders.
     */
    @Override
    public final void a(g_2 wrapper, MapPoiHistory model, int start) {
        wrapper.b(start + 1, model.getKey());
        wrapper.b(start + 2, model.getInfoA());
        wrapper.b(start + 3, model.getInfoB());
    }

    @Override
    public final MapPoiHistory j() {
        return new MapPoiHistory();
    }

    /**
     * Binds the full insert from m(): index goes to position 1, then the others are shifted by
     * one.
     */
    @Override
    public final void c(g_2 wrapper, MapPoiHistory model) {
        wrapper.a(1, model.getIndex());
        a(wrapper, model, 1);
    }

    @Override
    public final void a(j_2 cursor, MapPoiHistory model) {
        model.setIndex(cursor.b("index"));
        model.setKey(cursor.c("key"));
        model.setInfoA(cursor.c("infoA"));
        model.setInfoB(cursor.c("infoB"));
    }

    @Override
    public final boolean a(MapPoiHistory model, i_2 databaseWrapper) {
        // Existence check: a row with index 0 or less counts as absent without a query; otherwise
        // the row is looked up by primary key.
        return model.getIndex() > 0 && q.b().a(MapPoiHistory.class).a(a(model)).c(databaseWrapper);
    }

    @Override
    public final String s() {
        return "UPDATE `MapPoiHistory` SET `index`=?,`key`=?,`infoA`=?,`infoB`=? WHERE `index`=?";
    }

    /**
     * Copies the generated row id back into the model after an insert.
     */
    @Override
    public final void a(MapPoiHistory model, Number id) {
        model.setIndex(id.intValue());
    }

    @Override
    public final o_2 a(MapPoiHistory model) {
        o_2 clause = o_2.j();
        clause.a(indexColumn.a(Integer.valueOf(model.getIndex())));
        return clause;
    }

    @Override
    public final Number b(MapPoiHistory model) {
        return model.getIndex();
    }
}
