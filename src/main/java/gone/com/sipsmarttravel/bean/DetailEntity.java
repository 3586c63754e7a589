/*
 * Gson model of a trip detail: line, bus and boarding station names.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class DetailEntity {

	/**
	 * 线路名称
	 */
	@SerializedName("line_name")
	private String mLineName;

	/**
	 * 班次名称
	 */
	@SerializedName("bus_name")
	private String mBusName;

	/**
	 * 上车站点名称
	 */
	@SerializedName("boarding_station_name")
	private String mBoardingStationName;

	public String getBoardingStationName() {
		return mBoardingStationName;
	}

	public String getBusName() {
		return mBusName;
	}

	public String getLineName() {
		return mLineName;
	}

	public void setBoardingStationName(String boardingStationName) {
		mBoardingStationName = boardingStationName;
	}

	public void setBusName(String busName) {
		mBusName = busName;
	}

	public void setLineName(String lineName) {
		mLineName = lineName;
	}

	/**
	 * Builds a new three-element array on each call, in the fixed order line, bus, boarding
	 * station; unset names stay as null elements, e.g. only line "5" set gives ["5", null, null].
	 */
	public String[] toStringList(){
		return new String[]{mLineName, mBusName, mBoardingStationName};
	}
}
