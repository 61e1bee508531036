/*
 * Collects the views of the booking confirmation layout, rooted in a RelativeLayout, into final
 * typed fields: a MapView, a ProgressBar and eleven TextViews. The two inflate overloads build
 * R.layout.fragment_e_booking_thank_you and pass its root to bind, which resolves the thirteen ids
 * one after another. If all are found it constructs the binding; otherwise it stops at the first
 * absent id and throws with that id's resource name. The class only looks the views up and stores
 * them.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.torrenor.gratus.R;

public final class FragmentEBookingThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MapView only renders once its host forwards lifecycle calls such as onCreate and onResume to
   * it; this binding holds the reference and makes none of those calls.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, and fed only by bind after each argument has passed its null check.
   */
  private FragmentEBookingThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView googleMapView, @NonNull ProgressBar progressBar, @NonNull TextView tvButton,
      @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvTel, @NonNull TextView tvTelTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.googleMapView = googleMapView;
    this.progressBar = progressBar;
    this.tvButton = tvButton;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters have nothing to be resolved against, so this
   * form suits a root that the caller will place.
   */
  @NonNull
  public static FragmentEBookingThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookingThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build suitable layout parameters
    // while still returning the layout's root; addView below then attaches that same root, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_e_booking_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the later lookups and the constructor; for example, an absent tvTel leaves id at R.id.tvTel,
    // and tvTelTitle and the ids after it are never checked.
    missingId: {
      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeTitle;
      TextView tvDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTelTitle;
      TextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root class throws ClassCastException
      // here, after all thirteen lookups have passed.
      return new FragmentEBookingThankYouBinding((RelativeLayout) rootView, googleMapView,
          progressBar, tvButton, tvDateTime, tvDateTimeTitle, tvLocation, tvLocationTitle, tvName,
          tvNameTitle, tvTel, tvTelTitle, tvTitle, tvTnc);
    }
    // The numeric id is mapped back to its package:type/entry name, so the exception text shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
