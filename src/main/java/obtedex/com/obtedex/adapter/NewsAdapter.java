/*
 * Lists news entries with a picture, title, content and creation date in each row. The list comes
 * in at construction. Binding reads the entry at the position, hands its url to ImageLoader for
 * the picture, and formats createTime as year-month-day. A tap anywhere on the row container
 * reports the position to the listener given through setListener. That listener is called without
 * a check, so it must be set before any tap.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.image.ImageLoader;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class NewsAdapter extends RecyclerView.Adapter {
    public List<NewsListBean.DataBean> items;

    public LayoutInflater inflater;

    public NewsClickListener listener;

    /**
     * Keeps a reference to the given list; getItemCount reads its size, so it must not be null.
     */
    public NewsAdapter(List<NewsListBean.DataBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsViewHolder = null;
        if (holder instanceof NewsViewHolder) {

            newsViewHolder = (NewsViewHolder) holder;
        }
        if (newsViewHolder == null) {
            return;
        }
        // ImageLoader.loadImage is given the holder's round image view and the entry's url on each
        // bind, so a recycled row is pointed at the new picture.
        ImageLoader.loadImage(newsViewHolder.img, items.get(position).getUrl());
        newsViewHolder.content.setText(items.get(position).getContent());
        newsViewHolder.title.setText(items.get(position).getTitle());
        // A new formatter is built on each bind, and the entry's creation time in epoch
        // milliseconds is shown as year-month-day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endTime = TimeUtils.millis2String(items.get(position).getCreateTime(), sdf);
        newsViewHolder.date.setText( endTime);
        // The handler captures this bind's position and is replaced on every rebind.
        newsViewHolder.item_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNewsClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item_news layout must contain the five ids bound in NewsViewHolder, with img as an
        // LKHRoundImageView.
        View view = inflater.inflate(R.layout.item_news, viewGroup, false);
        return new NewsViewHolder(view);

    }

    public void setListener(NewsClickListener listener) {
        this.listener = listener;
    }

    public interface NewsClickListener {
        void onNewsClick(int position);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public LKHRoundImageView img;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.item_news)
        public LinearLayout item_news;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
