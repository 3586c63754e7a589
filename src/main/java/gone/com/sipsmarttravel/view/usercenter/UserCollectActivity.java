/*
 * Lists the user's saved stations and saved bus lines in one RecyclerView, and two radio buttons
 * choose which list is shown. Every onResume fetches the collections from the UserRepository and
 * turns them into CollectionCardBean objects in two lists, stationCards and routeCards. It then
 * passes the list that matches the checked button to the adapter through showCards. Tapping a card
 * opens a station or route detail screen, picked by the card's type. Swiping a card left asks the
 * repository to remove it and puts it back on error. onCreate must bind the views and fetch the
 * repository before setupList builds cardAdapter, because showCards and the swipe callbacks use
 * that adapter.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.CardAdapter;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.CollectionBean;
import gone.com.sipsmarttravel.bean.CollectionCardBean;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class UserCollectActivity extends BaseActivity implements PresenterProvider,
    CompoundButton.OnCheckedChangeListener {

  @BindView(R.id.act_toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.act_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.act_my_collect_stations)
  RadioButton mMyCollectStations;
  @BindView(R.id.act_my_collect_route)
  RadioButton mMyCollectRoute;
  @BindView(R.id.act_my_collect_list)
  RecyclerView mMyCollectList;
  /**
   * Taken from the application in onCreate; its pending requests are cancelled in onDestroy.
   */
  private UserRepository repository;
  /**
   * Created once in setupList; showCards replaces its data each time the user switches tabs or the
   * collections reload.
   */
  private CardAdapter cardAdapter;

  /**
   * 加载收藏数据
   */
  private void loadCollections() {
    // showLoading runs before the fetch and hideLoading after it finishes, on both success and
    // error.
    showLoading();
    // Both lists are emptied before fetching, so a repeated onResume does not add the same cards
    // twice.
    stationCards.clear();
    routeCards.clear();

    repository.fetchCollections(new Callback<CollectionBean>() {
      @Override
      public void onSuccess(CollectionBean collectionBean) {
        // Every type string written below contains either "station" or "line". The click handler
        // and onItemSwiped test it with contains("station") to choose the detail screen and the
        // removal call.
        for (StationBean commonBusStation : collectionBean.getStation().getCommonBusStation()) {
          CollectionCardBean cardBean = new CollectionCardBean();
          cardBean.setId(commonBusStation.getStationID());
          cardBean.setType("common_bus_station");
          cardBean.setName(commonBusStation.getName());
          // The title adds a label to the name: a station named "A" gets the title "A (公交车站)",
          // while name keeps the bare "A".
          cardBean.setTitle(commonBusStation.getName() + " (公交车站)");
          // The describe text is set only when a location is non-null and non-empty; otherwise the
          // card keeps whatever default CollectionCardBean has.
          if (commonBusStation.getLocation() != null && !commonBusStation.getLocation().isEmpty()) {
            cardBean.setDescribe("车站位置：" + commonBusStation.getLocation());
          }

          stationCards.add(cardBean);
        }

        for (StationBean microBusStation : collectionBean.getStation().getMicroBusStation()) {
          CollectionCardBean cardBean = new CollectionCardBean();
          cardBean.setId(microBusStation.getStationID());
          cardBean.setType("micro_bus_station");
          cardBean.setTitle(microBusStation.getName() + " (微巴站)");
          cardBean.setName(microBusStation.getName());
          if (microBusStation.getLocation() != null && !microBusStation.getLocation().isEmpty()) {
            cardBean.setDescribe("车站位置：" + microBusStation.getLocation());
          }

          stationCards.add(cardBean);
        }

        for (RouteBean commonLine : collectionBean.getLine().getCommonBusLine()) {
          CollectionCardBean cardBean = new CollectionCardBean();
          cardBean.setId(commonLine.getLineID());
          cardBean.setType("common_bus_line");
          cardBean.setName(commonLine.getName());
          // The title joins the name with the start and end stops: name "1", start "S", end "E"
          // gives "1 (S -- E)".
          cardBean.setTitle(commonLine.getName() + " (" + commonLine.getStart() + " -- " +
              commonLine.getEnd() + ")");
          // The describe text always joins operating time and price, for example "运营时间: T | 票价：P",
          // even when either of them is empty.
          cardBean.setDescribe("运营时间: " + commonLine.getTime() + " | " + "票价：" +
              commonLine.getPrice());

          routeCards.add(cardBean);

        }

        for (RouteBean microLine : collectionBean.getLine().getMicroBusLine()) {
          CollectionCardBean cardBean = new CollectionCardBean();
          cardBean.setId(microLine.getLineID());
          cardBean.setType("micro_bus_line");
          cardBean.setName(microLine.getName());
          cardBean.setTitle(microLine.getName() + " (" + microLine.getStart() + " -- " +
              microLine.getEnd() + ")");
          cardBean.setDescribe("运营时间: " + microLine.getTime() + " | " + "票价：" +
              microLine.getPrice());

          routeCards.add(cardBean);
        }

        // Shows the list for the tab that is checked, so a reload keeps the user on the tab they
        // were viewing.
        if (mMyCollectStations.isChecked()) {
          showCards(stationCards);
        } else {
          showCards(routeCards);
        }
        hideLoading();
      }

      @Override
      public void onError(String msg) {
        hideLoading();
        showToast(msg);
      }
    });
  }

  /**
   * 初始化收藏列表
   */
  private void setupList() {
    // One listener serves both buttons. onCheckedChanged runs for both the newly checked button
    // and the unchecked one, and only the checked call acts.
    mMyCollectStations.setOnCheckedChangeListener(this);
    mMyCollectRoute.setOnCheckedChangeListener(this);
    //初始化List详情
    cardAdapter = new CardAdapter(new ArrayList<CollectionCardBean>());
    cardAdapter.setOnItemClickListener((adapter, view, position) -> {
      CollectionCardBean collectionCardBean = (CollectionCardBean) adapter.getItem(position);
      Intent intent;
      // Station types go to StationDetailActivity, and all other types go to RouteDetailActivity.
      if (collectionCardBean.getType().contains("station")) {
        intent = new Intent(this, StationDetailActivity.class);
      } else {
        intent = new Intent(this, RouteDetailActivity.class);
      }
      intent.putExtra("search_id", collectionCardBean.getId());
      // search_title carries the bare name, not the labelled title shown on the card.
      intent.putExtra("search_title", collectionCardBean.getName());
      intent.putExtra("search_type", collectionCardBean.getType());
      startActivity(intent);
    });
    // The swipe callback wraps the adapter and allows left swipes only. enableSwipeItem must also
    // be called, or the adapter does not treat swipes as removals.
    com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback itemTouchCallback = new com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback(cardAdapter);
    itemTouchCallback.setSwipeMoveFlags(ItemTouchHelper.LEFT);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
    itemTouchHelper.attachToRecyclerView(mMyCollectList);
    cardAdapter.enableSwipeItem();
    cardAdapter.setOnItemSwipeListener(new com.chad.library.adapter.base.listener.OnItemSwipeListener() {
      @Override
      public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

      }

      @Override
      public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

      }

      @Override
      public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        showToast("滑动取消收藏");
      }

      @Override
      public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        // 滑动移除后取消收藏，失败时恢复该项
        CollectionCardBean collectionCardBean = cardAdapter.getItem(pos);
        if (collectionCardBean.getType().contains("station")) {
          // The card's own type is passed along, so the repository receives which kind of station
          // or line it is removing.
          repository.removeStation(collectionCardBean.getId(), collectionCardBean.getType(), new Callback() {
            @Override
            public void onSuccess(Object o) {
              String msg = (String) o;
            }

            @Override
            public void onError(String msg) {
              showToast(msg);
              // On failure the card is appended to the end of stationCards, not back at its old
              // position, and the list is redrawn.
              stationCards.add(collectionCardBean);
              cardAdapter.notifyDataSetChanged();
            }
          });
        } else {
          repository.removeLine(collectionCardBean.getId(), collectionCardBean.getType(), new Callback() {
            @Override
            public void onSuccess(Object o) {
              String msg = (String) o;
            }

            @Override
            public void onError(String msg) {
              showToast(msg);
              // The same restore applies to lines: the card goes to the end of routeCards.
              routeCards.add(collectionCardBean);
              cardAdapter.notifyDataSetChanged();
            }
          });
        }
      }
    });
    // Cards are laid out in a single vertical column.
    mMyCollectList.setLayoutManager(new LinearLayoutManager(this));
    mMyCollectList.setAdapter(cardAdapter);
  }

  /**
   * 初始化工具栏
   */
  private void setupToolbar() {
    // The default action-bar title is hidden and a back arrow is shown. The activity title goes
    // into the toolbar's own TextView instead; onOptionsItemSelected handles the back arrow.
    setSupportActionBar(mToolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
    }
    mToolbarTitle.setText(getTitle());
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only the button that has just become checked shows its list, so each switch calls showCards
    // exactly once.
    switch (buttonView.getId()) {
      case R.id.act_my_collect_route:
        if (isChecked) {
          showCards(routeCards);
        }
        break;
      case R.id.act_my_collect_stations:
        if (isChecked) {
          showCards(stationCards);
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_my_collections);
    // The views must be bound here, because setupToolbar and setupList read the bound fields.
    ButterKnife.bind(this);
    // The cast requires the application class to be SSTApplication.
    repository = ((SSTApplication) getApplication()).getUserRepository();
    setupToolbar();
    setupList();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Every screen in this package calls cancelRequests on destroy of the repository it got from
    // the application.
    repository.cancelRequests();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    // Returns true for every item, so all menu selections count as handled, not only the back
    // arrow.
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Collections are reloaded on every resume, so a removal made on a detail screen shows up on
    // return.
    loadCollections();
  }

  /**
   * These lists are shared by loadCollections, onCheckedChanged and the swipe error callbacks.
   * showCards hands whichever is selected to the adapter.
   */
  private List<CollectionCardBean> stationCards = new ArrayList<>();
  private List<CollectionCardBean> routeCards = new ArrayList<>();

  @Override
  public ViewConfig getViewConfig() {
    // Uses the same builder calls and values as the other activities in this package.
    ViewConfig.Builder builder = ViewConfig.newBuilder();
    builder.duration(Color.parseColor("#EB5E34"));
    builder.gravity(0);
    builder.shown();
    return builder.build();
  }

  /**
   * 显示数据
   *
   * @param cardBeans 数据
   */
  private void showCards(List<CollectionCardBean> cardBeans) {
    // For an empty list, the adapter gets a fresh empty list plus a centred placeholder image as
    // its empty view. For a non-empty list, it gets the list itself.
    if (cardBeans.isEmpty()) {
      ImageView defaultImg = new ImageView(this);
      defaultImg.setImageDrawable(getResources().getDrawable(R.drawable.default_search));
      defaultImg.setScaleType(ImageView.ScaleType.CENTER);
      cardAdapter.setNewData(new ArrayList<>());
      cardAdapter.setEmptyView(defaultImg);
    } else {
      cardAdapter.setNewData(cardBeans);
    }
  }

}
