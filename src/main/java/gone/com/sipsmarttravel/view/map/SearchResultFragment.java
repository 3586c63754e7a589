/*
 * Reuses the base map fragment to show search results inside MapShowSearchResultActivity. On every
 * resume it attaches detailPresenter, makes it the base presenter and sets up the drawer list by
 * the presenter's type. The presenter's type also decides between the station and route adapters.
 * Card clicks may open a detail page and always close the host activity. Results fill the toolbar
 * title when the presenter has none.
 */
package gone.com.sipsmarttravel.view.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.chad.library.adapter.base.BaseQuickAdapter;

import gone.com.sipsmarttravel.adapter.DefaultResultAdapter;
import gone.com.sipsmarttravel.adapter.SearchResultAdapter;
import gone.com.sipsmarttravel.base.BaseMapFragment;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;
import gone.com.sipsmarttravel.presenter.CommonViewContract;
import gone.com.sipsmarttravel.presenter.DetailPresenterView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseMapFragment implements CommonViewContract {
    DetailPresenterView detailPresenter;

    @Override
    protected void initSearchCardList() {
        super.initSearchCardList();
        // A detail page is opened only for route-detail searches or when a line is selected; in
        // every case the click then finishes the activity.
        searchCardAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (detailPresenter.getSubtitle().equals("RouteDetailItem") || lineSelected) {
                SearchResultCardBean card = (SearchResultCardBean) adapter.getItem(position);
                openDetail(card.getType(), card.getId(), card.getTitle());
            }
            getActivity().finish();
        });
        // Any type containing "station" uses SearchResultAdapter; every other type, including
        // routes, uses DefaultResultAdapter.
        if (detailPresenter.getType().contains("station")) {
            stationAdapter = new SearchResultAdapter(getContext(), new ArrayList<>());
            mDrawerList.setAdapter(stationAdapter);
        } else {
            routeAdapter = new DefaultResultAdapter();
            mDrawerList.setAdapter(routeAdapter);
        }
    }

    @Override
    public void showSearchResults(List<SearchResultCardBean> data) {
        super.showSearchResults(data);
        // Example: for results [A, B] with an empty presenter title, the toolbar shows A's title.
        // The cast requires the host to be MapShowSearchResultActivity.
        if (data.size() > 0 && detailPresenter.getTitle().isEmpty()) {
            ((MapShowSearchResultActivity) getActivity()).showTitle(data.get(0).getTitle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hides the search, scan, user and nearby-bus controls of the base map screen, which this
        // results view does not use.
        mMapControlNearbyBus.setVisibility(View.GONE);
        mMapControlNearbyMinibus.setVisibility(View.GONE);
        mSearchEnterLayout.setVisibility(View.GONE);
        mUserLogo.setVisibility(View.GONE);
        mScan.setVisibility(View.GONE);
        mSearchHint.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        // Attaches the view and sets the base presenter before super.onResume, so the base class
        // uses detailPresenter when it resumes.
        detailPresenter.attachView(this);
        presenter = detailPresenter;
        // Rebuilt on each resume from the current presenter type, so a type change between resumes
        // also changes the drawer list.
        initDrawerList(detailPresenter.getType());
        super.onResume();
    }
}
