/*
 * Builds the request body of a problem report through setters: type, title, description, the task
 * id and, when needed, a list of material lines. The object is filled field by field before
 * serialization, and list may stay null.
 */
package obtedex.com.obtedex.model;

import java.util.List;

/**
 * Body of a problem report; list carries the materials for a material problem.
 */
public class ProblemReportBean {
    public List<ListBean> list;
    public String problemDescription;
    public String problemTitle;
    public int problemType;
    public int taskId;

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

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * One material line of the report: the material's id and the quantity, both set by the caller.
     */
    public static class ListBean {
        public int materialId;
        public int num;

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
