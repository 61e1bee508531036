/*
 * Binds the views of the fragment_skin_snap_share_dialog layout under a ConstraintLayout root.
 * These are a phone EditText, a country-code Spinner, a Guideline, and the TextViews
 * tvAuthorizeBtn and tvRevokeBtn. Callers either inflate the layout or pass an existing root to
 * bind. bind checks each child in declaration order and either returns a fully populated instance
 * or throws, naming the first missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSkinSnapShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etPhone;

  /**
   * The Guideline is a required view like the others, so it must carry this ID in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final TextView tvAuthorizeBtn;

  @NonNull
  public final TextView tvRevokeBtn;

  /**
   * Only bind calls this, after all five children have been found.
   */
  private FragmentSkinSnapShareDialogBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etPhone, @NonNull Guideline guideline, @NonNull Spinner spCountryCode,
      @NonNull TextView tvAuthorizeBtn, @NonNull TextView tvRevokeBtn) {
    this.root = root;
    this.etPhone = etPhone;
    this.guideline = guideline;
    this.spCountryCode = spCountryCode;
    this.tvAuthorizeBtn = tvAuthorizeBtn;
    this.tvRevokeBtn = tvRevokeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSkinSnapShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the inflated root
    // is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_skin_snap_share_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapShareDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a View subclass, so the same descendant search finds it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.spCountryCode;
      Spinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAuthorizeBtn;
      TextView tvAuthorizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeBtn == null) {
        break missingId;
      }

      id = R.id.tvRevokeBtn;
      TextView tvRevokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSkinSnapShareDialogBinding((ConstraintLayout) rootView, etPhone, guideline,
          spCountryCode, tvAuthorizeBtn, tvRevokeBtn);
    }
    // getResourceName turns the int ID back into a readable name, so the message shows something
    // like package:id/etPhone instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
