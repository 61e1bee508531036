/*
 * Binds the address-item layout to typed fields. The inflate methods build the view tree from
 * R.layout.view_address_item and hand it to bind. bind looks up six child views by id and wraps
 * them, with the root, in one holder whose fields never change. Callers either inflate fresh views
 * or call bind on a tree that already exists. Both paths end in bind, so a layout missing any of
 * the six ids fails the same way.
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

public final class ViewAddressItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ViewAddressItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivRadio,
      @NonNull View separator, @NonNull TextView tvAddress, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.root = root;
    this.ivRadio = ivRadio;
    this.separator = separator;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while the next step decides whether to attach; when attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.view_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left early, id
    // still names the missing view; for example, if tvDelete is absent, the three earlier finds
    // are discarded and the message carries the tvDelete resource name.
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewAddressItemBinding((LinearLayout) rootView, ivRadio, separator, tvAddress,
          tvDelete, tvName, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
