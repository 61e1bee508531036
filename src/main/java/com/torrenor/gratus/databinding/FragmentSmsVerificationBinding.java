/*
 * Gives typed, non-null access to the required child views of the fragment_sms_verification
 * layout, whose root is cast to ConstraintLayout. Inflation through either inflate overload ends
 * in bind. bind looks up each child by id and stops at the first missing one with a
 * NullPointerException naming it. The child tvResend must be an UnderlinedTextView rather than a
 * plain TextView, so a layout declaring another class for it fails the typed assignment in bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentSmsVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSMSCode;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvCounter;

  /**
   * Typed as UnderlinedTextView so callers can use that class's members without a cast.
   */
  @NonNull
  public final UnderlinedTextView tvResend;

  @NonNull
  public final TextView tvResendMessage;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only path to an instance is bind after all eight lookups have succeeded.
   */
  private FragmentSmsVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSMSCode, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvCounter,
      @NonNull UnderlinedTextView tvResend, @NonNull TextView tvResendMessage,
      @NonNull TextView tvSecond, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSMSCode = etSMSCode;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvCounter = tvCounter;
    this.tvResend = tvResend;
    this.tvResendMessage = tvResendMessage;
    this.tvSecond = tvSecond;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the overload below with no parent and no attachment.
   */
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params during inflation; attachment happens
   * afterwards via addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if tvCounter and tvSubmit are both missing only tvCounter is
   * reported.
   */
  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSMSCode;
      EditText etSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (etSMSCode == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvResend;
      // If the view under this id is not an UnderlinedTextView, the assignment throws
      // ClassCastException rather than breaking to the missing-id path.
      UnderlinedTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendMessage;
      TextView tvResendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMessage == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentSmsVerificationBinding((ConstraintLayout) rootView, etSMSCode, tvBirthday,
          tvBirthdayTitle, tvCounter, tvResend, tvResendMessage, tvSecond, tvSubmit);
    }
    // Builds the message from the id of the failed lookup, e.g. com.torrenor.gratus:id/etSMSCode
    // when the code field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
