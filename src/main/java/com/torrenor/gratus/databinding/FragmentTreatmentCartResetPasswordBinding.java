/*
 * Gives typed, non-null references to the five required views in the
 * fragment_treatment_cart_reset_password layout. inflate inflates the layout and calls bind. bind
 * finds each view by id in field order and either builds the binding or throws with the name of
 * the first absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentTreatmentCartResetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout. It is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRetypePassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way in, and only after all five lookups have returned non-null.
   */
  private FragmentTreatmentCartResetPasswordBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull EditText etPassword,
      @NonNull EditText etRetypePassword, @NonNull ProgressBar progressBar,
      @NonNull TextView tvSubmit) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.etPassword = etPassword;
    this.etRetypePassword = etRetypePassword;
    this.progressBar = progressBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCartResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCartResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. Attaching happens below only
    // when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_treatment_cart_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCartResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only tvSubmit is absent, the first four lookups succeed, and id is R.id.tvSubmit
    // when the block is left.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRetypePassword;
      EditText etRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRetypePassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentTreatmentCartResetPasswordBinding((FrameLayout) rootView, blockingLayer,
          etPassword, etRetypePassword, progressBar, tvSubmit);
    }
    // The numeric id becomes a resource name so that the exception message names the view. No
    // binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
