/*
 * Plain holder for one collection card, filled and read through its setters and getters; every
 * field starts null and nothing here checks what is set.
 */
package gone.com.sipsmarttravel.bean;

/**
 * One card of the user's collection: a station or a line, with the texts the card shows.
 */
public class CollectionCardBean {
    private String id;
    /**
     * Marks whether the card is a station or a line; no value is checked here.
     */
    private String type;
    private String name;
    private String title;
    private String describe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
