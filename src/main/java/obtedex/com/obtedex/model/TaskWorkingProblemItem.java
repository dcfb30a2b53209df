/*
 * A child row wrapping one TaskChangeListBean. It has the same item type 2 and level 1 as
 * TaskWorkingLogItem, so code that must tell the two apart has to check the class rather than
 * getItemType.
 */
package obtedex.com.obtedex.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskWorkingProblemItem extends AbstractExpandableItem implements MultiItemEntity {
    public TaskChangeListBean problem;

    public TaskWorkingProblemItem(TaskChangeListBean bean) {
        problem = bean;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public TaskChangeListBean getProblem() {
        return problem;
    }

    public void setProblem(TaskChangeListBean problem) {
        this.problem = problem;
    }
}
