/*
 * Binds one shared image item: a MaterialCardView root with an image view, plus a RelativeLayout
 * and a TextView under the sensitive_layout and sensitive_desc ids. inflate builds the card and
 * hands the root to bind. bind looks up these three views in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.card.MaterialCardView;

public final class BeldetroSharedMediaImageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sensitiveDesc;

  @NonNull
  public final RelativeLayout sensitiveLayout;

  private BeldetroSharedMediaImageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull TextView sensitiveDesc,
      @NonNull RelativeLayout sensitiveLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.sensitiveDesc = sensitiveDesc;
    this.sensitiveLayout = sensitiveLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroSharedMediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the attach branch in the other overload is
    // skipped and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroSharedMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.beldetro_shared_media_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroSharedMediaImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sensitive_desc;
      TextView sensitiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveDesc == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means imageView, sensitiveDesc and this layout were
      // all found.
      id = R.id.sensitive_layout;
      RelativeLayout sensitiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveLayout == null) {
        break missingId;
      }

      return new BeldetroSharedMediaImageItemBinding((MaterialCardView) rootView, imageView,
          sensitiveDesc, sensitiveLayout);
    }
    // Example: if only sensitive_layout is missing, the first two lookups pass and the message
    // names sensitive_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
