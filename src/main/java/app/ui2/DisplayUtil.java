/*
 * Screen width and dp-to-pixel helpers.
 */
package app.ui2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp，px 转换
 *
 */
public class DisplayUtil {
    public static int screenWidth=0;
    public static DisplayMetrics metrics = new DisplayMetrics();
    public static int getScreenWidth(Context context) {
        // A width of 0 means it has not been measured yet. The first value found is kept for every
        // later call, even if the display changes.
        if (screenWidth==0){
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * dp转成px
     */
    public static int dpToPx(Context context,float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel, so 10 dp at density 2.75
            // gives 28. If this fails, the dp value itself is returned, truncated.
            dp = (dp * density + 0.5f);
        }catch (Exception e){
            e.printStackTrace();
        }
        return (int) dp;
    }



}
