/*
 * Holds one reported task problem with its title, description, type and creation time, plus a list
 * of material lines, each with a material id and name, a quantity in num and a unit text. Both
 * classes are plain holders with public fields and accessors and no logic of their own.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class TaskProblemBean {


    /**
     * createTime : 1567065912000
     * id : 7
     * list : [{"createTime":1559028956000,"materialId":"b97ea4413ee0438d832d77cd91b1d791",
     * "materialName":"材料经验","num":10,"taskMaterialId":"35","unit":"kg"}]
     * problemDescription : 变小时高高
     * problemTitle : 额外人工f
     * problemType : 1
     * taskId : 89
     */

    public long createTime;
    /**
     * id and taskId are strings even though the sample gives the numbers 7 and 89; compare them
     * with equals rather than ==, and parse them before any arithmetic.
     */
    public String id;
    public String problemDescription;
    public String problemTitle;
    /**
     * problemType is an int, so an absent value reads as 0, not null.
     */
    public int problemType;
    public String taskId;
    /**
     * Null when absent. getList returns this same reference, so changes made through it change the
     * bean.
     */
    public List<ListBean> list;

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public int getProblemType() {
        return problemType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public void setProblemType(int problemType) {
        this.problemType = problemType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public static class ListBean {
        /**
         * createTime : 1559028956000
         * materialId : b97ea4413ee0438d832d77cd91b1d791
         * materialName : 材料经验
         * num : 10
         * taskMaterialId : 35
         * unit : kg
         */

        public long createTime;
        public String materialId;
        public String materialName;
        /**
         * num is a whole-number int paired with the unit text, as in 10 with kg; a fractional
         * quantity cannot be held here.
         */
        public int num;
        /**
         * taskMaterialId is a string such as "35" and is separate from materialId.
         */
        public String taskMaterialId;
        public String unit;

        public long getCreateTime() {
            return createTime;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getNum() {
            return num;
        }

        public String getTaskMaterialId() {
            return taskMaterialId;
        }

        public String getUnit() {
            return unit;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setTaskMaterialId(String taskMaterialId) {
            this.taskMaterialId = taskMaterialId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
