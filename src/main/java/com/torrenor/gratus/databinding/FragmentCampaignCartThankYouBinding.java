/*
 * Wraps the layout resource fragment_campaign_cart_thank_you in typed references to its child
 * views, so callers do not need their own findViewById calls. The inflate overloads build the view
 * tree from that resource and pass its root to bind. bind looks up each required child by resource
 * ID and, where a child holds an included layout, wraps it in that layout's own binding class.
 * Every reference is final and is set once in the private constructor. The first lookup that finds
 * nothing stops binding and throws, so no partly filled binding is ever returned.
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
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentCampaignCartThankYouBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so a layout whose top-level element is another type fails
   * at that cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckBillRecord;

  @NonNull
  public final Button btnCustomButton;

  @NonNull
  public final Button btnInvite;

  /**
   * Declared as TextView, not Button, because bind assigns whatever view carries this ID to a
   * TextView variable. Retyping it to Button would make bind throw ClassCastException unless the
   * layout element is a Button or a subclass of it.
   */
  @NonNull
  public final TextView btnSkinSnapReminder;

  @NonNull
  public final Button btnThankYouAction;

  @NonNull
  public final Button btnWebuyAction;

  /**
   * Custom view type from the epoxy package. bind's generic lookup casts the found view to this
   * type, so the layout element for this ID must be this class or a subclass.
   */
  @NonNull
  public final ThankYouGroupBuyCommentView cvGroupBuy;

  @NonNull
  public final HtmlTextView htvGratusPassChangePlan;

  @NonNull
  public final ImageView ivLocationMarker;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivSkinCvImage;

  @NonNull
  public final ImageView ivTreatmentImage;

  /**
   * Binding for an included sub-layout, not a plain View. bind finds the include's root by ID and
   * then calls ViewHolderWebuyPodReferralBinding.bind on it, so that class's own required children
   * must also be present.
   */
  @NonNull
  public final ViewHolderWebuyPodReferralBinding layoutWebuyReferral;

  /**
   * Same pattern as layoutWebuyReferral: the view found under this ID is handed to
   * ViewHolderWebuyTailProductItemBinding.bind. That call can fail on its own missing children
   * before this binding is finished.
   */
  @NonNull
  public final ViewHolderWebuyTailProductItemBinding layoutWebuyTier;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentOffer;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationTitle;

  @NonNull
  public final LinearLayout llSkinCv;

  @NonNull
  public final LinearLayout llSkinSnapReminderContent;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final LinearLayout llTreatmentList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ThankYouGroupBuyProgressView pvGroupBuy;

  /**
   * Nested binding built by ViewRetryBinding.bind from the view found under R.id.retryView. Its
   * children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvAuthorizedAmount;

  @NonNull
  public final TextView tvAuthorizedAmountTitle;

  @NonNull
  public final TextView tvGroupBuyMessage;

  @NonNull
  public final TextView tvInstallmentPlan;

  @NonNull
  public final TextView tvInstallmentPlanTitle;

  @NonNull
  public final TextView tvInvoiceDetail;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvLocationListTitle;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNameTitle;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOpeningHoursTitle;

  @NonNull
  public final TextView tvPaymentReferenceNumber;

  @NonNull
  public final TextView tvPaymentReferenceNumberTitle;

  @NonNull
  public final TextView tvRedirect;

  @NonNull
  public final TextView tvRedirectCountdown;

  @NonNull
  public final TextView tvRedirectionMessage;

  /**
   * UnderlinedTextView comes from the app's page.common.view package. Like the other custom types
   * here, the layout element must match it or bind fails at the cast.
   */
  @NonNull
  public final UnderlinedTextView tvRegistrationReminder;

  @NonNull
  public final TextView tvReminder;

  /**
   * HtmlTextView comes from the org.sufficientlysecure.htmltextview library. The lookup only
   * checks its type; this class does not set any text on it.
   */
  @NonNull
  public final HtmlTextView tvRewardDesc;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSkinCvBook;

  @NonNull
  public final TextView tvSkinCvContent;

  @NonNull
  public final TextView tvSkinSnapReminder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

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

  @NonNull
  public final UnderlinedTextView ultvCheckHistory;

  /**
   * Private so that bind is the only way in. The arguments arrive in the same order as the fields
   * are declared, so adding a view means changing the field list, this signature, the assignments
   * and the call in bind together. The three nested-binding parameters take binding objects, not
   * raw views.
   */
  private FragmentCampaignCartThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckBillRecord, @NonNull Button btnCustomButton,
      @NonNull Button btnInvite, @NonNull TextView btnSkinSnapReminder,
      @NonNull Button btnThankYouAction, @NonNull Button btnWebuyAction,
      @NonNull ThankYouGroupBuyCommentView cvGroupBuy, @NonNull HtmlTextView htvGratusPassChangePlan,
      @NonNull ImageView ivLocationMarker, @NonNull ImageView ivOfferImage,
      @NonNull ImageView ivSkinCvImage, @NonNull ImageView ivTreatmentImage,
      @NonNull ViewHolderWebuyPodReferralBinding layoutWebuyReferral,
      @NonNull ViewHolderWebuyTailProductItemBinding layoutWebuyTier,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContentOffer,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLocationTitle,
      @NonNull LinearLayout llSkinCv, @NonNull LinearLayout llSkinSnapReminderContent,
      @NonNull LinearLayout llTreatment, @NonNull LinearLayout llTreatmentList,
      @NonNull ProgressBar progressBar, @NonNull ThankYouGroupBuyProgressView pvGroupBuy,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvAuthorizedAmount,
      @NonNull TextView tvAuthorizedAmountTitle, @NonNull TextView tvGroupBuyMessage,
      @NonNull TextView tvInstallmentPlan, @NonNull TextView tvInstallmentPlanTitle,
      @NonNull TextView tvInvoiceDetail, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvLocationListTitle, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantNameTitle, @NonNull TextView tvOpeningHours,
      @NonNull TextView tvOpeningHoursTitle, @NonNull TextView tvPaymentReferenceNumber,
      @NonNull TextView tvPaymentReferenceNumberTitle, @NonNull TextView tvRedirect,
      @NonNull TextView tvRedirectCountdown, @NonNull TextView tvRedirectionMessage,
      @NonNull UnderlinedTextView tvRegistrationReminder, @NonNull TextView tvReminder,
      @NonNull HtmlTextView tvRewardDesc, @NonNull TextView tvShare,
      @NonNull TextView tvSkinCvBook, @NonNull TextView tvSkinCvContent,
      @NonNull TextView tvSkinSnapReminder, @NonNull TextView tvTitle, @NonNull TextView tvTnc,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountTitle,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionDateTitle,
      @NonNull TextView tvTreatmentDesc, @NonNull TextView tvTreatmentName,
      @NonNull UnderlinedTextView ultvCheckHistory) {
    // Plain field assignments with no checks. Non-null values rely on bind having tested each
    // lookup before it calls the constructor.
    this.rootView = rootView;
    this.btnCheckBillRecord = btnCheckBillRecord;
    this.btnCustomButton = btnCustomButton;
    this.btnInvite = btnInvite;
    this.btnSkinSnapReminder = btnSkinSnapReminder;
    this.btnThankYouAction = btnThankYouAction;
    this.btnWebuyAction = btnWebuyAction;
    this.cvGroupBuy = cvGroupBuy;
    this.htvGratusPassChangePlan = htvGratusPassChangePlan;
    this.ivLocationMarker = ivLocationMarker;
    this.ivOfferImage = ivOfferImage;
    this.ivSkinCvImage = ivSkinCvImage;
    this.ivTreatmentImage = ivTreatmentImage;
    this.layoutWebuyReferral = layoutWebuyReferral;
    this.layoutWebuyTier = layoutWebuyTier;
    this.llContainer = llContainer;
    this.llContentOffer = llContentOffer;
    this.llLocation = llLocation;
    this.llLocationTitle = llLocationTitle;
    this.llSkinCv = llSkinCv;
    this.llSkinSnapReminderContent = llSkinSnapReminderContent;
    this.llTreatment = llTreatment;
    this.llTreatmentList = llTreatmentList;
    this.progressBar = progressBar;
    this.pvGroupBuy = pvGroupBuy;
    this.retryView = retryView;
    this.tvAuthorizedAmount = tvAuthorizedAmount;
    this.tvAuthorizedAmountTitle = tvAuthorizedAmountTitle;
    this.tvGroupBuyMessage = tvGroupBuyMessage;
    this.tvInstallmentPlan = tvInstallmentPlan;
    this.tvInstallmentPlanTitle = tvInstallmentPlanTitle;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvLocationListTitle = tvLocationListTitle;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOpeningHoursTitle = tvOpeningHoursTitle;
    this.tvPaymentReferenceNumber = tvPaymentReferenceNumber;
    this.tvPaymentReferenceNumberTitle = tvPaymentReferenceNumberTitle;
    this.tvRedirect = tvRedirect;
    this.tvRedirectCountdown = tvRedirectCountdown;
    this.tvRedirectionMessage = tvRedirectionMessage;
    this.tvRegistrationReminder = tvRegistrationReminder;
    this.tvReminder = tvReminder;
    this.tvRewardDesc = tvRewardDesc;
    this.tvShare = tvShare;
    this.tvSkinCvBook = tvSkinCvBook;
    this.tvSkinCvContent = tvSkinCvContent;
    this.tvSkinSnapReminder = tvSkinSnapReminder;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTreatmentDesc = tvTreatmentDesc;
    this.tvTreatmentName = tvTreatmentName;
    this.ultvCheckHistory = ultvCheckHistory;
  }

  /**
   * Satisfies ViewBinding.getRoot. The return type is narrowed to RelativeLayout, which the
   * interface allows because Java permits covariant returns. Callers such as a fragment's
   * onCreateView can return this view directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent the
   * inflater has no parent from which to create layout params for the root element.
   */
  @NonNull
  public static FragmentCampaignCartThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true the code calls
   * parent.addView, so that mode expects a non-null parent. Pass false when the caller attaches
   * the view itself, for example through a fragment's onCreateView return value.
   */
  @NonNull
  public static FragmentCampaignCartThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true.
    // LayoutInflater.inflate with attachToRoot true returns the parent, not the inflated root, so
    // bind would receive the wrong view. Passing parent still lets the inflater build layout
    // params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_campaign_cart_thank_you, parent, false);
    // Attaching happens only after inflation and before binding. Binding does not depend on
    // attachment, because lookups search below root and never go through parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by the inflater goes straight to bind. Any missing or mistyped child
    // therefore makes this method throw, not return.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for example one inflated elsewhere or one passed
   * to a fragment's onViewCreated. rootView must be the root of this layout: lookups search its
   * descendants, and the final cast needs it to be a RelativeLayout.
   */
  @NonNull
  public static FragmentCampaignCartThankYouBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The error message after the block is built from it. Each lookup must
    // assign id before calling findChildViewById, or the message would name an earlier view.
    int id;
    // Labeled block used as a single exit for failure. Every null check breaks out to the code
    // after the block, which throws. The only normal exit is the return at its end.
    missingId: {
      id = R.id.btnCheckBillRecord;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing carries the ID. The generic result is
      // cast to the declared type on assignment, so a wrong element type throws ClassCastException
      // here instead of going to the null path.
      Button btnCheckBillRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBillRecord == null) {
        // Lookups run in the fixed order written here, alphabetical by field name, and the first
        // missing ID wins. For example, if both tvShare and tvTnc were absent, only tvShare would
        // be reported, since its lookup comes first.
        break missingId;
      }

      id = R.id.btnCustomButton;
      Button btnCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomButton == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnSkinSnapReminder;
      // Uses the TextView type to match the btnSkinSnapReminder field, so the layout element only
      // has to be some TextView.
      TextView btnSkinSnapReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinSnapReminder == null) {
        break missingId;
      }

      id = R.id.btnThankYouAction;
      Button btnThankYouAction = ViewBindings.findChildViewById(rootView, id);
      if (btnThankYouAction == null) {
        break missingId;
      }

      id = R.id.btnWebuyAction;
      Button btnWebuyAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWebuyAction == null) {
        break missingId;
      }

      id = R.id.cvGroupBuy;
      ThankYouGroupBuyCommentView cvGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupBuy == null) {
        break missingId;
      }

      id = R.id.htvGratusPassChangePlan;
      HtmlTextView htvGratusPassChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (htvGratusPassChangePlan == null) {
        break missingId;
      }

      id = R.id.ivLocationMarker;
      ImageView ivLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMarker == null) {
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

      id = R.id.layoutWebuyReferral;
      // Found as a plain View because the included layout's root type belongs to the nested
      // binding. It is null-checked here before the nested bind runs.
      View layoutWebuyReferral = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebuyReferral == null) {
        break missingId;
      }
      // Runs right after the null check and before later lookups. If the included layout lacks one
      // of its own children, the nested bind throws its own exception, and this method's later
      // lookups never run.
      ViewHolderWebuyPodReferralBinding bindingLayoutWebuyReferral = ViewHolderWebuyPodReferralBinding.bind(layoutWebuyReferral);

      id = R.id.layoutWebuyTier;
      View layoutWebuyTier = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebuyTier == null) {
        break missingId;
      }
      // Same nested-binding step for the tier include. An exception from this call passes straight
      // through, because this method does not catch it.
      ViewHolderWebuyTailProductItemBinding bindingLayoutWebuyTier = ViewHolderWebuyTailProductItemBinding.bind(layoutWebuyTier);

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

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llLocationTitle;
      LinearLayout llLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLocationTitle == null) {
        break missingId;
      }

      id = R.id.llSkinCv;
      LinearLayout llSkinCv = ViewBindings.findChildViewById(rootView, id);
      if (llSkinCv == null) {
        break missingId;
      }

      id = R.id.llSkinSnapReminderContent;
      LinearLayout llSkinSnapReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (llSkinSnapReminderContent == null) {
        break missingId;
      }

      id = R.id.llTreatment;
      LinearLayout llTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llTreatment == null) {
        break missingId;
      }

      id = R.id.llTreatmentList;
      LinearLayout llTreatmentList = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvGroupBuy;
      ThankYouGroupBuyProgressView pvGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (pvGroupBuy == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Nested binding for the retry include. Its result, not the raw view, goes into the
      // constructor's retryView parameter.
      ViewRetryBinding bindingRetryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvAuthorizedAmount;
      TextView tvAuthorizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedAmount == null) {
        break missingId;
      }

      id = R.id.tvAuthorizedAmountTitle;
      TextView tvAuthorizedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyMessage;
      TextView tvGroupBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyMessage == null) {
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

      id = R.id.tvLocationListTitle;
      TextView tvLocationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationListTitle == null) {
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

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvOpeningHoursTitle;
      TextView tvOpeningHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursTitle == null) {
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

      id = R.id.tvRedirect;
      TextView tvRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirect == null) {
        break missingId;
      }

      id = R.id.tvRedirectCountdown;
      TextView tvRedirectCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectCountdown == null) {
        break missingId;
      }

      id = R.id.tvRedirectionMessage;
      TextView tvRedirectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectionMessage == null) {
        break missingId;
      }

      id = R.id.tvRegistrationReminder;
      UnderlinedTextView tvRegistrationReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationReminder == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      HtmlTextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.tvSkinSnapReminder;
      TextView tvSkinSnapReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinSnapReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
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

      // Reached only when all lookups succeeded, so every argument is non-null. The RelativeLayout
      // cast is the last check: a root of another type throws ClassCastException here, after all
      // the child lookups have passed.
      return new FragmentCampaignCartThankYouBinding((RelativeLayout) rootView, btnCheckBillRecord,
          btnCustomButton, btnInvite, btnSkinSnapReminder, btnThankYouAction, btnWebuyAction,
          cvGroupBuy, htvGratusPassChangePlan, ivLocationMarker, ivOfferImage, ivSkinCvImage,
          ivTreatmentImage, bindingLayoutWebuyReferral, bindingLayoutWebuyTier, llContainer,
          llContentOffer, llLocation, llLocationTitle, llSkinCv, llSkinSnapReminderContent,
          llTreatment, llTreatmentList, progressBar, pvGroupBuy, bindingRetryView,
          tvAuthorizedAmount, tvAuthorizedAmountTitle, tvGroupBuyMessage, tvInstallmentPlan,
          tvInstallmentPlanTitle, tvInvoiceDetail, tvInvoiceNo, tvLocationListTitle,
          tvMerchantName, tvMerchantNameTitle, tvOpeningHours, tvOpeningHoursTitle,
          tvPaymentReferenceNumber, tvPaymentReferenceNumberTitle, tvRedirect, tvRedirectCountdown,
          tvRedirectionMessage, tvRegistrationReminder, tvReminder, tvRewardDesc, tvShare,
          tvSkinCvBook, tvSkinCvContent, tvSkinSnapReminder, tvTitle, tvTnc, tvTotalAmount,
          tvTotalAmountTitle, tvTransactionDate, tvTransactionDateTitle, tvTreatmentDesc,
          tvTreatmentName, ultvCheckHistory);
    }
    // Resolves the numeric ID to its full resource name, in package:type/entry form, for the
    // message. For example, if tvTnc were the first missing view, id would still hold R.id.tvTnc,
    // and the name would end in id/tvTnc.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view with NullPointerException, not a null result. Callers
    // therefore never receive a binding with unset fields, and they can catch this type to tell a
    // broken layout apart from other failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
