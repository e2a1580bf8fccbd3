// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), not served here: draws the pie with its hole, centre text and value labels, and selects the slice under a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean rotationEnabled = true;
    private boolean drawSlicesUnderHole;
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private float maxAngle = 360f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored only: no drag turns this pie, while MPAndroidChart's PieChart rotates with a drag
        // when rotation is enabled.
        rotationEnabled = enabled;
    }

    public void setDrawSlicesUnderHole(boolean enable) {
        drawSlicesUnderHole = enable;
    }

    public void setDrawEntryLabels(boolean enabled) {
        // Stored only: this stub never draws entry labels, while the library draws each slice's
        // entry label when this is on.
        drawEntryLabels = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** In dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextTypeface(Typeface t) {
        centerTextPaint.setTypeface(t);
    }

    /** Clipped to 90..360 degrees. */
    public void setMaxAngle(float maxAngle) {
        this.maxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += set.getEntryForIndex(i).getY();
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text.
        if (mData == null || mData.getDataSet().getEntryCount() == 0) return;
        IPieDataSet set = mData.getDataSet();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius(), total = total(set);
        ValueFormatter formatter = set.getValueFormatter();
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0f ? 0f : set.getEntryForIndex(i).getY() / total * maxAngle * mPhaseY;
            float rr = isHighlighted(i) ? r + Utils.convertDpToPixel(6f) : r;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - rr, cy - rr, cx + rr, cy + rr), angle, sweep, true, paint);
            String label = formatter == null ? String.valueOf(set.getEntryForIndex(i).getY()) : formatter.getFormattedValue(set.getEntryForIndex(i).getY());
            if (!label.isEmpty()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, cx + (float) Math.cos(mid) * r * 0.75f, cy + (float) Math.sin(mid) * r * 0.75f, paint);
            }
            angle += sweep;
        }
        // The hole here is a fixed white disc of half the radius, while the library's hole colour
        // and radius can be set and by default it also draws a translucent ring around the hole.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = centerTextPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, centerTextPaint);
            y += lineHeight;
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    /** The slice under a point of the view, or -1. */
    private int indexAt(float x, float y) {
        if (mData == null) return -1;
        IPieDataSet set = mData.getDataSet();
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f, total = total(set);
        if (Math.hypot(dx, dy) > radius() || total == 0f) return -1;
        double angle = ((Math.toDegrees(Math.atan2(dy, dx)) - 270.0) % 360.0 + 360.0) % 360.0;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getY() / total * maxAngle;
            if (angle < start) return i;
        }
        return -1;
    }

    /** A tap selects the slice under it; a tap on the selected slice or outside the pie clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isHighlightPerTapEnabled()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = indexAt(event.getX(), event.getY());
            Highlight h = index < 0 ? null : new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
            if (h != null && mLastHighlighted != null && mLastHighlighted.length > 0 && h.equalTo(mLastHighlighted[0])) h = null;
            highlightValue(h, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
