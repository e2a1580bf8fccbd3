// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), not served here: unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
