/*
 * Binds a group layout whose ConstraintLayout root holds a LinearLayout child container, a
 * TopCropImageView background and a title TextView. It follows the same path as the other
 * bindings: inflate builds the layout and calls bind, or bind is called directly on an existing
 * root. bind checks the three children in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandShopByRangeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camel-case field matches the snake-case ID epoxy_model_group_child_container used in bind.
   */
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandShopByRangeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull TopCropImageView ivBackground,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandShopByRangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandShopByRangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.view_holder_brand_shop_by_range_group, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandShopByRangeGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // The TopCropImageView target type means a view of another class with this ID throws
      // ClassCastException instead of breaking out.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only once all three children are resolved; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ViewHolderBrandShopByRangeGroupBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer, ivBackground, tvTitle);
    }
    // id holds the first failed lookup. For example, with the container and background found but
    // no title, the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
