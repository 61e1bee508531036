/*
 * Holds the selectable-tabs layout's views (a guideline, two tab text views and two plain views),
 * found by ID under a root view and kept as public final fields. inflate adds the layout to the
 * given parent and binds against that parent, so the parent becomes the binding's root. bind can
 * also be called on any view that already contains these IDs.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSelectableTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vView;

  private ViewHolderSelectableTabsBinding(@NonNull View rootView, @NonNull Guideline guideline10,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull View vBackground,
      @NonNull View vView) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vBackground = vBackground;
    this.vView = vView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSelectableTabsBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // The five lookups run in field order; the first one that returns null breaks out with id
    // still set to its ID, so only that view is reported even if later ones are also absent.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, R.id.guideline10);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, R.id.tvTab1);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, R.id.tvTab2);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, R.id.vBackground);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, R.id.vView);
      if (vView == null) {
        break missingId;
      }

      return new ViewHolderSelectableTabsBinding(rootView, guideline10, tvTab1, tvTab2, vBackground,
          vView);
    }
    // Reached only on a break; a complete set of lookups returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSelectableTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent at run time, since the annotation alone does not stop a null from reaching
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_selectable_tabs, parent);
    return bind(parent);
  }
}
