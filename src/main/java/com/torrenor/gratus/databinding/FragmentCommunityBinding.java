/*
 * Binds the community screen layout: a ConstraintLayout holding a text input, two buttons, two
 * images, a list, a loading bar, an unread-conversation widget and two layout helpers. Callers get
 * an instance from either inflate overload or from bind. bind looks up the eleven child ids in a
 * fixed order, stops at the first one missing and reports it by name, and otherwise hands all
 * views to the private constructor. getRoot returns the outer ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRevise;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComment;

  /**
   * A Guideline shows nothing and serves only as an anchor that other views in the
   * ConstraintLayout constrain against.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivBackToCommunity;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * EpoxyRecyclerView comes from the Epoxy library; what the list shows is supplied to it by code
   * outside this class.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  /**
   * Typed as plain View, so this field gives callers only the general View methods, whatever
   * widget the layout declares.
   */
  @NonNull
  public final View vCommentAndLike;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRevise,
      @NonNull Button btnSubmit, @NonNull EditText etComment, @NonNull Guideline guideline1,
      @NonNull ImageView ivBackToCommunity, @NonNull ImageView ivFloating,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Space space, @NonNull BeldeTroUnreadConversationView unreadView,
      @NonNull View vCommentAndLike) {
    this.rootView = rootView;
    this.btnRevise = btnRevise;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.guideline1 = guideline1;
    this.ivBackToCommunity = ivBackToCommunity;
    this.ivFloating = ivFloating;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.space = space;
    this.unreadView = unreadView;
    this.vCommentAndLike = vCommentAndLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; the parent is used only to build matching layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws; the view stays attached
      // even if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks to the error code after this block with id left at the failing id;
    // only a full pass reaches the constructor call.
    missingId: {
      id = R.id.btnRevise;
      // findChildViewById searches below rootView; null means the inflated layout lacks this id.
      Button btnRevise = ViewBindings.findChildViewById(rootView, R.id.btnRevise);
      if (btnRevise == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.ivBackToCommunity;
      ImageView ivBackToCommunity = ViewBindings.findChildViewById(rootView, R.id.ivBackToCommunity);
      if (ivBackToCommunity == null) {
        break missingId;
      }

      id = R.id.ivFloating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, R.id.ivFloating);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, R.id.unreadView);
      if (unreadView == null) {
        break missingId;
      }

      id = R.id.vCommentAndLike;
      View vCommentAndLike = ViewBindings.findChildViewById(rootView, R.id.vCommentAndLike);
      if (vCommentAndLike == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // after all lookups passed.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, btnRevise, btnSubmit,
          etComment, guideline1, ivBackToCommunity, ivFloating, pbLoading, recyclerView, space,
          unreadView, vCommentAndLike);
    }
    // Example: if ivFloating is missing, the five checks before it pass, id is R.id.ivFloating,
    // and the message ends with its full name ending in id/ivFloating; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
