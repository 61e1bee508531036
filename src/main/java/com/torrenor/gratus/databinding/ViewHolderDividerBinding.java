/*
 * Gives typed access to a text view and a plain view in the divider layout. inflate attaches the
 * layout to the given parent and binds the parent itself. bind requires both ids and reports the
 * first one that is missing, checking textView before view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  private ViewHolderDividerBinding(@NonNull View rootView, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDividerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Without this check, a null parent would reach inflate, which returns the views unattached,
    // and bind(null) would then fail with a less specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field of the result can be null.
      return new ViewHolderDividerBinding(rootView, textView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
