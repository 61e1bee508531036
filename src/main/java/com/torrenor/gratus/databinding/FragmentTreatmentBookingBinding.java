/*
 * Holds typed references to the views of the fragment_treatment_booking layout, whose outermost
 * view is a FrameLayout. inflate builds the tree and calls bind. bind resolves each required child
 * by id in declaration order, stops at the first absent one, and passes the results to the private
 * constructor. One child, retryView, is not kept as a raw view. It is wrapped in its own
 * ViewRetryBinding, so callers reach its inner views through that nested object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torrenor.gratus.page.common.view.CustomSpinnerView;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentTreatmentBookingBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind sets it by casting its argument, not by a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CustomSpinnerView csvTreatments;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llTimeslots;

  @NonNull
  public final LinearLayout llTreatments;

  @NonNull
  public final CustomSpinnerView locations;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the ViewRetryBinding that bind builds from the view with id retryView, not that view
   * itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvEBookMaxMessage;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTimeSlotPeriodRemark;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references bind has already checked, including the nested retry binding.
   */
  private FragmentTreatmentBookingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull MaterialCalendarView calendarView,
      @NonNull CustomSpinnerView csvTreatments, @NonNull EditText etFullName,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llTimeslots, @NonNull LinearLayout llTreatments,
      @NonNull CustomSpinnerView locations, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull ThreeStepsView threeStepsView, @NonNull TextView tvEBookMaxMessage,
      @NonNull TextView tvProceed, @NonNull TextView tvTimeSlotPeriodRemark,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.calendarView = calendarView;
    this.csvTreatments = csvTreatments;
    this.etFullName = etFullName;
    this.llContainer = llContainer;
    this.llDates = llDates;
    this.llTimeslots = llTimeslots;
    this.llTreatments = llTreatments;
    this.locations = locations;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.threeStepsView = threeStepsView;
    this.tvEBookMaxMessage = tvEBookMaxMessage;
    this.tvProceed = tvProceed;
    this.tvTimeSlotPeriodRemark = tvTimeSlotPeriodRemark;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a break out of missingId leaves behind the id that
   * failed, and the statements after the block run only on failure. With llDates absent, for
   * instance, id is R.id.llDates when the block exits and the message names it. llTimeslots and
   * every view after it are never looked up.
   */
  @NonNull
  public static FragmentTreatmentBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.csvTreatments;
      CustomSpinnerView csvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (csvTreatments == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.llTimeslots;
      LinearLayout llTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (llTimeslots == null) {
        break missingId;
      }

      id = R.id.llTreatments;
      LinearLayout llTreatments = ViewBindings.findChildViewById(rootView, id);
      if (llTreatments == null) {
        break missingId;
      }

      id = R.id.locations;
      CustomSpinnerView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are handled next by ViewRetryBinding.bind.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs only after the null check, so it is never given null. It also runs before the
      // remaining lookups, so if it throws, scrollView and the views after it are never searched.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvEBookMaxMessage;
      TextView tvEBookMaxMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEBookMaxMessage == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotPeriodRemark;
      TextView tvTimeSlotPeriodRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotPeriodRemark == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so every child is checked before the root's type. A
      // root of another class throws ClassCastException here.
      return new FragmentTreatmentBookingBinding((FrameLayout) rootView, blockingLayer,
          calendarView, csvTreatments, etFullName, llContainer, llDates, llTimeslots, llTreatments,
          locations, progressBar, binding_retryView, scrollView, threeStepsView, tvEBookMaxMessage,
          tvProceed, tvTimeSlotPeriodRemark, tvTimeTitle, tvTitle);
    }
    // Reached only via a break; the numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTreatmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's FrameLayout itself. A non-null
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_treatment_booking, parent, false);
    // Manual attach. parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
