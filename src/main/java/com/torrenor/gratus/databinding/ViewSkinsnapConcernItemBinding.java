/*
 * Binds the view_skinsnap_concern_item layout, a FrameLayout holding an age text and a concern
 * title text. A binding is created through inflate, or directly through bind on an existing tree.
 * bind checks tvAge before tvConcernTitle and throws a NullPointerException naming the first one
 * that is absent, so no binding can exist with either view missing.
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

public final class ViewSkinsnapConcernItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConcernTitle;

  private ViewSkinsnapConcernItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvConcernTitle) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvConcernTitle = tvConcernTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinsnapConcernItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent. The result is detached, and its XML root
    // layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinsnapConcernItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_skinsnap_concern_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinsnapConcernItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvConcernTitle;
      TextView tvConcernTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewSkinsnapConcernItemBinding((FrameLayout) rootView, tvAge, tvConcernTitle);
    }
    // For example, when tvAge is found but tvConcernTitle is not, id holds R.id.tvConcernTitle
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
