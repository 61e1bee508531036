/*
 * Binds the fragment_report_for_ugc layout to a holder of final references: a list, a loading
 * indicator, report, block and cancel actions, and an other-reason panel with its own input and
 * buttons. The inflate overloads inflate the layout and hand the root to bind, which resolves ten
 * children by id in field order and takes the root itself as one more field. The private
 * constructor is called only once every lookup succeeds, so callers never see a partly filled
 * holder. The first absent view ends binding with a NullPointerException naming its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentReportForUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final LinearLayout llOtherReason;

  @NonNull
  public final LinearLayout llOtherReasonBtn;

  /**
   * Holds the root layout itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llTreatmentZoneFilter;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvReportForUgc;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOtherReasonBack;

  @NonNull
  public final TextView tvOtherReasonConfirm;

  @NonNull
  public final TextView tvReport;

  private FragmentReportForUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOtherReason, @NonNull LinearLayout llOtherReason,
      @NonNull LinearLayout llOtherReasonBtn, @NonNull ConstraintLayout llTreatmentZoneFilter,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvReportForUgc,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvOtherReasonBack,
      @NonNull TextView tvOtherReasonConfirm, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.llOtherReason = llOtherReason;
    this.llOtherReasonBtn = llOtherReasonBtn;
    this.llTreatmentZoneFilter = llTreatmentZoneFilter;
    this.pbLoading = pbLoading;
    this.rvReportForUgc = rvReportForUgc;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvOtherReasonBack = tvOtherReasonBack;
    this.tvOtherReasonConfirm = tvOtherReasonConfirm;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the view is inflated detached, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentReportForUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportForUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the addView below does the attaching and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_report_for_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportForUgcBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view not found; if
    // pbLoading and tvReport were both absent, the message names pbLoading, the earlier one.
    missingId: {
      id = R.id.etOtherReason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.llOtherReason;
      LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReason == null) {
        break missingId;
      }

      id = R.id.llOtherReasonBtn;
      LinearLayout llOtherReasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReasonBtn == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup and no id change, so this field never triggers
      // the missing-view error, though a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout llTreatmentZoneFilter = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvReportForUgc;
      RecyclerView rvReportForUgc = ViewBindings.findChildViewById(rootView, id);
      if (rvReportForUgc == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOtherReasonBack;
      TextView tvOtherReasonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReasonBack == null) {
        break missingId;
      }

      id = R.id.tvOtherReasonConfirm;
      TextView tvOtherReasonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReasonConfirm == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast again for rootView; the earlier cast already proved this one succeeds.
      return new FragmentReportForUgcBinding((ConstraintLayout) rootView, etOtherReason,
          llOtherReason, llOtherReasonBtn, llTreatmentZoneFilter, pbLoading, rvReportForUgc, tvBlock,
          tvCancel, tvOtherReasonBack, tvOtherReasonConfirm, tvReport);
    }
    // Reached only through a break, so id always holds the id that failed; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
