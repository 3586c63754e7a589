/*
 * Serializable record of a type code, name, id, description, ticket price and line and station
 * type strings. Its clone makes a deep copy: it serializes the object into an in-memory byte array
 * and reads it back, so the copy shares no field references with the original.
 */
package gone.com.sipsmarttravel.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BookingBusSearchEntity implements Serializable{
	/**
	 * Primitive, so it reads 0 when never set; ticketPrice is boxed and stays null instead.
	 */
	private int type;
	private String desc;
	private String name;
	private String id;
	private Double ticketPrice;
	private String lineType;
	private String stationType;
	
	public String getDesc() {
		return desc;
	}
	public String getId() {
		return id;
	}
	public String getLineType() {
		return lineType;
	}

	public String getName() {
		return name;
	}
	public String getStationType() {
		return stationType;
	}
	public Double getTicketPrice() {
		return ticketPrice;
	}
	public int getType() {
		return type;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLineType(String lineType) {
		this.lineType = lineType;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStationType(String stationType) {
		this.stationType = stationType;
	}
	public void setTicketPrice(Double ticketPrice) {
		this.ticketPrice = ticketPrice;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Does not call super.clone, so Cloneable is not needed; every field is a String, Double or
	 * int, all serializable, which lets the round trip succeed.
	 */
	@Override
	public BookingBusSearchEntity clone() 
    { 
		BookingBusSearchEntity cloneObj=null; 
        ByteArrayOutputStream bos = null; 
        ByteArrayInputStream bis = null; 
        try 
        { 
            // 序列化 
            bos = new ByteArrayOutputStream(); 
            new ObjectOutputStream(bos).writeObject(this); 

            // 反序列化 
            bis = new ByteArrayInputStream(bos.toByteArray()); 
            // The cast holds because the stream contains exactly the object just written.
            cloneObj = (BookingBusSearchEntity)new ObjectInputStream(bis).readObject(); 
        } 
        catch (ClassNotFoundException e) 
        { 
            e.printStackTrace(); 
        } 
        catch (IOException e) 
        { 
            // On either failure the stack trace is printed and control falls through to return
            // null, so callers must check the result.
            e.printStackTrace(); 
        } 
        finally 
        { 
            // 关闭流 
            try 
            { 
                // Closing byte-array streams releases nothing; the null checks cover a failure
                // before a stream exists, e.g. bis stays null if writeObject throws.
                if (null != bos) 
                { 
                    bos.close(); 
                } 
            } 
            catch (IOException ex) 
            { 
            	ex.printStackTrace(); 
            } 

            try 
            { 
                if (null != bis) 
                { 
                    bis.close(); 
                } 
            } 
            catch (IOException ex) 
            { 
            	ex.printStackTrace(); 
            } 
        } 

        return cloneObj; 
    } 


}
