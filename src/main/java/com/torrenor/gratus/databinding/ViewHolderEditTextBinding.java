/*
 * Gives typed access to the single edit text of its layout, declared as the app's
 * WatcherAwareEditText. inflate attaches the layout's views to the given parent and binds that
 * parent. bind throws, naming the editText resource, if no view under the root has that id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.WatcherAwareEditText;

public final class ViewHolderEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WatcherAwareEditText editText;

  private ViewHolderEditTextBinding(@NonNull View rootView, @NonNull WatcherAwareEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // The declared type makes the inferred lookup cast to WatcherAwareEditText, so a view of any
      // other class with this id fails with ClassCastException.
      WatcherAwareEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ViewHolderEditTextBinding(rootView, editText);
    }
    // There is only one lookup, so id here is always R.id.editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
