/*
 * Holds typed references to the views of R.layout.fragment_treatment_complete_personal_detail_sms,
 * which has a ScrollView root and eight required children. inflate builds the layout and passes
 * its root to bind. bind can also be called directly on a view tree that is already inflated. bind
 * looks up each child by ID and builds the object only when all eight are found, so every public
 * field of an instance is non-null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentTreatmentCompletePersonalDetailSmsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etSMSCode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCounterContainer;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final UnderlinedTextView tvResend;

  @NonNull
  public final TextView tvResendMessage;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, and bind has already null-checked every argument.
   */
  private FragmentTreatmentCompletePersonalDetailSmsBinding(@NonNull ScrollView rootView,
      @NonNull EditText etSMSCode, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCounterContainer, @NonNull TextView tvCounter,
      @NonNull UnderlinedTextView tvResend, @NonNull TextView tvResendMessage,
      @NonNull TextView tvSecond, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSMSCode = etSMSCode;
    this.llContainer = llContainer;
    this.llCounterContainer = llCounterContainer;
    this.tvCounter = tvCounter;
    this.tvResend = tvResend;
    this.tvResendMessage = tvResendMessage;
    this.tvSecond = tvSecond;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailSmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailSmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent is used only to build the root's layout
    // parameters and attaching happens below. A caller passing attachToParent true must supply a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_treatment_complete_personal_detail_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailSmsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if etSMSCode exists but llContainer does not, id is R.id.llContainer
    // when control leaves the block. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.etSMSCode;
      EditText etSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (etSMSCode == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCounterContainer;
      LinearLayout llCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCounterContainer == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvResend;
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

      // Throws ClassCastException if the given root is not a ScrollView.
      return new FragmentTreatmentCompletePersonalDetailSmsBinding((ScrollView) rootView,
          etSMSCode, llContainer, llCounterContainer, tvCounter, tvResend, tvResendMessage,
          tvSecond, tvSubmit);
    }
    // Converts the numeric ID to its package:type/entry name so the message says which view is
    // missing. The local may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
