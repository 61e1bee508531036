/*
 * Binds the item_ali_cloud layout: a play button image, a thumbnail image, a SurfaceView, and the
 * root itself exposed a second time as rootBanner. bind looks up the three children by id and
 * fails fast with the first missing id's name. Otherwise it returns a holder in which rootView and
 * rootBanner reference the same ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ItemAliCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout rootBanner;

  @NonNull
  public final SurfaceView surfaceView;

  private ItemAliCloudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout rootBanner,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
    this.rootBanner = rootBanner;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAliCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent while
    // inflate still returns the item root itself.
    View root = inflater.inflate(R.layout.item_ali_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliCloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root layout itself is the banner container
      ConstraintLayout rootBanner = (ConstraintLayout) rootView;

      // rootBanner needs no lookup and cannot be missing, so only btnPlay, ivThumbnail and
      // surfaceView can send control to the error path.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // rootView is cast again here; both casts fail with ClassCastException if bind receives a
      // view that is not a ConstraintLayout, and the earlier one does so only after btnPlay and
      // ivThumbnail were found.
      return new ItemAliCloudBinding((ConstraintLayout) rootView, btnPlay, ivThumbnail, rootBanner,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
