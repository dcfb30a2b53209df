/*
 * A screen point stamped with its creation time, with the distance and speed to another point.
 */
package app.ui2;

/**
 * TouchPoint
 *
 */
public class TouchPoint {
    public final float x;
    public final float y;
    public final long timeMillis;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timeMillis = System.currentTimeMillis();
    }

    public float distanceTo(TouchPoint another){
        return (float) Math.sqrt(Math.pow(another.x - x, 2) + Math.pow(another.y - y, 2));
    }

    /**
     * 从另一个point，到当前的点的速度。
     */
    public float speedTo(TouchPoint another){
        float distance=distanceTo(another);
        // The speed is in pixels per millisecond.
        float speed=distance/(timeMillis-another.timeMillis);
        // This test is true only for NaN, which comes from 0/0 when both points share the same
        // time and position. A zero time gap with a nonzero distance gives infinity, which is
        // kept.
        if(speed!=speed){
            speed=0;
        }
        return speed;
    }

}
