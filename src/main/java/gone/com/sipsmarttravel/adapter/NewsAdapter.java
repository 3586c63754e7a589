package gone.com.sipsmarttravel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.n.j_2;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.util.GlideHolder;

import java.util.List;

/**
 * 新闻-列表适配器
 */

public class NewsAdapter extends b_2<NewsBean, d_2> {

    public NewsAdapter(List<NewsBean> newsItems) {
        super(R.layout.list_item_news, newsItems);
    }

    @Override
    protected void a(d_2 helper, NewsBean item) {
        helper.a(R.id.list_item_news_time, item.getNewsTime());
        helper.a(R.id.list_item_news_title, item.getTitle());
        // The image loads from the news item's URL at 0.4 of the view size; the thumbnail request
        // and cache strategy come from the Glide request chain.
        GlideHolder.getGlideManager(y)
                .a(item.getPicUrl())
                .b_5(0.4f)
                .a(j_2.a_4)
                .a((ImageView) helper.d(R.id.list_item_news_image));
    }
}
