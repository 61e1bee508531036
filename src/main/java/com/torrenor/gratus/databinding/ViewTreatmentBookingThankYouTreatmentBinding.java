package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewTreatmentBookingThankYouTreatmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTreatmentBookingThankYouTreatmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentBookingThankYouTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_treatment_booking_thank_you_treatment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTreatmentBookingThankYouTreatmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTreatmentBookingThankYouTreatmentBinding(rootView);
  }
}
