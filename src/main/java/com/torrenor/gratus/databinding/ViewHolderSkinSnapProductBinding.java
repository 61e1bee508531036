/*
 * Binds the view_holder_skin_snap_product layout, whose views are inflated directly into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's contents
 * to parent and then passes parent itself to bind. The binding's root is therefore the caller's
 * container, and all eleven child lookups search inside it. bind resolves the children in the
 * order the fields are declared and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapProductBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores whatever view it receives without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvTags;

  private ViewHolderSkinSnapProductBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView btnLeft, @NonNull Button btnRight, @NonNull Guideline guideline3,
      @NonNull RoundedImageView ivProduct, @NonNull TextView tvBrandName,
      @NonNull TextView tvCaption, @NonNull TextView tvItemTypeName, @NonNull TextView tvPrice,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline3 = guideline3;
    this.ivProduct = ivProduct;
    this.tvBrandName = tvBrandName;
    this.tvCaption = tvCaption;
    this.tvItemTypeName = tvItemTypeName;
    this.tvPrice = tvPrice;
    this.tvRegularPrice = tvRegularPrice;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, because the layout's views are
    // always added to a container and the binding is built from that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, because the binding is built from parent directly.
    inflater.inflate(R.layout.view_holder_skin_snap_product, parent);
    // Binding parent instead of a separate root means getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSkinSnapProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as root, including the parent passed in by
      // inflate.
      return new ViewHolderSkinSnapProductBinding(rootView, barrier, btnLeft, btnRight, guideline3,
          ivProduct, tvBrandName, tvCaption, tvItemTypeName, tvPrice, tvRegularPrice, tvTags);
    }
    // For example, if barrier through ivProduct are all found but tvBrandName is not, id is
    // R.id.tvBrandName and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
