/*
 * Gives typed access to the views of the item_home_jtbd layout through final fields filled once at
 * construction. Callers either use inflate, which inflates the layout and passes its root to bind,
 * or call bind on a view already inflated from this layout. bind resolves twelve children by id in
 * a fixed order and uses the root itself for the root field. It throws, naming the first id it
 * cannot find, so a binding is either complete or not created.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ItemHomeJtbdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * These are typed as Button, so the layout must use Button or a subclass under these ids. A
   * plain TextView there would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final View vLine;

  /**
   * Private, so only bind constructs a binding, and only once every view has been found.
   */
  private ItemHomeJtbdBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull Guideline guideline,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout root, @NonNull TextView tvBrandName,
      @NonNull TextView tvContentName, @NonNull TextView tvItemTypeName,
      @NonNull DeleteLineTextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTags, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.root = root;
    this.tvBrandName = tvBrandName;
    this.tvContentName = tvContentName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJtbdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJtbdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached, so the layout's
    // own root is returned and can be cast in bind. Attaching happens below only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_jtbd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJtbdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached after the first five lookups succeed. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemHomeJtbdBinding((ConstraintLayout) rootView, barrier, btnLeft, btnRight,
          guideline, ivImage, root, tvBrandName, tvContentName, tvItemTypeName, tvOriginalPrice,
          tvPrice, tvTags, vLine);
    }
    // If, for example, tvPrice is the first absent view, id still holds R.id.tvPrice here and the
    // message names it. The later lookups for tvTags and vLine were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
