/*
 * Gson-mapped server reply with a status code, a message and a payload. The payload is read from
 * either the "data" or the "result" key.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<E> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName(value = "data", alternate = "result")
    private E data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public E getData() {
        return data;
    }
}
