/*
 * Records touches into a single Path and draws it over a white background. The listener hears of
 * the first finished stroke after each clear, and clear tells it when the path is emptied.
 * getSignatureBitmap renders the whole view, background included, into a new ARGB bitmap.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws black strokes on white; the strokes can be cleared or taken as a
 * Bitmap of the view's size.
 */
public class SignatureView extends View {
    /**
     * Holds every stroke since the last clear; each ACTION_DOWN starts a new sub-path in it.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;
    private OnSignedListener listener;

    public interface OnSignedListener {
        void onSigned();

        void onClear();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp in pixels, e.g. 8 px at density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // signed makes onSigned fire once per clear rather than after every stroke.
                if (!signed) {
                    signed = true;
                    if (listener != null) listener.onSigned();
                }
                break;
            // Other actions such as ACTION_CANCEL are neither drawn nor consumed. Returning true
            // for ACTION_DOWN is what lets the view receive the moves that follow.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
        if (listener != null) listener.onClear();
    }

    public Bitmap getSignatureBitmap() {
        // Needs the view laid out, since Bitmap.createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
