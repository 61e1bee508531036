/*
 * Gives typed, non-null references to the views in the fragment_treatment_complete_personal_detail
 * layout. inflate inflates that layout and passes the root to bind. bind searches for nine
 * required children by id in a fixed order, building the binding only when every one is found. The
 * first absent id stops the search and becomes the subject of a NullPointerException.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;

public final class FragmentTreatmentCompletePersonalDetailBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Both ComboBoxView fields come from app code and are stored with that type, so callers use them
   * without casting.
   */
  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final ComboBoxView cbvGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances are made only by bind after every argument has been checked against
   * null.
   */
  private FragmentTreatmentCompletePersonalDetailBinding(@NonNull FrameLayout root,
      @NonNull ComboBoxView cbvAreaCode, @NonNull ComboBoxView cbvGender,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llPhone, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvSubmit) {
    this.root = root;
    this.cbvAreaCode = cbvAreaCode;
    this.cbvGender = cbvGender;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llBirthday = llBirthday;
    this.llPhone = llPhone;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflated root, not the parent, is returned.
    // Attaching happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_complete_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCompletePersonalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if cbvAreaCode and cbvGender are found but etName is not, the block exits with id
    // equal to R.id.etName, and etPhone, llBirthday and the rest are never looked up.
    missingId: {
      id = R.id.cbvAreaCode;
      // Returns null when no view under rootView has this id. That null is what triggers the
      // break.
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.cbvGender;
      ComboBoxView cbvGender = ViewBindings.findChildViewById(rootView, id);
      if (cbvGender == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Otherwise ClassCastException is
      // thrown after all nine lookups have succeeded.
      return new FragmentTreatmentCompletePersonalDetailBinding((FrameLayout) rootView,
          cbvAreaCode, cbvGender, etName, etPhone, llBirthday, llPhone, tvBirthday,
          tvBirthdayTitle, tvSubmit);
    }
    // Only reachable through a break. getResourceName maps the numeric id to its package:id/entry
    // name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
