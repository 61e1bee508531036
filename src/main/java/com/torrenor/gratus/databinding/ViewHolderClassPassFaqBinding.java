/*
 * Binds an FAQ row whose root is a ConstraintLayout holding an icon, a question text and an answer
 * text. The inflate overloads build the layout, optionally add it to a parent, and pass the new
 * root to bind. bind finds the three children by id and fails with the missing id's name if any is
 * absent. Holding the references lets callers fill the row without repeated lookups.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderClassPassFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFaq;

  private ViewHolderClassPassFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFaq, @NonNull TextView tvAnswer, @NonNull TextView tvFaq) {
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.tvAnswer = tvAnswer;
    this.tvFaq = tvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; adding is left to the check below, so it happens at most once.
    View root = inflater.inflate(R.layout.view_holder_class_pass_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException after all children were found.
      return new ViewHolderClassPassFaqBinding((ConstraintLayout) rootView, ivFaq, tvAnswer, tvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
