/*
 * Inflates or wraps the fragment_rpa_ticket layout and holds typed references to its root
 * ConstraintLayout and six child views: a submit button, a guideline, a progress bar, two EditText
 * fields and a TextView. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It then either builds the holder through the private constructor or throws, naming
 * the first id it could not find. Callers keep the returned object and reach the views through its
 * public final fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentRpaTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as EditText, like tvMmc, so the layout must put an editable field under this id and
   * callers can read or change its input.
   */
  @NonNull
  public final EditText tvGratusId;

  @NonNull
  public final EditText tvMmc;

  @NonNull
  public final TextView tvTreatment;

  private FragmentRpaTicketBinding(@NonNull ConstraintLayout root, @NonNull Button btnSubmit,
      @NonNull Guideline guideline1, @NonNull ProgressBar pbLoading, @NonNull EditText tvGratusId,
      @NonNull EditText tvMmc, @NonNull TextView tvTreatment) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.guideline1 = guideline1;
    this.pbLoading = pbLoading;
    this.tvGratusId = tvGratusId;
    this.tvMmc = tvMmc;
    this.tvTreatment = tvTreatment;
  }

  /**
   * Returns the same outermost view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRpaTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRpaTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so the parent still supplies
    // layout params while bind receives the layout's own root rather than the parent;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rpa_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRpaTicketBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; with btnSubmit and tvMmc both absent, only btnSubmit is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvGratusId;
      EditText tvGratusId = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusId == null) {
        break missingId;
      }

      id = R.id.tvMmc;
      EditText tvMmc = ViewBindings.findChildViewById(rootView, id);
      if (tvMmc == null) {
        break missingId;
      }

      id = R.id.tvTreatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentRpaTicketBinding((ConstraintLayout) rootView, btnSubmit, guideline1,
          pbLoading, tvGratusId, tvMmc, tvTreatment);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
