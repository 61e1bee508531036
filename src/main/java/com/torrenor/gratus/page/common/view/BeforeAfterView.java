/*
 * Shows two images for comparison: a back image fills the container while a front image sits
 * inside flFront, whose width follows a seek bar, so dragging shows more or less of the front
 * image. Callers set the images with setCompareImage, then call refreshView, which waits for the
 * next layout pass, or refreshViewInViewHolder, which uses the current measured width, to size the
 * seek bar and split the view in half. The seek-bar listener is detached during that setup and
 * attached again afterwards. reset hides the view, clears both images and restores flFront's full
 * width.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.databinding.ViewBeforeAfterBinding;

public class BeforeAfterView extends RelativeLayout {
    private ViewBeforeAfterBinding binding;

    public RelativeLayout rlContainer;

    public FrameLayout flFront;

    public SeekBar seekBar;

    public ImageView ivBack;

    public ImageView ivFront;

    public BeforeAfterView(@NonNull Context context) {
        super(context);
        initBinding();
        bindViews(null);
    }

    public BeforeAfterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        bindViews(attrs);
    }

    public BeforeAfterView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        bindViews(attrs);
    }

    private void initBinding() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewBeforeAfterBinding.inflate(inflater, this, true);
    }

    /**
     * The field references are set from the inflated binding; they stay null only in edit mode,
     * where no binding is inflated.
     */
    private void bindViews(@Nullable AttributeSet attrs) {
        if (binding == null) {
            return;
        }
        rlContainer = binding.rlContainer;
        flFront = binding.flFront;
        seekBar = binding.seekBar;
        ivBack = binding.ivBack;
        ivFront = binding.ivFront;
    }

    private void setSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in pixels because the refresh methods set the seek bar's max to the
                // container width; progress 300 makes flFront 300 px wide.
                final ViewGroup.LayoutParams params = flFront.getLayoutParams();
                params.width = progress;
                flFront.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setBackImage(@DrawableRes int imageId) {
        ivBack.setImageResource(imageId);
    }

    private void setFrontImage(@DrawableRes int imageId) {
        ivFront.setImageResource(imageId);
    }

    private void setBackImage(Drawable drawable) {
        ivBack.setImageDrawable(drawable);
    }

    private void setFrontImage(Drawable drawable) {
        ivFront.setImageDrawable(drawable);
    }

    public void refreshView() {
        this.setVisibility(VISIBLE);
        // rlContainer has no measured width until layout runs, so the sizing waits for the next
        // global layout pass.
        flFront.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sizing runs once per refreshView call rather than on every
                // later layout.
                flFront.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = rlContainer.getMeasuredWidth();
                // Detached so setMax and setProgress don't fire onProgressChanged while the sizes
                // are being set; the listener is attached again at the end.
                seekBar.setOnSeekBarChangeListener(null);
                seekBar.setMax(width);
                seekBar.setProgress(width / 2);
                // ivFront keeps the full container width, so narrowing flFront changes how much of
                // the front image shows instead of scaling it. For a width of 1080 px: max 1080,
                // progress 540, flFront 540 px wide.
                ivFront.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

                final ViewGroup.LayoutParams params = flFront.getLayoutParams();
                params.width = width / 2;
                flFront.setLayoutParams(params);

                attachSeekBarListener(BeforeAfterView.this);
            }
        });
    }

    public void refreshViewInViewHolder() {
        this.setVisibility(VISIBLE);
        // Reads the measured width directly, so the view must already have been laid out; a width
        // of 0 gives a seek bar with max 0 and a zero-width front frame.
        int width = rlContainer.getMeasuredWidth();
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(width);
        seekBar.setProgress(width / 2);
        ivFront.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        final ViewGroup.LayoutParams params = flFront.getLayoutParams();
        params.width = width / 2;
        flFront.setLayoutParams(params);

        setSeekBarListener();
    }

    public void reset() {
        // INVISIBLE keeps the view's space in the layout while it is hidden.
        this.setVisibility(INVISIBLE);
        // Resource id 0 clears both images.
        setCompareImage(0, 0);
        flFront.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCompareImage(@DrawableRes int backImageId, @DrawableRes int frontImageId) {
        setBackImage(backImageId);
        setFrontImage(frontImageId);
    }

    public void setCompareImage(Drawable backDrawable, Drawable frontDrawable) {
        setBackImage(backDrawable);
        setFrontImage(frontDrawable);
    }

    /**
     * Lets the anonymous layout listener in refreshView attach the seek-bar listener on this view.
     */
    static void attachSeekBarListener(BeforeAfterView view) {
        view.setSeekBarListener();
    }
}
