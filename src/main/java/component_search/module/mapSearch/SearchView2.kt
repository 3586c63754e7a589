/*
 * The calls a map search presenter makes to update the screen: messages, the history list, search
 * results and closing.
 */
package component_search.module.mapSearch

import app.search.db.MapPoiHistory

/**
 * Screen side of the map search, as MapSearchFragment shows it: the presenter is handed over
 * through the presenter property.
 */
interface SearchView2 {
    var presenter: MapSearchPresenter

    fun showMessage(msg: String)

    fun showHistory(searchResult: ArrayList<MapPoiHistory>)

    fun showSearchResults(result: ArrayList<MapPoiHistory>)

    fun close()
}
