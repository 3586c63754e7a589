package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Generic envelope for a server reply; E is the type the result field is read into, so callers
 * pick it per request.
 */
public class HttpResultData<E> {
    @c_2("code")
    private String mCode;
    @c_2("message")
    private String mMessage;
    @c_2("result")
    private E mResult;

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public E getResult() {
        return mResult;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setResult(E result) {
        mResult = result;
    }
}
