/*
 * Holds one page of company news as a bare data list with no paging flag. Each entry gives the
 * text, time, image address and link of a news item.
 */
package obtedex.com.obtedex.model;

import java.util.List;

/**
 * One page of company news.
 */
public class NewsListBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news entry: title and content, creation time, an image url and a linkUrl, each read
     * through a getter.
     */
    public static class DataBean {
        public String content;
        public long createTime;
        public String linkUrl;
        public String title;
        public String url;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
