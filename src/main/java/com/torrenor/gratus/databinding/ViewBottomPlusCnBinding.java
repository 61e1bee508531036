/*
 * Gives typed access to the views of the view_bottom_plus_cn layout, in which four entries appear
 * as separate ImageView and TextView pairs, alongside two headings, two plain views, two
 * guidelines and a close image. Both inflate overloads end in bind, which checks every expected id
 * in a fixed order and builds the binding only when all are present, so every public field is
 * non-null on any instance. The root ConstraintLayout is held privately and returned by getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Immutable holder of 15 child views plus the root; instances are created only through bind.
 */
public final class ViewBottomPlusCnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBottomPlusClose;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivGivingTuesday;

  @NonNull
  public final ImageView ivGroupBuy;

  @NonNull
  public final ImageView ivSkinSnap;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvGivingTuesday;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TextView tvMemberExclusives;

  @NonNull
  public final TextView tvSkinSnap;

  @NonNull
  public final View vFeatured;

  @NonNull
  public final View vMemberExclusives;

  /**
   * Private so that every instance has passed bind's checks; its parameters follow the order bind
   * uses.
   */
  private ViewBottomPlusCnBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivBottomPlusClose,
      @NonNull ImageView ivCommunity, @NonNull ImageView ivGivingTuesday,
      @NonNull ImageView ivGroupBuy, @NonNull ImageView ivSkinSnap, @NonNull TextView tvCommunity,
      @NonNull TextView tvFeatured, @NonNull TextView tvGivingTuesday, @NonNull TextView tvGroupBuy,
      @NonNull TextView tvMemberExclusives, @NonNull TextView tvSkinSnap, @NonNull View vFeatured,
      @NonNull View vMemberExclusives) {
    this.root = root;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBottomPlusClose = ivBottomPlusClose;
    this.ivCommunity = ivCommunity;
    this.ivGivingTuesday = ivGivingTuesday;
    this.ivGroupBuy = ivGroupBuy;
    this.ivSkinSnap = ivSkinSnap;
    this.tvCommunity = tvCommunity;
    this.tvFeatured = tvFeatured;
    this.tvGivingTuesday = tvGivingTuesday;
    this.tvGroupBuy = tvGroupBuy;
    this.tvMemberExclusives = tvMemberExclusives;
    this.tvSkinSnap = tvSkinSnap;
    this.vFeatured = vFeatured;
    this.vMemberExclusives = vMemberExclusives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewBottomPlusCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException. When
   * the flag is false, parent is still passed to the inflater so the root's layout params suit
   * that parent type.
   */
  @NonNull
  public static ViewBottomPlusCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_plus_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any expected id is missing, bind throws, and by then the root may already be attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 15 ids; otherwise the cast below throws
   * ClassCastException, or a missing id throws NullPointerException.
   */
  @NonNull
  public static ViewBottomPlusCnBinding bind(@NonNull View rootView) {
    // Tracks the id last looked up, so on a break it identifies the first missing child. For
    // example, if the guidelines and close image are found but ivCommunity is not, the error names
    // R.id.ivCommunity.
    int id;
    // Any null lookup breaks out of this block; a complete set returns from inside it, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivBottomPlusClose;
      ImageView ivBottomPlusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPlusClose == null) {
        break missingId;
      }

      id = R.id.ivCommunity;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.ivGivingTuesday;
      ImageView ivGivingTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ivGivingTuesday == null) {
        break missingId;
      }

      id = R.id.ivGroupBuy;
      ImageView ivGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuy == null) {
        break missingId;
      }

      id = R.id.ivSkinSnap;
      ImageView ivSkinSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinSnap == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvGivingTuesday;
      TextView tvGivingTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvGivingTuesday == null) {
        break missingId;
      }

      id = R.id.tvGroupBuy;
      TextView tvGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuy == null) {
        break missingId;
      }

      id = R.id.tvMemberExclusives;
      TextView tvMemberExclusives = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusives == null) {
        break missingId;
      }

      id = R.id.tvSkinSnap;
      TextView tvSkinSnap = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinSnap == null) {
        break missingId;
      }

      id = R.id.vFeatured;
      View vFeatured = ViewBindings.findChildViewById(rootView, id);
      if (vFeatured == null) {
        break missingId;
      }

      id = R.id.vMemberExclusives;
      View vMemberExclusives = ViewBindings.findChildViewById(rootView, id);
      if (vMemberExclusives == null) {
        break missingId;
      }

      // The arguments are positional, and many share the ImageView or TextView type, so a swapped
      // pair would still compile but bind the wrong views.
      return new ViewBottomPlusCnBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivBottomPlusClose, ivCommunity, ivGivingTuesday, ivGroupBuy, ivSkinSnap, tvCommunity,
          tvFeatured, tvGivingTuesday, tvGroupBuy, tvMemberExclusives, tvSkinSnap, vFeatured,
          vMemberExclusives);
    }
    // Converts the numeric id to its package:id/name resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
