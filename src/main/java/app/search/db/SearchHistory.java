/*
 * Acts as a DBFlow model with an int index and a string key, each reached through its getter and
 * setter, while BaseModel supplies save and load.
 */
package app.search.db;

public class SearchHistory extends com.raizlabs.android.dbflow.structure.BaseModel {
    private int index;
    private String key;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
