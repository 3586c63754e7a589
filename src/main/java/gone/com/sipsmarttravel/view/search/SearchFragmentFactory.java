package gone.com.sipsmarttravel.view.search;

import g.c.c_2;

public final class SearchFragmentFactory implements c_2<SearchFragment> {
  /**
   * Returns a new SearchFragment on every call, with no presenter set yet.
   */
  public static SearchFragment create() {
    return new SearchFragment();
  }
}
