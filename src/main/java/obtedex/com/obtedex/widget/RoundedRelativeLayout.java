/*
 * Clips a RelativeLayout, both its background and its children, to a rectangle with rounded
 * corners. onSizeChanged records the new size and rebuilds the shared clip path. Both draw passes
 * clip the canvas to that path between a save and a restore.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;

public class RoundedRelativeLayout extends RelativeLayout {
    public Path clipPath = new Path();
    public float radius = 15;
    public RectF bounds;

    public RoundedRelativeLayout(Context context) {
        super(context);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void updateClipPath() {
        clipPath.reset();
        // The radius starts at 15 but is replaced here on every rebuild by 4dp converted to
        // pixels, so the initial value never reaches the path.
        radius = ConvertUtils.dp2px(4.0F);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        clipPath.close();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        // dispatchDraw clips the children while draw clips the background. Restoring to the saved
        // count keeps the clip from reaching later drawing on the same canvas.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);
        updateClipPath();
    }

}
