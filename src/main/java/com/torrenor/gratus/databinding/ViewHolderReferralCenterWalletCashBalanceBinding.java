/*
 * Wraps an inflated or existing layout with a ConstraintLayout root and exposes three TextViews
 * and two ImageViews from it as final fields. inflate creates the view tree and hands it to bind.
 * bind finds each required child and only then calls the private constructor, so every field is
 * non-null once an instance exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterWalletCashBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFPS;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderReferralCenterWalletCashBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFPS, @NonNull ImageView ivIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFPS = ivFPS;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached, with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through the addView call below. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. For example, with
    // ivFPS, ivIcon and tvAmount present but tvDesc absent, id is R.id.tvDesc on exit and tvTitle
    // is never searched.
    missingId: {
      id = R.id.ivFPS;
      ImageView ivFPS = ViewBindings.findChildViewById(rootView, id);
      if (ivFPS == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ViewHolderReferralCenterWalletCashBalanceBinding((ConstraintLayout) rootView, ivFPS,
          ivIcon, tvAmount, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException carrying the resource name. A layout that
    // lacks a required child therefore fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
