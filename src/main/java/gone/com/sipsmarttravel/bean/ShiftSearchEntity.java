/*
 * Groups shift search results as a result code plus a list of lines. Each line carries its shifts,
 * stations, description, id, name and ticket price. Both the outer class and its nested line class
 * implement Serializable.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShiftSearchEntity implements Serializable {
	private String code;

	/**
	 * Typed as ArrayList rather than List, so callers must pass that concrete class to the setter.
	 */
	private ArrayList<ListLineStandInfo> listLineStandinfo;

	public String getCode() {
		return code;
	}

	public ArrayList<ListLineStandInfo> getListLineStandinfo() {
		return listLineStandinfo;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setListLineStandinfo(ArrayList<ListLineStandInfo> listLineStandinfo) {
		this.listLineStandinfo = listLineStandinfo;
	}

	/**
	 * Declared as a non-static inner class, so each instance holds a reference to an enclosing
	 * ShiftSearchEntity and must be created through one. Serializing an instance therefore also
	 * serializes that outer object.
	 */
	public class ListLineStandInfo implements Serializable {

		/**
		 * 班次 list
		 */
		private List<ClassesOrder> classesOrders;

		/**
		 * 线路描述
		 */
		private String description;

		/**
		 * 线路 id
		 */
		private String lineId;

		/**
		 * 线路名称
		 */
		private String lineName;

		/**
		 * 站点 list
		 */
		private List<LineStandinfo> lineStandinfos;

		/**
		 * 线路票价
		 */
		private String ticketPrice;

		public List<ClassesOrder> getClassesOrders() {
			return classesOrders;
		}

		public String getDescription() {
			return description;
		}

		public String getLineId() {
			return lineId;
		}

		public String getLineName() {
			return lineName;
		}

		/**
		 * The getters return the stored lists themselves, so changes a caller makes to them show
		 * up in this object.
		 */
		public List<LineStandinfo> getLineStandinfos() {
			return lineStandinfos;
		}

		public String getTicketPrice() {
			return ticketPrice;
		}

		public void setClassesOrders(List<ClassesOrder> classesOrders) {
			this.classesOrders = classesOrders;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setLineId(String lineId) {
			this.lineId = lineId;
		}

		public void setLineName(String lineName) {
			this.lineName = lineName;
		}

		public void setLineStandinfos(List<LineStandinfo> lineStandinfos) {
			this.lineStandinfos = lineStandinfos;
		}

		public void setTicketPrice(String ticketPrice) {
			this.ticketPrice = ticketPrice;
		}
	}


}
