/*
 * Maps SearchListItem objects onto the SearchListItemBean SQLite table for DBFlow. It supplies the
 * create, insert and update SQL, binds model fields to statement placeholders, and fills models
 * back from cursor rows by column name. The index column is an AUTOINCREMENT primary key, so
 * inserts leave it out and the auto-increment saver writes the new row id back through
 * updateAutoIncrement. exists and getPrimaryConditionClause identify a row by that key.
 */
package gone.com.sipsmarttravel.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

@SuppressWarnings("unused")
public final class SearchListItemAdapter extends ModelAdapter<SearchListItem> {

  public SearchListItemAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchListItem> getModelClass() {
    return SearchListItem.class;
  }

  @Override
  public final String getTableName() {
    // The name is backticked because the SQL strings embed it directly; it differs from the model
    // class name, and the migration's raw SQL uses this same table name.
    return "`SearchListItemBean`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders with index first; bindToStatement fills them in this order.
    return "INSERT INTO `SearchListItemBean`(`index`,`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchListItemBean`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `id` TEXT, `describe` TEXT, `lon` REAL, `lat` REAL)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // index is left out so SQLite assigns it; bindToInsertStatement fills these six slots in
    // order.
    return "INSERT INTO `SearchListItemBean`(`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven SET values, then the index again for the WHERE key.
    return "UPDATE `SearchListItemBean` SET `index`=?,`type`=?,`title`=?,`id`=?,`describe`=?,`lon`=?,`lat`=? WHERE `index`=?";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      SearchListItem model) {
    databaseStatement.bindLong(1, model.getIndex());
    databaseStatement.bindStringOrNull(2, model.getType());
    databaseStatement.bindStringOrNull(3, model.getTitle());
    databaseStatement.bindStringOrNull(4, model.getId());
    databaseStatement.bindStringOrNull(5, model.getDescribe());
    databaseStatement.bindDouble(6, model.getLon());
    databaseStatement.bindDouble(7, model.getLat());
    // Slot 8 is the WHERE key, so an item whose index is 0 matches no stored row.
    databaseStatement.bindLong(8, model.getIndex());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      SearchListItem model, int start) {
    // start shifts every slot. With start 0, type lands in slot 1 of the insert query; with start
    // 1, as bindToStatement passes, it lands in slot 2 after the index.
    databaseStatement.bindStringOrNull(start + 1, model.getType());
    databaseStatement.bindStringOrNull(start + 2, model.getTitle());
    databaseStatement.bindStringOrNull(start + 3, model.getId());
    databaseStatement.bindStringOrNull(start + 4, model.getDescribe());
    databaseStatement.bindDouble(start + 5, model.getLon());
    databaseStatement.bindDouble(start + 6, model.getLat());
  }

  @Override
  public final boolean exists(SearchListItem model,
      DatabaseWrapper wrapper) {
    // An index of 0 or less means the item was never saved, so this returns false without
    // querying; otherwise it counts rows that match the primary key.
    return model.getIndex() > 0 && SQLite.selectCountOf().from(SearchListItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchListItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(indexProperty.eq(model.getIndex()));
    return clause;
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      SearchListItem model) {
    databaseStatement.bindLong(1, model.getIndex());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      SearchListItem model) {
    // Columns are read by name, so their order in the query does not matter; the OrDefault getters
    // give 0 or null when a column is null or absent.
    model.setIndex(cursor.getIntOrDefault("index"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setId(cursor.getStringOrDefault("id"));
    model.setDescribe(cursor.getStringOrDefault("describe"));
    model.setLon(cursor.getDoubleOrDefault("lon"));
    model.setLat(cursor.getDoubleOrDefault("lat"));
  }

  @Override
  public final SearchListItem newInstance() {
    return new SearchListItem();
  }

  @Override
  public final ModelSaver<SearchListItem> createSingleModelSaver() {
    // The saver inserts with the six-column statement and then passes the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<SearchListItem>();
  }

  @Override
  public final void updateAutoIncrement(SearchListItem model,
      Number id) {
    // Narrows the row id to int to fit the model's index field.
    model.setIndex(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SearchListItem model) {
    return model.getIndex();
  }
  /**
   * Typed column references for building queries, as getPrimaryConditionClause does with
   * indexProperty.
   */
  public static final Property<Integer> indexProperty = new Property<>(SearchListItem.class, "index");

  public static final Property<String> typeProperty = new Property<>(SearchListItem.class, "type");

  public static final Property<String> titleProperty = new Property<>(SearchListItem.class, "title");

  public static final Property<String> idProperty = new Property<>(SearchListItem.class, "id");

  public static final Property<String> describeProperty = new Property<>(SearchListItem.class, "describe");

  public static final Property<Double> lonProperty = new Property<>(SearchListItem.class, "lon");

  public static final Property<Double> latProperty = new Property<>(SearchListItem.class, "lat");
}
