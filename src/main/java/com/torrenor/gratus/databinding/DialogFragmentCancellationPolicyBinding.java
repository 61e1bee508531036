/*
 * Binds a FrameLayout-rooted layout with a checkbox, a banner image, a progress bar, three text
 * views and a nested retry view to typed fields. inflate builds the tree from
 * R.layout.dialog_fragment_cancellation_policy and passes it to bind. bind checks seven required
 * children in field order and either returns the binding or throws an error naming the first one
 * not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class DialogFragmentCancellationPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the included retry layout, so its own views are reached through this binding's fields.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvTnC;

  private DialogFragmentCancellationPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAccept, @NonNull ImageView ivBanner, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvButton, @NonNull TextView tvEnquiry,
      @NonNull TextView tvTnC) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.ivBanner = ivBanner;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvButton = tvButton;
    this.tvEnquiry = tvEnquiry;
    this.tvTnC = tvTnC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCancellationPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCancellationPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. A non-null parent is needed when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_cancellation_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCancellationPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the first missing one in it. For
    // example, if only tvEnquiry is absent, cbAccept through tvButton pass and the error names
    // tvEnquiry.
    missingId: {
      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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
      // Reached only after the retry child is found, so ViewRetryBinding.bind never gets a null
      // view from here.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvEnquiry;
      TextView tvEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiry == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      TextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      // All seven lookups passed at this point. rootView must be a FrameLayout, or this cast
      // throws.
      return new DialogFragmentCancellationPolicyBinding((FrameLayout) rootView, cbAccept, ivBanner,
          progressBar, binding_retryView, tvButton, tvEnquiry, tvTnC);
    }
    // Reached only through a break. The message gets the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
