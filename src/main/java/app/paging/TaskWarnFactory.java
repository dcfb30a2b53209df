package app.paging;

import b.n.t;
import b.r.d_2;

public class TaskWarnFactory extends d_2.a_2 {

    public t<TaskWarnPageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        TaskWarnPageSource pageSource = new TaskWarnPageSource();
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<TaskWarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
