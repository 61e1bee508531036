/*
 * Binds the cart recommendation card layout, whose root is itself a MaterialCardView, to typed
 * fields for that root and its twenty-one named child views. The inflate overloads create the
 * layout, optionally add it to a parent, and pass the new card to bind; bind can also be called
 * directly on an existing view. bind looks up each child in a fixed order, throwing a
 * NullPointerException for the first missing id, and casts the root to MaterialCardView. The
 * private constructor therefore only ever receives non-null views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding for the {@code R.layout.view_holder_cart_recommendation} layout file.
 */
public final class ViewHolderCartRecommendationBinding implements ViewBinding {
  /**
   * Same object as materialCardView; getRoot returns it with the card type, so callers need no
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LinearLayout bottomBirthday;

  @NonNull
  public final Button btnAddToCart;

  /**
   * Declared as a plain View, so whatever widget carries this id is accepted without a type check.
   */
  @NonNull
  public final View btnLearnMore;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final HtmlTextView htvDescription;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivTimer;

  /**
   * Not a child view: bind fills it with the root itself, so it always refers to the same card as
   * rootView.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout topBirthday;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMemberPointSubtotal;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTimer;

  private ViewHolderCartRecommendationBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull LinearLayout bottomBirthday,
      @NonNull Button btnAddToCart, @NonNull View btnLearnMore, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull HtmlTextView htvDescription,
      @NonNull ImageView ivLearnMore, @NonNull ImageView ivProduct, @NonNull ImageView ivTimer,
      @NonNull MaterialCardView materialCardView, @NonNull LinearLayout topBirthday,
      @NonNull TextView tvBrandName, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvLearnMore, @NonNull TextView tvMemberPointSubtotal,
      @NonNull TextView tvOr, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.bottomBirthday = bottomBirthday;
    this.btnAddToCart = btnAddToCart;
    this.btnLearnMore = btnLearnMore;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.htvDescription = htvDescription;
    this.ivLearnMore = ivLearnMore;
    this.ivProduct = ivProduct;
    this.ivTimer = ivTimer;
    this.materialCardView = materialCardView;
    this.topBirthday = topBirthday;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvLearnMore = tvLearnMore;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvOr = tvOr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no LayoutParams for the card from the layout's root
   * attributes until something later adds it to a parent.
   */
  @NonNull
  public static ViewHolderCartRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is done through
   * parent.addView.
   */
  @NonNull
  public static ViewHolderCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the inflated card; passing true would make the call return parent, and bind would
    // then search and cast the wrong root.
    View root = inflater.inflate(R.layout.view_holder_cart_recommendation, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the view handed to bind is still the card and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null when no view under rootView has the id, and the
   * generic result is cast at each assignment, so a view of the wrong widget type fails with
   * ClassCastException.
   */
  @NonNull
  public static ViewHolderCartRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break jumps to the error path below with id left at the id whose lookup just failed.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.bottomBirthday;
      LinearLayout bottomBirthday = ViewBindings.findChildViewById(rootView, id);
      if (bottomBirthday == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      View btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.htvDescription;
      HtmlTextView htvDescription = ViewBindings.findChildViewById(rootView, id);
      if (htvDescription == null) {
        break missingId;
      }

      id = R.id.ivLearnMore;
      ImageView ivLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnMore == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // Takes the root as the card with no lookup and without touching id; a root of any other
      // type throws ClassCastException here, not the missing-view error.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.topBirthday;
      LinearLayout topBirthday = ViewBindings.findChildViewById(rootView, id);
      if (topBirthday == null) {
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

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMemberPointSubtotal;
      TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointSubtotal == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups succeed; rootView is passed twice, once as
      // the root and once as materialCardView.
      return new ViewHolderCartRecommendationBinding((MaterialCardView) rootView, barrier1,
          bottomBirthday, btnAddToCart, btnLearnMore, guideline21, guideline22, htvDescription,
          ivLearnMore, ivProduct, ivTimer, materialCardView, topBirthday, tvBrandName,
          tvItemTypeName, tvLearnMore, tvMemberPointSubtotal, tvOr, tvOriginalPrice, tvPrice,
          tvTag1, tvTag2, tvTimer);
    }
    // For instance, a layout without tvOr leaves id at R.id.tvOr, so the message is "Missing
    // required view with ID: " followed by that id's full resource name, which ends in ":id/tvOr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
