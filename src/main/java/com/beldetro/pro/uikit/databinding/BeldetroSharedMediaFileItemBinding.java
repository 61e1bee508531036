/*
 * Binds one shared file item: a MaterialCardView root with one text view under extension_tv and
 * one under fileName_tv. inflate builds the card and passes the root to bind. bind looks up both
 * text views and throws a NullPointerException naming the first id that is missing.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.card.MaterialCardView;

public final class BeldetroSharedMediaFileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView extensionTv;

  @NonNull
  public final TextView fileNameTv;

  private BeldetroSharedMediaFileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView extensionTv, @NonNull TextView fileNameTv) {
    this.rootView = rootView;
    this.extensionTv = extensionTv;
    this.fileNameTv = fileNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, typed as MaterialCardView, so callers can use card properties
    // without a cast.
    return rootView;
  }

  @NonNull
  public static BeldetroSharedMediaFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroSharedMediaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_shared_media_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroSharedMediaFileItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.extension_tv;
      TextView extensionTv = ViewBindings.findChildViewById(rootView, id);
      if (extensionTv == null) {
        break missingId;
      }

      id = R.id.fileName_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      // Both views were found; the cast needs the layout's root to be a MaterialCardView,
      // otherwise it throws ClassCastException.
      return new BeldetroSharedMediaFileItemBinding((MaterialCardView) rootView, extensionTv,
          fileNameTv);
    }
    // If extension_tv is missing, the check for fileName_tv never runs, so only the first absent
    // id is reported even when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
