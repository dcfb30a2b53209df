/*
 * Plain data for one bid, read through getters: the price and real amount as doubles, the period,
 * resource counts and ratings, plus nested specification lines, qualifications and evaluations.
 * Boxed fields may be null, while primitive fields read 0 when absent.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.util.List;

/**
 * One bid on a task with the bidder's profile; Serializable because it travels as a navigation argument and its lists go into intent extras.
 */
public class TenderBean implements Serializable {
    public String address;
    /**
     * advancePay is a Boolean, so null, true and false are three separate states; unboxing a null
     * value in a condition throws NullPointerException.
     */
    public Boolean advancePay;
    /**
     * amount and realAmount are doubles, so sums can show binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Format them before display.
     */
    public double amount;
    public Integer dealCount;
    public String description;
    public List<DetailList> detailList;
    public int displayConfirm;
    /**
     * goodRate is a float here, while UserDetailBean keeps it as text.
     */
    public float goodRate;
    /**
     * id is a String here, unlike the long ids of TaskDetailResponse.
     */
    public String id;
    /**
     * The elements must be Serializable for this bean to serialize, and TaskEvaluationResponse is.
     */
    public List<TaskEvaluationResponse> lstTaskEvaluation;
    public int period;
    public String phone;
    public int point;
    public String profile;
    public List<QualificationListBean> qualificationList;
    public double realAmount;
    public String realName;
    /**
     * resourceAllCar and resourceAllMan are boxed and may be null, while resourceCar and
     * resourceMan are primitive and read 0 when absent.
     */
    public Integer resourceAllCar;
    public Integer resourceAllMan;
    public int resourceCar;
    public int resourceMan;
    public String resourceOther;
    public Integer tag;

    public String getAddress() {
        return address;
    }

    public double getAmount() {
        return amount;
    }

    public Integer getDealCount() {
        return dealCount;
    }

    public String getDescription() {
        return description;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public int getDisplayConfirm() {
        return displayConfirm;
    }

    public float getGoodRate() {
        return goodRate;
    }

    public String getId() {
        return id;
    }

    public List<TaskEvaluationResponse> getLstTaskEvaluation() {
        return lstTaskEvaluation;
    }

    public int getPeriod() {
        return period;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoint() {
        return point;
    }

    public String getProfile() {
        return profile;
    }

    public List<QualificationListBean> getQualificationList() {
        return qualificationList;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getResourceAllCar() {
        return resourceAllCar;
    }

    public Integer getResourceAllMan() {
        return resourceAllMan;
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

    public Integer getTag() {
        return tag;
    }

    public Boolean getAdvancePay() {
        return advancePay;
    }

    /**
     * One line of the bid's specification; choice holds the chosen option's value as text.
     */
    public static class DetailList implements Serializable {
        public String choice;
        public String content;
        public String contentEnd;
        public String contentStart;
        public int type;

        public String getChoice() {
            return choice;
        }

        public String getContent() {
            return content;
        }

        public String getContentEnd() {
            return contentEnd;
        }

        public String getContentStart() {
            return contentStart;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A qualification of the bidder; qualificated 2 means it is held.
     */
    public static class QualificationListBean implements Serializable {
        public String icon;
        /**
         * qualificated is a primitive int, so a missing value reads as 0, which is not the held
         * value 2.
         */
        public int qualificated;

        public String getIcon() {
            return icon;
        }

        public int getQualificated() {
            return qualificated;
        }
    }
}
