/*
 * Search screen that returns a chosen place to the caller of its activity. Typed text is debounced
 * and sent to presenter.search, while an empty input or an empty list loads history. The presenter
 * answers through showHistory or showSearchResults, which fill one shared adapter. hasHistory
 * records which of the two lists is shown, so a tap either copies a history title into the input
 * or saves a result to history. The tap then ends the activity with result code 1213 and type, id
 * and title, or, when extra_from_navigation is present, with 1201 and coordinates.
 */
package gone.com.sipsmarttravel.view.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.SearchAdapter;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.database.SearchListItem;
import gone.com.sipsmarttravel.presenter.MapPresenter;
import gone.com.sipsmarttravel.presenter.MapView2;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BaseFragment implements MapView2 {

    @BindView(R.id.frag_search_input)
    EditText mSearchInput;
    @BindView(R.id.frag_search_list)
    RecyclerView mSearchList;
    @BindView(R.id.frag_search_clear_history)
    TextView mSearchHistoryClear;
    @BindView(R.id.frag_search_clear_input)
    ImageView mSearchInputClear;
    @BindView(R.id.frag_search_my_location)
    TextView mSearchMyLocation;

    /**
     * Filled by SearchFragmentPresenterInjector. It must be set before onResume, which attaches
     * this fragment to it.
     */
    MapPresenter presenter;

    private SearchAdapter adapter;
    /**
     * Set only in setupInput. It decides whether a tap returns coordinates or an id.
     */
    private boolean fromNavigation = false;
    /**
     * True after a non-empty history list is shown, and cleared by showSearchResults. The item
     * click reads it to tell history taps from result taps.
     */
    private boolean hasHistory;

    private void hideKeyboard() {
        // Hides the soft keyboard from the input's window. The service can come back null, in
        // which case nothing is done.
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(mSearchInput.getWindowToken(), 0);
    }

    private void setupResultList() {
        adapter = new SearchAdapter(new ArrayList<>());
        // A tapped history entry only copies its title into the input. A tapped search result is
        // also passed to saveToHistory. Either way, the activity then finishes with a result.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            SearchListItem item = (SearchListItem) adapter.getItem(position);
            if (hasHistory) {
                mSearchInput.setText(item.getTitle());
            } else {
                presenter.saveToHistory(item);
            }
            if (fromNavigation) {
                showMyLocation(item.getTitle(), item.getLon(), item.getLat());
            } else {
                returnSelection(item.getType(), item.getId(), item.getTitle());
            }
        });
        mSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchList.setAdapter(adapter);
    }

    private void setupInput() {
        // Any non-null value counts as navigation mode and also reveals the my-location entry.
        if (getActivity().getIntent().getStringExtra("extra_from_navigation") != null) {
            fromNavigation = true;
            mSearchMyLocation.setVisibility(View.VISIBLE);
        }

        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters that replaced the changed span. A deletion
                // gives zero and hides the clear icon, and typing shows it.
                if (count == 0) {
                    mSearchInputClear.setVisibility(View.GONE);
                } else {
                    mSearchInputClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any editor action runs an immediate search with the current text and hides the keyboard.
        // Returning true consumes the event.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            hideKeyboard();
            presenter.search(v.getText().toString(), false);
            return true;
        });
        setupSearchDebounce();
    }

    @SuppressLint("CheckResult")
    private void setupSearchDebounce() {
        // Each change restarts a 650 ms timer, and only text left unchanged that long reaches the
        // subscriber. Typing "b" then "u" 200 ms apart gives one search for "bu" about 650 ms
        // after "u". textChanges also emits the current text on subscription, so an empty input
        // loads history once the timer ends.
        RxTextView.textChanges(mSearchInput)
                .debounce(650, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> s.toString())
                .subscribe((Consumer<String>) obj -> {
                    if (!TextUtils.isEmpty(obj)) {
                        // Guards against a debounced value arriving after unbind has nulled the
                        // field.
                        if (mSearchInput != null) {
                            // Passes true so showSearchResults leaves the keyboard open while the
                            // user keeps typing.
                            presenter.search(mSearchInput.getText().toString(), true);
                        }
                    } else {
                        presenter.loadHistory();
                    }
                });
    }

    @Override
    public void showHistory(List<SearchListItem> results) {
        adapter.setNewData(results);
        // Null or empty history hides the clear-history button. Otherwise the button shows and
        // taps are treated as history picks.
        if (results == null || results.isEmpty()) {
            mSearchHistoryClear.setVisibility(View.GONE);
        } else {
            hasHistory = true;
            mSearchHistoryClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_search_module,
                container, false);
        // Binding must come first, because setupInput and setupResultList both use the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        setupInput();
        setupResultList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onResume.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached again on each resume. History loads only when the list is
        // empty, so returning to the screen keeps the results already shown.
        presenter.attachView(this);
        if (adapter.getData().isEmpty()) {
            presenter.loadHistory();
        }
    }

    @OnClick({R.id.frag_search_back, R.id.frag_search_clear_history, R.id.frag_search_start,
            R.id.frag_search_clear_input, R.id.frag_search_my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_search_back:
                getActivity().finish();
                break;
            case R.id.frag_search_clear_history:
                presenter.clearHistory();
                break;
            case R.id.frag_search_start:
                // An empty input shows a toast and returns without searching.
                if (TextUtils.isEmpty(mSearchInput.getText())) {
                    showToast("请输入查询内容");
                    return;
                }
                presenter.search(mSearchInput.getText().toString(), false);
                break;
            case R.id.frag_search_clear_input:
                // setText("") also fires the watcher and the debounce, which reloads history 650
                // ms later. The explicit loadHistory shows it at once.
                mSearchInput.setText("");
                mSearchInputClear.setVisibility(View.GONE);
                presenter.loadHistory();
                break;
            case R.id.frag_search_my_location:
                presenter.getMyLocation();
                break;
        }
    }

    @Override
    public void showSearchResults(List<SearchListItem> results, boolean fromDebounce) {
        // Clearing hasHistory makes later taps save the result to history instead of copying its
        // title.
        hasHistory = false;
        mSearchHistoryClear.setVisibility(View.GONE);
        adapter.setNewData(results);
        // Debounced searches keep the keyboard up. Explicit searches from the button or the
        // keyboard action hide it.
        if (!fromDebounce) {
            hideKeyboard();
        }
    }

    /**
     * Returns with code 1213 and the id, type and title extras, then finishes the host activity.
     */
    private void returnSelection(String type, String id, String title) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("id", id);
        returnIntent.putExtra("type", type);
        returnIntent.putExtra("title", title);
        getActivity().setResult(1213, returnIntent);
        getActivity().finish();
    }

    @Override
    public void showMyLocation(String title, double lon, double lat) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("title", title);
        returnIntent.putExtra("lon", lon);
        returnIntent.putExtra("lat", lat);
        getActivity().setResult(1201, returnIntent);
        getActivity().finish();
    }
}
