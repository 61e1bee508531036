/*
 * Holds typed references to the nineteen named child views of the cart product row layout, so
 * callers can read and update them without repeated lookups. inflate puts the layout's views
 * inside a caller-supplied parent and then binds against that parent, while bind can be called on
 * any view that is already inflated. bind resolves every id in a fixed order and throws a
 * NullPointerException for the first one it cannot find. The private constructor runs only after
 * all lookups succeed, so every public field is non-null once an instance exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding for the {@code R.layout.view_holder_cart_product} layout file.
 */
public final class ViewHolderCartProductBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent group rather than a
   * view created from the layout, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as HtmlTextView, so if the view under this id is a plain TextView, the assignment in
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final HtmlTextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberPointSubtotal;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyColon;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemarkExpiry;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnitPriceDiscounted;

  /**
   * Held as a plain View, so any widget carrying this id satisfies the lookup and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it passes each argument only after checking that
   * argument for null.
   */
  private ViewHolderCartProductBinding(@NonNull View rootView, @NonNull ImageButton btnMinus,
                                       @NonNull ImageButton btnPlus, @NonNull Guideline guideline1,
                                       @NonNull Guideline guideline2, @NonNull ImageView ivProduct,
                                       @NonNull TextView textView37, @NonNull TextView tvBrandName,
                                       @NonNull TextView tvDelete,
                                       @NonNull HtmlTextView tvItemTypeName,
                                       @NonNull TextView tvMemberPointSubtotal,
                                       @NonNull TextView tvModify, @NonNull TextView tvQty,
                                       @NonNull TextView tvQtyColon, @NonNull TextView tvQtyTitle,
                                       @NonNull TextView tvQuantity,
                                       @NonNull TextView tvRemarkExpiry,
                                       @NonNull TextView tvRemarks,
                                       @NonNull TextView tvUnitPriceDiscounted, @NonNull View view) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivProduct = ivProduct;
    this.textView37 = textView37;
    this.tvBrandName = tvBrandName;
    this.tvDelete = tvDelete;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvModify = tvModify;
    this.tvQty = tvQty;
    this.tvQtyColon = tvQtyColon;
    this.tvQtyTitle = tvQtyTitle;
    this.tvQuantity = tvQuantity;
    this.tvRemarkExpiry = tvRemarkExpiry;
    this.tvRemarks = tvRemarks;
    this.tvUnitPriceDiscounted = tvUnitPriceDiscounted;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views end up as children of parent, and parent itself becomes the binding's root,
   * so the returned fields all live inside the group the caller supplied.
   */
  @NonNull
  public static ViewHolderCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are attached to it and it is the view that bind
    // searches; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept because, when a root is supplied, this two-argument overload
    // attaches the inflated views and returns that same root, which is already in hand.
    inflater.inflate(R.layout.view_holder_cart_product, parent);
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById returns null, rather than throwing, when no view under rootView
   * has the id, which is why each result below is null-checked.
   */
  @NonNull
  public static ViewHolderCartProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the labeled block with id still holding the id whose lookup just failed,
    // skipping the constructor call and falling through to the error path.
    missingId: {
      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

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

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      HtmlTextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberPointSubtotal;
      TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointSubtotal == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQtyColon;
      TextView tvQtyColon = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyColon == null) {
        break missingId;
      }

      id = R.id.tvQtyTitle;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemarkExpiry;
      TextView tvRemarkExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkExpiry == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceDiscounted;
      TextView tvUnitPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceDiscounted == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ViewHolderCartProductBinding(rootView, btnMinus, btnPlus, guideline1, guideline2,
          ivProduct, textView37, tvBrandName, tvDelete, tvItemTypeName, tvMemberPointSubtotal,
          tvModify, tvQty, tvQtyColon, tvQtyTitle, tvQuantity, tvRemarkExpiry, tvRemarks,
          tvUnitPriceDiscounted, view);
    }
    // Example: if tvDelete is absent, id equals R.id.tvDelete here, getResourceName yields a name
    // ending in ":id/tvDelete", and the exception message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
