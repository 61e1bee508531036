/*
 * Binds the four child views of the home brand promotion item layout to final fields: a
 * RoundedImageView banner and three text views. inflate attaches the layout to a caller's parent
 * and then calls bind on that parent. bind looks up ivBanner, tvDesc, tvName and tvTitle in that
 * order and returns a binding only when all four are present; otherwise it throws with the
 * resource name of the first one not found.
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

public final class ViewHolderHomeBrandPromotionItemBinding implements ViewBinding {
  /**
   * Set to the view given to bind; after inflate, getRoot therefore returns the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ViewHolderHomeBrandPromotionItemBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivBanner, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeBrandPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, since the views must be attached somewhere for bind
    // to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent rather than returned detached.
    inflater.inflate(R.layout.view_holder_home_brand_promotion_item, parent);
    // The search below covers all of parent's children, so a view with the same id that parent
    // already held can be matched instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeBrandPromotionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if ivBanner, tvDesc and tvName are found but tvTitle is not, id is R.id.tvTitle
    // when the break jumps past this block.
    missingId: {
      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderHomeBrandPromotionItemBinding(rootView, ivBanner, tvDesc, tvName,
          tvTitle);
    }
    // Runs only on the failure path and turns the stored id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
