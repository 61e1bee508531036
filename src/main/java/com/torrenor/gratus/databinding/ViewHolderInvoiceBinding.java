/*
 * Binds the children of the invoice row layout to typed fields so callers can reach each view
 * without repeated ID lookups. inflate adds the layout's views directly into a caller-supplied
 * parent and then runs bind on that parent. As a result, the parent itself becomes the binding's
 * root rather than a newly created view. bind looks up every child by ID in a fixed order and
 * builds the binding only if all of them are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderInvoiceBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with; when created through inflate, this is the caller's
   * parent group and not a separate inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivInvoiceType;

  @NonNull
  public final ImageView ivMoreImages;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDateTitle;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view, which is what lets each field be marked NonNull.
   */
  private ViewHolderInvoiceBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivDetails, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivInvoiceType,
      @NonNull ImageView ivMoreImages, @NonNull TextView tvDetails, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceDateTitle, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberTitle, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityTitle, @NonNull View vDivider, @NonNull View view) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivDetails = ivDetails;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivInvoiceType = ivInvoiceType;
    this.ivMoreImages = ivMoreImages;
    this.tvDetails = tvDetails;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateTitle = tvInvoiceDateTitle;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberTitle = tvInvoiceNumberTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.vDivider = vDivider;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that was passed to bind, so after inflate this is the parent the
    // caller supplied.
    return rootView;
  }

  @NonNull
  public static ViewHolderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; the return value is not kept
    // because the lookups below search parent directly.
    inflater.inflate(R.layout.view_holder_invoice, parent);
    // Binding the parent means the child IDs are searched within it, so any other view in the
    // parent with a matching ID could be found instead.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.guideline1;
      // findChildViewById is generic, so the result is cast to Guideline on assignment; a view of
      // another type with this ID throws ClassCastException instead of returning null.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivInvoiceType;
      ImageView ivInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceType == null) {
        break missingId;
      }

      id = R.id.ivMoreImages;
      ImageView ivMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreImages == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDateTitle;
      TextView tvInvoiceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberTitle;
      TextView tvInvoiceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. The arguments follow the
      // constructor's parameter order, so reordering one side without the other would silently
      // swap same-typed views.
      return new ViewHolderInvoiceBinding(rootView, guideline1, ivDetails, ivImage1, ivImage2,
          ivImage3, ivInvoiceType, ivMoreImages, tvDetails, tvInvoiceDate, tvInvoiceDateTitle,
          tvInvoiceNumber, tvInvoiceNumberTitle, tvInvoiceType, tvPaymentStatus, tvQuantity,
          tvQuantityTitle, vDivider, view);
    }
    // This runs only after a break. For example, if ivImage2 is absent, id still equals
    // R.id.ivImage2, so the resource name reported is that of ivImage2 even though the views found
    // before it were already located.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for a null parent and for a missing child, so callers can
    // tell them apart only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
