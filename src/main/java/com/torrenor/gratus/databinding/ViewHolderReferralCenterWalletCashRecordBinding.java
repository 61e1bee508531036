/*
 * Turns a layout with a ConstraintLayout root into an object exposing one ImageView and three
 * TextViews from it. inflate creates the tree and delegates to bind. bind looks each child up and
 * calls the private constructor only when none is missing; otherwise it throws with that child's
 * resource name.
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

public final class ViewHolderReferralCenterWalletCashRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderReferralCenterWalletCashRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoRecord, @NonNull TextView tvDateRange, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.tvDateRange = tvDateRange;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attachment happens only through addView
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_referral_center_wallet_cash_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterWalletCashRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // The search stops at the first absent child. For example, if ivNoRecord and tvDateRange exist
    // but tvDesc does not, id ends as R.id.tvDesc and tvTitle is not looked up.
    missingId: {
      id = R.id.ivNoRecord;
      ImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderReferralCenterWalletCashRecordBinding((ConstraintLayout) rootView,
          ivNoRecord, tvDateRange, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
