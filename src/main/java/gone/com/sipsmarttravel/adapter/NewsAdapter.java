/*
 * Binds each news item to a row showing its time and title, and loads its picture into the row's
 * image view through the app's shared Glide manager.
 */
package gone.com.sipsmarttravel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.util.GlideHolder;

import java.util.List;

/**
 * 新闻-列表适配器
 */

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter(List<NewsBean> newsItems) {
        super(R.layout.list_item_news, newsItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.list_item_news_time, item.getNewsTime());
        helper.setText(R.id.list_item_news_title, item.getTitle());
        // thumbnail(0.4f) first shows the same image at 40% size while the full image loads.
        // DiskCacheStrategy.ALL keeps both the source and the resized result in the disk cache.
        GlideHolder.getGlideManager(mContext)
                .load(item.getPicUrl())
                .thumbnail(0.4f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.list_item_news_image));
    }
}
