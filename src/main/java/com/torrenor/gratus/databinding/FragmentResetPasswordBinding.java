/*
 * Binds the reset-password form: two EditText fields for the password and its retype, a submit
 * TextView, and the LinearLayout that contains them. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child once and either returns a binding holding all of
 * them or throws naming the first id not found. The fields are final, so a binding stays tied to
 * one inflated tree.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRetypePassword;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSubmit;

  private FragmentResetPasswordBinding(@NonNull LinearLayout root, @NonNull EditText etPassword,
      @NonNull EditText etRetypePassword, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSubmit) {
    this.root = root;
    this.etPassword = etPassword;
    this.etRetypePassword = etRetypePassword;
    this.llContainer = llContainer;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    int id;
    // Lookups run in field order; a break at any step skips the return and reaches the throw with
    // id set to the view that was not found.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(view, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRetypePassword;
      EditText etRetypePassword = ViewBindings.findChildViewById(view, id);
      if (etRetypePassword == null) {
        break missingId;
      }

      // llContainer is the root view itself, so it is cast rather than searched for, and the same
      // object is stored as both root and llContainer.
      LinearLayout llContainer = (LinearLayout) view;

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(view, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((LinearLayout) view, etPassword, etRetypePassword,
          llContainer, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; the local String may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
