/*
 * Dagger factory that builds a new SearchFragment, with no dependencies, on every get call.
 */
package gone.com.sipsmarttravel.view.search;

import dagger.internal.Factory;

public final class SearchFragmentFactory implements Factory<SearchFragment> {
  public static SearchFragment create() {
    return new SearchFragment();
  }

  @Override
  public SearchFragment get() {
    return create();
  }
}
