/*
 * Wraps the group-buy cart product row layout in an object with nine typed child references: two
 * guidelines, one product image and six text views. bind resolves each id under a root in order
 * and throws with the resource name of the first one missing. inflate places the layout into a
 * given parent and binds against that parent. References are set once and never change.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupBuyCartProductBinding implements ViewBinding {
  /**
   * Root the lookups ran against, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Two text views keep the layout's numeric id names; bind resolves them by those ids, so rename
   * them only together with the layout.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvShortDesc;

  /**
   * Private, with positional arguments matching bind's final call; the six TextView parameters
   * share a type, so a slip in order would compile yet swap, for example, tvGroupBuyPrice and
   * tvRegularPrice.
   */
  private ViewHolderGroupBuyCartProductBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivProduct,
      @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvName, @NonNull TextView tvRegularPrice,
      @NonNull TextView tvShortDesc) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivProduct = ivProduct;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvName = tvName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvShortDesc = tvShortDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyCartProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // id tracks the current lookup so the code after the block knows which child was absent.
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

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyPrice;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvShortDesc;
      TextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ViewHolderGroupBuyCartProductBinding(rootView, guideline1, guideline2, ivProduct,
          textView12, textView14, tvGroupBuyPrice, tvName, tvRegularPrice, tvShortDesc);
    }
    // getResourceName gives the qualified name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGroupBuyCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation does not block null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflates into parent with attachment, so the new children land in parent and bind searches
    // parent rather than a separate root.
    inflater.inflate(R.layout.view_holder_group_buy_cart_product, parent);
    return bind(parent);
  }
}
