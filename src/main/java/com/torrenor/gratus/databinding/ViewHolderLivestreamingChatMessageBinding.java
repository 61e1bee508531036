/*
 * Binds a chat-message row whose FrameLayout root holds one TextView, and exposes that view as a
 * typed field. inflate inflates the row unattached, adds it to the parent if asked, and calls
 * bind. bind finds the text view by id or throws with the id's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderLivestreamingChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  private ViewHolderLivestreamingChatMessageBinding(@NonNull FrameLayout root,
      @NonNull TextView tvMessage) {
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderLivestreamingChatMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, with no layout params resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLivestreamingChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row's own root, which bind expects; with true, it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.view_holder_livestreaming_chat_message, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLivestreamingChatMessageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There is a single lookup, so a break from this block always leaves id at R.id.tvMessage.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewHolderLivestreamingChatMessageBinding((FrameLayout) rootView, tvMessage);
    }
    // This runs only after the break, when tvMessage was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
