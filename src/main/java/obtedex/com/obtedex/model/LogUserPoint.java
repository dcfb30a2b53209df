/*
 * Holds one page of point records and whether a next page exists, through PageModel. Each record
 * implements DiffItem for list diffing.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.base.PageModel;
import app.ui.DiffItem;

import java.util.List;

/**
 * The user's point records.
 */
public class LogUserPoint implements PageModel<LogUserPoint.DataBean> {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean implements DiffItem<DataBean> {
        public long createTime;
        public String description;
        public int point;

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getPoint() {
            return point;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // Records have no id, so identity is the pair of createTime and description. Two
            // entries with the same time and text are treated as one row.
            return createTime == other.createTime && TextUtils.equals(description, other.description);
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // Only the point value is checked, so the same record with changed points is rebound.
            return point == other.point;
        }
    }
}
