/*
 * Assigns a supplied SearchFragment to SearchActivity's fragment field.
 */
package gone.com.sipsmarttravel.view.search;

public final class SearchActivityFragmentInjector {
  public static void injectFragment(SearchActivity instance, SearchFragment fragment) {
    instance.fragment = fragment;
  }
}
