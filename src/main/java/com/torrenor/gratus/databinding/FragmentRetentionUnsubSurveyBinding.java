/*
 * Binds the unsubscribe survey screen: a FrameLayout root with a progress bar, an included retry
 * layout wrapped as ViewRetryBinding, and a PredefinedWebView for the survey. bind finds the three
 * children in that order, wrapping the retry view as soon as it is found. It throws with the
 * resource name of the first missing id. The inflate overloads produce the view tree and hand its
 * root to bind.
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

public final class FragmentRetentionUnsubSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * Typed as the app's PredefinedWebView, so the view under this id must be that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final PredefinedWebView wvSurvey;

  private FragmentRetentionUnsubSurveyBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull PredefinedWebView wvSurvey) {
    this.root = root;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.wvSurvey = wvSurvey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRetentionUnsubSurveyBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Only non-null is checked for the retry view, since it is typed as View.
      View retryView = ViewBindings.findChildViewById(view, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.wvSurvey;
      PredefinedWebView wvSurvey = ViewBindings.findChildViewById(view, id);
      if (wvSurvey == null) {
        break missingId;
      }

      // The root cast happens only after all three children are resolved.
      return new FragmentRetentionUnsubSurveyBinding((FrameLayout) view, progressBar,
          binding_retryView, wvSurvey);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRetentionUnsubSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload is the no-parent case, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetentionUnsubSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_retention_unsub_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
