/*
 * Binds a single HtmlTextView beneath a ConstraintLayout root. bind looks the text view up and
 * casts the root, throwing with the id's name when the view is absent, while the inflate overloads
 * create the layout, attach it to a parent only when asked, and then bind the new root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderMedicalChannelTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView vText;

  private ViewHolderMedicalChannelTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView vText) {
    this.rootView = rootView;
    this.vText = vText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single lookup searches below rootView; if vText is absent, the exception names R.id.vText.
   * rootView must also be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ViewHolderMedicalChannelTermsAndConditionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.vText;
      HtmlTextView vText = ViewBindings.findChildViewById(rootView, id);
      if (vText == null) {
        break missingId;
      }

      return new ViewHolderMedicalChannelTermsAndConditionBinding((ConstraintLayout) rootView,
          vText);
    }
    // The numeric id becomes its package:type/entry name, so the message identifies the layout's
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMedicalChannelTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; the add is deferred to
    // the explicit step below.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_terms_and_condition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and runs before bind, so the
      // root may already be in parent if binding then fails.
      parent.addView(root);
    }
    return bind(root);
  }
}
