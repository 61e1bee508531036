/*
 * Gives typed, non-null references to the views in the fragment_treatment_cart_sms_verification
 * layout, whose root is a ConstraintLayout. inflate inflates that layout and passes the root to
 * bind. bind looks up nine required children by id in a fixed order. It calls the private
 * constructor only when all nine are found, and otherwise throws naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentTreatmentCartSmsVerificationBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout. getRoot narrows its return type to match.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etSMSCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvCounter;

  /**
   * Typed as the app's UnderlinedTextView rather than TextView, so the caller can reach that
   * class's members directly.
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
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private FragmentTreatmentCartSmsVerificationBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etSMSCode, @NonNull ProgressBar progressBar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvCounter,
      @NonNull UnderlinedTextView tvResend, @NonNull TextView tvResendMessage,
      @NonNull TextView tvSecond, @NonNull TextView tvSubmit) {
    this.root = root;
    this.etSMSCode = etSMSCode;
    this.progressBar = progressBar;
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
    return root;
  }

  @NonNull
  public static FragmentTreatmentCartSmsVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCartSmsVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout's root is returned. The optional addView
    // below does the attaching, and a null parent there would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_treatment_cart_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCartSmsVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it holds the view that failed. For
    // example, if tvCounter is the first view not found, id is R.id.tvCounter and tvResend through
    // tvSubmit are never searched.
    missingId: {
      id = R.id.etSMSCode;
      EditText etSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (etSMSCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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
      // The lookup's return type follows the variable's declared type. If the view with this id is
      // some other class, the assignment fails with ClassCastException instead of returning null.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentTreatmentCartSmsVerificationBinding((ConstraintLayout) rootView, etSMSCode,
          progressBar, tvBirthday, tvBirthdayTitle, tvCounter, tvResend, tvResendMessage, tvSecond,
          tvSubmit);
    }
    // Reached only by a break. The id is turned into a resource name so that the message
    // identifies the view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
