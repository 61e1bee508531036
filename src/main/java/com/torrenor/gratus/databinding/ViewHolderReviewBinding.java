/*
 * Binds the review item layout, inflated directly into a required parent, and exposes a guideline,
 * a rating bar and four text views found under that parent. The parent becomes the root returned
 * by getRoot. bind either returns a binding with every field set or throws, naming the first ID it
 * could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReviewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * A ConstraintLayout Guideline is a helper view used for positioning; it is still a required
   * lookup, so a layout without R.id.guideline1 fails bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReport;

  private ViewHolderReviewBinding(@NonNull View root, @NonNull Guideline guideline1,
      @NonNull RatingBar rbRatingBar, @NonNull TextView tvComment, @NonNull TextView tvCommentDate,
      @NonNull TextView tvMemberName, @NonNull TextView tvReport) {
    this.root = root;
    this.guideline1 = guideline1;
    this.rbRatingBar = rbRatingBar;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvMemberName = tvMemberName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation, since the inflate call below attaches
    // to parent and bind then reads its tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_review, parent);
    // Binding parent rather than a separate inflated root means these lookups search all of
    // parent's descendants, including any views it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run guideline1, rbRatingBar, tvComment, tvCommentDate, tvMemberName, tvReport; if,
    // say, both tvComment and tvReport are absent, only tvComment is named.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rbRatingBar;
      RatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ViewHolderReviewBinding((View) rootView, guideline1, rbRatingBar, tvComment,
          tvCommentDate, tvMemberName, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
