/*
 * Holds typed references to the image view and text view of the single-step layout, found once by
 * id so callers skip repeated lookups. bind checks both children under a given root and fails with
 * the name of the first one missing. inflate merges the layout into a parent and binds that
 * parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSingleStepBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent, not a view this class
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final TextView tvStep1;

  private ViewHolderSingleStepBinding(@NonNull View rootView, @NonNull ImageView ivStep1,
      @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.tvStep1 = tvStep1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSingleStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the child that failed.
      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      return new ViewHolderSingleStepBinding(rootView, ivStep1, tvStep1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSingleStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated children to it, which is why the parent is bound rather
    // than a returned view.
    inflater.inflate(R.layout.view_holder_single_step, parent);
    return bind(parent);
  }
}
