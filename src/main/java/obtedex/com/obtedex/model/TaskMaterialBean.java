package obtedex.com.obtedex.model;

/**
 * A material handed over with a task.
 */
public class TaskMaterialBean {
    public String materialName;
    public int num;

    public String getMaterialName() {
        return materialName;
    }

    public int getNum() {
        return num;
    }
}
