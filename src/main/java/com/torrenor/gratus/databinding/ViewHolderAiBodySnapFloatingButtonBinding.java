/*
 * Binds the two text views, tvLeftBtn and tvRightBtn, of a layout that is inflated directly into
 * the caller's parent, and that parent then serves as the binding's root. bind must find both ids
 * under the root, or it throws a NullPointerException that names the first id it could not find.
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

public final class ViewHolderAiBodySnapFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  private ViewHolderAiBodySnapFloatingButtonBinding(@NonNull View rootView, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapFloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout has to be attached to it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the views to parent, so inflating twice into the same parent adds a
    // second pair of buttons.
    inflater.inflate(R.layout.view_holder_ai_body_snap_floating_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvLeftBtn first and then tvRightBtn, so if both are absent the message names
    // tvLeftBtn.
    missingId: {
      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      return new ViewHolderAiBodySnapFloatingButtonBinding(rootView, tvLeftBtn, tvRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
