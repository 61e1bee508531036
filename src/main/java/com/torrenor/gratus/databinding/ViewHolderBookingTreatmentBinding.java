/*
 * Binds eight required child views, including a ConstraintLayout Guideline, of a layout whose
 * views are inflated directly into a parent that then acts as the root. inflate first adds the
 * layout to the parent and then calls bind on that parent. bind fetches the children one at a time
 * in a fixed order and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Every public field is final and set once in the private constructor, so a binding always refers
 * to the views it was created with.
 */
public final class ViewHolderBookingTreatmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSubtitle;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusSubtitle;

  private ViewHolderBookingTreatmentBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivTreatment, @NonNull TextView tvBrandName, @NonNull TextView tvDate,
      @NonNull TextView tvDateSubtitle, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTreatment = ivTreatment;
    this.tvBrandName = tvBrandName;
    this.tvDate = tvDate;
    this.tvDateSubtitle = tvDateSubtitle;
    this.tvItemTypeName = tvItemTypeName;
    this.tvStatus = tvStatus;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate or the view passed to bind, not a view created by this
    // class.
    return rootView;
  }

  @NonNull
  public static ViewHolderBookingTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first one that fails decides the message; if both
    // tvDate and tvStatus are absent, only tvDate is reported, because the block is left before
    // tvStatus is tried.
    missingId: {
      id = R.id.guideline;
      // The Guideline is looked up like the other views, so a layout without it fails to bind even
      // though it only positions other views.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateSubtitle;
      TextView tvDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusSubtitle;
      TextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      return new ViewHolderBookingTreatmentBinding(rootView, guideline, ivTreatment, tvBrandName,
          tvDate, tvDateSubtitle, tvItemTypeName, tvStatus, tvStatusSubtitle);
    }
    // getResourceName gives the package, type and entry, e.g. package:id/tvStatusSubtitle, which
    // points the error at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderBookingTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here because the layout is inflated into it rather than under a new
    // root of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_booking_treatment, parent);
    return bind(parent);
  }
}
