/*
 * Binds R.layout.fragment_treatment_free_trial_form_web, whose FrameLayout root holds a
 * ProgressBar, a PredefinedWebView and an included retry layout. inflate produces the view tree
 * and calls bind. bind finds each child by ID and throws on the first one missing. The retry child
 * is not stored as a View but wrapped in a ViewRetryBinding, so callers reach it through that
 * nested binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentTreatmentFreeTrialFormWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PredefinedWebView pwvMain;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * Private, so only bind constructs instances, after all lookups have succeeded.
   */
  private FragmentTreatmentFreeTrialFormWebBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PredefinedWebView pwvMain,
      @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.pwvMain = pwvMain;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentFreeTrialFormWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentFreeTrialFormWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's own root; it is added to parent below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_treatment_free_trial_form_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentFreeTrialFormWebBinding bind(@NonNull View rootView) {
    int id;
    // Every step records id before searching, so breaking out leaves id on the first view that was
    // not found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwvMain;
      PredefinedWebView pwvMain = ViewBindings.findChildViewById(rootView, id);
      if (pwvMain == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Found as a plain View because it is the root of the included layout.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs only after the null check above, and the nested binding, not the raw View, is what
      // the retryView field holds.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      return new FragmentTreatmentFreeTrialFormWebBinding((FrameLayout) rootView, progressBar,
          pwvMain, binding_retryView);
    }
    // Turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
