/*
 * Wraps fragment_image_bottom, a FrameLayout holding two ImageViews with ids imageView and
 * btnClose. Both inflate overloads end in bind, which resolves the views in that order and returns
 * them with the root. If either is absent, bind throws a NullPointerException naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentImageBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * An ImageView, not a Button, so any click handling has to be set on this view directly.
   */
  @NonNull
  public final ImageView btnClose;

  private FragmentImageBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true, addView attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the exception message names whichever view was not found
    // first, imageView before btnClose.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type fails with a ClassCastException.
      return new FragmentImageBottomBinding((FrameLayout) rootView, imageView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
