package obtedex.com.obtedex.model;

import java.io.Serializable;

/**
 * A material the task may use; num is the amount chosen and check marks it as chosen.
 */
public class MaterialBean implements Serializable {
    public boolean check;
    public int id;
    public String materialName;
    public int num;

    public int getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getNum() {
        return num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
