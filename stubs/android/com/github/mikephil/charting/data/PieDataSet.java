// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), not served here: the slices of a pie with their colours and value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private float valueTextSize = Utils.convertDpToPixel(17f);
    private int valueTextColor = 0xFF000000;
    private ValueFormatter valueFormatter;
    private boolean usingSliceColorAsValueLineColor;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryIndex(PieEntry e) {
        return entries.indexOf(e);
    }

    /** Colours repeat when there are more slices than colours. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** In dp, like the library; kept in pixels. */
    @Override
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public boolean isUsingSliceColorAsValueLineColor() {
        return usingSliceColorAsValueLineColor;
    }

    public void setUsingSliceColorAsValueLineColor(boolean usingSliceColorAsValueLineColor) {
        // Stored only: this stub draws no value lines, while MPAndroidChart uses the slice colour
        // for a value line when this is set.
        this.usingSliceColorAsValueLineColor = usingSliceColorAsValueLineColor;
    }
}
