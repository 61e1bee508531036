/*
 * Gives typed access to a booked-treatment row that holds eleven text views and a divider view
 * under a LinearLayout root. inflate inflates the layout detached, attaches it to a parent only
 * when asked, and hands the root to bind. bind resolves all twelve children in a fixed order and
 * returns a populated instance, or it throws naming the first id that is absent. Every field is
 * required. Views that a caller may later hide, such as the two message texts, must still exist in
 * the layout, or binding fails.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneBookedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookingReminder;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCancelFalseMessage;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRebookFalseMessage;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTreatmentBookingStatus;

  @NonNull
  public final TextView tvTreatmentDate;

  @NonNull
  public final TextView tvTreatmentLocation;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final TextView tvTreatmentTime;

  @NonNull
  public final View vHorizontalLine;

  /**
   * Stores twelve child references and the root; bind has already confirmed that none of them is
   * null.
   */
  private ViewHolderTreatmentZoneBookedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookingReminder, @NonNull TextView tvBrand, @NonNull TextView tvCancelFalseMessage, @NonNull TextView tvLeftBtn, @NonNull TextView tvRebookFalseMessage, @NonNull TextView tvTel, @NonNull TextView tvTreatmentBookingStatus, @NonNull TextView tvTreatmentDate, @NonNull TextView tvTreatmentLocation, @NonNull TextView tvTreatmentName, @NonNull TextView tvTreatmentTime, @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.tvBookingReminder = tvBookingReminder;
    this.tvBrand = tvBrand;
    this.tvCancelFalseMessage = tvCancelFalseMessage;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRebookFalseMessage = tvRebookFalseMessage;
    this.tvTel = tvTel;
    this.tvTreatmentBookingStatus = tvTreatmentBookingStatus;
    this.tvTreatmentDate = tvTreatmentDate;
    this.tvTreatmentLocation = tvTreatmentLocation;
    this.tvTreatmentName = tvTreatmentName;
    this.tvTreatmentTime = tvTreatmentTime;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout root, which is what a caller adds to a list or container.
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentZoneBookedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so no attach happens and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneBookedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that parent only provides layout params; attaching is a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_booked_item, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneBookedItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: booking reminder, brand, cancel message, left button, rebook
    // message, telephone, booking status, date, location, name, time, and divider line. id is
    // updated before each search, so when the block is left early it identifies exactly which view
    // was missing.
    missingId: {
      id = R.id.tvBookingReminder;
      TextView tvBookingReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReminder == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCancelFalseMessage;
      TextView tvCancelFalseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFalseMessage == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRebookFalseMessage;
      TextView tvRebookFalseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRebookFalseMessage == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTreatmentBookingStatus;
      TextView tvTreatmentBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvTreatmentDate;
      TextView tvTreatmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentDate == null) {
        break missingId;
      }

      id = R.id.tvTreatmentLocation;
      TextView tvTreatmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLocation == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.tvTreatmentTime;
      TextView tvTreatmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentTime == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id is accepted.
      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ViewHolderTreatmentZoneBookedItemBinding((LinearLayout) rootView, tvBookingReminder, tvBrand, tvCancelFalseMessage, tvLeftBtn, tvRebookFalseMessage, tvTel, tvTreatmentBookingStatus, tvTreatmentDate, tvTreatmentLocation, tvTreatmentName, tvTreatmentTime, vHorizontalLine);
    }
    // The numeric id is turned into its resource name for the message; the exception is thrown
    // instead of ever returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
