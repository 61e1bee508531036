/*
 * Looks up the views of the date-and-time selection layout once and holds them as typed, non-null
 * fields, so callers avoid repeated id searches and casts. Either inflate overload creates the
 * layout from R.layout.fragment_e_booking_select_date_time and hands the new root to bind, which
 * also works on a view inflated elsewhere. bind searches for thirteen child ids in a fixed order
 * and builds the instance only when every one is found; the first absent id stops the search and
 * is reported. Instances hold no other state, and getRoot returns the same FrameLayout that bind
 * received.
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
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentEBookingSelectDateTimeBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot with the FrameLayout type
   * rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llTimeslots;

  @NonNull
  public final ProgressBar progressBar;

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
   * Private so that instances only come from bind, which has already checked every argument for
   * null; it only stores references and does not touch the views.
   */
  private FragmentEBookingSelectDateTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull MaterialCalendarView calendarView,
      @NonNull EditText etFullName, @NonNull LinearLayout llDates, @NonNull LinearLayout llTimeslots,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull ThreeStepsView threeStepsView, @NonNull TextView tvEBookMaxMessage,
      @NonNull TextView tvProceed, @NonNull TextView tvTimeSlotPeriodRemark,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.calendarView = calendarView;
    this.etFullName = etFullName;
    this.llDates = llDates;
    this.llTimeslots = llTimeslots;
    this.progressBar = progressBar;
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
   * With no parent, the root's XML layout parameters are not resolved against any container, so
   * this form suits callers that place the root themselves.
   */
  @NonNull
  public static FragmentEBookingSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookingSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters but returns
    // the layout's own root; inflating with true would return parent instead, which bind could not
    // use.
    View root = inflater.inflate(R.layout.fragment_e_booking_select_date_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingSelectDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still names the view that was not found, and the lookups after it are skipped. For
    // example, if calendarView is absent, id holds R.id.calendarView and the message ends with its
    // resource name in the form package:id/calendarView.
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

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // The cast needs rootView to be a FrameLayout; a root of another class throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new FragmentEBookingSelectDateTimeBinding((FrameLayout) rootView, blockingLayer,
          calendarView, etFullName, llDates, llTimeslots, progressBar, scrollView, threeStepsView,
          tvEBookMaxMessage, tvProceed, tvTimeSlotPeriodRemark, tvTimeTitle, tvTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name, which makes the
    // exception readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required id fail here rather
    // than at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
