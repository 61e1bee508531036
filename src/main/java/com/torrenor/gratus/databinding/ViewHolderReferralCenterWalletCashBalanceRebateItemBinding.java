/*
 * Wraps a layout with a ConstraintLayout root and exposes four required descendants, two TextViews
 * and two plain Views, as public final fields. inflate creates the view tree and hands it to bind.
 * bind checks each child in turn and reaches the private constructor only when all four were
 * found, so no instance holds a null field.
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

public final class ViewHolderReferralCenterWalletCashBalanceRebateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View middleBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ViewHolderReferralCenterWalletCashBalanceRebateItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull View middleBackground,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.middleBackground = middleBackground;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_balance_rebate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateItemBinding bind(
      @NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // Suppose middleBackground, tvDate and tvTitle are found but vDivider is missing. The last
    // break leaves id at R.id.vDivider, and the message names that resource.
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

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast succeeds only when rootView itself is a ConstraintLayout.
      return new ViewHolderReferralCenterWalletCashBalanceRebateItemBinding(
          (ConstraintLayout) rootView, middleBackground, tvDate, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing one of these ids fails right at bind rather
    // than later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
