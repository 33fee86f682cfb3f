// Stand-in for MPAndroidChart's PieChart (the library is not served on Maven Central): a view that draws the data's
// slices in their colours, each label on its slice, and the hole, and sweeps them in over the animation's time.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private PieData data;
    private float holeRadius = 50f;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private int transparentCircleColor = Color.WHITE;
    private int centerTextColor = Color.BLACK;
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
        holePaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Radius of the hole, in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    public void setEntryLabelTextSize(float sizeDp) {
        labelPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        labelPaint.setTypeface(typeface);
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /** Sweeps the slices in over the given time, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float sum = data.getYValueSum();
        if (sum <= 0) return;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = data.getDataSet();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = entry.getValue() / sum * 360f * phase;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(bounds, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, slicePaint);
            if (drawEntryLabels && entry.getLabel() != null) {
                double middle = Math.toRadians(angle + sweep / 2);
                float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.7f;
                canvas.drawText(entry.getLabel(), cx + (float) Math.cos(middle) * labelRadius,
                        cy + (float) Math.sin(middle) * labelRadius, labelPaint);
            }
            angle += sweep;
        }
        if (drawHole) canvas.drawCircle(cx, cy, radius * holeRadius / 100f, holePaint);
    }
}
