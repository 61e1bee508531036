/*
 * Holds typed references to the views of the fragment_product_cart_thank_you layout, so callers
 * can reach them without repeated lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root inflated elsewhere. bind looks up every required id in a fixed order and hands the results
 * to the private constructor, so a returned instance has every field set. If any id is absent it
 * throws instead of returning. The fields are public and final, and getRoot returns the
 * RelativeLayout that was bound.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentProductCartThankYouBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * passed root to RelativeLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCheckBillRecord;

  @NonNull
  public final Button btnCustomButton;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivSkinCvImage;

  @NonNull
  public final ImageView ivTreatmentImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentOffer;

  @NonNull
  public final LinearLayout llSkinCv;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a View but a nested binding that ViewRetryBinding.bind builds from the view found under
   * R.id.retryView, so its children are reached through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvBookTreatment;

  @NonNull
  public final TextView tvInstallmentPlan;

  @NonNull
  public final TextView tvInstallmentPlanTitle;

  @NonNull
  public final TextView tvInvoiceDetail;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNameTitle;

  @NonNull
  public final TextView tvPaymentReferenceNumber;

  @NonNull
  public final TextView tvPaymentReferenceNumberTitle;

  /**
   * Declared as UnderlinedTextView, so the element under this id in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UnderlinedTextView tvRegistrationReminder;

  @NonNull
  public final TextView tvSkinCvBook;

  @NonNull
  public final TextView tvSkinCvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTreatmentDesc;

  @NonNull
  public final TextView tvTreatmentName;

  /**
   * Same type rule as tvRegistrationReminder: the view under this id must be an
   * UnderlinedTextView.
   */
  @NonNull
  public final UnderlinedTextView ultvCheckHistory;

  /**
   * Private, so instances come only from bind, which calls it after every lookup returned
   * non-null; it only stores the references and checks nothing itself.
   */
  private FragmentProductCartThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnCheckBillRecord, @NonNull Button btnCustomButton,
      @NonNull ImageView ivOfferImage, @NonNull ImageView ivSkinCvImage,
      @NonNull ImageView ivTreatmentImage, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContentOffer, @NonNull LinearLayout llSkinCv,
      @NonNull LinearLayout llTreatment, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvBookTreatment,
      @NonNull TextView tvInstallmentPlan, @NonNull TextView tvInstallmentPlanTitle,
      @NonNull TextView tvInvoiceDetail, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantNameTitle,
      @NonNull TextView tvPaymentReferenceNumber, @NonNull TextView tvPaymentReferenceNumberTitle,
      @NonNull UnderlinedTextView tvRegistrationReminder, @NonNull TextView tvSkinCvBook,
      @NonNull TextView tvSkinCvContent, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionDateTitle, @NonNull TextView tvTreatmentDesc,
      @NonNull TextView tvTreatmentName, @NonNull UnderlinedTextView ultvCheckHistory) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCheckBillRecord = btnCheckBillRecord;
    this.btnCustomButton = btnCustomButton;
    this.ivOfferImage = ivOfferImage;
    this.ivSkinCvImage = ivSkinCvImage;
    this.ivTreatmentImage = ivTreatmentImage;
    this.llContainer = llContainer;
    this.llContentOffer = llContentOffer;
    this.llSkinCv = llSkinCv;
    this.llTreatment = llTreatment;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvBookTreatment = tvBookTreatment;
    this.tvInstallmentPlan = tvInstallmentPlan;
    this.tvInstallmentPlanTitle = tvInstallmentPlanTitle;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvPaymentReferenceNumber = tvPaymentReferenceNumber;
    this.tvPaymentReferenceNumberTitle = tvPaymentReferenceNumberTitle;
    this.tvRegistrationReminder = tvRegistrationReminder;
    this.tvSkinCvBook = tvSkinCvBook;
    this.tvSkinCvContent = tvSkinCvContent;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTreatmentDesc = tvTreatmentDesc;
    this.tvTreatmentName = tvTreatmentName;
    this.ultvCheckHistory = ultvCheckHistory;
  }

  /**
   * Returns the same view passed to bind, typed as RelativeLayout so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no LayoutParams from a
   * container and nothing is attached; the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentProductCartThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
   * own root rather than the parent, which is what bind expects. A given parent still supplies
   * LayoutParams. parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentProductCartThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_cart_thank_you, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws for a missing view the inflated root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from a root inflated from this layout; both inflate methods end here, and
   * it can be called on its own.
   */
  @NonNull
  public static FragmentProductCartThankYouBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was missing, and later ids are never checked. For example, if the layout lacks tvInvoiceNo,
    // the sixteen lookups from btnAction through tvInvoiceDetail succeed, id becomes
    // R.id.tvInvoiceNo, its null check breaks out, and the exception names tvInvoiceNo.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type at assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than breaking out.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCheckBillRecord;
      Button btnCheckBillRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBillRecord == null) {
        break missingId;
      }

      id = R.id.btnCustomButton;
      Button btnCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomButton == null) {
        break missingId;
      }

      id = R.id.ivOfferImage;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = R.id.ivSkinCvImage;
      ImageView ivSkinCvImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinCvImage == null) {
        break missingId;
      }

      id = R.id.ivTreatmentImage;
      ImageView ivTreatmentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContentOffer;
      LinearLayout llContentOffer = ViewBindings.findChildViewById(rootView, id);
      if (llContentOffer == null) {
        break missingId;
      }

      id = R.id.llSkinCv;
      LinearLayout llSkinCv = ViewBindings.findChildViewById(rootView, id);
      if (llSkinCv == null) {
        break missingId;
      }

      id = R.id.llTreatment;
      LinearLayout llTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llTreatment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because the field holds a binding, not the view; here it is only
      // checked for presence.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ViewRetryBinding.bind throws surfaces
      // before later ids are checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvBookTreatment;
      TextView tvBookTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTreatment == null) {
        break missingId;
      }

      id = R.id.tvInstallmentPlan;
      TextView tvInstallmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentPlan == null) {
        break missingId;
      }

      id = R.id.tvInstallmentPlanTitle;
      TextView tvInstallmentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDetail;
      TextView tvInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMerchantNameTitle;
      TextView tvMerchantNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentReferenceNumber;
      TextView tvPaymentReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentReferenceNumberTitle;
      TextView tvPaymentReferenceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReferenceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistrationReminder;
      UnderlinedTextView tvRegistrationReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationReminder == null) {
        break missingId;
      }

      id = R.id.tvSkinCvBook;
      TextView tvSkinCvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinCvBook == null) {
        break missingId;
      }

      id = R.id.tvSkinCvContent;
      TextView tvSkinCvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinCvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDateTitle;
      TextView tvTransactionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentDesc;
      TextView tvTreatmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentDesc == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.ultvCheckHistory;
      UnderlinedTextView ultvCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (ultvCheckHistory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments are positional and must match the
      // constructor's parameter order; swapping two TextViews would still compile but wire the
      // fields to the wrong views.
      return new FragmentProductCartThankYouBinding((RelativeLayout) rootView, btnAction,
          btnCheckBillRecord, btnCustomButton, ivOfferImage, ivSkinCvImage, ivTreatmentImage,
          llContainer, llContentOffer, llSkinCv, llTreatment, progressBar, binding_retryView,
          tvBookTreatment, tvInstallmentPlan, tvInstallmentPlanTitle, tvInvoiceDetail, tvInvoiceNo,
          tvMerchantName, tvMerchantNameTitle, tvPaymentReferenceNumber,
          tvPaymentReferenceNumberTitle, tvRegistrationReminder, tvSkinCvBook, tvSkinCvContent,
          tvTitle, tvTotalAmount, tvTotalAmountTitle, tvTransactionDate, tvTransactionDateTitle,
          tvTreatmentDesc, tvTreatmentName, ultvCheckHistory);
    }
    // getResourceName turns the int id into its full package:type/entry text, such as one ending
    // in id/tvInvoiceNo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree end here with a NullPointerException that carries the
    // resource name, instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
