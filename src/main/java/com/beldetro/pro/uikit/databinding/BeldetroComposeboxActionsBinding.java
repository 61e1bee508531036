/*
 * Binds the compose box actions layout to typed view fields. inflate builds
 * beldetro_composebox_actions and passes the root to bind. bind resolves each required child by id
 * and either returns the binding or throws, naming the first id it could not find. The root
 * LinearLayout also serves as messageActions, so both fields hold the same view. An instance holds
 * only fixed view references that are set once in the private constructor.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Holds nine TextView action entries (audio, camera, file, gallery, location, poll, sticker,
 * whiteboard, writeboard) plus the root; instances come only from bind.
 */
public final class BeldetroComposeboxActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in messageActions.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioMessage;

  @NonNull
  public final TextView cameraMessage;

  @NonNull
  public final TextView fileMessage;

  @NonNull
  public final TextView galleryMessage;

  @NonNull
  public final TextView locationMessage;

  /**
   * Not looked up by id: bind casts the root view itself, so this refers to the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout messageActions;

  @NonNull
  public final TextView pollMessage;

  @NonNull
  public final TextView stickerMessage;

  @NonNull
  public final TextView whiteboardMessage;

  @NonNull
  public final TextView writeboardMessage;

  private BeldetroComposeboxActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioMessage, @NonNull TextView cameraMessage,
      @NonNull TextView fileMessage, @NonNull TextView galleryMessage,
      @NonNull TextView locationMessage, @NonNull LinearLayout messageActions,
      @NonNull TextView pollMessage, @NonNull TextView stickerMessage,
      @NonNull TextView whiteboardMessage, @NonNull TextView writeboardMessage) {
    this.rootView = rootView;
    this.audioMessage = audioMessage;
    this.cameraMessage = cameraMessage;
    this.fileMessage = fileMessage;
    this.galleryMessage = galleryMessage;
    this.locationMessage = locationMessage;
    this.messageActions = messageActions;
    this.pollMessage = pollMessage;
    this.stickerMessage = stickerMessage;
    this.whiteboardMessage = whiteboardMessage;
    this.writeboardMessage = writeboardMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroComposeboxActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root element are not turned into LayoutParams, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroComposeboxActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent, which is
    // the view bind expects; the parent is passed only so LayoutParams can be built for the root.
    View root = inflater.inflate(R.layout.beldetro_composebox_actions, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroComposeboxActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported: with both
    // camera_message and poll_message missing, the exception names camera_message.
    missingId: {
      id = R.id.audio_message;
      TextView audioMessage = ViewBindings.findChildViewById(rootView, id);
      if (audioMessage == null) {
        break missingId;
      }

      id = R.id.camera_message;
      TextView cameraMessage = ViewBindings.findChildViewById(rootView, id);
      if (cameraMessage == null) {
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

      id = R.id.location_message;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it is not searched
      // by id, so a wrong root type fails here rather than with the missing-id message.
      LinearLayout messageActions = (LinearLayout) rootView;

      id = R.id.poll_message;
      TextView pollMessage = ViewBindings.findChildViewById(rootView, id);
      if (pollMessage == null) {
        break missingId;
      }

      id = R.id.sticker_message;
      TextView stickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (stickerMessage == null) {
        break missingId;
      }

      id = R.id.whiteboard_message;
      TextView whiteboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardMessage == null) {
        break missingId;
      }

      id = R.id.writeboard_message;
      TextView writeboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (writeboardMessage == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so all constructor arguments are
      // non-null.
      return new BeldetroComposeboxActionsBinding((LinearLayout) rootView, audioMessage,
          cameraMessage, fileMessage, galleryMessage, locationMessage, messageActions, pollMessage,
          stickerMessage, whiteboardMessage, writeboardMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
