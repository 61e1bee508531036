/*
 * Binds the views of the group-buy item layout to typed fields, so callers can reach them without
 * doing their own lookups. bind takes a view tree that already exists and looks up each required
 * child by id in a fixed order. When every child is present, bind passes them all to the private
 * constructor. The first absent child stops the search and becomes a NullPointerException that
 * names that id. inflate adds the layout's views straight into the given parent and then binds the
 * parent itself, so the parent is the root that getRoot later returns.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root view through
 * getRoot.
 */
public final class ViewHolderCommunityGroupBuyBinding implements ViewBinding {
  /**
   * The view the lookups were run under; for a binding made by inflate, this is the caller's
   * parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers; they are found and kept like the other
   * views, and a missing one fails bind just as a missing text or image view does.
   */
  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier12;

  @NonNull
  public final Barrier barrier21;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivFlashOffer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDetail;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberPointSubtotal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor itself only copies references.
   */
  private ViewHolderCommunityGroupBuyBinding(@NonNull View rootView, @NonNull Barrier barrier11,
      @NonNull Barrier barrier12, @NonNull Barrier barrier21, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView ivFlashOffer, @NonNull ImageView ivProduct,
      @NonNull ImageView ivProductDetail, @NonNull TextView textView38,
      @NonNull TextView tvBrandName, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvMemberPointSubtotal, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvProductDetail, @NonNull TextView tvQuantity,
      @NonNull TextView tvRemark, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.barrier11 = barrier11;
    this.barrier12 = barrier12;
    this.barrier21 = barrier21;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivFlashOffer = ivFlashOffer;
    this.ivProduct = ivProduct;
    this.ivProductDetail = ivProductDetail;
    this.textView38 = textView38;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductDetail = tvProductDetail;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast rather than returning a partly filled binding: all eighteen children must exist
   * under rootView. The type of each lookup is inferred from its assignment, so a view of an
   * unrelated class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static ViewHolderCommunityGroupBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Labeled block: any break jumps past the return to the error lines below, with id still
    // holding the id whose lookup failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported; for example, with barrier21 and tvTimer both absent, id is left at
      // R.id.barrier21 and tvTimer is never searched.
      id = R.id.barrier11;
      Barrier barrier11 = ViewBindings.findChildViewById(rootView, id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.barrier12;
      Barrier barrier12 = ViewBindings.findChildViewById(rootView, id);
      if (barrier12 == null) {
        break missingId;
      }

      id = R.id.barrier21;
      Barrier barrier21 = ViewBindings.findChildViewById(rootView, id);
      if (barrier21 == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivFlashOffer;
      ImageView ivFlashOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashOffer == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivProductDetail;
      ImageView ivProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetail == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberPointSubtotal;
      TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointSubtotal == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDetail;
      TextView tvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetail == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every constructor argument is
      // set.
      return new ViewHolderCommunityGroupBuyBinding(rootView, barrier11, barrier12, barrier21,
          btnLeft, btnRight, ivFlashOffer, ivProduct, ivProductDetail, textView38, tvBrandName,
          tvItemTypeName, tvMemberPointSubtotal, tvOriginalPrice, tvPrice, tvProductDetail,
          tvQuantity, tvRemark, tvTimer);
    }
    // Turns the failing numeric id back into its full resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree about which ids exist,
    // not that the caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Takes no attachToParent flag: the layout is always added to parent, and the returned binding's
   * root is parent.
   */
  @NonNull
  public static ViewHolderCommunityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, because the @NonNull annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the return value is ignored because it is parent again.
    inflater.inflate(R.layout.view_holder_community_group_buy, parent);
    // Binding parent makes the lookups search the parent's whole subtree, so if parent already
    // held a view with one of these ids, that earlier view may be found instead of the new one.
    return bind(parent);
  }
}
