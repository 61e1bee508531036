/*
 * Binds ten required views of view_holder_center_zoom_2025_button: two Buttons, a
 * TopCropImageView, three ImageViews and four TextViews. The caller's parent is used as root, so
 * inflate first attaches the layout's views to it and then binds it, and getRoot returns that
 * parent. bind resolves the ids in the order the fields are declared, stops at the first null
 * result and throws with that id's resource name. The constructor, and so every field, is reached
 * only when all ten lookups succeed.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderCenterZoom2025ButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnLeftBtn;

  @NonNull
  public final Button btnRightBtn;

  /**
   * Typed as TopCropImageView, so bind requires the view at ivBackground to be of that class.
   */
  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvRight;

  private ViewHolderCenterZoom2025ButtonBinding(@NonNull View rootView, @NonNull Button btnLeftBtn, @NonNull Button btnRightBtn, @NonNull TopCropImageView ivBackground, @NonNull ImageView ivLeft, @NonNull ImageView ivRating, @NonNull ImageView ivRight, @NonNull TextView tvLeft, @NonNull TextView tvRating, @NonNull TextView tvReviewCount, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnLeftBtn = btnLeftBtn;
    this.btnRightBtn = btnRightBtn;
    this.ivBackground = ivBackground;
    this.ivLeft = ivLeft;
    this.ivRating = ivRating;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, because it receives the inflated views and becomes the root that bind
   * searches.
   */
  @NonNull
  public static ViewHolderCenterZoom2025ButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches, so the views land in
    // parent.
    inflater.inflate(R.layout.view_holder_center_zoom_2025_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCenterZoom2025ButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it on the failing view. If the buttons
      // and ivBackground resolve but ivLeft does not, the message names ivLeft.
      id = R.id.btnLeftBtn;
      Button btnLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBtn == null) {
        break missingId;
      }

      id = R.id.btnRightBtn;
      Button btnRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnRightBtn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // The generic lookup result is cast on assignment, so a view of a different class under
      // ivBackground throws ClassCastException rather than returning null.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewHolderCenterZoom2025ButtonBinding(rootView, btnLeftBtn, btnRightBtn, ivBackground, ivLeft, ivRating, ivRight, tvLeft, tvRating, tvReviewCount, tvRight);
    }
    // Reached only via a break, so id names exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
