/*
 * Carries a city's code, name and province code, each marked @Expose so that a Gson instance set
 * to require exposure reads and writes them. Every getter turns a null field into an empty string,
 * so callers can compare or display without null checks. Setters store what they receive, null
 * included.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressCity implements Serializable {
    public static final long serialVersionUID = 6334637295637910459L;

    @Expose
    public String code;
    @Expose
    public String name;
    @Expose
    public String provinceCode;

    public TAddressCity() {

    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceCode() {
        return provinceCode == null ? "" : provinceCode;
    }

    public void setProvinceCode(String aProvinceCode) {
        provinceCode = aProvinceCode;
    }


}
