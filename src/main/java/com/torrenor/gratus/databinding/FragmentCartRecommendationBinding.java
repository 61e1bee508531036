/*
 * Wraps the fragment_cart_recommendation layout in an immutable holder of typed references to its
 * twenty child views, so callers read fields instead of looking views up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required id in a fixed
 * order and either constructs the holder or throws, naming the first id it could not find. getRoot
 * returns the same ConstraintLayout that bind received, so a caller can attach or set it as a
 * fragment's content view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentCartRecommendationBinding implements ViewBinding {
  /**
   * Outer layout of the tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself. It is still
   * required, so a layout without it fails in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View btnLearnMore;

  /**
   * Guideline is a ConstraintLayout positioning helper, and bind requires it to be present like
   * every visible child.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView scrollView;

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
  public final PredefinedWebView wvContent;

  /**
   * Private, so instances come only from bind, after it has checked that every argument was found.
   */
  private FragmentCartRecommendationBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull TextView btnAction, @NonNull ImageView btnClose, @NonNull View btnLearnMore,
      @NonNull Guideline guideline21, @NonNull ImageView ivFeature, @NonNull ImageView ivLearnMore,
      @NonNull ImageView ivProduct, @NonNull ProgressBar pbLoading, @NonNull ScrollView scrollView,
      @NonNull TextView tvBrandName, @NonNull TextView tvItemTypeName, @NonNull TextView tvLearnMore,
      @NonNull TextView tvMemberPointSubtotal, @NonNull TextView tvOr, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull PredefinedWebView wvContent) {
    this.root = root;
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnLearnMore = btnLearnMore;
    this.guideline21 = guideline21;
    this.ivFeature = ivFeature;
    this.ivLearnMore = ivLearnMore;
    this.ivProduct = ivProduct;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvLearnMore = tvLearnMore;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvOr = tvOr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so XML layout parameters on the root are not applied and nothing is
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCartRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's own root rather than the parent.
    // The parent, when given, is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_cart_recommendation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartRecommendationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the throw below. When
    // that happens, id still holds the lookup that failed.
    missingId: {
      id = R.id.barrier;
      // Each id is searched among the descendants of rootView. The order of checks decides the
      // message: if both tvTag1 and wvContent were absent, the error would name tvTag1, because
      // its check runs first.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.ivFeature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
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

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.wvContent;
      PredefinedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException, not with the missing-view exception.
      return new FragmentCartRecommendationBinding((ConstraintLayout) rootView, barrier, btnAction,
          btnClose, btnLearnMore, guideline21, ivFeature, ivLearnMore, ivProduct, pbLoading,
          scrollView, tvBrandName, tvItemTypeName, tvLearnMore, tvMemberPointSubtotal, tvOr,
          tvOriginalPrice, tvPrice, tvTag1, tvTag2, wvContent);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing tvPrice is
    // reported with a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned. Any absent child ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
