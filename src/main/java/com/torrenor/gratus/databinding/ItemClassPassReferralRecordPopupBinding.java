/*
 * Binds the item_class_pass_referral_record_popup layout to eleven typed references: a Barrier,
 * two Guidelines, six TextViews, a plain divider View and the ConstraintLayout root. bind walks
 * the ten child ids in field order and builds the holder only when every one resolves; the first
 * null result aborts the walk and raises a NullPointerException carrying that id's resource name.
 * Layout helpers such as the barrier and guidelines are bound like any visible view, so each must
 * be present under the root at bind time.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ItemClassPassReferralRecordPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvContractStartDate;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReferralDesc;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvRewardUsedDate;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this private constructor, after every argument has been checked non-null.
   */
  private ItemClassPassReferralRecordPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView tvContractStartDate, @NonNull TextView tvMemberName,
      @NonNull TextView tvReferralDesc, @NonNull TextView tvRewardDesc,
      @NonNull TextView tvRewardStatus, @NonNull TextView tvRewardUsedDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvContractStartDate = tvContractStartDate;
    this.tvMemberName = tvMemberName;
    this.tvReferralDesc = tvReferralDesc;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardStatus = tvRewardStatus;
    this.tvRewardUsedDate = tvRewardUsedDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassPassReferralRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassPassReferralRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the item root; parent, if given,
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_class_pass_referral_record_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassPassReferralRecordPopupBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with barrier, both guidelines and tvContractStartDate but no tvMemberName
    // reaches the break at the fifth check with id equal to R.id.tvMemberName, so the message
    // names that id and the remaining five views are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvContractStartDate;
      TextView tvContractStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStartDate == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvReferralDesc;
      TextView tvReferralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardUsedDate;
      TextView tvRewardUsedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardUsedDate == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as plain View, so any view class with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the TextViews share a type, so
      // swapping two here would still compile but bind the wrong views.
      return new ItemClassPassReferralRecordPopupBinding((ConstraintLayout) rootView, barrier,
          guideline1, guideline2, tvContractStartDate, tvMemberName, tvReferralDesc, tvRewardDesc,
          tvRewardStatus, tvRewardUsedDate, vDivider);
    }
    // Reached only through a break, so id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
