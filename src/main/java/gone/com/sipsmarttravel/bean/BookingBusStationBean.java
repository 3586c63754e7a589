/*
 * Serializable description of one stop: order index, two id strings, name, coordinates, district,
 * direction, boarding type, radius, announcement distances, and several text flags and notes. It
 * holds data only, and each field is read and written through a plain getter and setter with no
 * checks.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing a member changes it and stops earlier serialized copies from loading.
 */
public class BookingBusStationBean implements Serializable {

	/**
	 * Primitive, so an unset index reads 0 and cannot be told apart from a real first position;
	 * the Integer and Double fields below stay null when unset.
	 */
	private int index; // 站点顺序
    private String guid;            //站点ID
    private String sguid;            //站点ID
    private String sname;           // 名称
    /**
     * Boxed coordinates: null means no position, and unboxing them into double before a check
     * throws NullPointerException.
     */
    private Double slat;
    private Double slon;
    private String scanton;          //区县
    private String sdirect;          // 方向
    private String sboradtype;       // 上车类型
    private Integer sradius;         // 收半径
    private String smaintain;        // 维护
    private String sstopdate;        // 停靠时间
    private String sgrade;           //权重
    private Integer voiceindist;      //进站语音播报距离
    private Integer voiceoutdist;     //出站播报语音距离
    /**
     * Yes/no values such as isZhaohu and isShuttled are kept as strings, so tests must compare
     * text rather than read a boolean.
     */
    private String isZhaohu;         //是否是招呼
    private String remark;           //备注
    private String isShuttled;       //是否接驳
    private String stype;            //站点类型
    private String sroad;          //道路名称





	public String getGuid() {
		return guid;
	}

	public int getIndex() {
		return index;
	}

	public String getIsShuttled() {
		return isShuttled;
	}

	public String getIsZhaohu() {
		return isZhaohu;
	}

	public String getRemark() {
		return remark;
	}
	public String getSboradtype() {
		return sboradtype;
	}

	
	public String getScanton() {
		return scanton;
	}

	public String getSdirect() {
		return sdirect;
	}
	

	
	public String getSgrade() {
		return sgrade;
	}

	public String getSguid() {
		return sguid;
	}

	public Double getSlat() {
		return slat;
	}

	public Double getSlon() {
		return slon;
	}

	
	public String getSmaintain() {
		return smaintain;
	}

	public String getSname() {
		return sname;
	}

	public Integer getSradius() {
		return sradius;
	}
	
	public String getSroad() {
		return sroad;
	}

	public String getSstopdate() {
		return sstopdate;
	}

	public String getStype() {
		return stype;
	}

	public Integer getVoiceindist() {
		return voiceindist;
	}

	public Integer getVoiceoutdist() {
		return voiceoutdist;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	
	public void setIsShuttled(String isShuttled) {
		this.isShuttled = isShuttled;
	}
	public void setIsZhaohu(String isZhaohu) {
		this.isZhaohu = isZhaohu;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	
	public void setSboradtype(String sboradtype) {
		this.sboradtype = sboradtype;
	}

	
	public void setScanton(String scanton) {
		this.scanton = scanton;
	}

	public void setSdirect(String sdirect) {
		this.sdirect = sdirect;
	}

	public void setSgrade(String sgrade) {
		this.sgrade = sgrade;
	}

	public void setSguid(String sguid) {
		this.sguid = sguid;
	}
	public void setSlat(Double slat) {
		this.slat = slat;
	}

	public void setSlon(Double slon) {
		this.slon = slon;
	}

	public void setSmaintain(String smaintain) {
		this.smaintain = smaintain;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public void setSradius(Integer sradius) {
		this.sradius = sradius;
	}
	
	public void setSroad(String sroad) {
		this.sroad = sroad;
	}

	public void setSstopdate(String sstopdate) {
		this.sstopdate = sstopdate;
	}

	public void setStype(String stype) {
		this.stype = stype;
	}

	public void setVoiceindist(Integer voiceindist) {
		this.voiceindist = voiceindist;
	}

	public void setVoiceoutdist(Integer voiceoutdist) {
		this.voiceoutdist = voiceoutdist;
	}
}
