/*
 * Binds the view_holder_subscription_redeem_item layout, whose ConstraintLayout root holds an
 * image, a selection icon, four text views, a divider and a Barrier. inflate creates a detached
 * root and passes it to bind. bind checks each child id in order and returns the instance, or
 * throws naming the first missing one. The root is exposed twice, through getRoot and through the
 * public root field, and both hold the same object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSubscriptionRedeemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper found by id like the other children. It is required, so a layout without
   * R.id.barrier fails bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as a plain View, so any view class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Not a child lookup: bind fills it by casting rootView itself, so root and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSubscriptionRedeemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull ImageView ivImg,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.ivImg = ivImg;
    this.ivSelected = ivSelected;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionRedeemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubscriptionRedeemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new ConstraintLayout, not parent, which bind needs as its
    // root. Attaching is done separately afterward.
    View root = inflater.inflate(R.layout.view_holder_subscription_redeem_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubscriptionRedeemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast happens midway through the checks, right after ivSelected is found. If the root
      // is not a ConstraintLayout, bind throws ClassCastException here and tvDesc, tvPrice,
      // tvRemark and tvTitle are never looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView again for the private field; it is the same object as root above.
      return new ViewHolderSubscriptionRedeemItemBinding((ConstraintLayout) rootView, barrier,
          divider, ivImg, ivSelected, root, tvDesc, tvPrice, tvRemark, tvTitle);
    }
    // Converts the id of the failed lookup to its resource name for the message. root never leads
    // here, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
