/*
 * Binds a title text view and an HTML-capable description view beneath a ConstraintLayout root.
 * bind looks up both views, description first, and casts the root; the inflate overloads create
 * the layout, attach it to a parent only on request, and then bind the newly created root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderMedicalChannelInfroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView vDescription;

  @NonNull
  public final TextView vTitle;

  private ViewHolderMedicalChannelInfroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView vDescription, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vDescription = vDescription;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout or the cast throws ClassCastException. Because
   * vDescription is checked first, a layout missing both views reports R.id.vDescription.
   */
  @NonNull
  public static ViewHolderMedicalChannelInfroductionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.vDescription;
      HtmlTextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ViewHolderMedicalChannelInfroductionBinding((ConstraintLayout) rootView,
          vDescription, vTitle);
    }
    // Runs only after a break, turning the failed id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMedicalChannelInfroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelInfroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params
    // while leaving the attach step to the explicit call below.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_infroduction, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
