/*
 * Holds typed references to the three required child views of the gift-redeem row layout, so
 * callers do not have to look them up again. Callers either inflate the layout, which passes the
 * new root to bind, or call bind on a view they already have. bind looks each ID up in a fixed
 * order and throws on the first one it cannot find. After that the object only keeps these
 * references and the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterWalletGiftRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomSheet;

  @NonNull
  public final TextView tvNoOfGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ViewHolderReferralCenterWalletGiftRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomSheet, @NonNull TextView tvNoOfGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottomSheet = btnBottomSheet;
    this.tvNoOfGift = tvNoOfGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletGiftRedeemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not part of any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletGiftRedeemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's own root and not
    // the parent. When attachToParent is true, parent must not be null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_gift_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletGiftRedeemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs are looked up in this order, so if several are missing the error names only the
      // earliest one.
      id = R.id.btnBottomSheet;
      Button btnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvNoOfGift;
      TextView tvNoOfGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderReferralCenterWalletGiftRedeemBinding((ConstraintLayout) rootView,
          btnBottomSheet, tvNoOfGift, tvTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
