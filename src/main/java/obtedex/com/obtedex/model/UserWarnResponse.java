package obtedex.com.obtedex.model;

import app.ui.DiffItem;

import java.util.List;
import java.util.Objects;

/**
 * One page of user warnings.
 */
public class UserWarnResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean implements DiffItem<DataBean> {
        public Long id;
        public Integer type;

        public Long getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            return Objects.equals(id, other.id);
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            return Objects.equals(type, other.type);
        }
    }
}
