/*
 * Holds the rounded image view and three text views (description, longest description, name) of
 * the view_holder_skin_snap_kol_share layout. bind looks them up under one root and throws naming
 * the first missing id. inflate merges the layout into a required parent and binds that parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapKolShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivKol;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLongestDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private ViewHolderSkinSnapKolShareBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivKol, @NonNull TextView tvDescription,
      @NonNull TextView tvLongestDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivKol = ivKol;
    this.tvDescription = tvDescription;
    this.tvLongestDescription = tvLongestDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapKolShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivKol;
      // ivKol is checked first, so a layout lacking both ivKol and tvName reports only ivKol.
      RoundedImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLongestDescription;
      TextView tvLongestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderSkinSnapKolShareBinding(rootView, ivKol, tvDescription,
          tvLongestDescription, tvName);
    }
    // Reached only by a break; id then equals the last id assigned, e.g. R.id.tvLongestDescription
    // if the first two lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSkinSnapKolShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must exist because the inflated children go straight into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_skin_snap_kol_share, parent);
    return bind(parent);
  }
}
