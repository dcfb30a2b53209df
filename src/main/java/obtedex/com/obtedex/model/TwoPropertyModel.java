package obtedex.com.obtedex.model;

import java.io.Serializable;

/**
 * Two counts (or amounts) the server sends as strings, e.g. pending and done.
 */
public class TwoPropertyModel implements Serializable {
    public String first;
    public String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
