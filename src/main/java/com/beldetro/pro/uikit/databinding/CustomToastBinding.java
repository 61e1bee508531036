/*
 * Wraps a toast layout whose root RelativeLayout doubles as groupLayout. bind casts the root,
 * finds the message TextView below it, and returns a binding or throws NullPointerException naming
 * the missing id. inflate creates the layout from resources, optionally attaches it to a parent,
 * then binds it.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

public final class CustomToastBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView message;

  private CustomToastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout groupLayout,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // groupLayout is the root itself, cast before any lookup, so groupLayout and getRoot() return
    // the same object, and a root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout groupLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new CustomToastBinding((RelativeLayout) rootView, groupLayout, message);
    }
    // Reached only by breaking out of the block, when id still holds R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
