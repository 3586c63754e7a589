/*
 * Serializable departure time under a line id, holding the BusSchedule runs for that time.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 时间，班次
 */
public class ClassesOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private String departureTime;
	private String id;
	private String lineId;
	/**
	 * Java serialization writes this list too, so the list's implementation must be serializable;
	 * ArrayList is.
	 */
	private List<BusSchedule> busSchedules;

	public List<BusSchedule> getBusSchedules() {
		return busSchedules;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public String getId() {
		return id;
	}

	public String getLineId() {
		return lineId;
	}

	public void setBusSchedules(List<BusSchedule> busSchedules) {
		this.busSchedules = busSchedules;
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	/**
	 * Returns only departureTime, or null when unset, so anything that renders this object through
	 * toString shows just the time.
	 */
	@Override
	public String toString(){
		return departureTime;
	}
}
