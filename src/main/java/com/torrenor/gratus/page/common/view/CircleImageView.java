/*
 * Clips the image to a rounded square anchored at the view's top-left corner. init sets the side
 * and corner radius from two dimension resources; when a civ_radius attribute is given,
 * loadAttributes replaces them with a side of twice that radius, which makes the clip a circle.
 * onDraw adds the rounded rect to the path and clips the canvas before the image is drawn.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torrenor.gratus.R;

public class CircleImageView extends AppCompatImageView {

    private Path  path;
    private RectF bounds;
    private float radius;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        loadAttributes(attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        loadAttributes(attrs);
    }

    private void loadAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        if (typedArray.hasValue(R.styleable.CircleImageView_civ_radius)) {
            int radius = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_radius, 0);
            // For civ_radius 24 px the clip is a 48 × 48 square with 24 px corners, which is a
            // circle.
            setSize(radius * 2, radius);
        }
        typedArray.recycle();
    }

    private void init() {
        setSize(getResources().getDimension(R.dimen.circle_image_view_dimen),
                getResources().getDimension(R.dimen.circle_image_view_radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Bounds are fixed at dimen × dimen from the origin and don't follow the view's measured size.
     */
    public void setSize(float dimen, float radius) {
        this.radius = radius;
        path = new Path();
        bounds = new RectF(0, 0, dimen, dimen);
    }
}
