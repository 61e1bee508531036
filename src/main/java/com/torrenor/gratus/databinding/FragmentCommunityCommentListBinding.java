/*
 * Binds the comment list layout: a ConstraintLayout with a text input, a loading bar, a list, a
 * plain view and two layout helpers. Both inflate overloads end in bind, which looks up the six
 * child ids in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. getRoot returns the outer ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentCommunityCommentListBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space space;

  /**
   * Typed as plain View, so callers get only general View methods from it.
   */
  @NonNull
  public final View vCommentAndLike;

  /**
   * The list is an Epoxy EpoxyRecyclerView; its content is supplied by code outside this class.
   */
  @NonNull
  public final EpoxyRecyclerView vList;

  private FragmentCommunityCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull Guideline guideline1, @NonNull ProgressBar pbLoading,
      @NonNull Space space, @NonNull View vCommentAndLike, @NonNull EpoxyRecyclerView vList) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.guideline1 = guideline1;
    this.pbLoading = pbLoading;
    this.space = space;
    this.vCommentAndLike = vCommentAndLike;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done separately below, and true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here to the error code, keeping the failing id; only a full pass
    // builds the binding.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, R.id.etComment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.vCommentAndLike;
      View vCommentAndLike = ViewBindings.findChildViewById(rootView, R.id.vCommentAndLike);
      if (vCommentAndLike == null) {
        break missingId;
      }

      id = R.id.vList;
      EpoxyRecyclerView vList = ViewBindings.findChildViewById(rootView, R.id.vList);
      if (vList == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentCommunityCommentListBinding((ConstraintLayout) rootView, etComment,
          guideline1, pbLoading, space, vCommentAndLike, vList);
    }
    // Example: if only vList is missing, the first five lookups pass and the message ends with the
    // full name of vList, ending in id/vList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
