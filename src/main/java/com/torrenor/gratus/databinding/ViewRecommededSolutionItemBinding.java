/*
 * Binds the recommended-solution card layout and exposes its icon, product image, title row, price
 * row and text views as typed fields. The inflate overloads create the tree from the layout
 * resource and hand it to bind. Bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. The root card is held twice:
 * as the private value getRoot returns and as the public llContainer field, which is the same
 * object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DiagonalLineTextView;

public final class ViewRecommededSolutionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llCardTitle;

  /**
   * Not a child lookup: bind assigns the root card itself here, so changing this view also changes
   * what getRoot returns.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final LinearLayout llRightPrice;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Typed as DiagonalLineTextView, so the view under this id must be that class or a subclass.
   * Otherwise the typed assignment in bind fails with ClassCastException at lookup time, not later
   * at use.
   */
  @NonNull
  public final DiagonalLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPackingName;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewRecommededSolutionItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llCardTitle,
      @NonNull CardView llContainer, @NonNull LinearLayout llRightPrice,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDesc, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvLearnMore, @NonNull DiagonalLineTextView tvOriginalPrice,
      @NonNull TextView tvPackingName, @NonNull TextView tvPurchase, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivProductImage = ivProductImage;
    this.llCardTitle = llCardTitle;
    this.llContainer = llContainer;
    this.llRightPrice = llRightPrice;
    this.tvCardTitle = tvCardTitle;
    this.tvDesc = tvDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLearnMore = tvLearnMore;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackingName = tvPackingName;
    this.tvPurchase = tvPurchase;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so when several views are missing the message names the earliest
   * one. For example, with both tvDesc and tvTitle absent, tvDesc's id is reported. Each typed
   * local also casts what it finds, so a child of the wrong class throws ClassCastException
   * instead of the NullPointerException below.
   */
  @NonNull
  public static ViewRecommededSolutionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llCardTitle;
      LinearLayout llCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCardTitle == null) {
        break missingId;
      }

      // There is no lookup or null check for this field. The root is cast directly, and this
      // happens after the first three children are found. So a missing ivIcon is reported before a
      // root of the wrong class would be.
      CardView llContainer = (CardView) rootView;

      id = R.id.llRightPrice;
      LinearLayout llRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRightPrice == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DiagonalLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackingName;
      TextView tvPackingName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingName == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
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

      return new ViewRecommededSolutionItemBinding((CardView) rootView, ivIcon, ivProductImage,
          llCardTitle, llContainer, llRightPrice, tvCardTitle, tvDesc, tvDiscountPrice, tvLearnMore,
          tvOriginalPrice, tvPackingName, tvPurchase, tvSubTitle, tvTitle);
    }
    // This point is reached only through a break, with id still holding the value assigned just
    // before the failed lookup. getResourceName turns that number into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRecommededSolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommededSolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below, and a
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_recommeded_solution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
