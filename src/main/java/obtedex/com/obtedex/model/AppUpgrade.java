/*
 * Carries app upgrade details and implements Android's Parcelable: writeToParcel flattens the
 * fields and CREATOR rebuilds an instance through the Parcel constructor. Both sides must keep the
 * same field order (content, id, url, forceUpgrade, version), because a Parcel is read back by
 * position.
 */
package obtedex.com.obtedex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpgrade implements Parcelable {
    /**
     * Android looks up this static CREATOR field to unparcel instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AppUpgrade> CREATOR = new Parcelable.Creator<AppUpgrade>() {
        public AppUpgrade createFromParcel(Parcel parcel) {
            return new AppUpgrade(parcel);
        }

        public AppUpgrade[] newArray(int size) {
            return new AppUpgrade[size];
        }
    };
    public String content;
    public boolean forceUpgrade;
    public long id;
    public String url;
    public String version;

    public AppUpgrade() {
    }

    public AppUpgrade(Parcel parcel) {
        this.content = parcel.readString();
        this.id = parcel.readLong();
        this.url = parcel.readString();
        // The boolean travels as a byte: it is written as 1 or 0 and read back as true for any
        // nonzero byte.
        this.forceUpgrade = parcel.readByte() != 0;
        this.version = parcel.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return this.content;
    }

    public long getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isForceUpgrade() {
        return this.forceUpgrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.content);
        parcel.writeLong(this.id);
        parcel.writeString(this.url);
        parcel.writeByte((byte) (this.forceUpgrade ? 1 : 0));
        parcel.writeString(this.version);
    }

}
