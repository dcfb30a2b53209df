/*
 * An ImageView drawn through a rounded-rectangle mask. initPaints sets up an opaque fill paint and
 * an SRC_IN paint, and scales the corner radius by screen density. onLayout keeps bounds equal to
 * the view size. draw paints the rounded rectangle into one layer and the image into a second
 * layer composited with SRC_IN, so only the image pixels over the rectangle remain.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LKHRoundImageView extends ImageView {
    public final RectF bounds = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();

    public float cornerRadius = 6;

    public LKHRoundImageView(Context context) {
        super(context);
        initPaints();
    }

    public final void initPaints() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0xFFFFFFFF);

        float density = getResources().getDisplayMetrics().density;
        // Runs once in each constructor, so the default 6 becomes 18px at density 3. setRectAdius
        // later stores its argument without this scaling.
        cornerRadius *= density;
    }

    public LKHRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    public void draw(Canvas canvas) {
        // Under SRC_IN only the rectangle's alpha matters, so the fill colour never shows. The two
        // restores pop the inner layer first, which applies the mask, and then the outer one.
        canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = getWidth();
        int h = getHeight();

        bounds.set(0, 0, w, h);
    }

    public void setRectAdius(float adius) {
        this.cornerRadius = adius;
        invalidate();
    }
}
