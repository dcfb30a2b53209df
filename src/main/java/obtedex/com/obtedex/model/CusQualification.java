/*
 * Represents a selectable qualification that can be passed through an Android Parcel.
 * writeToParcel writes the six fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package obtedex.com.obtedex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CusQualification implements Parcelable {
    public boolean enable;
    public String icon; //图标
    public long id;
    public String qualificationName; //认证名称
    public int type; // 类型
    public boolean check; // 是否选择

    /**
     * Leaves every field at its default: null strings, 0 numbers and false flags.
     */
    public CusQualification() {

    }

    /**
     * Reads in the exact order writeToParcel writes: enable, icon, id, qualificationName, type,
     * check; adding a field to only one side shifts every later read.
     */
    public CusQualification(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written for booleans.
        enable = in.readByte() != 0;
        icon = in.readString();
        id = in.readLong();
        qualificationName = in.readString();
        type = in.readInt();
        check = in.readByte() != 0;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<CusQualification> CREATOR = new Creator<CusQualification>() {
        @Override
        public CusQualification createFromParcel(Parcel in) {
            return new CusQualification(in);
        }

        @Override
        public CusQualification[] newArray(int size) {
            // The returned array holds size null entries for the Parcel to fill.
            return new CusQualification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(icon);
        dest.writeLong(id);
        dest.writeString(qualificationName);
        dest.writeInt(type);
        dest.writeByte((byte) (check ? 1 : 0));
    }
}
