/*
 * Shows bus travel plans between a chosen origin and destination, and opens a picked plan on a
 * map. The injected RouteNavigationPresenter does the searching. onResume attaches this view and
 * may start a search, and the presenter reports back through showBusPaths, showNoResult,
 * showDestinationName, setOriginText and hasOriginAndDestination. Tapping either place field opens
 * SearchActivity for a result, and onActivityResult passes the picked coordinates to the presenter
 * so it searches again. onCreateView must bind the views before any of these callbacks touch them.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.route.BusPath;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.NavigationResultAdapter;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.RouteNavigationPresenter;
import gone.com.sipsmarttravel.presenter.RouteNavigationView;
import gone.com.sipsmarttravel.view.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationFragment extends BaseFragment implements RouteNavigationView {

  /**
   * Set by NavigationFragmentInjector, and used without null checks from onResume, result handling
   * and list clicks.
   */
  RouteNavigationPresenter presenter;
  @BindView(R.id.act_navigation_origin)
  TextView mNavigationOrigin;
  @BindView(R.id.act_navigation_destination)
  TextView mNavigationDestination;
  @BindView(R.id.frag_navigation_result_list)
  RecyclerView mNavigationResultList;
  @BindView(R.id.frag_navigation_result_null)
  ImageView mEmptyView;
  /**
   * Created in initResultList during onCreateView, so showBusPaths and onResume depend on the view
   * existing.
   */
  private NavigationResultAdapter adapter;

  private void initResultList() {
    adapter = new NavigationResultAdapter(new ArrayList<>());
    // The clicked position i is sent along with the presenter's whole route result, so the map
    // screen can pick that path; tapping the third row, for example, sends 2.
    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
      Intent intent = new Intent(getContext(), MapShowNavigationActivity.class);
      intent.putExtra("navigation_path_id", i);
      intent.putExtra("navigation_result", presenter.getBusRouteResult());
      startActivity(intent);
    });
    mNavigationResultList.setLayoutManager(new LinearLayoutManager(getContext()));
    mNavigationResultList.setAdapter(adapter);
  }

  @Override
  public void showBusPaths(List<BusPath> buspaths) {
    // In both branches the adapter gets the new list, so an empty result also clears the rows of
    // an earlier search.
    if (buspaths.isEmpty()) {
      mEmptyView.setVisibility(View.VISIBLE);
      showToast("高德地图引擎未检索到合适的公交出行方案");
    } else {
      mEmptyView.setVisibility(View.GONE);
    }
    adapter.setNewData(buspaths);
  }

  @Override
  public void showDestinationName(String name) {
    // A destination the user already picked is not overwritten by the name the presenter supplies.
    if (mNavigationDestination.getText().toString().isEmpty()) {
      mNavigationDestination.setText(name);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 1201 is handled. Request code 1202 means the origin was picked and 1203
    // means the destination. Missing lon or lat extras read as 0.
    if (resultCode == 1201) {
      if (requestCode == 1202) {
        mNavigationOrigin.setText(data.getStringExtra("title"));
        presenter.setOriginAndSearch(data.getDoubleExtra("lon", 0),
            data.getDoubleExtra("lat", 0),
            getContext());
      }
      if (requestCode == 1203) {
        mNavigationDestination.setText(data.getStringExtra("title"));
        presenter.setDestinationAndSearch(data.getDoubleExtra("lon", 0),
            data.getDoubleExtra("lat", 0),
            getContext());
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.frag_navigation_list, container, false);
    // Binding must come before initResultList, which uses mNavigationResultList.
    unbinder = ButterKnife.bind(this, rootView);

    initResultList();
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Attached before startNavigation so the presenter can report its results to this view.
    presenter.attachView(this);
    // The search starts on its own only while no origin is given, no paths are shown and the
    // empty image is hidden. An origin picked in the search screen is kept; once a search has
    // come back empty, or showNoResult has run, returning here does not search again.
    if (mNavigationOrigin.getText().toString().isEmpty()
        && adapter.getData().isEmpty()
        && mEmptyView.getVisibility() == View.GONE) {
      presenter.startNavigation(getContext());
    }
  }

  @OnClick({R.id.act_navigation_origin, R.id.act_navigation_destination})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.act_navigation_origin: {
        // The field's current text goes to the search screen as a hint, and the request code tells
        // onActivityResult which field to fill.
        openSearch(mNavigationOrigin.getText().toString(), 1202);
        break;
      }
      case R.id.act_navigation_destination: {
        openSearch(mNavigationDestination.getText().toString(), 1203);
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void showNoResult() {
    mEmptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean hasOriginAndDestination() {
    return !mNavigationOrigin.getText().toString().isEmpty()
            && !mNavigationDestination.getText().toString().isEmpty();
  }

  @Override
  public void setOriginText(String origin) {
    mNavigationOrigin.setText(origin);
  }

  private void openSearch(String hint, int requestCode) {
    Intent intent = new Intent(getContext(), SearchActivity.class);
    intent.putExtra("extra_from_navigation", hint);
    startActivityForResult(intent, requestCode);
  }
}
