/*
 * Stores the fragment that ShakeActivity places during onCreate.
 */
package gone.com.sipsmarttravel.view.shake;

public final class ShakeActivityInjector {
  public static void injectFragment(ShakeActivity instance, ShakeFragment fragment) {
    instance.fragment = fragment;
  }
}
