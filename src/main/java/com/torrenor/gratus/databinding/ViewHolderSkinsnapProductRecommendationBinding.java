/*
 * Binds a ConstraintLayout card and exposes its twenty-two required children as final fields: six
 * barriers, one plain View divider, four image views, two buttons, eight text views and a
 * DeleteLineTextView. Callers create it through either inflate overload or pass an existing view
 * to bind. bind looks up all twenty-two ids in a fixed order and returns a binding only if every
 * child is found and the root is a ConstraintLayout. Otherwise it throws, naming the first id that
 * was missing. Because nothing is optional, any change to the layout's ids must be matched here,
 * or binding fails at runtime.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

/**
 * A view binding for the layout <tt>view_holder_skinsnap_product_recommendation.xml</tt>.
 */
public final class ViewHolderSkinsnapProductRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Barriers are required just like the visible content: if the layout drops one, bind throws
   * rather than returning a partial binding.
   */
  @NonNull
  public final Barrier barrierH1;

  @NonNull
  public final Barrier barrierH2;

  @NonNull
  public final Barrier barrierV1;

  @NonNull
  public final Barrier barrierV2;

  @NonNull
  public final Barrier barrierV3;

  @NonNull
  public final Barrier barrierV4;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView description;

  /**
   * Declared as plain View, so any view class is accepted under this id.
   */
  @NonNull
  public final View dividerH1;

  @NonNull
  public final ImageView dollar;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView price;

  /**
   * Typed as the app's DeleteLineTextView, so a view of another class under this id makes bind
   * throw ClassCastException when findChildViewById's generic result is assigned.
   */
  @NonNull
  public final DeleteLineTextView productPriceBefore;

  @NonNull
  public final TextView productTags;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView secondaryDescription;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * for null.
   */
  private ViewHolderSkinsnapProductRecommendationBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierH1, @NonNull Barrier barrierH2, @NonNull Barrier barrierV1,
      @NonNull Barrier barrierV2, @NonNull Barrier barrierV3, @NonNull Barrier barrierV4,
      @NonNull TextView currency, @NonNull TextView description, @NonNull View dividerH1,
      @NonNull ImageView dollar, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView ivProduct, @NonNull Button leftButton, @NonNull TextView price,
      @NonNull DeleteLineTextView productPriceBefore, @NonNull TextView productTags,
      @NonNull TextView productTitle, @NonNull Button rightButton,
      @NonNull TextView secondaryDescription, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.root = root;
    this.barrierH1 = barrierH1;
    this.barrierH2 = barrierH2;
    this.barrierV1 = barrierV1;
    this.barrierV2 = barrierV2;
    this.barrierV3 = barrierV3;
    this.barrierV4 = barrierV4;
    this.currency = currency;
    this.description = description;
    this.dividerH1 = dividerH1;
    this.dollar = dollar;
    this.image1 = image1;
    this.image2 = image2;
    this.ivProduct = ivProduct;
    this.leftButton = leftButton;
    this.price = price;
    this.productPriceBefore = productPriceBefore;
    this.productTags = productTags;
    this.productTitle = productTitle;
    this.rightButton = rightButton;
    this.secondaryDescription = secondaryDescription;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSkinsnapProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinsnapProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new ConstraintLayout rather than the
    // parent; attaching afterwards with addView keeps that return value for bind.
    View root = inflater.inflate(R.layout.view_holder_skinsnap_product_recommendation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinsnapProductRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names the view that was not found.
    missingId: {
      id = R.id.barrierH1;
      Barrier barrierH1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierH1 == null) {
        break missingId;
      }

      id = R.id.barrierH2;
      Barrier barrierH2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierH2 == null) {
        break missingId;
      }

      id = R.id.barrierV1;
      Barrier barrierV1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierV1 == null) {
        break missingId;
      }

      id = R.id.barrierV2;
      Barrier barrierV2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierV2 == null) {
        break missingId;
      }

      id = R.id.barrierV3;
      Barrier barrierV3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierV3 == null) {
        break missingId;
      }

      id = R.id.barrierV4;
      Barrier barrierV4 = ViewBindings.findChildViewById(rootView, id);
      if (barrierV4 == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Example: if barrierH1 through description are all found but dividerH1 is absent, the break
      // happens right after id was set to R.id.dividerH1, the remaining thirteen lookups are
      // skipped, and only that name is reported.
      id = R.id.dividerH1;
      View dividerH1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerH1 == null) {
        break missingId;
      }

      id = R.id.dollar;
      ImageView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productPriceBefore;
      DeleteLineTextView productPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBefore == null) {
        break missingId;
      }

      id = R.id.productTags;
      TextView productTags = ViewBindings.findChildViewById(rootView, id);
      if (productTags == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.secondaryDescription;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is checked only after all children are found, so a wrong root type shows as
      // ClassCastException, not as the missing-view message; the arguments must stay in the
      // constructor's parameter order.
      return new ViewHolderSkinsnapProductRecommendationBinding((ConstraintLayout) rootView,
          barrierH1, barrierH2, barrierV1, barrierV2, barrierV3, barrierV4, currency, description,
          dividerH1, dollar, image1, image2, ivProduct, leftButton, price, productPriceBefore,
          productTags, productTitle, rightButton, secondaryDescription, subTitle, title);
    }
    // getResourceName returns the package:type/entry form of the id, and that string is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
