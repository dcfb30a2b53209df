package app.base;

import java.util.List;

/**
 * One page of a paged server list: its items and whether a further page exists.
 */
public interface PageModel<DataBean> {
    List<DataBean> getData();

    boolean isHasNextPage();
}
