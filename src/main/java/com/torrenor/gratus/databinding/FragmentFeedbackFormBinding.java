/*
 * Wraps the fragment_feedback_form layout in one object with a final field for each of the web
 * view, the progress bar and the retry section. inflate builds the view tree and passes its root
 * to bind. bind looks each child up by id and returns a binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing id. The constructor is
 * private, so every instance comes out of bind with every field filled.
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

public final class FragmentFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PredefinedWebView wvSurvey;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a plain view: bind finds the view with id retryView and
   * wraps it through ViewRetryBinding.bind.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentFeedbackFormBinding(@NonNull FrameLayout rootView, @NonNull PredefinedWebView wvSurvey, @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.wvSurvey = wvSurvey;
    this.progressBar = progressBar;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToParent stays false here; the root
    // is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out leaves id at the first view
    // not found; e.g. with wvSurvey present but progressBar absent, the message names progressBar.
    missingId: {
      id = R.id.wvSurvey;
      PredefinedWebView wvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (wvSurvey == null) {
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
      // Runs only after the null check passes, so ViewRetryBinding.bind is never handed a null
      // view.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      return new FragmentFeedbackFormBinding((FrameLayout) rootView, wvSurvey, progressBar, binding_retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
