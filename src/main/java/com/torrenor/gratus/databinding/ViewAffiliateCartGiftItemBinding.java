/*
 * Holds typed references into the cart gift item row: inflate builds the tree from
 * R.layout.view_affiliate_cart_gift_item, and bind resolves seven child views by id, stopping on
 * the first absent one. The container field llGiftContainer is not looked up at all; it is the
 * root view itself, so it and getRoot return the same LinearLayout. Callers reach every view
 * through public final fields that are set once in the constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewAffiliateCartGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnRemove;

  /**
   * Same object as root, since bind assigns rootView to both.
   */
  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvQty;

  private ViewAffiliateCartGiftItemBinding(@NonNull LinearLayout root, @NonNull TextView btnAdd,
      @NonNull TextView btnMinus, @NonNull TextView btnRemove,
      @NonNull LinearLayout llGiftContainer, @NonNull TextView tvError,
      @NonNull TextView tvGiftName, @NonNull TextView tvMemberPoint, @NonNull TextView tvQty) {
    this.root = root;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnRemove = btnRemove;
    this.llGiftContainer = llGiftContainer;
    this.tvError = tvError;
    this.tvGiftName = tvGiftName;
    this.tvMemberPoint = tvMemberPoint;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAffiliateCartGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAffiliateCartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is added to it afterward when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_affiliate_cart_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAffiliateCartGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in the order btnAdd, btnMinus, btnRemove, tvError, tvGiftName, tvMemberPoint,
    // tvQty; a missing tvQty, for example, leaves id at R.id.tvQty after six successful finds, and
    // the exception names it.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // No lookup and no null check here, because the container is the root; the cast throws
      // ClassCastException if rootView is not a LinearLayout, before tvError is searched.
      LinearLayout llGiftContainer = (LinearLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The root and llGiftContainer arguments are the same rootView.
      return new ViewAffiliateCartGiftItemBinding((LinearLayout) rootView, btnAdd, btnMinus,
          btnRemove, llGiftContainer, tvError, tvGiftName, tvMemberPoint, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
