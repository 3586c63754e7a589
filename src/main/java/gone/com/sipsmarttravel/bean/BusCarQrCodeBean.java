/*
 * Gson model holding two GUID strings read from the JSON keys "BGUID" and "LBGUID"; key matching
 * is case-sensitive, so keys in another case leave the fields null.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class BusCarQrCodeBean {
	/**
	 * 班车表GUID
	 */
	@SerializedName("BGUID")
	private String mBGUID;

	/**
	 * 班车联络表GUID
	 */
	@SerializedName("LBGUID")
	private String mLBGUID;


	public String getBGUID() {
		return mBGUID;
	}


	public String getLBGUID() {
		return mLBGUID;
	}

	public void setBGUID(String bGUID) {
		mBGUID = bGUID;
	}

	public void setLBGUID(String lBGUID) {
		mLBGUID = lBGUID;
	}

	
}
