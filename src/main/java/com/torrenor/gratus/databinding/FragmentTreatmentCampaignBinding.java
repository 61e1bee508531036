/*
 * Gives typed access to the thirteen required child views of the fragment_treatment_campaign
 * layout and its FrameLayout root. The inflate overloads build the view tree and pass it to bind.
 * Bind looks up each child by ID in field order, wraps the retry child in a nested
 * ViewRetryBinding, and only then calls the private constructor. An instance is either complete or
 * never made, because the first absent child ends bind with a NullPointerException that names its
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentTreatmentCampaignBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. Bind fills it by casting the view it was given, so a
   * root that is not a FrameLayout fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final ImageView ivCampaignTreatment;

  @NonNull
  public final ImageView ivProductHeader;

  @NonNull
  public final ImageView ivTreatmentParts;

  @NonNull
  public final LinearLayout llCampaignTreatment;

  @NonNull
  public final LinearLayout llTreatmentParts;

  @NonNull
  public final LinearLayout llTreatmentPartsContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding built from the view found under retryView, not the view itself, so
   * that layout's own children are reached through it.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentSubTitle;

  @NonNull
  public final TextView tvTreatmentTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field holds a
   * view that bind has already checked for null.
   */
  private FragmentTreatmentCampaignBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull ImageView ivCampaignTreatment,
      @NonNull ImageView ivProductHeader, @NonNull ImageView ivTreatmentParts,
      @NonNull LinearLayout llCampaignTreatment, @NonNull LinearLayout llTreatmentParts,
      @NonNull LinearLayout llTreatmentPartsContainer, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvDetail, @NonNull TextView tvTitle,
      @NonNull TextView tvTreatmentSubTitle, @NonNull TextView tvTreatmentTitle) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.ivCampaignTreatment = ivCampaignTreatment;
    this.ivProductHeader = ivProductHeader;
    this.ivTreatmentParts = ivTreatmentParts;
    this.llCampaignTreatment = llCampaignTreatment;
    this.llTreatmentParts = llTreatmentParts;
    this.llTreatmentPartsContainer = llTreatmentPartsContainer;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTreatmentSubTitle = tvTreatmentSubTitle;
    this.tvTreatmentTitle = tvTreatmentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false and is done by hand below,
    // because inflating with attach set returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_treatment_campaign, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCampaignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below needs.
    int id;
    // Each lookup stores its ID before searching and breaks out on null. If blockingLayer and
    // tvTitle are both absent, id stays R.id.blockingLayer and only that view is named.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.ivCampaignTreatment;
      ImageView ivCampaignTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignTreatment == null) {
        break missingId;
      }

      id = R.id.ivProductHeader;
      ImageView ivProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProductHeader == null) {
        break missingId;
      }

      id = R.id.ivTreatmentParts;
      ImageView ivTreatmentParts = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentParts == null) {
        break missingId;
      }

      id = R.id.llCampaignTreatment;
      LinearLayout llCampaignTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignTreatment == null) {
        break missingId;
      }

      id = R.id.llTreatmentParts;
      LinearLayout llTreatmentParts = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentParts == null) {
        break missingId;
      }

      id = R.id.llTreatmentPartsContainer;
      LinearLayout llTreatmentPartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentPartsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Fetched as a plain View because only its nested binding is kept. The wrap runs right after
      // the null check and before the remaining lookups.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentSubTitle;
      TextView tvTreatmentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentTitle;
      TextView tvTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentTitle == null) {
        break missingId;
      }

      return new FragmentTreatmentCampaignBinding((FrameLayout) rootView, blockingLayer,
          ivCampaignTreatment, ivProductHeader, ivTreatmentParts, llCampaignTreatment,
          llTreatmentParts, llTreatmentPartsContainer, progressBar, binding_retryView, tvDetail,
          tvTitle, tvTreatmentSubTitle, tvTreatmentTitle);
    }
    // Example: if only tvTitle is absent, id equals R.id.tvTitle and the message carries the
    // full resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time instead of
    // leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
