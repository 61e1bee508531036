/*
 * Shows an image with rounded corners by erasing everything outside a rounded rectangle after the
 * image is drawn. The radius comes from the criv_cornerRadius attribute, with a dimension default,
 * or from setCornerRadius. onSizeChanged and setCornerRadius rebuild an inverse-filled path, and
 * onDraw paints that path with a CLEAR paint over the drawn image. Until the first size change
 * builds the path, the image is drawn without rounding.
 */
package com.torrenor.gratus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torrenor.gratus.R;

public class CustomRoundedImageView extends AppCompatImageView {

    private Paint paint = null;
    private float cornerRadius = 0;
    private Path clipPath;

    public CustomRoundedImageView(Context context) {
        this(context, null);
    }

    public CustomRoundedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(context, attrs);
        initPaint(context);
    }

    /**
     * Builds a rounded rectangle the size of the view. INVERSE_WINDING makes filling the path
     * cover only what lies outside it. For a 100x100 view with radius 10, only the four corner
     * areas beyond each 10-pixel arc are filled.
     */
    private void updateClipPath(int w, int h) {
        clipPath = new Path();
        RectF rect = new RectF(0, 0, w, h);
        clipPath.addRoundRect(rect, (float) cornerRadius, (float) cornerRadius, Path.Direction.CW);
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void initPaint(Context context) {
        // Renders the view into a hardware layer, so the CLEAR paint erases pixels of that layer
        // rather than of what lies beneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(context.getResources().getColor(R.color.white));
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundedImageView);
            // Uses the corner_radius_m dimension when the attribute is not set.
            cornerRadius = a.getDimension(R.styleable.CustomRoundedImageView_criv_cornerRadius, context.getResources().getDimension(R.dimen.corner_radius_m));
        } catch (Throwable e) {
            // attribute read failures are ignored; the current radius is kept
        } finally {
            if (a != null) a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        // On an opaque canvas, cleared pixels would not turn transparent, so a fully opaque
        // offscreen layer is pushed first; restoreToCount below composites it back.
        if (canvas.isOpaque()) {
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 0xff, Canvas.ALL_SAVE_FLAG);
        }
        super.onDraw(canvas);
        if (clipPath != null) {
            canvas.drawPath(clipPath, paint);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the existing path when only a layout pass repeats with the same size.
        if (w == oldw && h == oldh) {
            return;
        }
        updateClipPath(w, h);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Uses the current size, which is 0x0 before layout; the next onSizeChanged rebuilds the
        // path at the real size.
        updateClipPath(getWidth(), getHeight());
        invalidate();
    }
}
