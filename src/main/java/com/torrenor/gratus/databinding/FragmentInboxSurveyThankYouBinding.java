/*
 * Ties the fourteen child views of the fragment_inbox_survey_thank_you layout to public fields.
 * These are two images, two LinearLayouts, a progress bar, an included retry layout and eight text
 * views, with the FrameLayout root kept private behind getRoot. Both inflate overloads end in
 * bind. bind finds each child by id under the root in the order of the fields and binds the retry
 * layout through ViewRetryBinding. It then calls the private constructor with every view. If any
 * lookup returns null, binding stops and a NullPointerException names that view's resource id, so
 * callers never receive a partly filled instance.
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

public final class FragmentInboxSurveyThankYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding for the included retry layout rather than a plain View, so that layout's
   * children are reached through its fields.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentInboxSurveyThankYouBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivProductHeader,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProduct,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvBrandName, @NonNull TextView tvDescription,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvRedeem, @NonNull TextView tvRemark, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivProductHeader = ivProductHeader;
    this.llContent = llContent;
    this.llProduct = llProduct;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvBrandName = tvBrandName;
    this.tvDescription = tvDescription;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvRedeem = tvRedeem;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxSurveyThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither given layout params
    // from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxSurveyThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the returned view is this
    // layout's root, the view bind expects.
    View root = inflater.inflate(R.layout.fragment_inbox_survey_thank_you, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxSurveyThankYouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // id is assigned before every lookup and the block is left by break on the first null, so
    // after the block id names exactly the view that was missing. For example, with llProduct
    // absent, id is R.id.llProduct and none of the text views are looked up.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivProductHeader;
      ImageView ivProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProductHeader == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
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
      // The found view is the included retry layout, and ViewRetryBinding binds its inner views;
      // the lookups for the text views continue afterwards.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a lookup; a different root type throws
      // ClassCastException only after all fourteen lookups succeed.
      return new FragmentInboxSurveyThankYouBinding((FrameLayout) rootView, ivProduct,
          ivProductHeader, llContent, llProduct, progressBar, binding_retryView, tvBrandName,
          tvDescription, tvProductDescription, tvProductName, tvRedeem, tvRemark, tvShare, tvTitle);
    }
    // Converts the failing id into its resource name so the message shows which view is missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
