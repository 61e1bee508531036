/*
 * Receives a rotation step in degrees and the midpoint between the two pointers.
 */
package com.torrenor.gratus.widget.photoview;

interface RotationListener {
  void onRotate(float rotation, float focusX, float focusY);
}
