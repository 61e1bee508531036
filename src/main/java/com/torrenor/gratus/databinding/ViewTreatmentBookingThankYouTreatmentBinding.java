/*
 * Binds the ten views of the view_treatment_booking_thank_you_treatment layout to typed fields: an
 * image, texts for brand, title, status, date, location and phone, a divider, and two texts for
 * the terms. Unlike bindings with a root of their own, inflate adds the layout's views straight
 * into the caller's ViewGroup and then binds that ViewGroup. The caller's container therefore
 * becomes the binding's root, and every lookup in bind runs under it. bind can also be pointed at
 * a container that already holds these views, as long as all ten ids are present beneath it.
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

public final class ViewTreatmentBookingThankYouTreatmentBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created from the layout, so getRoot
   * hands back that same container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTreatmentImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final View vTncDivider;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncHighlight;

  private ViewTreatmentBookingThankYouTreatmentBinding(@NonNull View rootView, @NonNull ImageView ivTreatmentImage, @NonNull TextView tvBrand, @NonNull TextView tvTitle, @NonNull TextView tvStatus, @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvTel, @NonNull View vTncDivider, @NonNull TextView tvTnc, @NonNull TextView tvTncHighlight) {
    this.rootView = rootView;
    this.ivTreatmentImage = ivTreatmentImage;
    this.tvBrand = tvBrand;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTel = tvTel;
    this.vTncDivider = vTncDivider;
    this.tvTnc = tvTnc;
    this.tvTncHighlight = tvTncHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentBookingThankYouTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check enforces the @NonNull contract at run time: without a parent the views would have
    // nowhere to go and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent whenever parent is non-null,
    // which the check above guarantees, so no addView call follows.
    inflater.inflate(R.layout.view_treatment_booking_thank_you_treatment, parent);
    // Binding parent, not a fresh root, means any children parent already had share the search
    // scope with the newly added views.
    return bind(parent);
  }

  @NonNull
  public static ViewTreatmentBookingThankYouTreatmentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, on a break, it names the view that was missing;
    // the labeled block gives all ten failures one shared exit.
    int id;
    missingId: {
      id = R.id.ivTreatmentImage;
      ImageView ivTreatmentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentImage == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.vTncDivider;
      View vTncDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTncDivider == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tvTncHighlight;
      TextView tvTncHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvTncHighlight == null) {
        break missingId;
      }

      return new ViewTreatmentBookingThankYouTreatmentBinding(rootView, ivTreatmentImage, tvBrand, tvTitle, tvStatus, tvDate, tvLocation, tvTel, vTncDivider, tvTnc, tvTncHighlight);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // stops binding at the first absent view; for example, a layout lacking tvTel fails there even
    // if vTncDivider and the terms texts exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
