package app.paging;

import b.n.t;
import b.r.d_2;

public class ClockInLogFactory extends d_2.a_2 {

    public t<ClockInLogPageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        ClockInLogPageSource pageSource = new ClockInLogPageSource();
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<ClockInLogPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
