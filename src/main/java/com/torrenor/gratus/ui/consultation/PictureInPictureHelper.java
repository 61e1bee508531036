/*
 * Returns a new, empty PictureInPictureParams.Builder on each call; that class requires API level
 * 26 or later.
 */
package com.torrenor.gratus.ui.consultation;

import android.app.PictureInPictureParams;

public final class PictureInPictureHelper {
  public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }
}
