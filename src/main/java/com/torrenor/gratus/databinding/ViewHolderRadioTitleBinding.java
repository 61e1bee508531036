/*
 * Binds a CheckBox and a TextView from R.layout.view_holder_radio_title. inflate requires a
 * parent, adds the layout's views to it, and binds from that parent, so the parent is the root.
 * bind can also wrap an already built view that holds both ids. The first missing id, checked in
 * the order checkBox then textView, is reported by its resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderRadioTitleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private ViewHolderRadioTitleBinding(@NonNull View root, @NonNull CheckBox checkBox,
      @NonNull TextView textView) {
    this.root = root;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the annotation is not checked at run time, this guard turns a null parent into an
    // immediate NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_radio_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRadioTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both views are stored as found; no state such as the checked status is set here.
      return new ViewHolderRadioTitleBinding(rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
