/*
 * View-binding holder for the message_preview_item layout. It exposes the preview's description,
 * image, title and URL views plus the ConstraintLayout root. inflate inflates the view detached,
 * optionally adds it to the parent, and passes it to bind. bind finds each child by id and throws
 * with the resource name of the first one missing.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

public final class MessagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView previewDesc;

  @NonNull
  public final ImageView previewImage;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final TextView previewUrl;

  private MessagePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView previewDesc, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout previewLayout, @NonNull TextView previewTitle,
      @NonNull TextView previewUrl) {
    this.rootView = rootView;
    this.previewDesc = previewDesc;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.previewTitle = previewTitle;
    this.previewUrl = previewUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.message_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the child that was not
      // found.
      id = R.id.previewDesc;
      TextView previewDesc = ViewBindings.findChildViewById(rootView, id);
      if (previewDesc == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Involves no lookup and no id change, so this step never causes a break. A root that is not
      // a ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout previewLayout = (ConstraintLayout) rootView;

      id = R.id.previewTitle;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.previewUrl;
      TextView previewUrl = ViewBindings.findChildViewById(rootView, id);
      if (previewUrl == null) {
        break missingId;
      }

      return new MessagePreviewItemBinding((ConstraintLayout) rootView, previewDesc, previewImage,
          previewLayout, previewTitle, previewUrl);
    }
    // Runs only after a break. For example, if previewTitle is absent, id is R.id.previewTitle,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
