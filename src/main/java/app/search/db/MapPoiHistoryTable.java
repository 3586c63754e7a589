/*
 * Maps MapPoiHistory to the SQLite table MapPoiHistory for DBFlow. It supplies the create, insert
 * and update SQL, binds model fields to statement positions, and fills models from cursors. index
 * is the AUTOINCREMENT primary key. The short insert leaves it out so SQLite assigns it, and the
 * saver then writes the new id back through updateAutoIncrement. Updates and existence checks find
 * the row by index through getPrimaryConditionClause.
 */
package app.search.db;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MapPoiHistoryTable extends ModelAdapter<MapPoiHistory> {
    /**
     * Typed column references used to build WHERE conditions, as getPrimaryConditionClause does
     * with indexColumn.
     */
    public static final Property<Integer> indexColumn;

    public static final Property<String> keyColumn;

    public static final Property<String> infoAColumn;

    public static final Property<String> infoBColumn;

    static {
        indexColumn = new Property<>(MapPoiHistory.class, "index");
        keyColumn = new Property<>(MapPoiHistory.class, "key");
        infoAColumn = new Property<>(MapPoiHistory.class, "infoA");
        infoBColumn = new Property<>(MapPoiHistory.class, "infoB");
    }

    public MapPoiHistoryTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MapPoiHistory> getModelClass() {
        return MapPoiHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`MapPoiHistory`";
    }

    /**
     * Binds for UPDATE: positions 1 to 4 fill the SET columns, and position 5 repeats index for
     * the WHERE clause, matching the five placeholders in getUpdateStatementQuery().
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement wrapper, MapPoiHistory model) {
        wrapper.bindLong(1, model.getIndex());
        wrapper.bindStringOrNull(2, model.getKey());
        wrapper.bindStringOrNull(3, model.getInfoA());
        wrapper.bindStringOrNull(4, model.getInfoB());
        wrapper.bindLong(5, model.getIndex());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The full insert, with index supplied explicitly, pairs with bindToStatement; its four
        // placeholders match positions 1 to 4 there.
        return "INSERT INTO `MapPoiHistory`(`index`,`key`,`infoA`,`infoB`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The column names are quoted because INDEX and KEY are SQLite keywords.
        return "CREATE TABLE IF NOT EXISTS `MapPoiHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `infoA` TEXT, `infoB` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves index out so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT INTO `MapPoiHistory`(`key`,`infoA`,`infoB`) VALUES (?,?,?)";
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<MapPoiHistory> createSingleModelSaver() {
        // After an insert, this saver passes the new row id to updateAutoIncrement.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    /**
     * Binds only key, infoA and infoB after the given offset, for the insert statement that leaves
     * index to AUTOINCREMENT. Offset 0 fills getInsertStatementQuery()'s three placeholders.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement wrapper, MapPoiHistory model, int start) {
        wrapper.bindStringOrNull(start + 1, model.getKey());
        wrapper.bindStringOrNull(start + 2, model.getInfoA());
        wrapper.bindStringOrNull(start + 3, model.getInfoB());
    }

    @Override
    public final MapPoiHistory newInstance() {
        return new MapPoiHistory();
    }

    /**
     * Binds the full insert from getCompiledStatementQuery(): index goes to position 1, then the others are shifted by
     * one.
     */
    @Override
    public final void bindToStatement(DatabaseStatement wrapper, MapPoiHistory model) {
        wrapper.bindLong(1, model.getIndex());
        bindToInsertStatement(wrapper, model, 1);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MapPoiHistory model) {
        // A missing or NULL index becomes 0, and missing or NULL strings become null.
        model.setIndex(cursor.getIntOrDefault("index"));
        model.setKey(cursor.getStringOrDefault("key"));
        model.setInfoA(cursor.getStringOrDefault("infoA"));
        model.setInfoB(cursor.getStringOrDefault("infoB"));
    }

    @Override
    public final boolean exists(MapPoiHistory model, DatabaseWrapper databaseWrapper) {
        // A non-positive index short-circuits to false with no query. Otherwise it counts rows
        // matching the index.
        return model.getIndex() > 0 && SQLite.selectCountOf().from(MapPoiHistory.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MapPoiHistory` SET `index`=?,`key`=?,`infoA`=?,`infoB`=? WHERE `index`=?";
    }

    @Override
    public final void updateAutoIncrement(MapPoiHistory model, Number id) {
        // Writes the inserted row id back so that later updates, deletes and exists checks target
        // that row.
        model.setIndex(id.intValue());
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MapPoiHistory model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Builds WHERE `index` = model index, which is also the update's fifth bound value.
        clause.and(indexColumn.eq(Integer.valueOf(model.getIndex())));
        return clause;
    }

    @Override
    public final Number getAutoIncrementingId(MapPoiHistory model) {
        return model.getIndex();
    }
}
