/*
 * Holds typed references to the fragment_chat_bot_web layout's progress bar, web view and retry
 * area, with the retry area wrapped in its own ViewRetryBinding. inflate builds the tree and
 * passes it to bind. bind checks the three ids in order and throws, naming the first one it cannot
 * find.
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

public final class FragmentChatBotWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PredefinedWebView pwvMain;

  /**
   * A nested holder for the retry area, so that area's children are reached through this field's
   * members rather than through a raw View.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentChatBotWebBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar,
      @NonNull PredefinedWebView pwvMain, @NonNull ViewRetryBinding retryView) {
    this.root = root;
    this.progressBar = progressBar;
    this.pwvMain = pwvMain;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatBotWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root. The parent is only used for LayoutParams, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_chat_bot_web, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBotWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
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
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The raw view is wrapped only after it has been found. A missing retryView is therefore
      // reported by its id here, before ViewRetryBinding.bind ever runs.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // Assumes the layout's root is a FrameLayout. Any other root type throws ClassCastException
      // at this cast.
      return new FragmentChatBotWebBinding((FrameLayout) rootView, progressBar, pwvMain,
          binding_retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
