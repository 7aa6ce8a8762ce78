/*
 * Converts dp to pixels, rounding to the nearest: 10dp at density 1.5 gives 15.
 */
package com.velmedex.project.util;

import android.content.Context;

public class Utils {
    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
