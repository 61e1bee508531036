/*
 * Binds the view_holder_expandable layout: a LinearLayout root that holds an ExpandableLayout, an
 * indicator image, and question and answer text views. inflate creates the tree and passes its
 * root to bind. bind resolves each required child in turn and returns an immutable holder that
 * exposes them as public final fields. The first child that is not found stops the lookup and
 * raises a NullPointerException carrying that view's resource name.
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

public final class ViewHolderExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ViewHolderExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivIndicator,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivIndicator = ivIndicator;
    this.llContainer = llContainer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // root is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExpandableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block records the ID of the first missing child and breaks out to the throw
    // below. Lookups therefore run in field order and only that first ID is reported: if tvAnswer
    // and tvQuestion were both absent, the message would name tvAnswer.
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
      // llContainer is the root itself, not a looked-up child, so it cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
      if (tvAnswer == null) {
        id = R.id.tvAnswer;
        break missingId;
      }
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
      if (tvQuestion == null) {
        id = R.id.tvQuestion;
        break missingId;
      }
      return new ViewHolderExpandableBinding((LinearLayout) rootView, expandableLayout, ivIndicator,
          llContainer, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
