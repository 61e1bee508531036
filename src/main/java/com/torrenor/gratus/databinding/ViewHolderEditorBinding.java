/*
 * Holds typed references to the views of the view_holder_editor layout so callers reach them
 * without repeated id lookups. inflate adds the layout's views straight into the given parent and
 * then passes that parent to bind, so the parent itself becomes the root this binding reports.
 * bind looks up eight required children in a fixed order and builds the instance only when all of
 * them are found. If any is absent, it throws and names the first absent id. Every field is final
 * and set once in the private constructor, so a binding does not change after bind returns.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderEditorBinding implements ViewBinding {
  /**
   * The view that was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final RoundedImageView ivEditor;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvArticleCountTitle;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNoOfFollower;

  @NonNull
  public final TextView tvNoOfFollowerTitle;

  private ViewHolderEditorBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Button btnFollow, @NonNull RoundedImageView ivEditor,
      @NonNull TextView tvArticleCount, @NonNull TextView tvArticleCountTitle,
      @NonNull TextView tvEditor, @NonNull TextView tvNoOfFollower,
      @NonNull TextView tvNoOfFollowerTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnFollow = btnFollow;
    this.ivEditor = ivEditor;
    this.tvArticleCount = tvArticleCount;
    this.tvArticleCountTitle = tvArticleCountTitle;
    this.tvEditor = tvEditor;
    this.tvNoOfFollower = tvNoOfFollower;
    this.tvNoOfFollowerTitle = tvNoOfFollowerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the absent view's id. For example, if btnFollow and tvEditor are both absent, the barrier
    // lookup succeeds and the btnFollow lookup fails first, so the message names btnFollow.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      RoundedImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.tvArticleCount;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tvArticleCountTitle;
      TextView tvArticleCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCountTitle == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvNoOfFollower;
      TextView tvNoOfFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfFollower == null) {
        break missingId;
      }

      id = R.id.tvNoOfFollowerTitle;
      TextView tvNoOfFollowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfFollowerTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ViewHolderEditorBinding(rootView, barrier, btnFollow, ivEditor, tvArticleCount,
          tvArticleCountTitle, tvEditor, tvNoOfFollower, tvNoOfFollowerTitle);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject a null argument, so this check fails fast with a
    // NullPointerException whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_editor, parent);
    return bind(parent);
  }
}
