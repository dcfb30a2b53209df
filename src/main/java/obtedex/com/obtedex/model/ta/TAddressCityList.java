/*
 * Wraps a list of cities under data. When data is null, getData returns a new empty list that is
 * not stored, so adding to that result leaves this object unchanged.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TAddressCityList implements Serializable {
    public static final long serialVersionUID = 4999442865697562124L;
    @Expose
    public List<TAddressCity> data;
    public List<TAddressCity> getData() {
        return data == null ? new ArrayList<TAddressCity>() : data;
    }
    public void setData(List<TAddressCity> data) {
        this.data = data;
    }
}
