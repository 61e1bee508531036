/*
 * Wraps the fragment_brand_treatment layout in an object whose public final fields hold its
 * seventeen required child views, with the FrameLayout root kept private behind getRoot. Callers
 * can use either inflate overload or hand an already inflated root to bind, and both paths end in
 * bind, the one place that resolves the ids and calls the private constructor. bind looks the
 * views up in a fixed order and stops at the first absent one, throwing a NullPointerException
 * named after that id, so every looked-up view is checked non-null before a binding exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentBrandTreatmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clYoutube;

  @NonNull
  public final ImageView ivLeadInBanner;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llBrandContent;

  @NonNull
  public final LinearLayout llLeadIn;

  @NonNull
  public final LinearLayout llLeadInAdv;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSlider;

  @NonNull
  public final LinearLayout llSliderContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding for the included retry layout, built by ViewRetryBinding.bind from the view
   * found under R.id.retryView, so its children are reached through this object rather than by id.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final TextView tvLeadInDetail;

  @NonNull
  public final TextView tvLeadInTitle;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null; the assignments store the references as given.
   */
  private FragmentBrandTreatmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clYoutube, @NonNull ImageView ivLeadInBanner,
      @NonNull ImageView ivYoutube, @NonNull LinearLayout llArticle, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llBrandContent, @NonNull LinearLayout llLeadIn,
      @NonNull LinearLayout llLeadInAdv, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSlider, @NonNull LinearLayout llSliderContent,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull RecyclerView rvArticleContent, @NonNull TextView tvLeadInDetail,
      @NonNull TextView tvLeadInTitle, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.clYoutube = clYoutube;
    this.ivLeadInBanner = ivLeadInBanner;
    this.ivYoutube = ivYoutube;
    this.llArticle = llArticle;
    this.llBrand = llBrand;
    this.llBrandContent = llBrandContent;
    this.llLeadIn = llLeadIn;
    this.llLeadInAdv = llLeadInAdv;
    this.llRemark = llRemark;
    this.llSlider = llSlider;
    this.llSliderContent = llSliderContent;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.rvArticleContent = rvArticleContent;
    this.tvLeadInDetail = tvLeadInDetail;
    this.tvLeadInTitle = tvLeadInTitle;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and is left detached for the caller to add.
   */
  @NonNull
  public static FragmentBrandTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that fit it, while
    // attachToRoot stays false so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_brand_treatment, parent, false);
    // The root is added by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root, since the cast at the constructor call throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static FragmentBrandTreatmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id on the
    // first view that came back null, while a full pass returns from inside and never reaches the
    // code after the block.
    missingId: {
      id = R.id.clYoutube;
      // The generic result is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException here instead of breaking out.
      ConstraintLayout clYoutube = ViewBindings.findChildViewById(rootView, id);
      if (clYoutube == null) {
        break missingId;
      }

      id = R.id.ivLeadInBanner;
      ImageView ivLeadInBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadInBanner == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llBrandContent;
      LinearLayout llBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (llBrandContent == null) {
        break missingId;
      }

      id = R.id.llLeadIn;
      LinearLayout llLeadIn = ViewBindings.findChildViewById(rootView, id);
      if (llLeadIn == null) {
        break missingId;
      }

      id = R.id.llLeadInAdv;
      LinearLayout llLeadInAdv = ViewBindings.findChildViewById(rootView, id);
      if (llLeadInAdv == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llSlider;
      LinearLayout llSlider = ViewBindings.findChildViewById(rootView, id);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.llSliderContent;
      LinearLayout llSliderContent = ViewBindings.findChildViewById(rootView, id);
      if (llSliderContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before rvArticleContent and the three TextViews are checked, so the nested binding is
      // already built when a later lookup fails and is then discarded with the rest.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.rvArticleContent;
      RecyclerView rvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleContent == null) {
        break missingId;
      }

      id = R.id.tvLeadInDetail;
      TextView tvLeadInDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadInDetail == null) {
        break missingId;
      }

      id = R.id.tvLeadInTitle;
      TextView tvLeadInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadInTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new FragmentBrandTreatmentBinding((FrameLayout) rootView, clYoutube, ivLeadInBanner,
          ivYoutube, llArticle, llBrand, llBrandContent, llLeadIn, llLeadInAdv, llRemark, llSlider,
          llSliderContent, progressBar, binding_retryView, rvArticleContent, tvLeadInDetail,
          tvLeadInTitle, tvRemark);
    }
    // Worked case: if clYoutube is found but ivLeadInBanner is not, id is R.id.ivLeadInBanner,
    // getResourceName returns it as package:id/ivLeadInBanner, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
