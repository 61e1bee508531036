/*
 * Binds a selection row under a LinearLayout: a Spinner for choosing a method, plus its title
 * text. inflate creates the tree and passes it to bind, which requires both IDs before returning,
 * so a binding's fields are never null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterFpsMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spMethod;

  @NonNull
  public final TextView tvMethodTitle;

  private ViewHolderReferralCenterFpsMethodBinding(@NonNull LinearLayout rootView, @NonNull Spinner spMethod, @NonNull TextView tvMethodTitle) {
    this.rootView = rootView;
    this.spMethod = spMethod;
    this.tvMethodTitle = tvMethodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterFpsMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off means the optional add below is the only place the root enters
    // parent; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_holder_referral_center_fps_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // spMethod is checked first, so a tree missing both views reports spMethod and never looks
      // up tvMethodTitle.
      id = R.id.spMethod;
      Spinner spMethod = ViewBindings.findChildViewById(rootView, id);
      if (spMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      return new ViewHolderReferralCenterFpsMethodBinding((LinearLayout) rootView, spMethod, tvMethodTitle);
    }
    // Resolves the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
