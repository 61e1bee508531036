/*
 * Draws a semicircular gauge: a gray upper half-arc as the background, with a red arc over it
 * whose sweep shows a progress ratio. initView fixes the stroke widths and both arcs' bounds from
 * dimension resources, not from the measured view size. setProgress animates the red arc from zero
 * up to the target sweep by rebuilding progressPath on the main thread and invalidating. onDraw
 * then strokes both paths.
 */
package com.torrenor.gratus.page.affiliate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SemiCircleProgressBarView extends View {

    private RectF backgroundBounds;
    private RectF progressBounds;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Path backgroundPath;
    private Path progressPath;

    public SemiCircleProgressBarView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        int width = getResources().getDimensionPixelSize(R.dimen.affiliate_semi_circle_width);
        int height = getResources().getDimensionPixelSize(R.dimen.affiliate_semi_circle_height);
        float backgroundStrokeWidth = getResources().getDimension(R.dimen.affiliate_semi_circle_background_stoke_width);
        float progressStrokeWidth = getResources().getDimension(R.dimen.affiliate_semi_circle_progress_stoke_width);

        // A stroke is centred on its path, so insetting the bounds by half the stroke width keeps
        // the whole stroke inside the given size.
        float strkOffset = backgroundStrokeWidth / 2; // half of the stroke width
        float progressStrkOffset = strkOffset + (backgroundStrokeWidth - progressStrokeWidth) / 16; //Note: the progress stroke moves a little bit lower than background

        // The oval is twice the given height, so its upper half, drawn starting at -180 degrees,
        // spans exactly that height.
        backgroundBounds = new RectF(strkOffset, strkOffset, width - strkOffset, height * 2 - strkOffset);
        progressBounds = new RectF(progressStrkOffset, progressStrkOffset, width - progressStrkOffset, height * 2 - progressStrkOffset);

        backgroundPaint = new Paint();
        progressPaint = new Paint();
        backgroundPath = new Path();
        progressPath = new Path();

        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray9));
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        backgroundPaint.setStyle(Style.STROKE);

        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.redTheme));
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStyle(Style.STROKE);

        // The background arc never changes, so its path is built only once. Starting at -180
        // degrees with a sweep of 180 draws the top half clockwise from the left end to the right
        // end.
        backgroundPath.addArc(backgroundBounds, -180, 180);
    }

    public SemiCircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SemiCircleProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(backgroundPath, backgroundPaint);
        canvas.drawPath(progressPath, progressPaint);
    }

    public void setProgress(double progressRatio) {
        setProgress((float) progressRatio);
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progressRatio) {
        // For example, a ratio of 0.5 gives a 90 degree sweep, which is half of the background
        // arc.
        float progressAngle = progressRatio * 180;

        // intervalRange emits the 51 values 0 to 50, the first after 300 ms and then one every 20
        // ms, so the animation ends after about 1,300 ms. With a 90 degree target, step 25 maps to
        // 45 degrees. onBackpressureLatest drops intermediate steps if the main thread falls
        // behind.
        Flowable.intervalRange(0, 51, 300, 20, TimeUnit.MILLISECONDS)
                .map(i -> (progressAngle * i) / 50)     // 0f -> progressAngle
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                            // rewind clears the previous arc, so each step draws a single arc at
                            // the new sweep instead of adding to the old one.
                            progressPath.rewind();
                            progressPath.addArc(progressBounds, -180, progress);
                            invalidate();
                        }
                );
    }
}
