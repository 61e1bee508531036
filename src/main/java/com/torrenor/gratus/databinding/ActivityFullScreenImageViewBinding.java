/*
 * Binds the full-screen image layout, which holds a zoomable image view, a finish label and a top
 * bar. inflate creates the tree and calls bind. bind reuses the root as the container field, then
 * looks up the three remaining children by id. A missing child raises a NullPointerException
 * naming its id. Unlike the other screens here, the root is a plain FrameLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.photoview.PhotoView;

public final class ActivityFullScreenImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView and getRoot, because bind assigns the cast root to it
   * rather than looking it up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView finish;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final FrameLayout top;

  private ActivityFullScreenImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView finish, @NonNull PhotoView photoView,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.container = container;
    this.finish = finish;
    this.photoView = photoView;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-child check. Because container is the root itself,
      // it can never be the missing id.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      // rootView and container receive the same FrameLayout instance, so layout changes made
      // through either field show up in both.
      return new ActivityFullScreenImageViewBinding((FrameLayout) rootView, container, finish,
          photoView, top);
    }
    // With finish present but photoView absent, id holds R.id.photoView, and the message names it
    // in the form package:id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
