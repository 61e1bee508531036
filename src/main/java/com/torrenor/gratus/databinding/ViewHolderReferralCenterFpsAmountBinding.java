/*
 * Binds an amount entry row rooted in a LinearLayout: an EditText, a prefix label, a title, and an
 * error icon with error text. inflate builds the tree from its layout, optionally attaches it, and
 * passes it to bind, which resolves the five children by ID in a fixed order before building the
 * binding with final fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterFpsAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderReferralCenterFpsAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount, @NonNull ImageView ivError, @NonNull TextView tvError, @NonNull TextView tvPrefix, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterFpsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so the inflater never adds the
    // view itself and the root is not added twice; the flag is honored only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_holder_referral_center_fps_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go edtAmount, ivError, tvError, tvPrefix, tvTitle; for example a layout lacking
      // tvPrefix passes three checks, breaks on the fourth, and the message names tvPrefix while
      // tvTitle is never looked up.
      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new ViewHolderReferralCenterFpsAmountBinding((LinearLayout) rootView, edtAmount, ivError, tvError, tvPrefix, tvTitle);
    }
    // Reached only by a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
