/*
 * Receives one asynchronous outcome: either a typed result or an error message.
 */
package gone.com.sipsmarttravel.logic;

public interface Callback<T> {

    void onSuccess(T result);

    void onError(String message);
}
