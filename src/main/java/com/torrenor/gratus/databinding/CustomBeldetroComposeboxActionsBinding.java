/*
 * Binds the compose box's action menu layout, whose LinearLayout root holds five text views.
 * inflate builds custom_beldetro_composebox_actions and passes the root to bind. bind finds each
 * text view among the root's descendants in order and throws NullPointerException naming the first
 * absent ID. The root is cast to LinearLayout and stored both as rootView and as messageActions.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Binding for custom_beldetro_composebox_actions. After bind succeeds, the five text views and
 * the root are all non-null.
 */
public final class CustomBeldetroComposeboxActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioMessage;

  @NonNull
  public final TextView cameraMessage;

  @NonNull
  public final TextView createRpaTicket;

  @NonNull
  public final TextView fileMessage;

  @NonNull
  public final TextView galleryMessage;

  /**
   * Same object as the root, because bind casts the root instead of looking this ID up.
   */
  @NonNull
  public final LinearLayout messageActions;

  private CustomBeldetroComposeboxActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioMessage, @NonNull TextView cameraMessage,
      @NonNull TextView createRpaTicket, @NonNull TextView fileMessage,
      @NonNull TextView galleryMessage, @NonNull LinearLayout messageActions) {
    this.rootView = rootView;
    this.audioMessage = audioMessage;
    this.cameraMessage = cameraMessage;
    this.createRpaTicket = createRpaTicket;
    this.fileMessage = fileMessage;
    this.galleryMessage = galleryMessage;
    this.messageActions = messageActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBeldetroComposeboxActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBeldetroComposeboxActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it without
    // attaching. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.custom_beldetro_composebox_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBeldetroComposeboxActionsBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the ID of the failed lookup, which the code after the block
    // turns into a resource name for the exception message.
    missingId: {
      id = R.id.audio_message;
      // The generic lookup casts its result to TextView, so a view of another class at
      // audio_message throws ClassCastException here instead of yielding null.
      TextView audioMessage = ViewBindings.findChildViewById(rootView, id);
      if (audioMessage == null) {
        break missingId;
      }

      id = R.id.camera_message;
      TextView cameraMessage = ViewBindings.findChildViewById(rootView, id);
      if (cameraMessage == null) {
        break missingId;
      }

      id = R.id.createRpaTicket;
      TextView createRpaTicket = ViewBindings.findChildViewById(rootView, id);
      if (createRpaTicket == null) {
        break missingId;
      }

      id = R.id.file_message;
      TextView fileMessage = ViewBindings.findChildViewById(rootView, id);
      if (fileMessage == null) {
        break missingId;
      }

      id = R.id.gallery_message;
      TextView galleryMessage = ViewBindings.findChildViewById(rootView, id);
      if (galleryMessage == null) {
        break missingId;
      }

      // The child search never checks the root, so the root's own view is taken by cast. A root
      // that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout messageActions = (LinearLayout) rootView;

      return new CustomBeldetroComposeboxActionsBinding((LinearLayout) rootView, audioMessage,
          cameraMessage, createRpaTicket, fileMessage, galleryMessage, messageActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
