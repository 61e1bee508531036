/*
 * Gives typed, non-null references to the views in the fragment_treatment_cart_member_registration
 * layout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the two included layouts in their own binding
 * classes, and hands everything to the private constructor. A binding exists only when every
 * lookup succeeds; otherwise bind throws and names the missing id. All fields are final, so the
 * object only holds views for the caller to read and wire up.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;

public final class FragmentTreatmentCartMemberRegistrationBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and exposed only through getRoot, which narrows the
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final ComboBoxView cbvGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRetypePassword;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llBookingActions;

  /**
   * Holds a nested binding for an included layout instead of a plain view. bind builds it from the
   * view found under R.id.mergeOrLine.
   */
  @NonNull
  public final MergeOrLineBinding mergeOrLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBookLater;

  @NonNull
  public final TextView tvBookNow;

  /**
   * Also a nested binding for an included layout, not a TextView. bind builds it from the view
   * under R.id.tvFBReg.
   */
  @NonNull
  public final MergeFacebookButtonBinding tvFBReg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling here.
   */
  private FragmentTreatmentCartMemberRegistrationBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull ComboBoxView cbvGender, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etRetypePassword,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llBookingActions,
      @NonNull MergeOrLineBinding mergeOrLine, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBirthday, @NonNull TextView tvBookLater, @NonNull TextView tvBookNow,
      @NonNull MergeFacebookButtonBinding tvFBReg, @NonNull TextView tvSubmit,
      @NonNull TextView tvTopTips) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.cbvGender = cbvGender;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRetypePassword = etRetypePassword;
    this.llBirthday = llBirthday;
    this.llBookingActions = llBookingActions;
    this.mergeOrLine = mergeOrLine;
    this.progressBar = progressBar;
    this.tvBirthday = tvBirthday;
    this.tvBookLater = tvBookLater;
    this.tvBookNow = tvBookNow;
    this.tvFBReg = tvFBReg;
    this.tvSubmit = tvSubmit;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCartMemberRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCartMemberRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated layout itself and not
    // the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_treatment_cart_member_registration, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent
    // dereferences null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required view, so a layout that lacks one fails here before the caller
    // gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCartMemberRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: blockingLayer, cbvGender and etName are found but etPassword is not. The break at
    // the etPassword check leaves with id equal to R.id.etPassword, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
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

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.llBookingActions;
      LinearLayout llBookingActions = ViewBindings.findChildViewById(rootView, id);
      if (llBookingActions == null) {
        break missingId;
      }

      id = R.id.mergeOrLine;
      View mergeOrLine = ViewBindings.findChildViewById(rootView, id);
      if (mergeOrLine == null) {
        break missingId;
      }
      // The included layout's root is passed to MergeOrLineBinding.bind, and the resulting
      // binding, not the raw view, is what gets stored.
      MergeOrLineBinding binding_mergeOrLine = MergeOrLineBinding.bind(mergeOrLine);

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

      id = R.id.tvBookLater;
      TextView tvBookLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLater == null) {
        break missingId;
      }

      id = R.id.tvBookNow;
      TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tvFBReg;
      View tvFBReg = ViewBindings.findChildViewById(rootView, id);
      if (tvFBReg == null) {
        break missingId;
      }
      // Same as mergeOrLine: the found view is wrapped by MergeFacebookButtonBinding.bind before
      // it reaches the constructor.
      MergeFacebookButtonBinding binding_tvFBReg = MergeFacebookButtonBinding.bind(tvFBReg);

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTreatmentCartMemberRegistrationBinding((FrameLayout) rootView,
          blockingLayer, cbvGender, etName, etPassword, etRetypePassword, llBirthday,
          llBookingActions, binding_mergeOrLine, progressBar, tvBirthday, tvBookLater, tvBookNow,
          binding_tvFBReg, tvSubmit, tvTopTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as com.torrenor.gratus:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
