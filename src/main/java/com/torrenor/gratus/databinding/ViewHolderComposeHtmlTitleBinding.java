/*
 * Gives typed access to the HtmlTextView of the compose HTML title layout, under a LinearLayout
 * root. inflate inflates the layout detached, attaches it to parent only when attachToParent is
 * true, and binds the inflated root; bind throws a NullPointerException naming the ID when the
 * text view is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderComposeHtmlTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView htmlTextView;

  private ViewHolderComposeHtmlTitleBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView htmlTextView) {
    this.rootView = rootView;
    this.htmlTextView = htmlTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderComposeHtmlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderComposeHtmlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_compose_html_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderComposeHtmlTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.htmlTextView;
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      // Cast to LinearLayout so getRoot can return the narrower type; a root of another type would
      // throw ClassCastException here.
      return new ViewHolderComposeHtmlTitleBinding((LinearLayout) rootView, htmlTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
