/*
 * Reads the search-related string extras from the intent of MapShowSearchResultActivity, with one
 * static accessor per key.
 */
package gone.com.sipsmarttravel.injection.module;

import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;

public abstract class SearchResultExtras {
   /**
    * Each accessor returns null when the intent lacks its key, as getStringExtra does.
    */
   static String getFrom(MapShowSearchResultActivity activity) {
    return activity.getIntent().getStringExtra("from");
  }

  static String getSearchId(MapShowSearchResultActivity activity) {
    return activity.getIntent().getStringExtra("search_id");
  }

  static String getSearchTitle(MapShowSearchResultActivity activity) {
    return activity.getIntent().getStringExtra("search_title");
  }

  static String getSearchType(MapShowSearchResultActivity activity) {
    return activity.getIntent().getStringExtra("search_type");
  }
}
