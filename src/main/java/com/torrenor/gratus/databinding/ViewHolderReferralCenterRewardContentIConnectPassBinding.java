/*
 * Binds the view_holder_referral_center_reward_content_i_connect_pass layout, a ConstraintLayout
 * root holding a Barrier, a Guideline, an ImageView, a Space, four TextViews and two plain Views.
 * inflate produces an unattached view and hands it to bind. bind resolves the ten children in
 * order and throws a NullPointerException naming the first absent id. The private constructor runs
 * only after every lookup succeeds, so each public field is non-null for the life of the binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterRewardContentIConnectPassBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that show nothing, yet bind treats both as
   * required children.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Space spTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeadIn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vViewBottom and vViewTop are typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vViewBottom;

  @NonNull
  public final View vViewTop;

  private ViewHolderReferralCenterRewardContentIConnectPassBinding(
      @NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitle,
      @NonNull Guideline guideline, @NonNull ImageView ivImage, @NonNull Space spTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvLeadIn, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vViewBottom, @NonNull View vViewTop) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.spTitle = spTitle;
    this.tvDesc = tvDesc;
    this.tvLeadIn = tvLeadIn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vViewBottom = vViewBottom;
    this.vViewTop = vViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that contains all ten bound children.
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentIConnectPassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentIConnectPassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is handled by addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_reward_content_i_connect_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentIConnectPassBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrierTitle;
      // Because findChildViewById is generic, a view with this id but of another class throws
      // ClassCastException here instead of reaching the null check.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.spTitle;
      Space spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLeadIn;
      TextView tvLeadIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadIn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vViewBottom;
      View vViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (vViewBottom == null) {
        break missingId;
      }

      id = R.id.vViewTop;
      View vViewTop = ViewBindings.findChildViewById(rootView, id);
      if (vViewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a different root type fails
      // with ClassCastException.
      return new ViewHolderReferralCenterRewardContentIConnectPassBinding((ConstraintLayout) rootView,
          barrierTitle, guideline, ivImage, spTitle, tvDesc, tvLeadIn, tvSubTitle, tvTitle,
          vViewBottom, vViewTop);
    }
    // Example: if every view through tvTitle is found but vViewBottom is not, id holds
    // R.id.vViewBottom, and the message ends with that id's resource name, in the form
    // package:id/vViewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
