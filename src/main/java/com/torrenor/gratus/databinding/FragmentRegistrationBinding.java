/*
 * Binds the fragment_registration layout to one holder of final references: a LinearLayout root
 * with form fields, consent check boxes, sign-up buttons and two included sub-layouts. The inflate
 * overloads build the tree and defer to bind, which resolves each child by id in field order and
 * wraps the two included views in their own binding classes. It then passes everything to the
 * private constructor. Every reference is checked before construction, so a holder is never built
 * with a null field, and the first absent view ends binding with an exception naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgreeOptOut;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final ComboBoxView cbvGender;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMemberReferralCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRetypePassword;

  @NonNull
  public final LinearLayout llBirthday;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Wraps the included view found under R.id.mergeOrLine, so its children are reached through this
   * nested binding rather than as fields here.
   */
  @NonNull
  public final MergeOrLineBinding mergeOrLine;

  @NonNull
  public final TextView tvBirthday;

  /**
   * This field holds a nested MergeFacebookButtonBinding built from the view with id tvFBReg, not
   * the view itself.
   */
  @NonNull
  public final MergeFacebookButtonBinding tvFBReg;

  @NonNull
  public final TextView tvOptOut;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWBReg;

  @NonNull
  public final TextView tvWXReg;

  private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbAgreeOptOut, @NonNull ComboBoxView cbvAreaCode,
      @NonNull ComboBoxView cbvGender, @NonNull EditText etEmail,
      @NonNull EditText etMemberReferralCode, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etRetypePassword,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llContainer,
      @NonNull MergeOrLineBinding mergeOrLine, @NonNull TextView tvBirthday,
      @NonNull MergeFacebookButtonBinding tvFBReg, @NonNull TextView tvOptOut,
      @NonNull TextView tvSubmit, @NonNull TextView tvTNC, @NonNull TextView tvTitle,
      @NonNull TextView tvWBReg, @NonNull TextView tvWXReg) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbAgreeOptOut = cbAgreeOptOut;
    this.cbvAreaCode = cbvAreaCode;
    this.cbvGender = cbvGender;
    this.etEmail = etEmail;
    this.etMemberReferralCode = etMemberReferralCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRetypePassword = etRetypePassword;
    this.llBirthday = llBirthday;
    this.llContainer = llContainer;
    this.mergeOrLine = mergeOrLine;
    this.tvBirthday = tvBirthday;
    this.tvFBReg = tvFBReg;
    this.tvOptOut = tvOptOut;
    this.tvSubmit = tvSubmit;
    this.tvTNC = tvTNC;
    this.tvTitle = tvTitle;
    this.tvWBReg = tvWBReg;
    this.tvWXReg = tvWXReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at inflation so layout params still come from parent; a true
    // attachToParent then adds the view by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each step below sets id before its lookup, so when a break leaves the block, id names
    // exactly the view that was not found; the first miss in this order wins.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cbAgreeOptOut;
      CheckBox cbAgreeOptOut = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeOptOut == null) {
        break missingId;
      }

      id = R.id.cbvAreaCode;
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.cbvGender;
      ComboBoxView cbvGender = ViewBindings.findChildViewById(rootView, id);
      if (cbvGender == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMemberReferralCode;
      EditText etMemberReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etMemberReferralCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRetypePassword;
      EditText etRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRetypePassword == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      // There is no lookup and no id update here because the container is the root itself and
      // cannot be absent, but the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mergeOrLine;
      // Fetched as a plain View because only its binding is stored; this null check covers the
      // included view itself, while views inside it are resolved by the nested bind call.
      View mergeOrLine = ViewBindings.findChildViewById(rootView, id);
      if (mergeOrLine == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here and ends this bind too; the
      // missing-view message below covers only breaks from this block.
      MergeOrLineBinding binding_mergeOrLine = MergeOrLineBinding.bind(mergeOrLine);

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvFBReg;
      View tvFBReg = ViewBindings.findChildViewById(rootView, id);
      if (tvFBReg == null) {
        break missingId;
      }
      // Follows the same pattern as mergeOrLine: the included view is checked for presence here,
      // then wrapped in its own binding.
      MergeFacebookButtonBinding binding_tvFBReg = MergeFacebookButtonBinding.bind(tvFBReg);

      id = R.id.tvOptOut;
      TextView tvOptOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOptOut == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTNC;
      TextView tvTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvTNC == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWBReg;
      TextView tvWBReg = ViewBindings.findChildViewById(rootView, id);
      if (tvWBReg == null) {
        break missingId;
      }

      id = R.id.tvWXReg;
      TextView tvWXReg = ViewBindings.findChildViewById(rootView, id);
      if (tvWXReg == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as llContainer, so getRoot() and llContainer
      // return the same LinearLayout.
      return new FragmentRegistrationBinding((LinearLayout) rootView, cbAgree, cbAgreeOptOut,
          cbvAreaCode, cbvGender, etEmail, etMemberReferralCode, etName, etPassword, etPhone,
          etRetypePassword, llBirthday, llContainer, binding_mergeOrLine, tvBirthday,
          binding_tvFBReg, tvOptOut, tvSubmit, tvTNC, tvTitle, tvWBReg, tvWXReg);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // this runs only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
