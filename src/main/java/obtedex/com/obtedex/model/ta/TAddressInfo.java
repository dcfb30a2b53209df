/*
 * Combines country, province and city, each held both as a nested object and as a plain name
 * string, all marked for Gson. The three name getters turn null into an empty string. The three
 * object getters return null when unset, so callers that read nested codes must check for it.
 * Objects and names are set independently, and nothing here keeps a name matching its object's
 * name.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressInfo implements Serializable {
    public static final long serialVersionUID = 824230152995080652L;

    /**
     * Accessor names put a lowercase t before the capitalised field name, as in
     * gettAddressCountry, so look for that spelling when searching for callers.
     */
    @Expose
    public TAddressCountry tAddressCountry;
    @Expose
    public TAddressProvince tAddressProvince;
    @Expose
    public TAddressCity tAddressCity;

    @Expose
    public String countryName;
    @Expose
    public String provinceName;
    @Expose
    public String cityName;

    public TAddressInfo(){

    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName == null ? "" : countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public TAddressCity gettAddressCity() {
        return tAddressCity;
    }

    public void settAddressCity(TAddressCity tAddressCity) {
        this.tAddressCity = tAddressCity;
    }

    public TAddressCountry gettAddressCountry() {
        return tAddressCountry;
    }

    public void settAddressCountry(TAddressCountry tAddressCountry) {
        this.tAddressCountry = tAddressCountry;
    }

    public TAddressProvince gettAddressProvince() {
        return tAddressProvince;
    }

    public void settAddressProvince(TAddressProvince tAddressProvince) {
        this.tAddressProvince = tAddressProvince;
    }
}
