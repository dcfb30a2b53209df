/*
 * Holds one page of system messages and whether more pages follow. Each message implements
 * DiffItem, so a list differ can match entries by id and redraw only those whose new mark, title
 * or content changed.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.ui.DiffItem;

import java.io.Serializable;
import java.util.List;

/**
 * One page of system messages.
 */
public class SysMessageInfo {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * Serializable, so a single message can travel on its own, for example as an extra.
     */
    public static class DataBean implements Serializable, DiffItem<DataBean> {
        public String content;
        public long createTime;
        public String icon;
        public long id;
        public String linkUrl;
        public boolean showNewMark;
        public String title;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public long getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowNewMark() {
            return showNewMark;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // Identity is the id alone: two messages with id 7 are the same item even if their
            // text differs.
            return id == other.id;
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // Only the new mark, title and content are compared, so a change to just the icon,
            // link or time is not seen as changed content; TextUtils.equals treats two nulls as
            // equal.
            return showNewMark == other.showNewMark && TextUtils.equals(title, other.title)
                && TextUtils.equals(content, other.content);
        }
    }
}
