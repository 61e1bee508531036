/*
 * Gives typed access to a group-buy product row under a LinearLayout root. The row holds a button,
 * two ConstraintLayouts, three images, two nested LinearLayouts and eleven text views. Both
 * inflate overloads inflate the layout detached, attach it only when asked, and delegate to bind.
 * bind resolves all nineteen children in a fixed order and returns a complete instance, or it
 * throws naming the first id not found. Every child is required, so views that a caller may hide
 * still have to be present in the layout. Instances hold final references and share no state.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Each field refers to a view inside the root's subtree, and all of them are set once in the
 * constructor.
 */
public final class ViewHolderWebuyTailProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llTier;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGroupBuyPriceCaption;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberJoinedNo;

  @NonNull
  public final TextView tvMemberJoinedNoDesc1;

  @NonNull
  public final TextView tvMemberJoinedNoDesc2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainQuotaDesc;

  @NonNull
  public final TextView tvTimeRemain;

  /**
   * Takes the root plus nineteen children, each already checked for null by bind.
   */
  private ViewHolderWebuyTailProductItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clMain, @NonNull ImageView ivPrice, @NonNull ImageView ivThumbnail, @NonNull ImageView ivTier, @NonNull LinearLayout llProduct, @NonNull LinearLayout llTier, @NonNull TextView tvBadge, @NonNull TextView tvBrandName, @NonNull TextView tvDiscount, @NonNull TextView tvGroupBuyPriceCaption, @NonNull TextView tvItemTypeName, @NonNull TextView tvMemberJoinedNo, @NonNull TextView tvMemberJoinedNoDesc1, @NonNull TextView tvMemberJoinedNoDesc2, @NonNull TextView tvPrice, @NonNull TextView tvRemainQuotaDesc, @NonNull TextView tvTimeRemain) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clContainer1 = clContainer1;
    this.clMain = clMain;
    this.ivPrice = ivPrice;
    this.ivThumbnail = ivThumbnail;
    this.ivTier = ivTier;
    this.llProduct = llProduct;
    this.llTier = llTier;
    this.tvBadge = tvBadge;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvGroupBuyPriceCaption = tvGroupBuyPriceCaption;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberJoinedNo = tvMemberJoinedNo;
    this.tvMemberJoinedNoDesc1 = tvMemberJoinedNoDesc1;
    this.tvMemberJoinedNoDesc2 = tvMemberJoinedNoDesc2;
    this.tvPrice = tvPrice;
    this.tvRemainQuotaDesc = tvRemainQuotaDesc;
    this.tvTimeRemain = tvTimeRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own LinearLayout root, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ViewHolderWebuyTailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the layout params declared on the root are not
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWebuyTailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root its layout params from parent
    // without adding it.
    View root = inflater.inflate(R.layout.view_holder_webuy_tail_product_item, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWebuyTailProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the first child that
    // was not found. The order is btnAction, the two ConstraintLayouts, the three images, the two
    // LinearLayouts, and then the text views. For example, if only tvPrice were absent, the
    // message would name tvPrice, even though the texts after it are never checked.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clContainer1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      // llProduct and llTier are found among the root's descendants; the root itself, although
      // also a LinearLayout, is never matched by these lookups.
      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llTier;
      LinearLayout llTier = ViewBindings.findChildViewById(rootView, id);
      if (llTier == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails with a cast error on assignment instead
      // of returning null.
      id = R.id.tvGroupBuyPriceCaption;
      TextView tvGroupBuyPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPriceCaption == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberJoinedNo;
      TextView tvMemberJoinedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJoinedNo == null) {
        break missingId;
      }

      id = R.id.tvMemberJoinedNoDesc1;
      TextView tvMemberJoinedNoDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJoinedNoDesc1 == null) {
        break missingId;
      }

      id = R.id.tvMemberJoinedNoDesc2;
      TextView tvMemberJoinedNoDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJoinedNoDesc2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemainQuotaDesc;
      TextView tvRemainQuotaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQuotaDesc == null) {
        break missingId;
      }

      id = R.id.tvTimeRemain;
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      // All nineteen children are non-null here; the cast requires the root itself to be a
      // LinearLayout.
      return new ViewHolderWebuyTailProductItemBinding((LinearLayout) rootView, btnAction, clContainer1, clMain, ivPrice, ivThumbnail, ivTier, llProduct, llTier, tvBadge, tvBrandName, tvDiscount, tvGroupBuyPriceCaption, tvItemTypeName, tvMemberJoinedNo, tvMemberJoinedNoDesc1, tvMemberJoinedNoDesc2, tvPrice, tvRemainQuotaDesc, tvTimeRemain);
    }
    // Resolves the failing id into its resource name so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
