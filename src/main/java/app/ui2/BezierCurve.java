/*
 * Holds a cubic Bézier curve made of a start point, two control points and an end point. It
 * estimates the curve's length by sampling points along it.
 */
package app.ui2;

/**
 * 贝塞尔曲线
 */
public class BezierCurve {
    public TouchPoint start;
    public TouchPoint control1;
    public TouchPoint control2;
    public TouchPoint end;

    /**
     * 构建贝兹尔曲线。需要指定起始，结束点以及两个控制点。
     */
    public BezierCurve(TouchPoint p1, TouchPoint p2, TouchPoint p3, TouchPoint p4) {
        this.start = p1;
        this.control1 = p2;
        this.control2 = p3;
        this.end = p4;
    }

    /**
     * 把贝兹尔曲线分成10段，每段进行长度累加，得到相对准确的贝兹尔曲线的长度。
     *
     * @return 曲线的长度
     */
    public float measureLength() {
        // Eleven samples at t = 0, 0.1, …, 1 give ten chords, and their straight-line lengths are
        // summed.
        int count = 10;
        double length = 0;
        double ax = 0;
        double ay = 0;
        for (int i = 0; i <= count; i++) {
            float t = (float) i / count; // 用来自增的t，来得到最终的x，y点坐标值。
            double x = bezierPoint(t, start.x, control1.x, control2.x, end.x);
            double y = bezierPoint(t, start.y, control1.y, control2.y, end.y);
            if (i > 0) {
                double x_square = (x - ax) * (x - ax); //x差值的平方
                double y_square = (y - ay) * (y - ay); //y差值的平方
                double square_sum = x_square + y_square;
                length += Math.sqrt(square_sum);
            }
            ax = x;
            ay = y;
        }
        // Truncated to whole units before being returned as a float, so 14.7 gives 14.0.
        return (int) length;
    }

    /**
     * 获取B(t)的值。UV只需要传入不同的控制点即可。
     *
     * @return 某个向量（坐标）值
     */
    public double bezierPoint(float t, float p1, float p2, float p3, float p4) {
        // Uses the cubic Bernstein form. t = 0 gives p1, t = 1 gives p4, and t = 0.5 gives (p1 +
        // 3·p2 + 3·p3 + p4) / 8.
        double A = 1.0 - t;
        return (p1 * A * A * A) + (p2 * 3.0 * A * A * t) + (p3 * 3.0 * A * t * t) + (p4 * t * t * t);
    }

}
