/*
 * Holds the views of the map search screen and sends every action to the MapSearchPresenter.
 * onCreateView inflates the layout, reads the call id, wires the list and input listeners, then
 * asks the presenter for history. The presenter answers through the SearchView2 methods, which
 * replace the data of the one adapter shared by history and results. A clicked row goes back to
 * the presenter twice: once as a selection and once as a result report under the call id.
 */
package component_search.module.mapSearch

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import gone.com.sipsmarttravel.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.search.db.MapPoiHistory
import app.search.ui.StationAdapter

/**
 * Search screen that shows saved history and results in one list and sends user actions to
 * presenter. The presenter must be assigned before onCreateView, because it is lateinit and used
 * there.
 */
class MapSearchFragment : Fragment(), SearchView2 {

    /**
     * Set from outside through the SearchView2 property; nothing in this class assigns it.
     */
    override lateinit var presenter: MapSearchPresenter

    private lateinit var rootView: View
    private lateinit var searchInput: EditText
    private lateinit var searchListView: RecyclerView
    private lateinit var searchListAdapter: StationAdapter
    /**
     * Kept for the result report sent on each row click.
     */
    private lateinit var callId: String


    override fun showMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showHistory(searchResult: ArrayList<MapPoiHistory>) {
        // setNewData replaces the adapter's whole list, so history and results never mix.
        searchListAdapter.setNewData(searchResult)
        // The clear-history button is shown only while the history list has entries.
        rootView.findViewById<TextView>(ResourceIds.clearSearchHistory).visibility =
            if (searchResult.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showSearchResults(result: ArrayList<MapPoiHistory>) {
        // Uses the same adapter as the history, so the clear-history button keeps whatever
        // visibility showHistory last gave it.
        searchListAdapter.setNewData(result)
    }

    private fun hideKeyboard() {
        // Throws if the fragment is no longer attached to an activity.
        val manager =
            activity!!.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions.
        manager.hideSoftInputFromWindow(searchInput.windowToken, 0)
    }

    private fun initViews() {
        searchInput = rootView.findViewById(ResourceIds.searchInput)
        searchListView = rootView.findViewById(ResourceIds.searchListView)
        // Starts empty; rows arrive only through showHistory or showSearchResults.
        searchListAdapter = StationAdapter(arrayListOf())
        searchListView.layoutManager = LinearLayoutManager(context)
        searchListView.adapter = searchListAdapter
        searchListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Assumes every adapter item is a MapPoiHistory; any other type throws
                // ClassCastException.
                val item = (adapter.getItem(position) as MapPoiHistory)
                presenter.selectPoi(item)
                // callId is read at click time, so it must already be set by onCreateView.
                presenter.reportPoiResult(callId, item, searchListAdapter.data[position].key)
            }
        })

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // count is how many characters this edit inserted: typing one letter gives 1 and shows
            // the icon, clearing the text gives 0 and hides it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                rootView.findViewById<ImageView>(ResourceIds.searchInputClear).visibility =
                    if (count == 0) View.GONE else View.VISIBLE
            }
        })

        // Runs for every editor action id and consumes it by returning true. The keyboard is
        // hidden here but not on the searchStart button.
        searchInput.setOnEditorActionListener { v, _, _ ->
            hideKeyboard()
            // The field's text goes to the presenter unchanged, empty or not.
            presenter.search(v.text.toString())
            true
        }

        rootView.findViewById<TextView>(ResourceIds.searchStart).setOnClickListener {
            // Starts the same search as the editor action, from the button.
            presenter.search(searchInput.text.toString())
        }

        rootView.findViewById<ImageView>(ResourceIds.searchInputClear).setOnClickListener {
            // Clearing the text fires onTextChanged, which updates the clear icon.
            searchInput.text.clear()
        }

        rootView.findViewById<ImageView>(ResourceIds.searchBack).setOnClickListener {
            // Back closes the whole host activity, not just this fragment.
            activity?.finish()
        }

        rootView.findViewById<TextView>(ResourceIds.clearSearchHistory)
            .setOnClickListener { presenter.clearHistory() }

    }

    override fun close() {
        // Does nothing when the fragment is no longer attached, since activity is then null.
        this.activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.frag_map_search, container, false)
        // Falls back to an empty string when there is no activity or no extra, so the lateinit
        // field is always set.
        callId = activity?.intent?.getStringExtra("extra_cc_call_id") ?: ""
        // initViews needs rootView to be inflated first.
        initViews()
        // Runs after initViews, because showHistory uses searchListAdapter and rootView.
        presenter.loadHistory()
        return rootView
    }


    override fun onDestroyView() {
        // Adds nothing to the base behaviour.
        super.onDestroyView()
    }


    companion object Factory {
        /**
         * Takes no arguments; the call id comes from the host activity's intent instead.
         */
        fun create(): MapSearchFragment {
            return MapSearchFragment()
        }
    }
}
