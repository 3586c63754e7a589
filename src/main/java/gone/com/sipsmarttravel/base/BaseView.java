/*
 * Hooks presenters call on a screen: loading spinner and message display.
 */
package gone.com.sipsmarttravel.base;

public interface BaseView {
    void hideLoading();

    void showToast(String message);

    void showLoading();
}
