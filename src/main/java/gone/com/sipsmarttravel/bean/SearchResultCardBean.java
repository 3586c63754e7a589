/*
 * Flattens one search hit into a display card whose title, two info strings, endpoints and
 * collected flag are set by callers. Setting the type string also picks an adapter type, one of
 * three int constants, which a list adapter can read to choose the card layout.
 */
package gone.com.sipsmarttravel.bean;

public class SearchResultCardBean {

    /**
     * View-type codes returned by getAdapterType; a value of zero means setType has not matched
     * any of them yet.
     */
    public final static int POI_CARD = 1;
    public final static int STATION_CARD = 2;
    public final static int ROUTE_CARD = 3;

    private String mCardInfoA;
    private String mCardInfoB;
    private String mFrom;
    private boolean mHasCollected;
    private String mId;
    private String mTitle;
    private String mTo;
    private String mType;
    /**
     * Derived only inside setType and has no setter of its own.
     */
    private int mAdapterType;

    public int getAdapterType() {
        return mAdapterType;
    }

    public String getCardInfoA() {
        return mCardInfoA;
    }

    public String getCardInfoB() {
        return mCardInfoB;
    }

    public String getFrom() {
        return mFrom;
    }

    public boolean getHasCollected() {
        return mHasCollected;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTo() {
        return mTo;
    }

    public String getType() {
        return mType;
    }

    public void setCardInfoA(String cardInfoA) {
        mCardInfoA = cardInfoA;
    }

    public void setCardInfoB(String cardInfoB) {
        mCardInfoB = cardInfoB;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setHasCollected(boolean hasCollected) {
        mHasCollected = hasCollected;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /**
     * The checks run in order and a later match overwrites an earlier one. A type containing both
     * "station" and "line" ends as ROUTE_CARD, and any type containing "poi" ends as POI_CARD. A
     * type that matches none leaves the previous adapter type unchanged. A null type throws
     * NullPointerException at the first contains call, after mType has already been stored.
     */
    public void setType(String type) {
        mType = type;
        if (type.contains("station")) {
            mAdapterType = STATION_CARD;
        }
        if (type.contains("line")) {
            mAdapterType = ROUTE_CARD;
        }
        if (type.contains("poi")) {
            mAdapterType = POI_CARD;
        }
    }
}
