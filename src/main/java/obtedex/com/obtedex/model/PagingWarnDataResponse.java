/*
 * Holds one page of project warnings with a hasNextPage flag for paging. Each warning implements
 * DiffItem, so list diffing matches rows by project and time and rebinds them on name changes.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.ui.DiffItem;

import java.util.List;

/**
 * One page of project warnings.
 */
public class PagingWarnDataResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean implements DiffItem<DataBean> {
        public String personLiable;
        public String projectName;
        public String projectNo;
        public long warnTime;

        public String getPersonLiable() {
            return personLiable;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public long getWarnTime() {
            return warnTime;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // Identity is the project number together with the warning time, so one project can
            // appear as several rows at different times.
            return TextUtils.equals(projectNo, other.projectNo) && warnTime == other.warnTime;
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // Only the liable person and project name are compared; the other fields form the
            // item's identity.
            return TextUtils.equals(personLiable, other.personLiable) && TextUtils.equals(projectName, other.projectName);
        }
    }
}
