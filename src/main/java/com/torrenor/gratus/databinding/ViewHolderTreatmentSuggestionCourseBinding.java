/*
 * Binds the view_holder_treatment_suggestion_course layout: inflate adds it to a caller-supplied
 * parent and binds that parent. Its children are looked up by id into ten typed fields, three
 * Guideline and seven TextView, and the parent is kept as the root returned by getRoot. Lookups
 * stop at the first absent id, and bind then throws a NullPointerException with its resource name,
 * so a returned binding never holds a null field. bind can also be called on its own with any view
 * that already contains these children.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentSuggestionCourseBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent passed in, which may
   * contain views beyond this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvItemTypeNameCourseWithCode;

  @NonNull
  public final TextView tvItemTypeNameTreatment;

  @NonNull
  public final TextView tvItemTypeNameTreatmentWithCode;

  @NonNull
  public final TextView tvOriInvoiceNo;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvRemainingQuantityOrg;

  @NonNull
  public final TextView tvSwapQuantity;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewHolderTreatmentSuggestionCourseBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvItemTypeNameCourseWithCode,
      @NonNull TextView tvItemTypeNameTreatment,
      @NonNull TextView tvItemTypeNameTreatmentWithCode, @NonNull TextView tvOriInvoiceNo,
      @NonNull TextView tvRemainingQuantity, @NonNull TextView tvRemainingQuantityOrg,
      @NonNull TextView tvSwapQuantity) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvItemTypeNameCourseWithCode = tvItemTypeNameCourseWithCode;
    this.tvItemTypeNameTreatment = tvItemTypeNameTreatment;
    this.tvItemTypeNameTreatmentWithCode = tvItemTypeNameTreatmentWithCode;
    this.tvOriInvoiceNo = tvOriInvoiceNo;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvRemainingQuantityOrg = tvRemainingQuantityOrg;
    this.tvSwapQuantity = tvSwapQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentSuggestionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not checked at run time, so a null is rejected explicitly with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this two-argument inflate attaches the inflated views to it,
    // which is why parent, rather than a returned view, goes to bind.
    inflater.inflate(R.layout.view_holder_treatment_suggestion_course, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderTreatmentSuggestionCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is written before each search, a break exits with the id of the view that came
    // back null. The order matters for the message: with both guideline3 and tvSwapQuantity
    // absent, only guideline3 is named.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvItemTypeNameCourseWithCode;
      // All seven TextView lookups share one rule: if the id exists but belongs to a view that is
      // not a TextView, the assignment throws ClassCastException rather than reaching the
      // missing-id path.
      TextView tvItemTypeNameCourseWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeNameCourseWithCode == null) {
        break missingId;
      }

      id = R.id.tvItemTypeNameTreatment;
      TextView tvItemTypeNameTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeNameTreatment == null) {
        break missingId;
      }

      id = R.id.tvItemTypeNameTreatmentWithCode;
      TextView tvItemTypeNameTreatmentWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeNameTreatmentWithCode == null) {
        break missingId;
      }

      id = R.id.tvOriInvoiceNo;
      TextView tvOriInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantityOrg;
      TextView tvRemainingQuantityOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantityOrg == null) {
        break missingId;
      }

      id = R.id.tvSwapQuantity;
      TextView tvSwapQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapQuantity == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; no cast is made on the root, so any View
      // holding these children works.
      return new ViewHolderTreatmentSuggestionCourseBinding(rootView, guideline1, guideline2,
          guideline3, tvItemTypeNameCourseWithCode, tvItemTypeNameTreatment,
          tvItemTypeNameTreatmentWithCode, tvOriInvoiceNo, tvRemainingQuantity,
          tvRemainingQuantityOrg, tvSwapQuantity);
    }
    // getResourceName converts the int id to its "package:type/entry" name, for example one ending
    // in id/tvOriInvoiceNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates unchanged out of bind and inflate, so a layout lacking a child
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
