/*
 * Shows a list of news items fetched once from the application's UserRepository and opens the
 * tapped one in WebPageActivity, passing its URL and title as the web_url and web_title extras.
 * The adapter starts empty and is filled only when the fetch succeeds; an error leaves it empty
 * and shows the message as a toast. The repository's requests are cancelled in onDestroy, and
 * getViewConfig supplies the ViewConfig this screen reports as a PresenterProvider.
 */
package gone.com.sipsmarttravel.view.party;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.NewsAdapter;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯列表，点击一条在网页中打开
 */
public class PortalNewsActivity extends BaseActivity implements PresenterProvider {

    private UserRepository repository;
    private NewsAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.act_list_title);
        super.onCreate(savedInstanceState);
        repository = ((SSTApplication) getApplication()).getUserRepository();
        setSupportActionBar((Toolbar) findViewById(R.id.act_toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        ((TextView) findViewById(R.id.act_toolbar_title)).setText(getTitle());

        newsAdapter = new NewsAdapter(new ArrayList<>());
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter at click time, so it always matches what
            // setNewData last put in.
            NewsBean news = newsAdapter.getItem(position);
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("web_url", news.getNewsUrl());
            intent.putExtra("web_title", news.getTitle());
            startActivity(intent);
        });
        RecyclerView newsList = findViewById(R.id.act_list);
        newsList.setLayoutManager(new LinearLayoutManager(this));
        newsList.setAdapter(newsAdapter);

        // Both callbacks call hideLoading, so the indicator shown here is cleared whichever way
        // the fetch ends.
        showLoading();
        repository.fetchNews(new Callback<List<NewsBean>>() {
            @Override
            public void onSuccess(List<NewsBean> news) {
                hideLoading();
                newsAdapter.setNewData(news);
            }

            @Override
            public void onError(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        repository.cancelRequests();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(Color.parseColor("#EB5E34"));
        builder.gravity(0);
        builder.shown();
        return builder.build();
    }
}
