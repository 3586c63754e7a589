/*
 * Declares a single method that returns a ViewConfig.
 */
package gone.com.sipsmarttravel.base;

public interface PresenterProvider {

    ViewConfig getViewConfig();
}
