/*
 * A child row of item type 2 at level 1, below the level-0 day headers, that wraps one
 * ProTaskSchedule; setSchedule swaps the wrapped schedule.
 */
package obtedex.com.obtedex.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskWorkingLogItem extends AbstractExpandableItem implements MultiItemEntity {
    public ProTaskSchedule mSchedule;

    public TaskWorkingLogItem(ProTaskSchedule bean) {
        mSchedule = bean;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public ProTaskSchedule getSchedule() {
        return mSchedule;
    }

    public void setSchedule(ProTaskSchedule schedule) {
        mSchedule = schedule;
    }
}
