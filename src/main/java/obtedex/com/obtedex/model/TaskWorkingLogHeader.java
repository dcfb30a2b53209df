/*
 * A day header row in an expandable multi-type list: item type 1 at level 0, above child rows of
 * item type 2 at level 1. Its identity is the day string built from the time passed to the
 * constructor, so equals and hashCode group headers by calendar day, and isDifferentDay tells
 * whether another time falls on a new day.
 */
package obtedex.com.obtedex.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class TaskWorkingLogHeader extends AbstractExpandableItem implements MultiItemEntity {
    /**
     * One static formatter shared by every header. The pattern yyyy-MM-dd uses the default time
     * zone, so 09:00 and 23:00 of the same local day give the same string.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public long createTime;
    /**
     * Set only in the constructor from TimeUtils.millis2String(time, sdf). setCreateTime leaves it unchanged, so
     * equals, hashCode and isDifferentDay keep the value from construction.
     */
    public String fortmatDay;

    public TaskWorkingLogHeader(long time) {
        createTime = time;
        fortmatDay = TimeUtils.millis2String(time, sdf);
    }

    /**
     * Two headers built from different times on the same day are equal, even though their
     * createTime values differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TaskWorkingLogHeader.class != o.getClass()) return false;
        TaskWorkingLogHeader that = (TaskWorkingLogHeader) o;
        return TextUtils.equals(getFortmatDay(), that.getFortmatDay());
    }

    /**
     * 1 marks a header row; TaskWorkingLogItem and TaskWorkingProblemItem both return 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFortmatDay() {
        return fortmatDay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fortmatDay);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Compares TimeUtils.millis2String(aimTime, sdf) with the stored fortmatDay using the same shared sdf.
     */
    public boolean isDifferentDay(long aimTime) {
        return !TextUtils.equals(getFortmatDay(), TimeUtils.millis2String(aimTime, sdf));
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
