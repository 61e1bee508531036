/*
 * Binds the one-click purchase item layout under a ConstraintLayout root: two Buttons, a CardView,
 * four nested ConstraintLayouts, two ImageViews and five TextViews. inflate creates the row
 * detached from any parent, optionally attaches it, and hands it to bind. bind resolves the
 * fourteen child views by id in alphabetical field order and casts the root. One missing id aborts
 * the whole bind with an exception naming that id, so the private constructor is reached only once
 * every view has been found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderOneClickPurchaseItemBinding implements ViewBinding {
  /**
   * rootView is whatever view bind received, while clRoot is looked up by id beneath it; they are
   * separate fields and getRoot returns only this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so bind is the only way to build a holder; the parameter order matches both the field
   * order and the argument list bind passes.
   */
  private ViewHolderOneClickPurchaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyNow, @NonNull Button btnSubscribe, @NonNull CardView cardView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer2,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItem, @NonNull TextView tvDiscountAmount, @NonNull TextView tvMore,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnSubscribe = btnSubscribe;
    this.cardView = cardView;
    this.clContainer1 = clContainer1;
    this.clContainer2 = clContainer2;
    this.clDown = clDown;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivItem = ivItem;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOneClickPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the row's root
    // starts with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOneClickPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent, if given, only shapes the layout params; attaching is
    // deferred to the explicit addView so that bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.view_holder_one_click_purchase_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOneClickPurchaseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides what is reported: if both ivIcon and tvQty are absent, the break
    // happens at ivIcon, the eighth of fourteen lookups, and tvQty is never checked.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clContainer1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.clContainer2;
      ConstraintLayout clContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.clDown;
      ConstraintLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      // clRoot is fetched as a child like the other containers; it is not the root view handed to
      // bind.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewHolderOneClickPurchaseItemBinding((ConstraintLayout) rootView, btnBuyNow,
          btnSubscribe, cardView, clContainer1, clContainer2, clDown, clRoot, ivIcon, ivItem,
          tvDiscountAmount, tvMore, tvPrice, tvProduct, tvQty);
    }
    // id still holds the lookup that failed, so its resource name, rather than the last id in the
    // list, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
