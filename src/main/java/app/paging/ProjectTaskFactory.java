package app.paging;

import b.n.t;
import b.r.d_2;

public class ProjectTaskFactory extends d_2.a_2 {

    /**
     * Read only when a source is built, so a change affects later sources, not the current one; it
     * starts at 0.
     */
    public int type;

    public t<ProjectTaskPageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        ProjectTaskPageSource pageSource = new ProjectTaskPageSource(type);
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<ProjectTaskPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
