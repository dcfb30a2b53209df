/*
 * Wraps a list of provinces under data. getData returns a new, unstored empty list when data is
 * null, so callers can loop over it without a null check.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TAddressProvinceList implements Serializable {

    public static final long serialVersionUID = -4823835206517378456L;
    @Expose
    public List<TAddressProvince> data;
    public List<TAddressProvince> getData() {
        return data == null ? new ArrayList<TAddressProvince>() : data;
    }

    public void setData(List<TAddressProvince> aList) {
        data = aList;
    }
}
