/*
 * Binds the treatment zone detail history item, a LinearLayout root holding six TextViews that are
 * looked up once and kept as final fields. inflate builds the layout, attaches it if asked, and
 * hands the root to bind. bind checks the six ids in declaration order and throws a
 * NullPointerException with the first missing resource name. A returned binding never has a null
 * view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentZoneDetailHistoryItemBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot as a LinearLayout; the six text views are all found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCentreName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTreatmentName;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ViewTreatmentZoneDetailHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCentreName, @NonNull TextView tvDate, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvTel, @NonNull TextView tvTreatmentName) {
    this.rootView = rootView;
    this.tvCentreName = tvCentreName;
    this.tvDate = tvDate;
    this.tvLocationDesc = tvLocationDesc;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
    this.tvTreatmentName = tvTreatmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentZoneDetailHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if tvCentreName and tvDate exist but tvLocationDesc does not,
      // the break leaves id as R.id.tvLocationDesc, and tvStatus, tvTel and tvTreatmentName are
      // never looked up.
      id = R.id.tvCentreName;
      TextView tvCentreName = ViewBindings.findChildViewById(rootView, id);
      if (tvCentreName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a non-LinearLayout root gives a
      // ClassCastException, not a missing-view message.
      return new ViewTreatmentZoneDetailHistoryItemBinding((LinearLayout) rootView, tvCentreName,
          tvDate, tvLocationDesc, tvStatus, tvTel, tvTreatmentName);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTreatmentZoneDetailHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentZoneDetailHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. When
    // attachToParent is true, it is added to parent below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_treatment_zone_detail_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
