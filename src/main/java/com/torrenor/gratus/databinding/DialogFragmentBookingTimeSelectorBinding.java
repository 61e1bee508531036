/*
 * Binds a FrameLayout-rooted layout to typed fields for a calendar, date and timeslot containers,
 * three text views, a progress bar, a blocking layer and a nested retry view. inflate builds the
 * tree from R.layout.dialog_fragment_booking_time_selector and passes it to bind. bind finds ten
 * required children by id in a fixed order and either builds the binding or throws an error naming
 * the first missing id. The retry child is itself wrapped in a ViewRetryBinding, so its inner
 * views are reached through retryView's fields.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogFragmentBookingTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llTimeslots;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding over the included retry layout rather than a plain View. It is built in bind from
   * the child found under R.id.retryView.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEBookMaxMessage;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentBookingTimeSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout llDates, @NonNull LinearLayout llTimeslots,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView scrollView, @NonNull TextView tvEBookMaxMessage,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.calendarView = calendarView;
    this.llDates = llDates;
    this.llTimeslots = llTimeslots;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvEBookMaxMessage = tvEBookMaxMessage;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBookingTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBookingTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_fragment_booking_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBookingTimeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so when a break leaves the block, id still holds the
    // first missing view's id. With every view present, the return inside the block is reached and
    // the code after it never runs.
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

      id = R.id.retryView;
      // Looked up as a plain View because only its id is checked here. Its children are then bound
      // by ViewRetryBinding.bind.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEBookMaxMessage;
      TextView tvEBookMaxMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEBookMaxMessage == null) {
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

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups pass.
      return new DialogFragmentBookingTimeSelectorBinding((FrameLayout) rootView, blockingLayer,
          calendarView, llDates, llTimeslots, progressBar, binding_retryView, scrollView,
          tvEBookMaxMessage, tvTimeTitle, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // the name ends in id/tvTitle when only tvTitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
