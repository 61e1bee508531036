/*
 * Holds typed references to the views of the fragment_subscription_cart_thank_you layout, so
 * callers need not look them up by id. Both inflate overloads inflate that layout and pass the
 * result to bind. bind finds each required child by id, wraps the retry subtree in its own
 * ViewRetryBinding, and builds the instance through the private constructor. A missing child stops
 * bind with a NullPointerException naming the first absent id, so a returned binding has every
 * field set.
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

public final class FragmentSubscriptionCartThankYouBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind fills it by casting the view
   * it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnCustomButton;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivTreatmentImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentOffer;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a view, so the views inside the retry subtree are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvBookTreatment;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvTreatmentDesc;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final UnderlinedTextView ultvCheckHistory;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentSubscriptionCartThankYouBinding(@NonNull RelativeLayout root,
      @NonNull Button btnCustomButton, @NonNull ImageView ivOfferImage,
      @NonNull ImageView ivTreatmentImage, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContentOffer, @NonNull LinearLayout llTreatment,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvBookTreatment, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvTreatmentDesc, @NonNull TextView tvTreatmentName,
      @NonNull UnderlinedTextView ultvCheckHistory) {
    this.root = root;
    this.btnCustomButton = btnCustomButton;
    this.ivOfferImage = ivOfferImage;
    this.ivTreatmentImage = ivTreatmentImage;
    this.llContainer = llContainer;
    this.llContentOffer = llContentOffer;
    this.llTreatment = llTreatment;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvBookTreatment = tvBookTreatment;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvTreatmentDesc = tvTreatmentDesc;
    this.tvTreatmentName = tvTreatmentName;
    this.ultvCheckHistory = ultvCheckHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionCartThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout params on the root are not applied and nothing is
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCartThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params and returns the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_subscription_cart_thank_you, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because parent is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the inflated root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCartThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both ivOfferImage and
      // tvInvoiceNo are absent, the break at ivOfferImage leaves id = R.id.ivOfferImage, and only
      // that id is reported.
      id = R.id.btnCustomButton;
      // A null result means no view with this id was found. The result is assigned to the declared
      // widget type, so a view of another class carrying this id fails with ClassCastException
      // instead.
      Button btnCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomButton == null) {
        break missingId;
      }

      id = R.id.ivOfferImage;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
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
      // Typed as a plain View because only its presence is checked here; its children are resolved
      // by ViewRetryBinding.bind next.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown from the nested bind propagates
      // before any later id in this layout is checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvBookTreatment;
      TextView tvBookTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTreatment == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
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

      // Reached only when every lookup succeeded. rootView must be a RelativeLayout, or the cast
      // throws ClassCastException after all children were found.
      return new FragmentSubscriptionCartThankYouBinding((RelativeLayout) rootView, btnCustomButton,
          ivOfferImage, ivTreatmentImage, llContainer, llContentOffer, llTreatment, progressBar,
          binding_retryView, tvBookTreatment, tvInvoiceNo, tvTreatmentDesc, tvTreatmentName,
          ultvCheckHistory);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/tvInvoiceNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, for example the prefix followed by
    // a name ending in id/tvInvoiceNo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
