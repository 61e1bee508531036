/*
 * Binds the treatment list item layout rooted at a LinearLayout and exposes twelve child views:
 * ivMain, ivLeft and ivRight with the frames flLeft and flRight, the llTags row, five TextViews
 * and a HorizontalLineTextView. Callers either use an inflate overload or call bind on an existing
 * root. bind resolves all twelve children and then either returns a binding with every field set
 * or throws a NullPointerException naming the first absent id. No field is ever left null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.HorizontalLineTextView;

public final class ViewTreatmentListItemBinding implements ViewBinding {
  /**
   * The private root, which is the same view the caller inflated or passed to bind; getRoot
   * exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDiscountedPrice;

  /**
   * Declared with the project's own view type, so the layout's view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final HorizontalLineTextView tvOriginalPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewTreatmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMain, @NonNull ImageView ivRight, @NonNull LinearLayout llTags,
      @NonNull TextView tvAction, @NonNull TextView tvBrandTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDiscountedPrice,
      @NonNull HorizontalLineTextView tvOriginalPrice) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivLeft = ivLeft;
    this.ivMain = ivMain;
    this.ivRight = ivRight;
    this.llTags = llTags;
    this.tvAction = tvAction;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches among the root's descendants, so each id here must belong to a
      // child; a match on the root's own id is never returned.
      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      // The generic lookup's result is assigned to HorizontalLineTextView here, so a view of
      // another type under this id fails with ClassCastException, not the missing-view error.
      HorizontalLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all twelve lookups, so a missing child is reported
      // before a wrong root type.
      return new ViewTreatmentListItemBinding((LinearLayout) rootView, flLeft, flRight, ivLeft,
          ivMain, ivRight, llTags, tvAction, tvBrandTitle, tvDetail, tvDetailTitle,
          tvDiscountedPrice, tvOriginalPrice);
    }
    // id still holds the value set just before the failed lookup. For example, a missing tvAction
    // yields a message ending in its resource name, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. Attaching happens
    // below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_treatment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
