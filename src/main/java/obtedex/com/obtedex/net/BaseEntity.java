/*
 * Generic response envelope: a code string, a message string and a payload of type T.
 */
package obtedex.com.obtedex.net;

public class BaseEntity<T> {

    public String code;
    public String msg;
    public T data;
}
