/*
 * Binds R.layout.fragment_treatment_grab_thank_you: a ScrollView root with a LinearLayout, a
 * MapView, seven TextViews and an UnderlinedTextView. inflate produces the view tree and passes
 * the root to bind. bind resolves all ten children by ID in field order and throws on the first
 * one missing, so an instance holds only non-null views. The binding stores references only and
 * calls nothing on them, including the MapView.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentTreatmentGrabThankYouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerDoctorName;

  /**
   * The binding never calls MapView's lifecycle methods; whatever uses this view has to forward
   * them.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final UnderlinedTextView ultvCheckHistory;

  /**
   * Private so that construction goes through bind, which guarantees every argument was found.
   */
  private FragmentTreatmentGrabThankYouBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerDoctorName, @NonNull MapView googleMapView,
      @NonNull TextView tvButton, @NonNull TextView tvDateTime, @NonNull TextView tvDoctor,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTnc, @NonNull UnderlinedTextView ultvCheckHistory) {
    this.rootView = rootView;
    this.containerDoctorName = containerDoctorName;
    this.googleMapView = googleMapView;
    this.tvButton = tvButton;
    this.tvDateTime = tvDateTime;
    this.tvDoctor = tvDoctor;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.ultvCheckHistory = ultvCheckHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentGrabThankYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentGrabThankYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only shapes layout parameters, and
    // addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_grab_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentGrabThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break exits with id on the missing view. For
    // example, if the first five views resolve but tvLocation does not, id is R.id.tvLocation and
    // tvName through ultvCheckHistory are never searched.
    missingId: {
      id = R.id.containerDoctorName;
      LinearLayout containerDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (containerDoctorName == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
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

      id = R.id.tvDoctor;
      TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.ultvCheckHistory;
      UnderlinedTextView ultvCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (ultvCheckHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView.
      return new FragmentTreatmentGrabThankYouBinding((ScrollView) rootView, containerDoctorName,
          googleMapView, tvButton, tvDateTime, tvDoctor, tvLocation, tvName, tvTitle, tvTnc,
          ultvCheckHistory);
    }
    // getResourceName yields the package:type/entry form of the ID, so the NullPointerException
    // message identifies the absent view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
