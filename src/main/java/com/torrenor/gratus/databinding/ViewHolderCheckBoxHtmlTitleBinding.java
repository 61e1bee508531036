/*
 * Binds a row made of a check box beside an HTML-rendering text view and gives callers typed
 * references to both. inflate places the layout's views into the given parent, and bind then finds
 * the two children by id under that parent, which getRoot afterwards returns. If either child is
 * missing, bind throws with the missing id's resource name instead of returning a holder.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderCheckBoxHtmlTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HtmlTextView htmlTextView;

  private ViewHolderCheckBoxHtmlTitleBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull HtmlTextView htmlTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.htmlTextView = htmlTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCheckBoxHtmlTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.htmlTextView;
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      return new ViewHolderCheckBoxHtmlTitleBinding((View) rootView, checkBox, htmlTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderCheckBoxHtmlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
      if (parent == null) {
          throw new NullPointerException("parent");
      }
    // Attaches the views directly into parent, so the returned binding's root is parent itself.
    inflater.inflate(R.layout.view_holder_check_box_html_title, parent);
    return ViewHolderCheckBoxHtmlTitleBinding.bind(parent);
  }
}
