/*
 * A banner whose drawing is clipped to a path with a curved bottom edge. onSizeChanged rebuilds
 * the path for the new size. Both draw and dispatchDraw clip to that path, so the banner's
 * background and its children are cut to the same shape.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ms.banner.Banner;

import com.blankj.utilcode.util.ConvertUtils;

public class BottomArcBanner extends Banner {
    public RectF arcBounds;
    public Path clipPath = new Path();

    public static final int ARC_DEPTH = ConvertUtils.dp2px(0f);

    public BottomArcBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }

    public final void updateArcPath() {
        clipPath.reset();
        // After reset the path starts at the origin. The sides end ARC_DEPTH above the bottom and
        // the control point sits ARC_DEPTH below it, so the curve's midpoint lands on the bottom
        // edge. For height 400 and depth 20, the ends are at 380, the control at 420, and the
        // midpoint at 0.25*380+0.5*420+0.25*380 = 400.
        clipPath.lineTo(0, arcBounds.bottom - ARC_DEPTH);
        clipPath.quadTo(arcBounds.right / 2, arcBounds.bottom + ARC_DEPTH,
                arcBounds.right, arcBounds.bottom - ARC_DEPTH);
        clipPath.lineTo(arcBounds.right, 0);
        clipPath.close();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arcBounds = new RectF(0, 0, w, h);
        updateArcPath();
    }
}
