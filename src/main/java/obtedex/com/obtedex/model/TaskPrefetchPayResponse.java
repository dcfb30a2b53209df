/*
 * Carries one response about prefetch payments: money totals as BigDecimal plus two lists, one of
 * change requests and one of payment requests, with a nested class for each kind of entry.
 * TaskChangeResponse in turn nests TaskProblemResponse, so one change holds per-problem old and
 * new amounts next to its own. Every class is a plain holder with public fields and accessors;
 * nothing here checks or sums the amounts.
 */
package obtedex.com.obtedex.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Money fields are BigDecimal, so sample values such as 56796.7399 and 180.9501 keep all four
 * decimal places that float would round.
 */
public class TaskPrefetchPayResponse {
    public BigDecimal amount;              // 可用金额
    /**
     * lastAmount is not derived from amount or prefetchPay; it holds only what was parsed or set.
     */
    public BigDecimal lastAmount;
    public BigDecimal prefetchPay;         // 累计已支付金额

    // {"lstTaskChange":[],"lstTaskPrefetchPay":[],"amount":56956,"lastAmount":56796.7399,"prefetchPay":180.9501}

    public List<TaskChangeResponse> lstTaskChange;     // 任务变更单子
    /**
     * Either list can be empty, as in the sample, or null if absent, so callers need to handle
     * both before iterating.
     */
    public List<ProTaskPrefetchPay> lstTaskPrefetchPay;    // 预支付申请单

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getLastAmount() {
        return lastAmount;
    }

    public void setLastAmount(BigDecimal lastAmount) {
        this.lastAmount = lastAmount;
    }

    public List<TaskChangeResponse> getLstTaskChange() {
        return lstTaskChange;
    }

    public void setLstTaskChange(List<TaskChangeResponse> lstTaskChange) {
        this.lstTaskChange = lstTaskChange;
    }

    public List<ProTaskPrefetchPay> getLstTaskPrefetchPay() {
        return lstTaskPrefetchPay;
    }

    public void setLstTaskPrefetchPay(List<ProTaskPrefetchPay> lstTaskPrefetchPay) {
        this.lstTaskPrefetchPay = lstTaskPrefetchPay;
    }

    public BigDecimal getPrefetchPay() {
        return prefetchPay;
    }

    public void setPrefetchPay(BigDecimal prefetchPay) {
        this.prefetchPay = prefetchPay;
    }

    /**
     * One payment request entry. Every field is a boxed or reference type, so any of them can be
     * null and needs a check before unboxing.
     */
    public static class ProTaskPrefetchPay {
        public Long id;
        public Long taskId;
        public Long requestId;
        public String title;
        public Date createTime;
        /**
         * The amount of this single request; nothing in these classes adds request amounts into
         * the top-level totals.
         */
        public BigDecimal amount;
        public Integer status;     //0待审核、1审批通过、-1审批拒绝
        public String reason;
        public String content;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public Long getRequestId() {
            return requestId;
        }

        public Integer getStatus() {
            return status;
        }

        public Long getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRequestId(Long requestId) {
            this.requestId = requestId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One change request. The sample has null in id, taskId, oldAmount, createTime and
     * checkStatus, with only newAmount and reason filled, so code reading it must tolerate those
     * nulls.
     */
    public static class TaskChangeResponse {
        /*{"id":null,"taskId":null,"description":null,"oldAmount":null,"newAmount":28435.955,
        "createTime":null,"checkStatus":null,"list":[{"id":null,"taskId":null,
        "problemDescription":null,"problemImage":null,"problemTitle":null,"createTime":null,
        "oldAmount":28055.9264,"newAmount":28435.955}],"reason":"飞过静安寺飞"}*/
        public Long id;
        public Long taskId;
        public String description;
        public BigDecimal oldAmount;
        public BigDecimal newAmount;
        public Date createTime;
        public String reason;
        /**
         * A boxed Integer; unboxing a null one, as in the sample, throws NullPointerException.
         */
        public Integer checkStatus;

        /**
         * Per-problem breakdown. In the sample one entry moves from 28055.9264 to 28435.955, and
         * the change's own newAmount is 28435.955, the same value.
         */
        public List<TaskProblemResponse> list;

        public Integer getCheckStatus() {
            return checkStatus;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public Long getId() {
            return id;
        }

        public List<TaskProblemResponse> getList() {
            return list;
        }

        public BigDecimal getNewAmount() {
            return newAmount;
        }

        public BigDecimal getOldAmount() {
            return oldAmount;
        }

        public String getReason() {
            return reason;
        }

        public Long getTaskId() {
            return taskId;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setList(List<TaskProblemResponse> list) {
            this.list = list;
        }

        public void setNewAmount(BigDecimal newAmount) {
            this.newAmount = newAmount;
        }

        public void setOldAmount(BigDecimal oldAmount) {
            this.oldAmount = oldAmount;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        /**
         * One problem inside a change, with the same null-tolerant boxed fields and its own pair
         * of old and new amounts.
         */
        public static class TaskProblemResponse {
            /*{"id":null,"taskId":null,"problemDescription":null,"problemImage":null,
            "problemTitle":null,"createTime":null,"oldAmount":28055.9264,"newAmount":28435.955}*/
            public Long id;
            public Long taskId;
            public String problemDescription;
            public String problemTitle;
            public String problemImage;
            public Date createTime;
            /**
             * For the sample pair, newAmount.subtract(oldAmount) gives 28435.955 minus 28055.9264,
             * which is 380.0286, exact because both are BigDecimal.
             */
            public BigDecimal oldAmount;
            public BigDecimal newAmount;

            public Date getCreateTime() {
                return createTime;
            }

            public Long getId() {
                return id;
            }

            public BigDecimal getNewAmount() {
                return newAmount;
            }

            public BigDecimal getOldAmount() {
                return oldAmount;
            }

            public String getProblemDescription() {
                return problemDescription;
            }

            public String getProblemImage() {
                return problemImage;
            }

            public String getProblemTitle() {
                return problemTitle;
            }

            public Long getTaskId() {
                return taskId;
            }

            public void setCreateTime(Date createTime) {
                this.createTime = createTime;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setNewAmount(BigDecimal newAmount) {
                this.newAmount = newAmount;
            }

            public void setOldAmount(BigDecimal oldAmount) {
                this.oldAmount = oldAmount;
            }

            public void setProblemDescription(String problemDescription) {
                this.problemDescription = problemDescription;
            }

            public void setProblemImage(String problemImage) {
                this.problemImage = problemImage;
            }

            public void setProblemTitle(String problemTitle) {
                this.problemTitle = problemTitle;
            }

            public void setTaskId(Long taskId) {
                this.taskId = taskId;
            }
        }
    }
}
