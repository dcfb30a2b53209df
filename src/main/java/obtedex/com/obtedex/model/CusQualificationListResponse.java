/*
 * Describes one qualification so it can be used wherever a Category is expected. categoryName and
 * categoryIconUrl return qualificationName and icon, and getQualificatedRes turns the qualificated
 * number into a string resource id. The class is also Serializable.
 */
package obtedex.com.obtedex.model;

import obtedex.com.obtedex.R;
import java.io.Serializable;

import app.ui.Category;

public class CusQualificationListResponse implements Category, Serializable {

    public String icon;
    public long id;
    public int qualificated;
    public String qualificationName;
    public int qualificatedRes;

    @Override
    public String categoryName() {
        return qualificationName;
    }

    @Override
    public String categoryIconUrl() {
        return icon;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getQualificated() {
        return qualificated;
    }

    // string resource describing the qualification status
    public int getQualificatedRes() {
        // Maps 1, 2 and 3 to their resources; any other value, including the default 0, falls
        // through to R.string.null_auth, and 2 gives R.string.auth_passed. The result is computed
        // on each call and does not read the qualificatedRes field.
        switch (qualificated) {
            case 1:
                return R.string.checking;
            case 2:
                return R.string.auth_passed;
            case 3:
                return R.string.not_passed;
        }
        return R.string.null_auth;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQualificated(int qualificated) {
        this.qualificated = qualificated;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }
}
