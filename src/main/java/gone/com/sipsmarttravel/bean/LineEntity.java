/*
 * Holds one ride record that Gson maps from snake_case JSON keys onto the m-prefixed fields:
 * boarding date and time, boarding and get-off station names, the bus name and the line_basic_name
 * value. Nothing is parsed or validated, and every value stays the raw string the server sent.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class LineEntity {
    /**
     * Date and time arrive as two separate strings, and this class neither joins nor parses them.
     * Anything that needs a single point in time must do both itself.
     */
    @SerializedName("boarding_date")
    private String mBoardingDate;
    @SerializedName("boarding_station_name")
    private String mBoardingStationName;
    @SerializedName("boarding_time")
    private String mBoardingTime;
    @SerializedName("bus_name")
    private String mBusName;
    @SerializedName("get_off_station_name")
    private String mGetOffStationName;
    /**
     * None of the fields has an initializer, so a key missing from the reply leaves its getter
     * returning null.
     */
    @SerializedName("line_basic_name")
    private String mLineBasicName;

    public String getBoardingDate() {
        return mBoardingDate;
    }

    public String getBoardingStationName() {
        return mBoardingStationName;
    }

    public String getBoardingTime() {
        return mBoardingTime;
    }

    public String getBusName() {
        return mBusName;
    }

    public String getGetOffStationName() {
        return mGetOffStationName;
    }

    public String getLineBasicName() {
        return mLineBasicName;
    }

    public void setBoardingDate(String boardingDate) {
        mBoardingDate = boardingDate;
    }

    public void setBoardingStationName(String boardingStationName) {
        mBoardingStationName = boardingStationName;
    }

    public void setBoardingTime(String boardingTime) {
        mBoardingTime = boardingTime;
    }

    public void setBusName(String busName) {
        mBusName = busName;
    }

    public void setGetOffStationName(String getOffStationName) {
        mGetOffStationName = getOffStationName;
    }

    public void setLineBasicName(String lineBasicName) {
        mLineBasicName = lineBasicName;
    }
}
