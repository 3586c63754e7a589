/*
 * Generic reply envelope that Gson fills from a JSON object with code, message and result keys.
 * The type argument the caller supplies decides which bean the result payload is parsed into.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class HttpResultData<E> {
    /**
     * Typed as String, so comparisons on it are textual; for example "0" and "00" differ.
     */
    @SerializedName("code")
    private String mCode;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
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
