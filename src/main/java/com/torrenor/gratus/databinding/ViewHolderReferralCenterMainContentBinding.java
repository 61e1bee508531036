/*
 * Binds the view_holder_referral_center_main_content layout, whose ConstraintLayout root must
 * contain seventeen children: three nested ConstraintLayouts, seven ImageViews, a LinearLayout, a
 * RecyclerView, three TextViews and two Spaces. inflate creates the view without attaching it
 * during inflation and passes it to bind. bind resolves each child by id in constructor-argument
 * order and throws a NullPointerException naming the first absent one, so a binding is built only
 * when all seventeen exist. The layout root lives in rootView_, while the public rootView field is
 * a separate ImageView child whose id is rootView; code that mixes the two up will style the wrong
 * view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterMainContentBinding implements ViewBinding {

  /**
   * The ConstraintLayout returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is a child ImageView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llItems;

  /**
   * An ImageView found inside the layout by R.id.rootView, not the layout root itself. Use getRoot
   * when the whole row is needed.
   */
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Space vCenterSpace;

  @NonNull
  public final Space vLeftSpace;

  private ViewHolderReferralCenterMainContentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCenter,
      @NonNull ImageView ivContentImage, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llItems, @NonNull ImageView rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvDesc, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull Space vCenterSpace, @NonNull Space vLeftSpace) {
    this.rootView_ = rootView_;
    this.clContainer1 = clContainer1;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivCenter = ivCenter;
    this.ivContentImage = ivContentImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llItems = llItems;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vCenterSpace = vCenterSpace;
    this.vLeftSpace = vLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, never the rootView ImageView field.
    return rootView_;
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root's layout
    // params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching is left to the addView below. That call throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first missing id. If several views are absent, only one is reported
      // per failed bind call.
      id = R.id.clContainer1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivContentImage;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootViewImage because the parameter rootView already names the view
      // being searched. The ImageView found here becomes the public rootView field.
      ImageView rootViewImage = ViewBindings.findChildViewById(rootView, id);
      if (rootViewImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCenterSpace;
      Space vCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (vCenterSpace == null) {
        break missingId;
      }

      id = R.id.vLeftSpace;
      Space vLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. rootViewImage fills the
      // constructor's rootView slot, while the searched root fills rootView_.
      return new ViewHolderReferralCenterMainContentBinding((ConstraintLayout) rootView,
          clContainer1, clLeft, clRight, ivArrowLeft, ivArrowRight, ivCenter, ivContentImage, ivLeft,
          ivRight, llItems, rootViewImage, rvList, tvDesc, tvSubtitle, tvTitle, vCenterSpace,
          vLeftSpace);
    }
    // Example: if every view through llItems is found but the ImageView with id rootView is not,
    // id holds R.id.rootView, so the message names that child id rather than the layout root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
