/*
 * Text view that paints an outlined arc and a filled disc behind its centred text, used to show a
 * minute count as a share of an hour. init reads the sweep angle, circle colour and inner padding
 * from XML attributes. setDuration later overwrites all three along with the text, then
 * invalidates. onDraw paints the arc, then the disc, then lets the base class draw the text on
 * top.
 */
package com.torrenor.gratus.page.ebooking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.utils.StringUtils;

public class CircleTextView extends androidx.appcompat.widget.AppCompatTextView {
    private Paint paint;
    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 starts the arc at 12 o'clock.
     */
    private int startAngle = -90;
    private int sweepAngle = 0;
    private int innerCirclePadding = 0;
    private RectF arcBounds;
    private int circleColor = Color.BLACK;

    public CircleTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Centring is forced here so the text sits in the middle of the drawn circle whatever
        // gravity the layout sets.
        super.setGravity(Gravity.CENTER);
        paint = new Paint();
        arcBounds = new RectF();
        // Read sweep angle, circle color and inner padding from attributes
        final TypedArray styledAttrs = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleTextView, defStyle, 0
        );

        sweepAngle = styledAttrs.getInt(R.styleable.CircleTextView_ctv_angle, 0);
        circleColor = styledAttrs.getColor(R.styleable.CircleTextView_ctv_circleColor, ContextCompat.getColor(getContext(), android.R.color.black));
        innerCirclePadding = styledAttrs.getDimensionPixelOffset(R.styleable.CircleTextView_ctv_innerCirclePadding, 0);

        styledAttrs.recycle();
    }

    private void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    private void setInnerCirclePadding(int padding) {
        this.innerCirclePadding = padding;
    }

    private void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setColor(circleColor);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);

        // The 2-pixel stroke is centred on the path, so insetting the bounds by 1 pixel keeps the
        // outer half of the stroke inside the view.
        arcBounds.set(1f, 1f, getWidth() -1, getHeight()-1);
        canvas.drawArc(arcBounds, this.startAngle, this.sweepAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        // The disc reuses the same paint colour. Its radius comes from the width only, so it is
        // round and fits best in a square view; e.g. width 100 with padding 10 gives radius 40.
        canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2 - innerCirclePadding, paint);

        // The base class is called last so the text is painted over the arc and disc, not hidden
        // by them.
        super.onDraw(canvas);
    }

    public void setDuration(int dur) {

        this.setCircleColor(ContextCompat.getColor(getContext(), R.color.cyan));
        // Minutes are mapped onto a 60-minute circle: 15 gives 15*360/60 = 90 degrees and 60 gives
        // a full 360. Multiplying before dividing keeps integer precision, so 1 minute gives 6
        // degrees.
        this.setSweepAngle(dur * 360 / 60);
        this.setInnerCirclePadding(10);
        this.setText(StringUtils.fromHtml("<big><b>" + dur + "</b></big><br/><small>" + this.getResources().getString(R.string.common_minute) + "</small>"));
        // The private setters only store values, so this invalidate is what makes the new arc,
        // colour and padding appear.
        this.invalidate();
    }
}
