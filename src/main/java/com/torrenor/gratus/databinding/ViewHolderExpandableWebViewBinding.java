/*
 * Binds the view_holder_expandable_web_view layout: a LinearLayout root with an ExpandableLayout,
 * an indicator image, a question text view and a PredefinedWebView for the answer. inflate builds
 * the tree and passes its root to bind, which finds each required child and wraps them all in an
 * immutable holder. If any child is absent from the layout, binding stops with a
 * NullPointerException rather than returning a holder with null fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ExpandableLayout;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class ViewHolderExpandableWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PredefinedWebView pwvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ViewHolderExpandableWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivIndicator,
      @NonNull LinearLayout llContainer, @NonNull PredefinedWebView pwvAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivIndicator = ivIndicator;
    this.llContainer = llContainer;
    this.pwvAnswer = pwvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExpandableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to obtain layout params. It is added to parent by hand
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_expandable_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExpandableWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, R.id.expandableLayout);
      if (expandableLayout == null) {
        id = R.id.expandableLayout;
        break missingId;
      }
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, R.id.ivIndicator);
      if (ivIndicator == null) {
        id = R.id.ivIndicator;
        break missingId;
      }
      // llContainer is the same object as the root, so it has no lookup and no missing-ID check.
      // The cast fails with ClassCastException if the root is some other view type.
      LinearLayout llContainer = (LinearLayout) rootView;
      PredefinedWebView pwvAnswer = ViewBindings.findChildViewById(rootView, R.id.pwvAnswer);
      if (pwvAnswer == null) {
        id = R.id.pwvAnswer;
        break missingId;
      }
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
      if (tvQuestion == null) {
        id = R.id.tvQuestion;
        break missingId;
      }
      return new ViewHolderExpandableWebViewBinding((LinearLayout) rootView, expandableLayout,
          ivIndicator, llContainer, pwvAnswer, tvQuestion);
    }
    // getResourceName turns the recorded int ID into its package:type/name form for the message.
    // The lookup order (expandableLayout, ivIndicator, pwvAnswer, tvQuestion) decides which ID is
    // reported when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
