/*
 * Binds the fragment_treatment_zone_landing layout: a FrameLayout root holding three
 * MyAccountItemView entries for booked, record and reservation. Both inflate overloads end in
 * bind. It finds the entries in that order and throws with the resource name of the first one
 * absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.myaccount.view.MyAccountItemView;

public final class FragmentTreatmentZoneLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The found view is cast to MyAccountItemView on assignment, so for each of the three ids the
   * layout must declare that class or a subclass.
   */
  @NonNull
  public final MyAccountItemView maivBooked;

  @NonNull
  public final MyAccountItemView maivRecord;

  @NonNull
  public final MyAccountItemView maivReservation;

  private FragmentTreatmentZoneLandingBinding(@NonNull FrameLayout rootView,
      @NonNull MyAccountItemView maivBooked, @NonNull MyAccountItemView maivRecord,
      @NonNull MyAccountItemView maivReservation) {
    this.rootView = rootView;
    this.maivBooked = maivBooked;
    this.maivRecord = maivRecord;
    this.maivReservation = maivReservation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentZoneLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentZoneLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the root is added only once; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_zone_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentZoneLandingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out tells the code below which
    // entry was missing.
    missingId: {
      id = R.id.maivBooked;
      MyAccountItemView maivBooked = ViewBindings.findChildViewById(rootView, id);
      if (maivBooked == null) {
        break missingId;
      }

      id = R.id.maivRecord;
      MyAccountItemView maivRecord = ViewBindings.findChildViewById(rootView, id);
      if (maivRecord == null) {
        break missingId;
      }

      id = R.id.maivReservation;
      MyAccountItemView maivReservation = ViewBindings.findChildViewById(rootView, id);
      if (maivReservation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentTreatmentZoneLandingBinding((FrameLayout) rootView, maivBooked, maivRecord,
          maivReservation);
    }
    // Example: if only maivReservation is absent, the first two lookups succeed, and id holds
    // R.id.maivReservation when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
