/*
 * Holds typed, final references to the views of the fragment_purchase_history_treatment_detail
 * layout, so callers use fields instead of looking views up by id. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds fourteen children by id, wraps the included
 * retry layout in its own binding, and passes everything to the private constructor. An instance
 * exists only when every listed child was found; otherwise bind throws before anything is
 * constructed.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.torrenor.gratus.R;

public final class FragmentPurchaseHistoryTreatmentDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, exposed only through getRoot and typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDiscountAmt;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llTreatments;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of the included retry layout, not the included view itself; bind builds it
   * from the view found under R.id.retryView.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private FragmentPurchaseHistoryTreatmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDiscountAmt, @NonNull LinearLayout llPdf,
      @NonNull LinearLayout llTreatments, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDiscountAmt, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvStatus, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llDiscountAmt = llDiscountAmt;
    this.llPdf = llPdf;
    this.llTreatments = llTreatments;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvDateTitle = tvDateTitle;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvStatus = tvStatus;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the stored root with the narrower FrameLayout type, overriding ViewBinding's View
   * return type covariantly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes cannot be turned into layout params for a
   * container, so use the three-argument form when the view is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentPurchaseHistoryTreatmentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryTreatmentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root itself rather than parent, using parent
    // only to generate layout params; attaching is done by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_purchase_history_treatment_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children of rootView are searched by id, and rootView is cast to FrameLayout at the end,
   * so rootView must be the root of this layout.
   */
  @NonNull
  public static FragmentPurchaseHistoryTreatmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one; for example, with pdfView and tvTotal both absent the block is left at
      // pdfView and the message names it.
      id = R.id.llDiscountAmt;
      LinearLayout llDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountAmt == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.llTreatments;
      LinearLayout llTreatments = ViewBindings.findChildViewById(rootView, id);
      if (llTreatments == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry layout's binding is built right after its view is found, before any of the
      // lookups that follow.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmt;
      TextView tvDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentPurchaseHistoryTreatmentDetailBinding((FrameLayout) rootView, llDiscountAmt,
          llPdf, llTreatments, pdfView, progressBar, binding_retryView, scrollView, tvDateTitle,
          tvDiscountAmt, tvInvoiceDate, tvInvoiceNumber, tvStatus, tvSubTotal, tvTotal);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a name such as
    // package:id/pdfView, so the exception message points to the exact view that is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
