/*
 * Turns the purchase history product detail layout into typed view references. inflate builds the
 * view tree and hands its root to bind. bind resolves nineteen required children into final
 * fields: five LinearLayouts, a progress bar, the retry area, a scroll view and eleven text views.
 * The retry area is exposed as a nested ViewRetryBinding rather than a raw View. bind returns only
 * when all nineteen are present and otherwise throws, naming the first missing id, so no field of
 * a returned instance is null.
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

/**
 * A view binding class for the layout fragment_purchase_history_product_detail.xml
 */
public final class FragmentPurchaseHistoryProductDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies it by casting the passed root, so the layout root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llDiscountAmt;

  @NonNull
  public final LinearLayout llDiscountRate;

  @NonNull
  public final LinearLayout llLogisticFee;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llVoucherAmt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view found under the retryView id, so the views inside the retry
   * area are reached through it.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvLogisticFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucherAmt;

  /**
   * Argument order matches the field order. Every argument except root has already passed a null
   * check in bind.
   */
  private FragmentPurchaseHistoryProductDetailBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llDiscountAmt, @NonNull LinearLayout llDiscountRate,
      @NonNull LinearLayout llLogisticFee, @NonNull LinearLayout llProducts,
      @NonNull LinearLayout llVoucherAmt, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDiscountAmt, @NonNull TextView tvDiscountRate,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvLogisticFee, @NonNull TextView tvStatus, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTotal, @NonNull TextView tvVoucherAmt) {
    this.root = root;
    this.llDiscountAmt = llDiscountAmt;
    this.llDiscountRate = llDiscountRate;
    this.llLogisticFee = llLogisticFee;
    this.llProducts = llProducts;
    this.llVoucherAmt = llVoucherAmt;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDateTitle = tvDateTitle;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvDiscountRate = tvDiscountRate;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvLogisticFee = tvLogisticFee;
    this.tvStatus = tvStatus;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.tvVoucherAmt = tvVoucherAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseHistoryProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_purchase_history_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a check breaks out, id still holds the
    // id of the view that was not found. The checks run in the declared order, starting with
    // llDiscountAmt and ending with tvVoucherAmt. A layout missing both tvStatus and tvTotal
    // therefore reports tvStatus, because it is checked first.
    missingId: {
      id = R.id.llDiscountAmt;
      LinearLayout llDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountAmt == null) {
        break missingId;
      }

      id = R.id.llDiscountRate;
      LinearLayout llDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountRate == null) {
        break missingId;
      }

      id = R.id.llLogisticFee;
      LinearLayout llLogisticFee = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticFee == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llVoucherAmt;
      LinearLayout llVoucherAmt = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherAmt == null) {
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
      // Wrapped as soon as it is found, so the nested binding exists even if a later lookup such
      // as scrollView then fails.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // Checked after retryView, so a layout lacking both reports retryView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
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

      id = R.id.tvDiscountRate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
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

      id = R.id.tvLogisticFee;
      TextView tvLogisticFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticFee == null) {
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

      id = R.id.tvVoucherAmt;
      TextView tvVoucherAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, and the cast needs a FrameLayout root.
      return new FragmentPurchaseHistoryProductDetailBinding((FrameLayout) rootView,
          llDiscountAmt, llDiscountRate, llLogisticFee, llProducts, llVoucherAmt, progressBar,
          binding_retryView, scrollView, tvChangeAddress, tvDateTitle, tvDiscountAmt,
          tvDiscountRate, tvInvoiceDate, tvInvoiceNumber, tvLogisticFee, tvStatus, tvSubTotal,
          tvTotal, tvVoucherAmt);
    }
    // Converts the numeric id to a readable name, such as "com.torrenor.gratus:id/tvTotal", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate, and no partly built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
