package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

public class BusCardBean {
    /**
     * 卡类型
     */
    @c_2("type")
    private String mType = "老年卡";
    /**
     * 卡号
     */
    @c_2("no")
    private String mNo = "";

    public String getNo() {
        return mNo;
    }

    public String getType() {
        return mType;
    }

    public void setNo(String no) {
        mNo = no;
    }

    public void setType(String type) {
        mType = type;
    }


}
