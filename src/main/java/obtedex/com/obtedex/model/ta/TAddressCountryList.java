/*
 * Wraps a list of country entries under data. A null data yields a fresh empty list from getData;
 * that list is never assigned back, so changes to it are lost.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TAddressCountryList implements Serializable {

    public static final long serialVersionUID = -2530159259748763994L;
    @Expose
    public List<TAddressCountry> data;

    public List<TAddressCountry> getData() {
        return data == null ? new ArrayList<TAddressCountry>() : data;
    }

    public void setData(List<TAddressCountry> data) {
        this.data = data;
    }
}
