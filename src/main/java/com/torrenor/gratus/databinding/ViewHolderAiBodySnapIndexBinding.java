/*
 * Exposes fourteen child views of an index card as final non-null fields: six image views ivClick1
 * to ivClick6, six text views tv1 to tv6, a title and a subtitle. inflate adds the layout's
 * children to a required parent and binds that parent, so the binding's root is the caller's
 * container. bind resolves each id in declaration order and builds the binding only when all
 * fourteen are present. Otherwise it throws and names the first absent id.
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

public final class ViewHolderAiBodySnapIndexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClick1;

  @NonNull
  public final ImageView ivClick2;

  @NonNull
  public final ImageView ivClick3;

  @NonNull
  public final ImageView ivClick4;

  @NonNull
  public final ImageView ivClick5;

  @NonNull
  public final ImageView ivClick6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderAiBodySnapIndexBinding(@NonNull View rootView, @NonNull ImageView ivClick1, @NonNull ImageView ivClick2, @NonNull ImageView ivClick3, @NonNull ImageView ivClick4, @NonNull ImageView ivClick5, @NonNull ImageView ivClick6, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClick1 = ivClick1;
    this.ivClick2 = ivClick2;
    this.ivClick3 = ivClick3;
    this.ivClick4 = ivClick4;
    this.ivClick5 = ivClick5;
    this.ivClick6 = ivClick6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view handed to bind, which after inflate is the caller's parent and not a view
   * this class created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapIndexBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because parent is needed both to attach
    // the views and as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, and parent is then the view that bind searches.
    inflater.inflate(R.layout.view_holder_ai_body_snap_index, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id left set to the id
    // that was not found.
    missingId: {
      id = R.id.ivClick1;
      ImageView ivClick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick1 == null) {
        break missingId;
      }

      id = R.id.ivClick2;
      ImageView ivClick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick2 == null) {
        break missingId;
      }

      id = R.id.ivClick3;
      ImageView ivClick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick3 == null) {
        break missingId;
      }

      id = R.id.ivClick4;
      ImageView ivClick4 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick4 == null) {
        break missingId;
      }

      id = R.id.ivClick5;
      ImageView ivClick5 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick5 == null) {
        break missingId;
      }

      id = R.id.ivClick6;
      ImageView ivClick6 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick6 == null) {
        break missingId;
      }

      // Text view lookups start only after all six image views have been found. So a layout that
      // is missing both ivClick2 and tv5 reports ivClick2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Swapping two views of the same
      // type, such as tv1 and tv2, compiles but binds the wrong views.
      return new ViewHolderAiBodySnapIndexBinding(rootView, ivClick1, ivClick2, ivClick3, ivClick4, ivClick5, ivClick6, tv1, tv2, tv3, tv4, tv5, tv6, tvSubTitle, tvTitle);
    }
    // id here is always the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
