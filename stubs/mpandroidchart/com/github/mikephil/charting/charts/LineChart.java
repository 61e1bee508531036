// Stand-in for MPAndroidChart's LineChart: a view that keeps the data, axis, legend and touch settings the code
// sets and draws the data sets as lines (straight or horizontal bezier) with fill, circles and values, the axes
// with labels from their formatters and grid lines, and the legend. A window of the x range is shown
// (setVisibleXRangeMaximum, moveViewToX); dragging moves it and pinching scales it along x, and the gesture
// listener hears of each touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private OnChartGestureListener gestureListener;
    private boolean touchEnabled = true, autoScaleMinMax, scaleX = true, scaleY = true, dragX = true, dragY = true;
    private boolean pinchZoom, doubleTapToZoom = true;
    private float extraBottomOffset, extraRightOffset;
    private float maxVisibleRange = Float.MAX_VALUE, viewMin, viewRange;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private MotionEvent current;
    private Highlight highlight;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Only the x window moves, since dragY is stored but never read. MPAndroidChart
                // also pans along y when the chart is zoomed in along y.
                if (!dragX || scaler.isInProgress() || content.width() <= 0) return false;
                viewMin += dx / content.width() * viewRange;
                fitViewport();
                lastGesture = ChartGesture.DRAG;
                invalidate();
                if (gestureListener != null) gestureListener.onChartTranslate(e2, -dx, -dy);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap highlights nothing here. MPAndroidChart, with highlight per tap on by
                // default, highlights the entry nearest the tap.
                lastGesture = ChartGesture.SINGLE_TAP;
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                // A double tap zooms x alone by 1.4. MPAndroidChart also zooms y by 1.4 when y
                // scaling is enabled.
                if (doubleTapToZoom && scaleX) zoom(1.4f, e.getX(), e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A fling is only reported, and the window stops when the finger lifts.
                // MPAndroidChart keeps the view gliding, since drag deceleration is on by default.
                lastGesture = ChartGesture.FLING;
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, vx, vy);
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinching scales only x and ignores scaleY and pinchZoom. MPAndroidChart scales y
                // too, and with pinch zoom set it scales both axes by the same factor.
                if (!scaleX) return false;
                zoom(detector.getScaleFactor(), detector.getFocusX(), current);
                return true;
            }
        });
    }

    public Description getDescription() { return description; }
    /**
     * The description is kept but never drawn. MPAndroidChart draws its text at the lower right of
     * the chart while it is enabled.
     */
    public void setDescription(Description description) { this.description = description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }
    public boolean isScaleXEnabled() { return scaleX; }
    public void setScaleXEnabled(boolean enabled) { scaleX = enabled; }
    public boolean isScaleYEnabled() { return scaleY; }
    public void setScaleYEnabled(boolean enabled) { scaleY = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleX = scaleY = enabled; }
    public boolean isDragXEnabled() { return dragX; }
    public void setDragXEnabled(boolean enabled) { dragX = enabled; }
    public boolean isDragYEnabled() { return dragY; }
    public void setDragYEnabled(boolean enabled) { dragY = enabled; }
    public boolean isDragEnabled() { return dragX || dragY; }
    public void setDragEnabled(boolean enabled) { dragX = dragY = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public float getExtraBottomOffset() { return extraBottomOffset; }
    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }
    public LineData getData() { return data; }

    /** Takes the data, works the axis ranges out from it and shows the whole x range (up to the maximum). */
    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            float[] b = data.getBounds();
            xAxis.calculate(b[0], b[1]);
            // The y range is taken from all entries once. With setAutoScaleMinMaxEnabled(true) it
            // is still not rescaled to the visible x window, which MPAndroidChart does on each
            // redraw.
            axisLeft.calculate(b[2], b[3]);
            axisRight.calculate(b[2], b[3]);
        }
        viewMin = xAxis.getAxisMinimum();
        viewRange = Float.MAX_VALUE;
        fitViewport();
        invalidate();
    }

    /** Marks the given point with a dot in its data set's colour (null clears it); callListener is not used here. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        invalidate();
    }

    public float getLowestVisibleX() { return viewMin; }
    public float getHighestVisibleX() { return viewMin + viewRange; }

    public void setVisibleXRangeMaximum(float range) {
        maxVisibleRange = range;
        fitViewport();
        invalidate();
    }

    /** Puts x at the left edge of the window, as far as the x range allows. */
    public void moveViewToX(float x) {
        viewMin = x;
        fitViewport();
        invalidate();
    }

    private void fitViewport() {
        float total = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        viewRange = Math.min(viewRange, Math.min(total, maxVisibleRange));
        viewMin = Math.max(xAxis.getAxisMinimum(), Math.min(viewMin, xAxis.getAxisMaximum() - viewRange));
    }

    private void zoom(float factor, float focusPx, MotionEvent e) {
        if (content.width() <= 0 || factor <= 0) return;
        float total = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        float focus = viewMin + (focusPx - content.left) / content.width() * viewRange;
        // The window never shrinks below a twentieth of the x range here. MPAndroidChart sets no
        // such zoom limit by default.
        float range = Math.max(total / 20f, Math.min(viewRange / factor, Math.min(total, maxVisibleRange)));
        viewMin = focus - (focus - viewMin) * range / viewRange;
        viewRange = range;
        fitViewport();
        lastGesture = ChartGesture.X_ZOOM;
        invalidate();
        if (gestureListener != null) gestureListener.onChartScale(e, factor, 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled || data == null) return super.onTouchEvent(e);
        current = e;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(dragX || scaleX);
            if (gestureListener != null) gestureListener.onChartGestureStart(e, lastGesture);
        }
        scaler.onTouchEvent(e);
        gestures.onTouchEvent(e);
        int action = e.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(e, lastGesture);
        }
        return true;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float textHeight(float sizeDp) {
        paint.setTextSize(dp(sizeDp));
        return paint.descent() - paint.ascent();
    }

    /** Works out the plot area inside the padding, the axis labels, the legend and the extra offsets. */
    public void calculateOffsets() {
        float left = 0f, top = dp(8f), right = dp(extraRightOffset) + dp(8f), bottom = dp(extraBottomOffset);
        if (axisLeft.isEnabled()) left += dp(axisLeft.getXOffset()) + labelWidth(axisLeft);
        if (axisRight.isEnabled()) right += dp(axisRight.getXOffset()) + labelWidth(axisRight);
        if (xAxis.isEnabled()) {
            float h = textHeight(xAxis.getTextSize()) + dp(4f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h; else top += h;
        }
        if (legend.isEnabled() && data != null) {
            float h = textHeight(legend.getTextSize()) + dp(6f);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += h; else bottom += h;
        }
        content.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private float labelWidth(AxisBase axis) {
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : ticks(axis, axis.getAxisMinimum(), axis.getAxisMaximum(), 5)) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width;
    }

    private static float[] ticks(AxisBase axis, float min, float max, int count) {
        float raw = (max - min) / count;
        if (!(raw > 0)) return new float[0];
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float r = raw / magnitude;
        float step = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled() || axis instanceof XAxis) step = Math.max(step, axis.getGranularity());
        int first = (int) Math.ceil(min / step), last = (int) Math.floor(max / step);
        float[] out = new float[Math.max(0, last - first + 1)];
        for (int i = 0; i < out.length; i++) out[i] = (first + i) * step;
        return out;
    }

    private float px(float x) {
        return content.left + (x - viewMin) / viewRange * content.width();
    }

    private float py(float y) {
        // Every entry, and the labels of both y axes, are placed on the left axis's range.
        // MPAndroidChart places data sets that depend on the right axis on that axis's own range.
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateOffsets();
        // Without data nothing is drawn here, where MPAndroidChart draws its no-data text.
        if (data == null || content.width() <= 0 || content.height() <= 0 || !(viewRange > 0)) return;
        drawYAxis(canvas, axisLeft, content.left - dp(axisLeft.getXOffset()), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, content.right + dp(axisRight.getXOffset()), Paint.Align.LEFT);
        drawXAxis(canvas);
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet) drawDataSet(canvas, (LineDataSet) set);
        }
        if (highlight != null && highlight.getDataSetIndex() < data.getDataSets().size()
                && data.getDataSets().get(highlight.getDataSetIndex()) instanceof LineDataSet) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(((LineDataSet) data.getDataSets().get(highlight.getDataSetIndex())).getColor());
            // MPAndroidChart marks a highlighted entry with highlight lines through it rather than
            // with a dot.
            canvas.drawCircle(px(highlight.getX()), py(highlight.getY()), dp(4f), paint);
        }
        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (float v : ticks(axis, axis.getAxisMinimum(), axis.getAxisMaximum(), 5)) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                // Grid lines are always light grey here. MPAndroidChart draws them in the axis's
                // grid colour, which is grey by default.
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float lineX = align == Paint.Align.RIGHT ? content.left : content.right;
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? lineY + dp(2f) - paint.ascent() : lineY - dp(2f) - paint.descent();
        for (float v : ticks(xAxis, viewMin, viewMin + viewRange, 6)) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, textY);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), x, textY, paint);
            canvas.restore();
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        path.reset();
        Entry prev = null;
        for (Entry e : values) {
            float x = px(e.getX()), y = py(e.getY());
            if (prev == null) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (px(prev.getX()) + x) / 2;
                path.cubicTo(midX, py(prev.getY()), midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prev = e;
        }
        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(prev.getX()), content.bottom);
            fill.lineTo(px(values.get(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        if (set.getLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0f);
        }
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (Entry e : values) {
            float x = px(e.getX()), y = py(e.getY());
            if (x < content.left - 1 || x > content.right + 1) continue;
            float radius = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
            if (radius > 0) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - radius - dp(4f), paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8f), gap = dp(6f), width = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet) width += box + gap + paint.measureText(String.valueOf(((LineDataSet) set).getLabel())) + 2 * gap;
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? content.left
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? content.right - width
                : (getWidth() - width) / 2;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() - paint.ascent() : getHeight() - getPaddingBottom() - paint.descent() - dp(extraBottomOffset);
        for (ILineDataSet item : data.getDataSets()) {
            if (!(item instanceof LineDataSet)) continue;
            LineDataSet set = (LineDataSet) item;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box + gap;
            paint.setColor(legend.getTextColor());
            // A data set without a label shows the text "null" here. MPAndroidChart draws only its
            // colour box in that case.
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + 2 * gap;
        }
    }
}
