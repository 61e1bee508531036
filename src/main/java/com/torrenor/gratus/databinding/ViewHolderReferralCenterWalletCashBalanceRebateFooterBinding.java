/*
 * Binds a layout with a ConstraintLayout root and a single required child view, either by
 * inflating the layout or by wrapping a given root, and throws if that child is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View middleBackground;

  private ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding(
      @NonNull ConstraintLayout rootView, @NonNull View middleBackground) {
    this.rootView = rootView;
    this.middleBackground = middleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. That call runs only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_balance_rebate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding bind(
      @NonNull View rootView) {
    // With only one required child there is no labeled block; the id is passed directly and reused
    // in the error message.
    View middleBackground = ViewBindings.findChildViewById(rootView, R.id.middleBackground);
    if (middleBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.middleBackground);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView itself to be a ConstraintLayout.
    return new ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding((ConstraintLayout) rootView, middleBackground);
  }
}
