/*
 * Binds the nine-grid image holder layout: a large animation image, a GridLayout and nine
 * NineGridItemView cells. inflate adds the layout's views directly to a required parent and binds
 * that parent, which then becomes the binding's root. bind resolves all eleven views in a fixed
 * order before constructing, so a returned binding has every cell present. Callers that need the
 * cells by index get no array here; menuItem1 to menuItem9 are separate fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.NineGridItemView;

public final class ViewHolderNineGridImageBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind. It is stored uncast, so the root
   * may be any View.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView bigAnimation;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * The nine cells are separate fields, so code that works on a cell by position must map
   * positions 1 to 9 onto these names itself.
   */
  @NonNull
  public final NineGridItemView menuItem1;

  @NonNull
  public final NineGridItemView menuItem2;

  @NonNull
  public final NineGridItemView menuItem3;

  @NonNull
  public final NineGridItemView menuItem4;

  @NonNull
  public final NineGridItemView menuItem5;

  @NonNull
  public final NineGridItemView menuItem6;

  @NonNull
  public final NineGridItemView menuItem7;

  @NonNull
  public final NineGridItemView menuItem8;

  @NonNull
  public final NineGridItemView menuItem9;

  private ViewHolderNineGridImageBinding(@NonNull View root, @NonNull ImageView bigAnimation,
      @NonNull GridLayout gridLayout, @NonNull NineGridItemView menuItem1,
      @NonNull NineGridItemView menuItem2, @NonNull NineGridItemView menuItem3,
      @NonNull NineGridItemView menuItem4, @NonNull NineGridItemView menuItem5,
      @NonNull NineGridItemView menuItem6, @NonNull NineGridItemView menuItem7,
      @NonNull NineGridItemView menuItem8, @NonNull NineGridItemView menuItem9) {
    this.root = root;
    this.bigAnimation = bigAnimation;
    this.gridLayout = gridLayout;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNineGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check rejects a null parent even if the annotation is ignored. There is no inflate
    // overload without a parent, because the views need one to hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the inflated views to parent, so bind is given parent and the inflater's
    // return value is not used.
    inflater.inflate(R.layout.view_holder_nine_grid_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderNineGridImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eleven lookups in the order bigAnimation, gridLayout, then menuItem1 to menuItem9. The first
    // null exits with id on that view. If menuItem4 and menuItem7 are both missing, the error
    // names menuItem4. Because lookup returns the first matching view under rootView, inflating
    // this layout twice into one parent can leave the second binding pointing at the first set of
    // cells.
    missingId: {
      id = R.id.bigAnimation;
      ImageView bigAnimation = ViewBindings.findChildViewById(rootView, R.id.bigAnimation);
      if (bigAnimation == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, R.id.gridLayout);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.menuItem1;
      NineGridItemView menuItem1 = ViewBindings.findChildViewById(rootView, R.id.menuItem1);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menuItem2;
      NineGridItemView menuItem2 = ViewBindings.findChildViewById(rootView, R.id.menuItem2);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menuItem3;
      NineGridItemView menuItem3 = ViewBindings.findChildViewById(rootView, R.id.menuItem3);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.menuItem4;
      NineGridItemView menuItem4 = ViewBindings.findChildViewById(rootView, R.id.menuItem4);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.menuItem5;
      NineGridItemView menuItem5 = ViewBindings.findChildViewById(rootView, R.id.menuItem5);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.menuItem6;
      NineGridItemView menuItem6 = ViewBindings.findChildViewById(rootView, R.id.menuItem6);
      if (menuItem6 == null) {
        break missingId;
      }

      id = R.id.menuItem7;
      NineGridItemView menuItem7 = ViewBindings.findChildViewById(rootView, R.id.menuItem7);
      if (menuItem7 == null) {
        break missingId;
      }

      id = R.id.menuItem8;
      NineGridItemView menuItem8 = ViewBindings.findChildViewById(rootView, R.id.menuItem8);
      if (menuItem8 == null) {
        break missingId;
      }

      id = R.id.menuItem9;
      NineGridItemView menuItem9 = ViewBindings.findChildViewById(rootView, R.id.menuItem9);
      if (menuItem9 == null) {
        break missingId;
      }

      // rootView goes in uncast, so bind accepts any View whose subtree holds all eleven ids.
      return new ViewHolderNineGridImageBinding(rootView, bigAnimation, gridLayout, menuItem1,
          menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
