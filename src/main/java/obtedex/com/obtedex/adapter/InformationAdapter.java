/*
 * Shows news items (NewsListBean.DataBean) in a RecyclerView, one item_news row each, held in a
 * NewsViewHolder. onBindViewHolder starts an ImageLoader load of the item's URL into the rounded
 * image view and sets the title and content. It also formats createTime as year-month-day through
 * DateUtils. Tapping the row's item_news layout reports the bound position to the listener given
 * through setListener.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import lib.common.util.time.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.image.ImageLoader;

import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class InformationAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in; getItemCount and each bind read it directly, so it must be non-null.
     */
    private List<NewsListBean.DataBean> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public InformationAdapter(List<NewsListBean.DataBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only creates NewsViewHolder, so the early return only guards holders
        // from elsewhere.
        NewsViewHolder newsviewholder = null;

        if (holder instanceof NewsViewHolder) {
            newsviewholder = (NewsViewHolder) holder;
        }
        if (newsviewholder == null) {
            return;
        }
        // A load is started on every bind, so a recycled holder is given the current item's URL
        // rather than keeping the old picture's request.
        ImageLoader.loadImage(newsviewholder.img, items.get(position).getUrl());
        newsviewholder.content.setText(items.get(position).getContent());
        newsviewholder.title.setText(items.get(position).getTitle());

        // A fresh formatter per bind with a dashed year-month-day pattern; createTime is passed
        // with it to DateUtils.formatMillis.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String sd = DateUtils.formatMillis(items.get(position).getCreateTime(), formatter);
        newsviewholder.date.setText(sd);

        // A new listener per bind captures this position. The listener field is read only when the
        // row is tapped, so it must be set before any tap.
        newsviewholder.item_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public LKHRoundImageView img;
        public TextView title;
        public TextView content;
        public TextView date;
        public LinearLayout item_news;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
