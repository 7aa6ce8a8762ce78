/*
 * Stand-in for the ad SDK's entry point, which is not rebuilt here: with no ad to show, it closes
 * the screen it is given.
 */
package org.uy.yux;

import android.app.Activity;

public class Hgk {
    public static void b(Activity activity) {
        activity.finish();
    }
}
