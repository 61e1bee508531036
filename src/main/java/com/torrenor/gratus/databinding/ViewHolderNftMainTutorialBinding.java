/*
 * Gives typed access to the tutorial holder layout. It looks up a card and a tutorial image under
 * a ConstraintLayout root, with the same ids and checks as the popup binding but a different
 * layout resource. inflate creates the tree and bind resolves the views. An instance exists only
 * once both views are found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNftMainTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTutorial;

  private ViewHolderNftMainTutorialBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardView, @NonNull ImageView ivTutorial) {
    this.root = root;
    this.cardView = cardView;
    this.ivTutorial = ivTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftMainTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftMainTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only contributes layout params. When attachToParent is
    // true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_nft_main_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftMainTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing cardView stops the search before ivTutorial is looked up, so at most one id is
    // reported per failure.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, R.id.ivTutorial);
      if (ivTutorial == null) {
        break missingId;
      }

      // The root is cast, not checked; a non-ConstraintLayout root throws ClassCastException
      // rather than the missing-view error.
      return new ViewHolderNftMainTutorialBinding((ConstraintLayout) rootView, cardView,
          ivTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
