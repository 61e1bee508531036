/*
 * Binds the fragment_brand_landing layout, whose root is a FrameLayout, exposing two
 * LinearLayouts, a progress bar, two text views and a nested binding for an included retry layout.
 * inflate produces the view tree from the layout and delegates to bind. bind finds each child by
 * id in a fixed order and throws naming the first absent one. The retry child is first found as a
 * plain View and then wrapped by ViewRetryBinding.bind, so callers reach its inner views through
 * retryView rather than by id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentBrandLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final LinearLayout llTreatmentTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a view; callers use its fields to reach the retry layout's
   * own views.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvTreatmentTitle;

  private FragmentBrandLandingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTreatment, @NonNull LinearLayout llTreatmentTitle,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvBrand, @NonNull TextView tvTreatmentTitle) {
    this.rootView = rootView;
    this.llTreatment = llTreatment;
    this.llTreatmentTitle = llTreatmentTitle;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvBrand = tvBrand;
    this.tvTreatmentTitle = tvTreatmentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTreatment;
      LinearLayout llTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llTreatment == null) {
        break missingId;
      }

      id = R.id.llTreatmentTitle;
      LinearLayout llTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Found as a plain View and handed to ViewRetryBinding.bind on the next step; any exception
      // from that call propagates before tvBrand and tvTreatmentTitle are checked.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvTreatmentTitle;
      TextView tvTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new FragmentBrandLandingBinding((FrameLayout) rootView, llTreatment, llTreatmentTitle,
          progressBar, binding_retryView, tvBrand, tvTreatmentTitle);
    }
    // Also reached when the retry view itself is absent, since that check breaks with id set to
    // R.id.retryView; exceptions thrown inside the nested bind bypass this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
