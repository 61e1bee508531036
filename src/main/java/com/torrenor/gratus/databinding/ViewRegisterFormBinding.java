/*
 * Binds the registration form layout: two ComboBoxView pickers, five EditText fields for name,
 * email, phone and both password entries, and a birthday row with its text. The inflate overloads
 * build the tree and hand it to bind. Bind resolves all nine required children in a fixed order
 * and either returns the binding or throws, naming the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;

public final class ViewRegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both pickers are the app's ComboBoxView, so the views under these ids must be that class. A
   * plain view there makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final ComboBoxView cbvGender;

  @NonNull
  public final EditText etEmail;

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

  @NonNull
  public final TextView tvBirthday;

  private ViewRegisterFormBinding(@NonNull LinearLayout rootView,
      @NonNull ComboBoxView cbvAreaCode, @NonNull ComboBoxView cbvGender,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etRetypePassword,
      @NonNull LinearLayout llBirthday, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.cbvAreaCode = cbvAreaCode;
    this.cbvGender = cbvGender;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRetypePassword = etRetypePassword;
    this.llBirthday = llBirthday;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in field order: area code, gender, email, name, password, phone, retype
   * password, birthday row, birthday text. For example, with etPhone missing and everything before
   * it present, the message names etPhone.
   */
  @NonNull
  public static ViewRegisterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass. A missing child is
      // therefore reported even if the root is also of the wrong type.
      return new ViewRegisterFormBinding((LinearLayout) rootView, cbvAreaCode, cbvGender, etEmail,
          etName, etPassword, etPhone, etRetypePassword, llBirthday, tvBirthday);
    }
    // Only reached through a break, with id set to the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters still apply. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
