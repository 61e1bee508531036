/*
 * Gives typed access to the cross-sell summary layout: a scroll container and six text views for
 * brand, date, location, period, treatments and a proceed action. inflate creates the layout and
 * passes its root to bind. bind finds each child by id in a fixed order and constructs an
 * immutable holder, or throws naming the first id it could not find.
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

public final class FragmentCrossSellSummaryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout. scrollView is a separate descendant of
   * it, not the root itself.
   */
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
   * Private so that every instance comes from bind with all seven views already checked.
   */
  private FragmentCrossSellSummaryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCrossSellSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so no container-supplied layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossSellSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters during inflation. When attachToParent is true it must
    // be non-null, because the view is then added to it.
    View root = inflater.inflate(R.layout.fragment_cross_sell_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSellSummaryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after an early exit from the labeled block, it
    // identifies the absent view.
    int id;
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

      // Runs only if all seven lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentCrossSellSummaryBinding((LinearLayout) rootView, scrollView, tvBrand,
          tvDate, tvLocation, tvPeriod, tvProceed, tvTreatments);
    }
    // Only the first gap is reported: with tvDate and tvPeriod both missing, the message names
    // tvDate, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
