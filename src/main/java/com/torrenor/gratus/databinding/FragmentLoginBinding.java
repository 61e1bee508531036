/*
 * Binds the fragment_login layout: inflate builds the view tree and passes its root to bind, which
 * resolves each required child by id and passes them to the private constructor. Two children are
 * wrapped in nested bindings, MergeOrLineBinding and MergeFacebookButtonBinding, so their inner
 * views are reached through those objects. The root LinearLayout is held twice, privately for
 * getRoot and publicly as llContainer, so both refer to one view. A binding is constructed only
 * after every lookup succeeds.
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
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout loginRootView;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds a binding wrapped around the child found under R.id.mergeOrLine, not that View itself.
   */
  @NonNull
  public final MergeOrLineBinding mergeOrLine;

  /**
   * Despite its tv prefix this holds a binding object, not a TextView; its root is the view found
   * under R.id.tvFBLogin.
   */
  @NonNull
  public final MergeFacebookButtonBinding tvFBLogin;

  @NonNull
  public final UnderlinedTextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTncPrivacy;

  @NonNull
  public final TextView tvWBLogin;

  @NonNull
  public final TextView tvWXLogin;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ComboBoxView cbvAreaCode,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull LinearLayout llContainer,
      @NonNull MergeOrLineBinding mergeOrLine, @NonNull MergeFacebookButtonBinding tvFBLogin,
      @NonNull UnderlinedTextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvTitle, @NonNull TextView tvTncPrivacy, @NonNull TextView tvWBLogin,
      @NonNull TextView tvWXLogin) {
    this.loginRootView = rootView;
    this.cbvAreaCode = cbvAreaCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llContainer = llContainer;
    this.mergeOrLine = mergeOrLine;
    this.tvFBLogin = tvFBLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvTncPrivacy = tvTncPrivacy;
    this.tvWBLogin = tvWBLogin;
    this.tvWXLogin = tvWXLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return loginRootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed.
    // Earlier failures win, so if cbvAreaCode and etPassword are both absent, only cbvAreaCode is
    // reported.
    missingId: {
      id = R.id.cbvAreaCode;
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // This view is not looked up: findChildViewById searches only the root's descendants, and
      // this entry is the root itself, so it is cast directly. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mergeOrLine;
      View mergeOrLine = ViewBindings.findChildViewById(rootView, id);
      if (mergeOrLine == null) {
        break missingId;
      }
      // Lookup of the included layout's own views is delegated to MergeOrLineBinding.bind, which
      // runs before the remaining lookups below.
      MergeOrLineBinding binding_mergeOrLine = MergeOrLineBinding.bind(mergeOrLine);

      id = R.id.tvFBLogin;
      View tvFBLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFBLogin == null) {
        break missingId;
      }
      // The same delegation applies to the view under R.id.tvFBLogin, which is wrapped as
      // MergeFacebookButtonBinding.
      MergeFacebookButtonBinding binding_tvFBLogin = MergeFacebookButtonBinding.bind(tvFBLogin);

      id = R.id.tvForgetPassword;
      UnderlinedTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTncPrivacy;
      TextView tvTncPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTncPrivacy == null) {
        break missingId;
      }

      id = R.id.tvWBLogin;
      TextView tvWBLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWBLogin == null) {
        break missingId;
      }

      id = R.id.tvWXLogin;
      TextView tvWXLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWXLogin == null) {
        break missingId;
      }

      // The root is cast again here; llContainer already holds the same view cast the same way.
      return new FragmentLoginBinding((LinearLayout) rootView, cbvAreaCode, etPassword, etUsername,
          llContainer, binding_mergeOrLine, binding_tvFBLogin, tvForgetPassword, tvLogin, tvTitle,
          tvTncPrivacy, tvWBLogin, tvWXLogin);
    }
    // Throws NullPointerException naming the first missing view, e.g.
    // "com.torrenor.gratus:id/etPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
