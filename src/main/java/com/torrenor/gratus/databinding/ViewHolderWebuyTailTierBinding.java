/*
 * Gives typed access to the five child views of the view_holder_webuy_tail_tier layout: two text
 * views and three image views. Both inflate overloads end in bind, which looks the children up in
 * a fixed order. It builds the binding only when all five are present, and otherwise throws with
 * the first missing ID. The instance keeps no state beyond these final references.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderWebuyTailTierBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts it to LinearLayout, so a layout with a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final ImageView ivProgressLeft;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivProgressRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewHolderWebuyTailTierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvThreshold, @NonNull TextView tvPriceLabel, @NonNull ImageView ivProgressLeft, @NonNull ImageView ivIndicator, @NonNull ImageView ivProgressRight) {
    this.rootView = rootView;
    this.tvThreshold = tvThreshold;
    this.tvPriceLabel = tvPriceLabel;
    this.ivProgressLeft = ivProgressLeft;
    this.ivIndicator = ivIndicator;
    this.ivProgressRight = ivProgressRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWebuyTailTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWebuyTailTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters, while false keeps the
    // view detached so that attaching is decided only by the check below.
    View root = inflater.inflate(R.layout.view_holder_webuy_tail_tier, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWebuyTailTierBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.tvThreshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.ivProgressLeft;
      ImageView ivProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLeft == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivProgressRight;
      ImageView ivProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressRight == null) {
        break missingId;
      }

      return new ViewHolderWebuyTailTierBinding((LinearLayout) rootView, tvThreshold, tvPriceLabel, ivProgressLeft, ivIndicator, ivProgressRight);
    }
    // Example: if tvPriceLabel is absent, the block breaks with id set to R.id.tvPriceLabel, and
    // the message ends with a name of the form package:id/tvPriceLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
