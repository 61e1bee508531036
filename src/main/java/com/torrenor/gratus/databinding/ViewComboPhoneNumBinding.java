/*
 * Binds the view_combo_phone_num layout, a LinearLayout holding an area-code ComboBoxView and a
 * phone EditText, to typed fields. inflate builds the layout, optionally attaches it to a parent,
 * and passes the root to bind, which resolves both children by ID before constructing the holder.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;

public final class ViewComboPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final EditText etPhone;

  private ViewComboPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull ComboBoxView cbvAreaCode, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.cbvAreaCode = cbvAreaCode;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComboPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComboPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_combo_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComboPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a null result breaks out of this labeled block with
    // id still naming the view that was not found, and that name goes into the exception message.
    // For example, if cbvAreaCode is found but etPhone is not, id equals R.id.etPhone when the
    // throw is reached.
    missingId: {
      id = R.id.cbvAreaCode;
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new ViewComboPhoneNumBinding((LinearLayout) rootView, cbvAreaCode, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
