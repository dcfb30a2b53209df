/*
 * Serializable payload for bidding on a task: an advance-payment flag, a bid amount, a
 * description, a period, car and people counts, other resources as text, the target task id, and a
 * list of AddTaskBean.TypeList entries. Fields are public with matching getters and setters, and
 * toString prints every field.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because of Serializable, serializing an instance also serializes the list and each of its
 * elements, so those must be serializable as well.
 */
public class TaskBidBody implements Serializable {

    public boolean advancePay;
    /**
     * Boxed Float, so the amount can be null when no bid amount is set, while period and the
     * resource counts are primitives that default to 0.
     */
    public Float amount;
    public String description;
    public int period;
    public int resourceCar;
    public int resourceMan;
    public String resourceOther;
    /**
     * A primitive long, so a body built without setTaskId carries task id 0.
     */
    public long taskId;
    public List<AddTaskBean.TypeList> list;

    public Float getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public List<AddTaskBean.TypeList> getList() {
        return list;
    }

    public int getPeriod() {
        return period;
    }

    public int getResourceCar() {
        return resourceCar;
    }

    public int getResourceMan() {
        return resourceMan;
    }

    public String getResourceOther() {
        return resourceOther;
    }

    public long getTaskId() {
        return taskId;
    }

    public boolean isAdvancePay() {
        return advancePay;
    }

    public void setAdvancePay(boolean advancePay) {
        this.advancePay = advancePay;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show up through
     * getList and in toString.
     */
    public void setList(List<AddTaskBean.TypeList> list) {
        this.list = list;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setResourceCar(int resourceCar) {
        this.resourceCar = resourceCar;
    }

    public void setResourceMan(int resourceMan) {
        this.resourceMan = resourceMan;
    }

    public void setResourceOther(String resourceOther) {
        this.resourceOther = resourceOther;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // The list is rendered through its own toString, so the output grows with the number of
        // entries, and null fields print as "null".
        return "TaskBidBody{" +
                "advancePay=" + advancePay +
                ", amount=" + amount +
                ", description='" + description + '\'' +
                ", period=" + period +
                ", resourceCar=" + resourceCar +
                ", resourceMan=" + resourceMan +
                ", resourceOther='" + resourceOther + '\'' +
                ", taskId=" + taskId +
                ", list=" + list +
                '}';
    }
}
