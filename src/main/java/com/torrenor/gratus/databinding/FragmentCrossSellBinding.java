/*
 * Gives typed access to the cross-sell page layout. It covers a blocking layer, a calendar, terms
 * checkbox and text, date and timeslot containers, a location spinner, a progress bar, a
 * scrollable body, several labels and two item views, plus an included retry view. inflate builds
 * the layout and passes its root to bind. bind looks up nineteen children in a fixed order and, if
 * all exist, stores them in final fields. The retry view is wrapped in its own ViewRetryBinding
 * before the remaining lookups continue. The first absent child stops binding with an exception
 * naming its resource id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.torrenor.gratus.page.reward.view.CrossSellFreeItemView;
import com.torrenor.gratus.page.reward.view.CrossSellTreatmentItemView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCrossSellBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CheckBox cbTnC;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llTimeslots;

  @NonNull
  public final LinearLayout llTnC;

  @NonNull
  public final CustomSpinnerView locations;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding, not a plain View. Callers reach the retry layout's children through
   * this field's own members.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnC;

  @NonNull
  public final CrossSellFreeItemView viewFreeItem;

  @NonNull
  public final CrossSellTreatmentItemView viewTreatmentItem;

  /**
   * Called only from bind, once all nineteen child references and the nested retry binding exist.
   */
  private FragmentCrossSellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull MaterialCalendarView calendarView,
      @NonNull CheckBox cbTnC, @NonNull LinearLayout llContainer, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llTimeslots, @NonNull LinearLayout llTnC,
      @NonNull CustomSpinnerView locations, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull TextView tvMessage, @NonNull TextView tvProceed, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvTnC,
      @NonNull CrossSellFreeItemView viewFreeItem,
      @NonNull CrossSellTreatmentItemView viewTreatmentItem) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.calendarView = calendarView;
    this.cbTnC = cbTnC;
    this.llContainer = llContainer;
    this.llDates = llDates;
    this.llTimeslots = llTimeslots;
    this.llTnC = llTnC;
    this.locations = locations;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.tvProceed = tvProceed;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTnC = tvTnC;
    this.viewFreeItem = viewFreeItem;
    this.viewTreatmentItem = viewTreatmentItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent shape the layout parameters. The
    // conditional add below then places the view, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSellBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so the code after the labeled block names exactly the view
    // that was absent.
    int id;
    missingId: {
      // Every lookup below follows the same pattern: set id, search the root's descendants, and
      // leave the labeled block on null.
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

      id = R.id.cbTnC;
      CheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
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

      id = R.id.llTnC;
      LinearLayout llTnC = ViewBindings.findChildViewById(rootView, id);
      if (llTnC == null) {
        break missingId;
      }

      id = R.id.locations;
      // findChildViewById is generic, so its result is cast on assignment. A view of another class
      // under this id throws ClassCastException here rather than yielding null.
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
      // are resolved by the nested bind call below.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If a later view such as scrollView is missing,
      // this nested binding has already been built and is then discarded when the exception is
      // thrown.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      id = R.id.tvTnC;
      TextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      id = R.id.viewFreeItem;
      // As with locations, a view with this id of a different class fails at the assignment cast,
      // not at the null check.
      CrossSellFreeItemView viewFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeItem == null) {
        break missingId;
      }

      id = R.id.viewTreatmentItem;
      CrossSellTreatmentItemView viewTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTreatmentItem == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentCrossSellBinding((FrameLayout) rootView, blockingLayer, calendarView, cbTnC,
          llContainer, llDates, llTimeslots, llTnC, locations, progressBar, binding_retryView,
          scrollView, tvMessage, tvProceed, tvSubtitle, tvTimeTitle, tvTitle, tvTnC, viewFreeItem,
          viewTreatmentItem);
    }
    // Lookups stop at the first miss: with both calendarView and tvTnC absent, only calendarView
    // is named, since it is checked second and tvTnC seventeenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
