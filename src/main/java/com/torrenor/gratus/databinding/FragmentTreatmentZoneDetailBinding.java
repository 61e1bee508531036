/*
 * Binds the fragment_treatment_zone_detail layout: a FrameLayout root holding a records
 * LinearLayout, a progress bar, a ScrollView, two TextViews and two included layouts wrapped in
 * their own bindings. Either inflate overload funnels into bind. It resolves the seven children in
 * a fixed order and throws on the first one absent, so a returned instance has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentTreatmentZoneDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The included section is exposed through the reservation item binding, so its inner views are
   * reached through that nested object rather than through fields here.
   */
  @NonNull
  public final ViewHolderTreatmentZoneReservationItemBinding treatmentSection;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTreatmentsRemark;

  private FragmentTreatmentZoneDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRecords, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull ViewHolderTreatmentZoneReservationItemBinding treatmentSection,
      @NonNull TextView tvNoRecord, @NonNull TextView tvTreatmentsRemark) {
    this.rootView = rootView;
    this.llRecords = llRecords;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.treatmentSection = treatmentSection;
    this.tvNoRecord = tvNoRecord;
    this.tvTreatmentsRemark = tvTreatmentsRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the root from being added twice.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_zone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentZoneDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever break fires, the code after this block
    // knows which child was missing.
    missingId: {
      id = R.id.llRecords;
      LinearLayout llRecords = ViewBindings.findChildViewById(rootView, id);
      if (llRecords == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // This nested bind runs before scrollView and the later children are looked up, so anything
      // ViewRetryBinding.bind throws surfaces ahead of a missing later id.
      ViewRetryBinding viewBindingretryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.treatmentSection;
      View treatmentSection = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSection == null) {
        break missingId;
      }
      // Same pattern as the retry layout: the raw View is located here, and the nested binding
      // resolves its inner children.
      ViewHolderTreatmentZoneReservationItemBinding viewBindingtreatmentSection = ViewHolderTreatmentZoneReservationItemBinding.bind(treatmentSection);

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvTreatmentsRemark;
      TextView tvTreatmentsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentsRemark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTreatmentZoneDetailBinding((FrameLayout) rootView, llRecords, progressBar,
          viewBindingretryView, scrollView, viewBindingtreatmentSection, tvNoRecord,
          tvTreatmentsRemark);
    }
    // Example: if only tvNoRecord is absent, the five earlier lookups succeed, id is left as
    // R.id.tvNoRecord, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
