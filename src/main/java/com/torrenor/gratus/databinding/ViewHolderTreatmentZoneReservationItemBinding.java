/*
 * Gives typed access to the twelve child views of the view_holder_treatment_zone_reservation_item
 * layout: two LinearLayouts, a RelativeLayout and a ProgressBar, and eight TextViews. Creation
 * always passes through bind, either directly with an existing root or from one of the inflate
 * overloads. bind checks the children one by one in field order and stops at the first one that is
 * absent. Only when all twelve are found does it call the private constructor, so an instance
 * never holds a null child. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Instances do not change after creation; every field is final and assigned once in the
 * constructor.
 */
public final class ViewHolderTreatmentZoneReservationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llView;

  /**
   * The container and the progress bar are bound separately, so callers can act on either without
   * walking the hierarchy.
   */
  @NonNull
  public final RelativeLayout rlTreatmentProgressBarContainer;

  @NonNull
  public final ProgressBar treatmentProgressBar;

  @NonNull
  public final TextView tvAvailDateEarliest;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTreatmentName;

  /**
   * Argument order must match the field list; bind passes the views in exactly this order, and
   * swapping two TextView parameters would still compile but would bind the wrong views.
   */
  private ViewHolderTreatmentZoneReservationItemBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rlTreatmentProgressBarContainer,
      @NonNull ProgressBar treatmentProgressBar, @NonNull TextView tvAvailDateEarliest,
      @NonNull TextView tvBook, @NonNull TextView tvBrand, @NonNull TextView tvCompleteCount,
      @NonNull TextView tvDetail, @NonNull TextView tvExpiryDate, @NonNull TextView tvRemark,
      @NonNull TextView tvTreatmentName) {
    this.root = root;
    this.llActions = llActions;
    this.llView = llView;
    this.rlTreatmentProgressBarContainer = rlTreatmentProgressBarContainer;
    this.treatmentProgressBar = treatmentProgressBar;
    this.tvAvailDateEarliest = tvAvailDateEarliest;
    this.tvBook = tvBook;
    this.tvBrand = tvBrand;
    this.tvCompleteCount = tvCompleteCount;
    this.tvDetail = tvDetail;
    this.tvExpiryDate = tvExpiryDate;
    this.tvRemark = tvRemark;
    this.tvTreatmentName = tvTreatmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneReservationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached root; no parent layout params are applied because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneReservationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the inflater returns the new root
    // rather than the parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneReservationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in sequence; a break from any step leaves id set to the failing child for
    // the error message after the block.
    missingId: {
      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rlTreatmentProgressBarContainer;
      RelativeLayout rlTreatmentProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTreatmentProgressBarContainer == null) {
        break missingId;
      }

      // The bar is looked up by its own id rather than through its container, so it is found at
      // any depth under the root.
      id = R.id.treatmentProgressBar;
      ProgressBar treatmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAvailDateEarliest;
      TextView tvAvailDateEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailDateEarliest == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCompleteCount;
      TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // This is the last of the twelve checks; reaching the return means every lookup succeeded.
      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // when all children were found.
      return new ViewHolderTreatmentZoneReservationItemBinding((ConstraintLayout) rootView,
          llActions, llView, rlTreatmentProgressBarContainer, treatmentProgressBar,
          tvAvailDateEarliest, tvBook, tvBrand, tvCompleteCount, tvDetail, tvExpiryDate, tvRemark,
          tvTreatmentName);
    }
    // For example, if tvBrand were absent, llActions through tvBook would already be found, the
    // block would break with id equal to R.id.tvBrand, and the message would end with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
