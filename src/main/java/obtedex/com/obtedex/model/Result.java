/*
 * Generic reply wrapper holding a success flag, an optional message and an optional typed payload;
 * each constructor sets the flag plus at most one of the other two.
 */
package obtedex.com.obtedex.model;

public class Result<T> {
    public boolean success;
    public String msg;
    public T content;

    public Result(boolean success) {
        this.success = success;
    }

    public Result(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public Result(boolean success, T content) {
        this.success = success;
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * Returns this same instance so a call like setSuccess(false).setMsg(text) can chain, while
     * setContent returns nothing and cannot.
     */
    public Result setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Result setSuccess(boolean success) {
        this.success = success;
        return this;
    }

}
