// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), not served here: what a pie chart reads from its data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    boolean isUsingSliceColorAsValueLineColor();
}
