/*
 * Binds two ImageViews and a TextView, found under the ids ivImage, ivRadio and textView, from
 * R.layout.view_holder_radio_image_title. inflate attaches the layout to a required parent and
 * then binds from that parent, so getRoot returns the parent, not a view created by the layout.
 * The ids ivImage and ivRadio are the same as in the radio image binding, but the two classes
 * inflate different layouts.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderRadioImageTitleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView textView;

  private ViewHolderRadioImageTitleBinding(@NonNull View root, @NonNull ImageView ivImage,
      @NonNull ImageView ivRadio, @NonNull TextView textView) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivRadio = ivRadio;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRadioImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is what lets the following bind find the new children under parent.
    inflater.inflate(R.layout.view_holder_radio_image_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRadioImageTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      // textView is checked last; a layout with both images but no text view fails here, with
      // R.id.textView in the message.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewHolderRadioImageTitleBinding(rootView, ivImage, ivRadio, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
