/*
 * Builds an object holding a ConstraintLayout root and three required children of one layout: a
 * plain View and two TextViews. inflate builds the tree and passes it to bind. bind runs the
 * private constructor only after finding all three children; otherwise it throws with the first
 * missing child's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View middleBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull View middleBackground,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.middleBackground = middleBackground;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, returning a root that is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; the addView below does that only on
    // request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_balance_rebate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding bind(
      @NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, a layout lacking
    // tvDate exits with id equal to R.id.tvDate, and tvTitle is never searched.
    missingId: {
      id = R.id.middleBackground;
      View middleBackground = ViewBindings.findChildViewById(rootView, id);
      if (middleBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless rootView is itself a ConstraintLayout.
      return new ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding((ConstraintLayout) rootView, middleBackground,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
