/*
 * Wraps view_holder_certificate_card_view, a LinearLayout root with a Button, a nested
 * LinearLayout and a TextView, in typed fields. inflate builds the tree unattached, optionally
 * adds it to parent, then binds the root. bind checks bookBtn, llCertificates and title in that
 * order and throws for the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCertificateCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookBtn;

  @NonNull
  public final LinearLayout llCertificates;

  @NonNull
  public final TextView title;

  private ViewHolderCertificateCardViewBinding(@NonNull LinearLayout rootView, @NonNull Button bookBtn, @NonNull LinearLayout llCertificates, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.llCertificates = llCertificates;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCertificateCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCertificateCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_certificate_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCertificateCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookBtn;
      Button bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.llCertificates;
      // Assigned to a LinearLayout, so the view under this id must be one, or a ClassCastException
      // results.
      LinearLayout llCertificates = ViewBindings.findChildViewById(rootView, id);
      if (llCertificates == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast as well, so bind on a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewHolderCertificateCardViewBinding((LinearLayout) rootView, bookBtn, llCertificates, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
