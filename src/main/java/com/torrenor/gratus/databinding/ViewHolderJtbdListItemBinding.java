/*
 * Binds the list-item layout, a LinearLayout holding two ImageViews and three TextViews, into one
 * object with a typed field per child. inflate inflates the layout unattached and optionally adds
 * it to the parent, then bind resolves every child by id. If any child is missing, no binding is
 * built, and the exception names that id.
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

public final class ViewHolderJtbdListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderJtbdListItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivMain,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvDetail, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivMain = ivMain;
    this.ivTitleIcon = ivTitleIcon;
    this.tvDetail = tvDetail;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderJtbdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from no container and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderJtbdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the item's own root; otherwise inflate
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_holder_jtbd_list_item, parent, false);
    // A true flag with a null parent fails here, since addView runs on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderJtbdListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The five lookups run ivMain, ivTitleIcon, tvDetail, tvMore, tvTitle, and each null result
    // breaks out of this labeled block at once. As a result, only the first missing child in that
    // order is reported, and later ones are never looked up.
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ViewHolderJtbdListItemBinding((LinearLayout) rootView, ivMain, ivTitleIcon,
          tvDetail, tvMore, tvTitle);
    }
    // Example: if ivMain and ivTitleIcon are found but tvDetail is not, id is R.id.tvDetail, and
    // its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
