/*
 * Wraps the view_skinsnap_concern_image_item layout, whose root is itself the only bound
 * ImageView. inflate passes the inflated view to bind. bind needs no child lookups, so it can fail
 * only on a null root or a root that is not an ImageView.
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

public final class ViewSkinsnapConcernImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSkinsnapAttr;

  private ViewSkinsnapConcernImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivSkinsnapAttr) {
    this.rootView = rootView;
    this.ivSkinsnapAttr = ivSkinsnapAttr;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinsnapConcernImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinsnapConcernImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_skinsnap_concern_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinsnapConcernImageItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no lookup that would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image and the root are the same object, so both fields point at it.
    ImageView ivSkinsnapAttr = (ImageView) rootView;

    return new ViewSkinsnapConcernImageItemBinding((ImageView) rootView, ivSkinsnapAttr);
  }
}
