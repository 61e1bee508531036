/*
 * Holds typed references to the views of the fragment_smart_planner_detail layout, whose outermost
 * view must be a FrameLayout. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind directly on a view tree they already have.
 * bind looks up every required child by id in a fixed order and wraps the retryView child in a
 * ViewRetryBinding. It builds the instance only after all lookups succeed, and throws before any
 * object exists if one fails, so every public field of a constructed binding is non-null. The
 * fields are final and set once, so the binding never queries the tree again.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSmartPlannerDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is not looked up by id but passed into bind and cast, and it
   * is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final HorizontalScrollView hsvTreatmentTags;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCrossSellTreatments;

  @NonNull
  public final LinearLayout llTreatmentDetail;

  @NonNull
  public final LinearLayout llTreatmentTabs;

  @NonNull
  public final LinearLayout llTreatmentTags;

  @NonNull
  public final LinearLayout llTreatments;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding that ViewRetryBinding.bind returned for the child with id retryView, rather
   * than that child view itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandRemark;

  @NonNull
  public final TextView tvNoBrandMessage;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTabContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentSmartPlannerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull HorizontalScrollView hsvTreatmentTags,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCrossSellTreatments,
      @NonNull LinearLayout llTreatmentDetail, @NonNull LinearLayout llTreatmentTabs,
      @NonNull LinearLayout llTreatmentTags, @NonNull LinearLayout llTreatments,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView svContainer, @NonNull TextView tvBrand, @NonNull TextView tvBrandRemark,
      @NonNull TextView tvNoBrandMessage, @NonNull TextView tvProceed,
      @NonNull TextView tvTabContent) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.hsvTreatmentTags = hsvTreatmentTags;
    this.llContainer = llContainer;
    this.llCrossSellTreatments = llCrossSellTreatments;
    this.llTreatmentDetail = llTreatmentDetail;
    this.llTreatmentTabs = llTreatmentTabs;
    this.llTreatmentTags = llTreatmentTags;
    this.llTreatments = llTreatments;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.svContainer = svContainer;
    this.tvBrand = tvBrand;
    this.tvBrandRemark = tvBrandRemark;
    this.tvNoBrandMessage = tvNoBrandMessage;
    this.tvProceed = tvProceed;
    this.tvTabContent = tvTabContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentSmartPlannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params can be resolved against it,
   * always with attachToRoot false, then adds the view itself when asked; parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSmartPlannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_planner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent, and it stays added.
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id in the order below, so when several are missing
   * the message names the earliest, e.g. blockingLayer before tvTabContent. A view found under an
   * id but of another class fails its typed assignment with ClassCastException instead of taking
   * the missing-id path.
   */
  @NonNull
  public static FragmentSmartPlannerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.hsvTreatmentTags;
      HorizontalScrollView hsvTreatmentTags = ViewBindings.findChildViewById(rootView, id);
      if (hsvTreatmentTags == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCrossSellTreatments;
      LinearLayout llCrossSellTreatments = ViewBindings.findChildViewById(rootView, id);
      if (llCrossSellTreatments == null) {
        break missingId;
      }

      id = R.id.llTreatmentDetail;
      LinearLayout llTreatmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentDetail == null) {
        break missingId;
      }

      id = R.id.llTreatmentTabs;
      LinearLayout llTreatmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentTabs == null) {
        break missingId;
      }

      id = R.id.llTreatmentTags;
      LinearLayout llTreatmentTags = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentTags == null) {
        break missingId;
      }

      id = R.id.llTreatments;
      LinearLayout llTreatments = ViewBindings.findChildViewById(rootView, id);
      if (llTreatments == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Fetched as a plain View because it is handed to ViewRetryBinding.bind rather than stored
      // directly.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before svContainer and the text views are checked, so any exception from this call
      // surfaces ahead of a later missing id.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandRemark;
      TextView tvBrandRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRemark == null) {
        break missingId;
      }

      id = R.id.tvNoBrandMessage;
      TextView tvNoBrandMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBrandMessage == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTabContent;
      TextView tvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContent == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a FrameLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentSmartPlannerDetailBinding((FrameLayout) rootView, blockingLayer,
          hsvTreatmentTags, llContainer, llCrossSellTreatments, llTreatmentDetail, llTreatmentTabs,
          llTreatmentTags, llTreatments, progressBar, binding_retryView, svContainer, tvBrand,
          tvBrandRemark, tvNoBrandMessage, tvProceed, tvTabContent);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // yields the full name, e.g. com.torrenor.gratus:id/tvBrand when tvBrand is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
