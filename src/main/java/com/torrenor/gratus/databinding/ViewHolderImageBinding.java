/*
 * Wraps a layout whose root is a single ImageView and exposes that view both as the root and as
 * imageView; bind does no lookups and only casts the view it is given.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewHolderImageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView imageView;

  private ViewHolderImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the returned root is
   * detached.
   */
  @NonNull
  public static ViewHolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; attachment happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView must itself be an ImageView or this cast throws ClassCastException; both fields end
    // up pointing to the same object.
    ImageView imageView = (ImageView) rootView;
    return new ViewHolderImageBinding((ImageView) rootView, imageView);
  }
}
