/*
 * Wraps a single TAddressInfo under data rather than a list. Unlike the list wrappers, getData
 * returns null when nothing is set.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressData implements Serializable {
    public static final long serialVersionUID = -7625567115114787095L;

    @Expose
    public TAddressInfo data;

    public TAddressInfo getData() {
        return data;
    }

    public void setData(TAddressInfo data) {
        this.data = data;
    }
}
