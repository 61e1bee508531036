/*
 * Binds a row with a check box and a plain text title and exposes both as typed fields. inflate
 * adds the layout's views into the supplied parent, then bind searches that parent for the two ids
 * and wraps it as the root. A missing child makes bind throw with its resource name, so a returned
 * binding always has both views.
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

public final class ViewHolderCheckBoxTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private ViewHolderCheckBoxTitleBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCheckBoxTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      return new ViewHolderCheckBoxTitleBinding((View) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderCheckBoxTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
      // Needed before inflating because bind and getRoot both rely on parent being the container
      // the views were added to.
      if (parent == null) {
          throw new NullPointerException("parent");
      }
    inflater.inflate(R.layout.view_holder_check_box_title, parent);
    return ViewHolderCheckBoxTitleBinding.bind(parent);
  }
}
