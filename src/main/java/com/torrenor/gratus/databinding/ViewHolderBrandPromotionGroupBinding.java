/*
 * Binds a group layout, a ConstraintLayout root holding a LinearLayout child container, a
 * TopCropImageView background and a title TextView. Instances come either from inflate, which
 * passes the new root to bind, or from calling bind on an existing root. bind resolves the three
 * children in that order and throws a NullPointerException naming the first one that is absent.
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

public final class ViewHolderBrandPromotionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the camel-case form of the snake-case ID epoxy_model_group_child_container, which is
   * what bind looks up.
   */
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandPromotionGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderBrandPromotionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPromotionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; the view is still added only by the
    // branch below.
    View root = inflater.inflate(R.layout.view_holder_brand_promotion_group, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPromotionGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      // The lookup uses the snake-case ID while the local and field use camel case, so renaming
      // the ID in the layout means changing this line.
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the three successful lookups; a root of any other
      // class throws ClassCastException.
      return new ViewHolderBrandPromotionGroupBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer, ivBackground, tvTitle);
    }
    // id holds the lookup that broke out. For example, with the container found but no
    // ivBackground, the message names the ivBackground resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
