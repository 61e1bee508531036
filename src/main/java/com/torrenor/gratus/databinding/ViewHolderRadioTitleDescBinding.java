/*
 * Binds a CheckBox and three TextViews, textView, textViewDesc and tvRemark, from
 * R.layout.view_holder_radio_title_desc. inflate attaches the layout to a required parent and
 * binds from the parent, which becomes the root returned by getRoot. bind checks the four ids in
 * field order and throws on the first one absent, so a binding exists only when all four views
 * were found.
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

/**
 * Fields are public and final, so callers read the views directly and can never swap them after
 * construction.
 */
public final class ViewHolderRadioTitleDescBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView tvRemark;

  private ViewHolderRadioTitleDescBinding(@NonNull View root, @NonNull CheckBox checkBox,
      @NonNull TextView textView, @NonNull TextView textViewDesc, @NonNull TextView tvRemark) {
    this.root = root;
    this.checkBox = checkBox;
    this.textView = textView;
    this.textViewDesc = textViewDesc;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRadioTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_radio_title_desc, parent);
    // Binding from parent works because the inflate call just above has already attached the new
    // views under it.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRadioTitleDescBinding bind(@NonNull View rootView) {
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

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // tvRemark is required like the others: a layout without it fails bind even if the other
      // three views are present.
      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ViewHolderRadioTitleDescBinding(rootView, checkBox, textView, textViewDesc,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
