/*
 * Binds a ConstraintLayout item layout to twelve typed child references, among them a nested
 * ConstraintLayout, a Spinner, a ScrollView, a LinearLayout, a DeleteLineTextView and a plain
 * View. inflate builds the layout and passes its root to bind, which resolves the children one at
 * a time in field order and builds the instance only once all twelve exist. A missing child makes
 * bind throw a NullPointerException naming the first absent ID, so none of the public fields is
 * null on a returned binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ViewHolderBrandItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ScrollView svIcons;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvItemType;

  /**
   * Declared as DeleteLineTextView, so the view carrying the tvPrice ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DeleteLineTextView tvPrice;

  /**
   * Declared as a plain View, so a view of any class carrying the vSize ID satisfies bind.
   */
  @NonNull
  public final View vSize;

  private ViewHolderBrandItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddToCart, @NonNull ConstraintLayout clSize,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivFav, @NonNull ImageView ivItemType,
      @NonNull LinearLayout llIcons, @NonNull Spinner spinner, @NonNull ScrollView svIcons,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvItemType,
      @NonNull DeleteLineTextView tvPrice, @NonNull View vSize) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clSize = clSize;
    this.ivArrowDown = ivArrowDown;
    this.ivFav = ivFav;
    this.ivItemType = ivItemType;
    this.llIcons = llIcons;
    this.spinner = spinner;
    this.svIcons = svIcons;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvItemType = tvItemType;
    this.tvPrice = tvPrice;
    this.vSize = vSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added separately, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.view_holder_brand_item_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandItemTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    // The order matters only for the error. When several children are missing, the message names
    // the earliest in this sequence; for example, ivFav is reported rather than spinner if both
    // are absent.
    missingId: {
      id = R.id.btnAddToCart;
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Assigning the generic result to Spinner makes Java check the type at this assignment, so a
      // view of another class under this ID throws ClassCastException rather than breaking out.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.svIcons;
      ScrollView svIcons = ViewBindings.findChildViewById(rootView, id);
      if (svIcons == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // The same implicit check applies to DeleteLineTextView: a plain TextView with the tvPrice
      // ID fails here with ClassCastException.
      DeleteLineTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vSize;
      // Because the target type is View, this lookup can fail only by the ID being absent, never
      // by a class mismatch.
      View vSize = ViewBindings.findChildViewById(rootView, id);
      if (vSize == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after every child lookup has succeeded; a root
      // of another class throws ClassCastException.
      return new ViewHolderBrandItemTypeBinding((ConstraintLayout) rootView, btnAddToCart, clSize,
          ivArrowDown, ivFav, ivItemType, llIcons, spinner, svIcons, tvDiscountedPrice, tvItemType,
          tvPrice, vSize);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if the first
    // nine children are found but tvItemType is not, the message ends in id/tvItemType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
