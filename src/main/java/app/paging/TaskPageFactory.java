package app.paging;

import b.n.t;
import b.r.d_2;

public class TaskPageFactory extends d_2.a_2 {

    public t<TaskPageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        TaskPageSource pageSource = new TaskPageSource();
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<TaskPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
