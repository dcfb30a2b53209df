package obtedex.com.obtedex.model;

import java.io.Serializable;

import app.ui.Category;

/**
 * Supplies Category from qualificationName and icon, so both category methods return null when
 * those fields are unset.
 */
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
        // Only 1, 2 and 3 get their own string. Every other value, including an unset 0 or a
        // negative, falls through to the last one.
        switch (qualificated) {
            case 1:
                return 2131820641;
            case 2:
                return 2131820605;
            case 3:
                return 2131820969;
        }
        return 2131820971;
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
