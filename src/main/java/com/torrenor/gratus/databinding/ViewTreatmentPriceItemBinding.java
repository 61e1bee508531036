/*
 * Binds the treatment price item layout, whose content is inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding root. inflate adds the layout's views to parent
 * and then calls bind on parent. bind resolves the eight child views and throws a
 * NullPointerException naming the first one absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ViewTreatmentPriceItemBinding implements ViewBinding {
  /**
   * A plain View, not a layout type: after inflate it is the parent passed in, and bind never
   * casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final DeleteLineTextView tvCutPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private ViewTreatmentPriceItemBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull Guideline guideline, @NonNull TextView tvBtn,
      @NonNull DeleteLineTextView tvCutPrice, @NonNull TextView tvDesc, @NonNull TextView tvIndex,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.guideline = guideline;
    this.tvBtn = tvBtn;
    this.tvCutPrice = tvCutPrice;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier1;
      // Barriers and guidelines are looked up like any other child, so the layout must give each
      // one its id or binding fails here.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCutPrice;
      // The lookup's result is assigned to the project's DeleteLineTextView type, so a view of
      // another class under R.id.tvCutPrice throws ClassCastException at this point.
      DeleteLineTextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View that holds these children,
      // including the parent ViewGroup used by inflate.
      return new ViewTreatmentPriceItemBinding(rootView, barrier1, guideline, tvBtn, tvCutPrice,
          tvDesc, tvIndex, tvPrice, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no overload without a parent: this layout can only be inflated into an existing
   * container.
   */
  @NonNull
  public static ViewTreatmentPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails with the message parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the children are already in
    // parent's tree when bind searches it. The returned view is parent itself, so ignoring the
    // return value loses nothing.
    inflater.inflate(R.layout.view_treatment_price_item, parent);
    // Binding parent, not a separate root, is what makes getRoot return the caller's container.
    return bind(parent);
  }
}
