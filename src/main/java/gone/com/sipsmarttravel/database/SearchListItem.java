/*
 * Mutable row object for one stored search result; SearchListItemAdapter fills it from a cursor
 * and reads it back through these accessors when binding insert and update statements.
 */
package gone.com.sipsmarttravel.database;

@SuppressWarnings("unused")
public class SearchListItem {
    /**
     * Auto-increment key; 0 marks an item not yet saved, and the adapter writes the assigned row
     * id back here after an insert.
     */
    private int index;

    private String type;

    private String title;

    private String id;

    private String describe;

    /**
     * lon and lat are primitives, so an item never given coordinates holds 0.0, not null.
     */
    private double lon;

    private double lat;

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLat() {
        return lat;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
