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
  public final String a() {
    return "`SearchListItemBean`";
  }

  @Override
  public final String m() {
    return "INSERT INTO `SearchListItemBean`(`index`,`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String n() {
    return "CREATE TABLE IF NOT EXISTS `SearchListItemBean`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `id` TEXT, `describe` TEXT, `lon` REAL, `lat` REAL)";
  }

  @Override
  public final String p() {
    return "INSERT INTO `SearchListItemBean`(`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String s() {
    return "UPDATE `SearchListItemBean` SET `index`=?,`type`=?,`title`=?,`id`=?,`describe`=?,`lon`=?,`lat`=? WHERE `index`=?";
  }

  @Override
  public final void a(DatabaseStatement databaseStatement,
      SearchListItem model) {
    databaseStatement.bindLong(1, model.getIndex());
    databaseStatement.b(2, model.getType());
    databaseStatement.b(3, model.getTitle());
    databaseStatement.b(4, model.getId());
    databaseStatement.b(5, model.getDescribe());
    databaseStatement.bindDouble(6, model.getLon());
    databaseStatement.bindDouble(7, model.getLat());
    databaseStatement.bindLong(8, model.getIndex());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      SearchListItem model, int start) {
    databaseStatement.b(start + 1, model.getType());
    databaseStatement.b(start + 2, model.getTitle());
    databaseStatement.b(start + 3, model.getId());
    databaseStatement.b(start + 4, model.getDescribe());
    databaseStatement.bindDouble(start + 5, model.getLon());
    databaseStatement.bindDouble(start + 6, model.getLat());
  }

  @Override
  public final boolean a(SearchListItem model,
      DatabaseWrapper wrapper) {
    return model.getIndex() > 0 && SQLite.b().from(SearchListItem.class).a(getPrimaryConditionClause(model)).c(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchListItem model) {
    OperatorGroup clause = OperatorGroup.j();
    clause.a(indexProperty.a(model.getIndex()));
    return clause;
  }

  @Override
  public final void c(DatabaseStatement databaseStatement,
      SearchListItem model) {
    databaseStatement.bindLong(1, model.getIndex());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      SearchListItem model) {
    model.setIndex(cursor.b("index"));
    model.setType(cursor.c("type"));
    model.setTitle(cursor.c("title"));
    model.setId(cursor.c("id"));
    model.setDescribe(cursor.c("describe"));
    model.setLon(cursor.a("lon"));
    model.setLat(cursor.a("lat"));
  }

  @Override
  public final SearchListItem newInstance() {
    return new SearchListItem();
  }

  @Override
  public final ModelSaver<SearchListItem> k() {
    return new AutoIncrementModelSaver<SearchListItem>();
  }

  @Override
  public final void updateAutoIncrement(SearchListItem model,
      Number id) {
    model.setIndex(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SearchListItem model) {
    return model.getIndex();
  }
  public static final Property<Integer> indexProperty = new Property<>(SearchListItem.class, "index");

  public static final Property<String> typeProperty = new Property<>(SearchListItem.class, "type");

  public static final Property<String> titleProperty = new Property<>(SearchListItem.class, "title");

  public static final Property<String> idProperty = new Property<>(SearchListItem.class, "id");

  public static final Property<String> describeProperty = new Property<>(SearchListItem.class, "describe");

  public static final Property<Double> lonProperty = new Property<>(SearchListItem.class, "lon");

  public static final Property<Double> latProperty = new Property<>(SearchListItem.class, "lat");
}
