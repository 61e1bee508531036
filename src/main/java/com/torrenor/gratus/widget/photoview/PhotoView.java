/*
 * Takes over the image matrix on the first pinch or twist, then applies each gesture step to it.
 * Every touch goes to a ScaleGestureDetector, whose steps scale about the pinch focus. It also
 * goes to a RotateGestureDetector given this view as its listener, whose steps rotate through
 * onRotate.
 */
package com.torrenor.gratus.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view the user pinches to zoom and twists with two fingers to rotate.
 */
public class PhotoView extends AppCompatImageView implements RotationListener {

  /**
   * Accumulates the gesture steps; it is reused, so each step adds to the ones before.
   */
  private final Matrix matrix = new Matrix();
  private final RotateGestureDetector rotateDetector = new RotateGestureDetector(this);
  private final ScaleGestureDetector scaleDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        startMatrix();
        matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        setImageMatrix(matrix);
        return true;
      }
    });
  }

  /** The first gesture takes over from the layout's scale type, starting from the picture as shown. */
  private void startMatrix() {
    if (getScaleType() != ScaleType.MATRIX) {
      // Copying the matrix the scale type produced keeps the picture where it was when switching
      // to MATRIX.
      matrix.set(getImageMatrix());
      setScaleType(ScaleType.MATRIX);
    }
  }

  @Override
  public void onRotate(float rotation, float focusX, float focusY) {
    startMatrix();
    matrix.postRotate(rotation, focusX, focusY);
    setImageMatrix(matrix);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    rotateDetector.onTouchEvent(event);
    // Always true, so the view keeps getting the rest of each gesture's events.
    return true;
  }
}
