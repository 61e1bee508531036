/*
 * Detects two-finger rotation by tracking the slope of the line through pointers 0 and 1. A
 * pointer going up or down while exactly two are down resets the reference slope; each move with
 * two or more pointers converts old and new slopes to angles with atan and reports the difference
 * and midpoint, then makes the new slope the reference, so angles are per-move increments.
 */
package com.torrenor.gratus.widget.photoview;

import android.view.MotionEvent;

public class RotateGestureDetector {

  private RotationListener listener;
  private float firstX, firstY, secondX, secondY;
  private float currentSlope;
  private float previousSlope;

  public RotateGestureDetector(RotationListener listener) {
    this.listener = listener;
  }

  private float computeSlope(MotionEvent event) {
    firstX = event.getX(0);
    firstY = event.getY(0);
    secondX = event.getX(1);
    secondY = event.getY(1);
    // Pointers with the same x give an infinite slope, which atan maps to 90 degrees.
    return (secondY - firstY) / (secondX - firstX);
  }

  public void onTouchEvent(MotionEvent event) {


    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_POINTER_DOWN:
        if (event.getPointerCount() == 2) {
          previousSlope = computeSlope(event);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (event.getPointerCount() > 1) {
          currentSlope = computeSlope(event);
          double angleRightTiltedRad = Math.atan(currentSlope);
          double angleRightTiltedDeg = Math.toDegrees(angleRightTiltedRad);

          double angleLeftTiltedRad = Math.atan(previousSlope);
          double angleLeftTiltedDeg = Math.toDegrees(angleLeftTiltedRad);

          // Example: slope 0 then 1 gives atan angles of 0 and 45 degrees, so the rotation is 45.
          double rotationAngleDeg = angleRightTiltedDeg - angleLeftTiltedDeg;
          // larger jumps between two move events are not reported as rotation
          if (Math.abs(rotationAngleDeg) <= 120) {
            listener.onRotate((float) rotationAngleDeg, (secondX + firstX) / 2, (secondY + firstY) / 2);
          }
          previousSlope = currentSlope;
        }
        break;
    }
  }
}
