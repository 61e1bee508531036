/*
 * Wraps the dialog_fragment_tutorial_view layout, whose root is itself the single ImageView, so
 * root and ivTutorial are the same object. Both inflate overloads end in bind, which only checks
 * for null and casts.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class DialogFragmentTutorialViewBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView ivTutorial;

  private DialogFragmentTutorialViewBinding(@NonNull ImageView root,
      @NonNull ImageView ivTutorial) {
    this.root = root;
    this.ivTutorial = ivTutorial;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentTutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialViewBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message is "rootView", rather
    // than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done because the root is the wanted view; a root that is not an ImageView
    // throws ClassCastException.
    ImageView ivTutorial = (ImageView) rootView;

    return new DialogFragmentTutorialViewBinding((ImageView) rootView, ivTutorial);
  }
}
