/*
 * Binds a LinearLayout row that holds an image, a title and a description, and exposes the three
 * children as final fields. The one-argument inflate creates a detached view, and the
 * three-argument form may also add it to a parent. Both finish in bind, which looks up each child
 * beneath the root in the order image, description, title, then casts the root to LinearLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * A view binding for the layout <tt>view_holder_skinsnap_highlight.xml</tt>.
 */
public final class ViewHolderSkinsnapHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivHighLightImage;

  @NonNull
  public final TextView tvHighLightDescription;

  @NonNull
  public final TextView tvHighLightTitle;

  private ViewHolderSkinsnapHighlightBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivHighLightImage, @NonNull TextView tvHighLightDescription,
      @NonNull TextView tvHighLightTitle) {
    this.root = root;
    this.ivHighLightImage = ivHighLightImage;
    this.tvHighLightDescription = tvHighLightDescription;
    this.tvHighLightTitle = tvHighLightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSkinsnapHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinsnapHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand instead of passing true to the inflater, so the returned view is
    // the new row rather than the parent, and bind receives the row.
    View root = inflater.inflate(R.layout.view_holder_skinsnap_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinsnapHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so the root's own id does not count as a
      // match.
      id = R.id.ivHighLightImage;
      ImageView ivHighLightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHighLightImage == null) {
        break missingId;
      }

      id = R.id.tvHighLightDescription;
      TextView tvHighLightDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightDescription == null) {
        break missingId;
      }

      id = R.id.tvHighLightTitle;
      TextView tvHighLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view message.
      return new ViewHolderSkinsnapHighlightBinding((LinearLayout) rootView, ivHighLightImage,
          tvHighLightDescription, tvHighLightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
