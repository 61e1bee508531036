/*
 * Wraps fragment_forget, a LinearLayout holding a ComboBoxView with id cbvAreaCode, an EditText
 * with id etPhone and a TextView with id tvSubmit. inflate passes the new root to bind, which
 * looks up the three views in that order and returns them in one immutable object. If any is
 * absent, bind throws a NullPointerException naming the first missing id, so a caller never
 * receives a binding with a null field.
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

public final class FragmentForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  private FragmentForgetBinding(@NonNull LinearLayout rootView, @NonNull ComboBoxView cbvAreaCode, @NonNull EditText etPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbvAreaCode = cbvAreaCode;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cbvAreaCode, etPhone, tvSubmit; e.g. if etPhone and tvSubmit are both
    // missing, the message names etPhone, because id last held that value when the block was left.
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new FragmentForgetBinding((LinearLayout) rootView, cbvAreaCode, etPhone, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
