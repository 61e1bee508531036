/*
 * Binds the title text plus the view-all text and icon of the title-view-all layout. inflate
 * inflates the layout directly into a required parent and binds that parent, and bind also accepts
 * any view already holding these children. Lookups check ivViewAll, textView and tvViewAll in that
 * order and stop at the first absent id with an exception.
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

public final class ViewHolderTitleViewAllBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private ViewHolderTitleViewAllBinding(@NonNull View rootView, @NonNull ImageView ivViewAll,
      @NonNull TextView textView, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
    this.textView = textView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleViewAllBinding bind(@NonNull View rootView) {
    // Records each id right before its lookup, so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.ivViewAll;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewHolderTitleViewAllBinding(rootView, ivViewAll, textView, tvViewAll);
    }
    // For example, if ivViewAll is found but textView is not, id is R.id.textView and the thrown
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderTitleViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null guard, because the annotation does not prevent null being passed at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout's views to parent, so bind(parent) finds them there.
    inflater.inflate(R.layout.view_holder_title_view_all, parent);
    return bind(parent);
  }
}
