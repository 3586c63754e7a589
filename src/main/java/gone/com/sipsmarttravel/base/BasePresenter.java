/*
 * Presenter contract: attachView links a view of type T, detachView takes no argument.
 */
package gone.com.sipsmarttravel.base;

public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
