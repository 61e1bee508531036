/*
 * Binds the fragment_new_review layout, which holds a rating bar, a comment field, a button, a
 * progress bar, a divider and two text views. inflate creates the view tree and forwards its root
 * to bind. bind checks that each of the seven views exists, in the same order as the fields are
 * declared, and builds a holder with final fields for them, throwing on the first one that is
 * missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentNewReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as a plain View, so any view class in the layout fits and only View methods are exposed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  /**
   * Only assigns fields; bind, its sole caller, ensures that the views are non-null and come from
   * rootView.
   */
  private FragmentNewReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull View divider, @NonNull EditText etComment, @NonNull ProgressBar pbLoading,
      @NonNull RatingBar rbRatingBar, @NonNull TextView textView16, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.divider = divider;
    this.etComment = etComment;
    this.pbLoading = pbLoading;
    this.rbRatingBar = rbRatingBar;
    this.textView16 = textView16;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated with no container layout params and stays detached from
   * any hierarchy.
   */
  @NonNull
  public static FragmentNewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the add can be made conditional below; when a
    // parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from btnDone first to textView20 last; if etComment is missing, btnDone and
    // divider were found, id is left at R.id.etComment, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rbRatingBar;
      RatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even after
      // all seven children were found.
      return new FragmentNewReviewBinding((ConstraintLayout) rootView, btnDone, divider, etComment,
          pbLoading, rbRatingBar, textView16, textView20);
    }
    // The message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
