/*
 * Review states with numeric codes 1 to 3 and display labels; getValueByCode maps a code to its
 * label.
 */
package app.ui;

public enum ReviewStatus {
    UPLOADED(1, "审核中"),
    PASSED(2, "已通过"),
    FAILED(3, "未通过");
    public Integer code;
    public String value;

    public static String getValueByCode(Integer code){
        // Null and unknown codes both return "", so callers can't tell them apart. Codes are
        // compared with equals, so boxing identity doesn't matter.
        if (code == null){
            return "";
        }
        ReviewStatus[] values = values();
        for (ReviewStatus status : values){
            if (status.getCode().equals(code)){
                return status.getValue();
            }
        }
        return "";
    }

    ReviewStatus(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
