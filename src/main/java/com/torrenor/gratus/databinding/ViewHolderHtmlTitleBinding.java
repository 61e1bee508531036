/*
 * Binds the one child of the view_holder_html_title layout, typed as HtmlTextView rather than a
 * plain TextView. inflate places the layout's views in the given parent and binds that parent;
 * bind fails with a NullPointerException naming htmlTextView if that child is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderHtmlTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HtmlTextView htmlTextView;

  private ViewHolderHtmlTitleBinding(@NonNull View rootView, @NonNull HtmlTextView htmlTextView) {
    this.rootView = rootView;
    this.htmlTextView = htmlTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHtmlTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.htmlTextView;
      // The lookup result takes the variable's type, so a child with this ID that is not an
      // HtmlTextView throws ClassCastException here instead of being reported as missing.
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      return new ViewHolderHtmlTitleBinding(rootView, htmlTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderHtmlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_html_title, parent);
    return bind(parent);
  }
}
