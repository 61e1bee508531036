/*
 * Wraps the views of the fragment_e_booking_rebook layout, rooted at a FrameLayout, in one object
 * with typed fields. inflate builds the tree and passes it to bind, which looks up fourteen
 * required children by id and hands them to the private constructor. Two of them, retryView and
 * treatmentView, are not kept as views; each is turned into its own nested binding,
 * ViewRetryBinding and ViewHolderTreatmentZoneBookedItemBinding, so their inner views are reached
 * through those. A missing child ends bind at the first absent id with a NullPointerException
 * naming that resource.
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
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentEBookingRebookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llRebook;

  @NonNull
  public final LinearLayout llTimeslots;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding made from the child found under the retryView id.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  /**
   * Built from the view under the treatmentView id, so the views inside it are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final ViewHolderTreatmentZoneBookedItemBinding treatmentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEBookMaxMessage;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, where each argument has already passed a null
   * check.
   */
  private FragmentEBookingRebookBinding(@NonNull FrameLayout root,
      @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llRebook, @NonNull LinearLayout llTimeslots,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView scrollView, @NonNull ThreeStepsView threeStepsView,
      @NonNull ViewHolderTreatmentZoneBookedItemBinding treatmentView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEBookMaxMessage,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.calendarView = calendarView;
    this.llDates = llDates;
    this.llRebook = llRebook;
    this.llTimeslots = llTimeslots;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.threeStepsView = threeStepsView;
    this.treatmentView = treatmentView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEBookMaxMessage = tvEBookMaxMessage;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEBookingRebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookingRebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params and returns
    // the root itself; any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_e_booking_rebook, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingRebookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // The checks follow this order. For example, if calendarView is present but llRebook is
      // missing, id is R.id.llRebook at the break, so the error names llRebook and llTimeslots
      // onward are never looked up.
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

      id = R.id.llRebook;
      LinearLayout llRebook = ViewBindings.findChildViewById(rootView, id);
      if (llRebook == null) {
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
      // Typed only as View because it is passed straight to ViewRetryBinding.bind. The check here
      // covers only the presence of this one view.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested bind runs before scrollView and later children are checked, so it happens even
      // if bind later fails on a missing id.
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

      id = R.id.treatmentView;
      // Like retryView, this is found as a plain View and then given to the nested binding class
      // on the next step.
      View treatmentView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentView == null) {
        break missingId;
      }
      // Created before tvCancel and the later text views are checked, so its lookups run even when
      // one of those views is missing.
      ViewHolderTreatmentZoneBookedItemBinding binding_treatmentView = ViewHolderTreatmentZoneBookedItemBinding.bind(treatmentView);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Reached only after all fourteen lookups pass. A root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentEBookingRebookBinding((FrameLayout) rootView, calendarView, llDates,
          llRebook, llTimeslots, progressBar, binding_retryView, scrollView, threeStepsView,
          binding_treatmentView, tvCancel, tvConfirm, tvEBookMaxMessage, tvTimeTitle, tvTitle);
    }
    // getResourceName turns the last id tried into its package:type/entry name, which gives the
    // message something readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
