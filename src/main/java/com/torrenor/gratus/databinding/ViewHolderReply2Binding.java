/*
 * Holds typed references to the nine required child views of the second reply row layout,
 * including a profile image, a like control, a report text and a RecyclerView. inflate creates the
 * layout detached and attaches it to a parent only if the caller asks. bind then finds each child
 * by ID in a fixed order, casts the root to ConstraintLayout and throws on the first ID it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderReply2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can attach listeners to it but get no TextView or Button
   * methods. btnReply, by contrast, is a TextView.
   */
  @NonNull
  public final View btnLike;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Only the reference is bound here. This class sets no adapter or layout manager on it, so the
   * caller must set them before it shows any items.
   */
  @NonNull
  public final RecyclerView rvMultimedia;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  private ViewHolderReply2Binding(@NonNull ConstraintLayout rootView, @NonNull View btnLike,
      @NonNull TextView btnReply, @NonNull ImageView ivLike, @NonNull RoundedImageView ivProfile,
      @NonNull RecyclerView rvMultimedia, @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.rvMultimedia = rvMultimedia;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReply2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root. When attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_reply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReply2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order runs from btnLike to tvReport, and a missing view stops the search at the
      // first gap. Views later in the order are never searched in that case.
      id = R.id.btnLike;
      View btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvMultimedia;
      RecyclerView rvMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMultimedia == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ViewHolderReply2Binding((ConstraintLayout) rootView, btnLike, btnReply, ivLike,
          ivProfile, rvMultimedia, tvComment, tvLike, tvName, tvReport);
    }
    // Only a break reaches this point. id still names the failed lookup, and getResourceName turns
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
