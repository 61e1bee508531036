/*
 * Binds a shop-item layout of fourteen required children: two constraint layouts, three
 * guidelines, five images, three text views and one DeleteLineTextView. bind searches for each id
 * in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws,
 * naming the first id not found. inflate attaches the layout to the given parent and binds that
 * parent, so getRoot returns the parent rather than a separately inflated view. Callers read the
 * views through the public final fields, which are set once in the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

/**
 * Instances come only from bind, which checks every child first, so each field is non-null once
 * the object exists.
 */
public final class ViewHolderGratusClubShopItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBgDown;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRedeemPoint;

  /**
   * Typed as DeleteLineTextView rather than TextView, so the view at R.id.tvRedeemPointRegular
   * must be that class for this field to hold it.
   */
  @NonNull
  public final DeleteLineTextView tvRedeemPointRegular;

  @NonNull
  public final TextView tvRemain;

  private ViewHolderGratusClubShopItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clTop,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivBgDown, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivIcon, @NonNull ImageView ivItem, @NonNull ImageView ivStar,
      @NonNull TextView tvDesc, @NonNull TextView tvRedeemPoint,
      @NonNull DeleteLineTextView tvRedeemPointRegular, @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.clTop = clTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivBgDown = ivBgDown;
    this.ivBgTop = ivBgTop;
    this.ivIcon = ivIcon;
    this.ivItem = ivItem;
    this.ivStar = ivStar;
    this.tvDesc = tvDesc;
    this.tvRedeemPoint = tvRedeemPoint;
    this.tvRedeemPointRegular = tvRedeemPointRegular;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubShopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // The lookups follow field order, clDown first and tvRemain last; a break at any step skips
    // all later lookups, so only the first absent view is reported, even if several are missing.
    missingId: {
      id = R.id.clDown;
      ConstraintLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivBgDown;
      ImageView ivBgDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDown == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoint;
      TextView tvRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoint == null) {
        break missingId;
      }

      // The declared type DeleteLineTextView sets the generic return type of this
      // findChildViewById call.
      id = R.id.tvRedeemPointRegular;
      DeleteLineTextView tvRedeemPointRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointRegular == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, matching the constructor's
      // NonNull parameters.
      return new ViewHolderGratusClubShopItemBinding(rootView, clDown, clTop, guidelineLeft,
          guidelineRight, guidelineTop, ivBgDown, ivBgTop, ivIcon, ivItem, ivStar, tvDesc,
          tvRedeemPoint, tvRedeemPointRegular, tvRemain);
    }
    // Example: if every view up to ivStar is found but tvDesc is not, id equals R.id.tvDesc here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it; bind then searches parent for
    // all fourteen ids.
    inflater.inflate(R.layout.view_holder_gratus_club_shop_item, parent);
    return bind(parent);
  }
}
