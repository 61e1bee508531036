/*
 * Wraps the view_holder_treatment_zone_realized_item layout in a binding object whose six public
 * child fields are resolved once, up front, instead of by repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the children in field order
 * and, if all are present, builds the instance through the private constructor; otherwise it
 * throws before any instance exists. The fields are final, so a binding stays tied to the views it
 * was built from.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneRealizedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPaint;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that no field is
   * null.
   */
  private ViewHolderTreatmentZoneRealizedItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vPaint) {
    this.root = root;
    this.clItem = clItem;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPaint = vPaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens, if at all,
    // through addView on the next lines, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_realized_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the child that was not found.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // vPaint is checked last, so it is reported only when every earlier child was found.
      id = R.id.vPaint;
      View vPaint = ViewBindings.findChildViewById(rootView, id);
      if (vPaint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here rather than taking the missing-view path.
      return new ViewHolderTreatmentZoneRealizedItemBinding((ConstraintLayout) rootView, clItem,
          tvAction, tvName, tvTitle, vDivider, vPaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvName fails after clItem and tvAction are found, and the
    // message names tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
