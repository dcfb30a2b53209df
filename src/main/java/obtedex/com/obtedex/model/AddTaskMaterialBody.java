/*
 * Pairs one task id with a list of material-id-and-count entries, as a plain mutable body with
 * public fields, accessors and no checks.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class AddTaskMaterialBody {
    public List<ListBean> list;
    public long taskId;

    public List<ListBean> getList() {
        return list;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public static class ListBean {
        public int materialId;
        /**
         * A primitive int, so an entry never given a count reads as 0.
         */
        public int num;

        public int getMaterialId() {
            return materialId;
        }

        public int getNum() {
            return num;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
