package app.paging;

import b.n.t;
import b.r.d_2;

public class UserWarnFactory extends d_2.a_2 {


    public t<UserWarnPageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        UserWarnPageSource pageSource = new UserWarnPageSource();
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<UserWarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
