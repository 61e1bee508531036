/*
 * Wraps a layout with a ConstraintLayout root and exposes six required descendants as final
 * fields: an ImageView, four TextViews and a plain View. Both inflate overloads produce the view
 * tree and end in bind. bind is the only caller of the private constructor and reaches it only
 * after every child lookup returned non-null, so a returned instance never holds a null field.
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

public final class ViewHolderReferralCenterWalletCashRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private and called only from bind, once all six children have been found.
   */
  private ViewHolderReferralCenterWalletCashRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the returned root is detached and has no parent to
    // take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // it create layout params for the root. The addView below runs only for attachToParent true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // The six lookups run in a fixed order and the first null breaks out. For example, if
    // ivStatus, tvAmount and tvDate are found but tvMore is not, id is R.id.tvMore on exit, and
    // tvTitle and vDivider are never searched.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // The cast needs rootView itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewHolderReferralCenterWalletCashRecordItemBinding((ConstraintLayout) rootView,
          ivStatus, tvAmount, tvDate, tvMore, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a layout that lacks a required id fail at bind time instead of
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
