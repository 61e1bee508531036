/*
 * Animates a vertical line that grows downward from the top of the view, then fills the view with
 * the line color and fires a completion callback. onSizeChanged precomputes one point per pixel
 * row. start sets running and invalidates; each onDraw draws from the first point to the current
 * index, advances the index by SPEED and invalidates again until the index passes the end.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerticalLineView extends View {

    /**
     * Used both as the number of points to advance per frame and as the stroke width.
     */
    private final int SPEED;
    private int drawIndex;
    private boolean running;
    private final Paint linePaint;
    private int lineHeight;
    private final List<PointF> points;
    private Function0<Unit> onCompleteCallback;

    public VerticalLineView(Context context) {
        this(context, null);
    }

    public VerticalLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SPEED = 20;
        points = new ArrayList<>();
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_line_blue));
        linePaint.setStrokeWidth(SPEED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (running && drawIndex < points.size()) {
            canvas.drawLine(points.get(0).x, points.get(0).y, points.get(drawIndex).x, points.get(drawIndex).y, linePaint);
            // Example: a height of 100 gives 101 points; frames draw to indices 0, 20, 40, 60, 80
            // and 100, then 120 is past the end, so the full line is the last frame drawn.
            drawIndex += SPEED;

            if (drawIndex < points.size()) {
                invalidate();
            } else {
                running = false;
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_line_blue));
                if (onCompleteCallback != null) {
                    onCompleteCallback.invoke();
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lineHeight = getHeight();
        points.clear();
        // Using <= gives height + 1 points, so the last point sits at y equal to the height.
        for (int i = 0; i <= lineHeight; i++) {
            points.add(new PointF(0f, i));
        }
    }

    /**
     * drawIndex is never reset, so calling start after the line has finished draws nothing and
     * does not fire the callback again.
     */
    public final void start() {
        running = true;
        invalidate();
    }

    public final Function0<Unit> getOnCompleteCallback() {
        return onCompleteCallback;
    }

    public final void setOnCompleteCallback(Function0<Unit> onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    public final int getSPEED() {
        return SPEED;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }
}
