/*
 * Pairs two TouchPoint values as a from point and a to point.
 */
package app.ui2;

/**
 * 一对TouchPoint
 *
 */
public class PointPair {
    public TouchPoint from;
    public TouchPoint to;

    public PointPair(TouchPoint from, TouchPoint to) {
        this.from = from;
        this.to = to;
    }
}
