/*
 * Binds a referral record row whose ConstraintLayout root holds a description text and a
 * more-detail link made of a text and an image. Callers inflate it, optionally attaching it to a
 * parent, or bind an existing view, and inflate ends in bind either way. bind resolves the three
 * children by id and builds the holder only when all are present; otherwise it throws with the
 * first missing id's resource name.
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

public final class ViewHolderClassPassMembershipReferralRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvReferralDesc;

  private ViewHolderClassPassMembershipReferralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreDetail, @NonNull TextView tvMoreDetail,
      @NonNull TextView tvReferralDesc) {
    this.rootView = rootView;
    this.ivMoreDetail = ivMoreDetail;
    this.tvMoreDetail = tvMoreDetail;
    this.tvReferralDesc = tvReferralDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipReferralRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipReferralRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent, when given, only shapes the layout params, and
    // addView below attaches the view once.
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_referral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipReferralRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMoreDetail;
      ImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvMoreDetail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvReferralDesc;
      TextView tvReferralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDesc == null) {
        break missingId;
      }

      return new ViewHolderClassPassMembershipReferralRecordBinding((ConstraintLayout) rootView,
          ivMoreDetail, tvMoreDetail, tvReferralDesc);
    }
    // id holds the failed lookup's id, which is turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
