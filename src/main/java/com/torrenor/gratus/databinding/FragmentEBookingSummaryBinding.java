/*
 * Binds the booking summary layout, a LinearLayout root with a ScrollView and six TextViews
 * beneath it, to final typed fields. inflate creates the view from
 * R.layout.fragment_e_booking_summary and delegates to bind. bind checks each of the seven ids in
 * turn and either constructs the binding or throws, naming the first id it could not find. Nothing
 * is kept beyond these references.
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

import com.torrenor.gratus.R;

public final class FragmentEBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTreatments;

  /**
   * Only reachable through bind, so every field is set to a view that a lookup actually returned.
   */
  private FragmentEBookingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvBrand, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvPeriod, @NonNull TextView tvProceed,
      @NonNull TextView tvTreatments) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPeriod = tvPeriod;
    this.tvProceed = tvProceed;
    this.tvTreatments = tvTreatments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when asked, so bind receives the
   * summary layout's root and not the parent; with attachToParent true, a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentEBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_e_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Only the first absent id in this order is reported: with tvDate and tvPeriod both absent,
    // the loop breaks at tvDate and tvPeriod is never checked.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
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

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTreatments;
      TextView tvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatments == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // every child was found.
      return new FragmentEBookingSummaryBinding((LinearLayout) rootView, scrollView, tvBrand,
          tvDate, tvLocation, tvPeriod, tvProceed, tvTreatments);
    }
    // Reached only by a break, so id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
