/*
 * Binds the views of the view_floating_livestream_player layout, whose root is a ConstraintLayout.
 * The views are a container, a close icon, a loading indicator and a SurfaceView. Either inflate
 * overload inflates the layout unattached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up four children by ID. The fifth field, rootLayout, is not looked up; it is
 * the root itself. bind throws naming the first missing ID if any lookup fails.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewFloatingLivestreamPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Refers to the same object as rootView; both fields are filled from the single view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SurfaceView surfaceView;

  private ViewFloatingLivestreamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout rootLayout, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.rootLayout = rootLayout;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false; when parent is given, it only shapes the
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.view_floating_livestream_player, parent, false);
    // A true attachToParent with a null parent ends in a call on null, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingLivestreamPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and leads to the throw, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // rootLayout is taken by casting the root, not by lookup, so it is not among the IDs that
      // can be reported missing; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootLayout end up as the
      // same instance.
      return new ViewFloatingLivestreamPlayerBinding((ConstraintLayout) rootView, cardView, ivClose,
          pbLoading, rootLayout, surfaceView);
    }
    // Only the first missing view in lookup order (card_view, iv_close, pb_loading, surface_view)
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
