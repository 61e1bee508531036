/*
 * Binds the member point selection row, inflated into a required parent that then serves as root,
 * and exposes two images and four texts, among them a current balance and a redeem amount. bind
 * verifies each child in declaration order and throws on the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSelectMemberPointBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was called with; it is a plain View
   * since no cast is applied.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvRedeemAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSelectMemberPointBinding(@NonNull View root, @NonNull ImageView ivCoin,
      @NonNull ImageView ivSelector, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvRedeemAmount, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCoin = ivCoin;
    this.ivSelector = ivSelector;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSelectMemberPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent because the two-argument inflate with a non-null root adds the
    // result to it; the returned view is ignored.
    inflater.inflate(R.layout.view_holder_select_member_point, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSelectMemberPointBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Order checked is ivCoin, ivSelector, tvCurrentBalance, tvRedeemAmount, tvRemark, tvTitle;
    // with ivSelector and tvTitle both missing, id holds R.id.ivSelector when the block exits and
    // that name is thrown.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvRedeemAmount;
      TextView tvRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderSelectMemberPointBinding((View) rootView, ivCoin, ivSelector,
          tvCurrentBalance, tvRedeemAmount, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
