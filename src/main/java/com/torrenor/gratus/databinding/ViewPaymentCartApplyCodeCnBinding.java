/*
 * Gives typed access to the view_payment_cart_apply_code_cn layout: one LinearLayout root plus
 * fifteen child views, three EditTexts, three clickable TextViews, the error and notice texts, the
 * toggle header and the submit text. Callers either call inflate, which builds the layout and then
 * hands its root to bind, or call bind on a root they already inflated. bind resolves every child
 * in a fixed order and builds the instance only when all fifteen are found, so an instance never
 * holds a null view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class ViewPaymentCartApplyCodeCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPromoCode;

  @NonNull
  public final TextView btnReferralCode;

  @NonNull
  public final TextView btnStaffIdReferral;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final EditText etStaffIdReferral;

  @NonNull
  public final ImageView ivToggleTitle;

  @NonNull
  public final LinearLayout llCouponsPart;

  @NonNull
  public final LinearLayout llToggleTitle;

  @NonNull
  public final TextView tvPromoCodeError;

  @NonNull
  public final TextView tvPromoReferralNotice;

  @NonNull
  public final TextView tvReferralCodeError;

  @NonNull
  public final TextView tvStaffIdCodeError;

  @NonNull
  public final TextView tvStaffIdName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private and unchecked: the non-null guarantees come entirely from bind, which passes only
   * views it has already found.
   */
  private ViewPaymentCartApplyCodeCnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPromoCode, @NonNull TextView btnReferralCode,
      @NonNull TextView btnStaffIdReferral, @NonNull EditText etPromoCode,
      @NonNull EditText etReferralCode, @NonNull EditText etStaffIdReferral,
      @NonNull ImageView ivToggleTitle, @NonNull LinearLayout llCouponsPart,
      @NonNull LinearLayout llToggleTitle, @NonNull TextView tvPromoCodeError,
      @NonNull TextView tvPromoReferralNotice, @NonNull TextView tvReferralCodeError,
      @NonNull TextView tvStaffIdCodeError, @NonNull TextView tvStaffIdName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnPromoCode = btnPromoCode;
    this.btnReferralCode = btnReferralCode;
    this.btnStaffIdReferral = btnStaffIdReferral;
    this.etPromoCode = etPromoCode;
    this.etReferralCode = etReferralCode;
    this.etStaffIdReferral = etStaffIdReferral;
    this.ivToggleTitle = ivToggleTitle;
    this.llCouponsPart = llCouponsPart;
    this.llToggleTitle = llToggleTitle;
    this.tvPromoCodeError = tvPromoCodeError;
    this.tvPromoReferralNotice = tvPromoReferralNotice;
    this.tvReferralCodeError = tvReferralCodeError;
    this.tvStaffIdCodeError = tvStaffIdCodeError;
    this.tvStaffIdName = tvStaffIdName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCartApplyCodeCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ViewPaymentCartApplyCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // parameters while the returned view stays the layout root; with true the inflater would
    // return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.view_payment_cart_apply_code_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCartApplyCodeCnBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup leaves the block, it still holds
    // the identifier that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit; normal flow never reaches its
    // end because the block finishes with return.
    missingId: {
      id = R.id.btnPromoCode;
      // The declared type sets the implicit cast on the found view, so a view of another class
      // under this ID throws ClassCastException instead of returning null.
      TextView btnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.btnReferralCode;
      TextView btnReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralCode == null) {
        break missingId;
      }

      id = R.id.btnStaffIdReferral;
      TextView btnStaffIdReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffIdReferral == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.etStaffIdReferral;
      EditText etStaffIdReferral = ViewBindings.findChildViewById(rootView, id);
      if (etStaffIdReferral == null) {
        break missingId;
      }

      id = R.id.ivToggleTitle;
      ImageView ivToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleTitle == null) {
        break missingId;
      }

      id = R.id.llCouponsPart;
      LinearLayout llCouponsPart = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsPart == null) {
        break missingId;
      }

      id = R.id.llToggleTitle;
      LinearLayout llToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llToggleTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeError;
      TextView tvPromoCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeError == null) {
        break missingId;
      }

      id = R.id.tvPromoReferralNotice;
      TextView tvPromoReferralNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoReferralNotice == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeError;
      TextView tvReferralCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCodeError == null) {
        break missingId;
      }

      id = R.id.tvStaffIdCodeError;
      TextView tvStaffIdCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffIdCodeError == null) {
        break missingId;
      }

      id = R.id.tvStaffIdName;
      TextView tvStaffIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffIdName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ViewPaymentCartApplyCodeCnBinding((LinearLayout) rootView, btnPromoCode,
          btnReferralCode, btnStaffIdReferral, etPromoCode, etReferralCode, etStaffIdReferral,
          ivToggleTitle, llCouponsPart, llToggleTitle, tvPromoCodeError, tvPromoReferralNotice,
          tvReferralCodeError, tvStaffIdCodeError, tvStaffIdName, tvSubmit);
    }
    // Example: if etReferralCode is absent, the four earlier lookups succeed, the break leaves id
    // at R.id.etReferralCode, and the later IDs are never checked, so only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly bound instance; the
    // message carries the full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
