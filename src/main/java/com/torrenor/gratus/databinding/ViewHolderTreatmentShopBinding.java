/*
 * Binds the view_holder_treatment_shop layout by inflating it directly into a caller-supplied
 * parent and then looking up its ten children by id on that parent. The parent becomes the root
 * returned by getRoot and is stored as a plain View with no cast. A child absent from the tree
 * makes bind throw a NullPointerException that names its id, so a binding exists only with every
 * field set. The fields include constraint helpers (a Barrier and a Guideline), a material
 * TabLayout and the project's WrapHeightAutoScrollViewPager.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager;

public final class ViewHolderTreatmentShopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivTreatmentShop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocationBrandName;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final WrapHeightAutoScrollViewPager viewPager;

  private ViewHolderTreatmentShopBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Button btnBookNow, @NonNull Guideline guideline1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView ivTreatmentShop,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLocationBrandName,
      @NonNull TextView tvLocationDesc, @NonNull WrapHeightAutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBookNow = btnBookNow;
    this.guideline1 = guideline1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivTreatmentShop = ivTreatmentShop;
    this.tabLayout = tabLayout;
    this.tvLocationBrandName = tvLocationBrandName;
    this.tvLocationDesc = tvLocationDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here despite the @NonNull annotation, which the runtime does not
    // check, giving a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the layout's views to it, so bind later
    // finds them by searching through parent.
    inflater.inflate(R.layout.view_holder_treatment_shop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderTreatmentShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first writes its id, so a break carries the absent view's id out of the block.
    // Checks run from barrier first to viewPager last, and only the earliest absent view is
    // reported.
    missingId: {
      id = R.id.barrier;
      // Constraint helpers such as this Barrier and guideline1 are views too, so they are found
      // and checked like any other child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivTreatmentShop;
      ImageView ivTreatmentShop = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentShop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The type at each assignment must match the layout's widget: a TabLayout or
      // WrapHeightAutoScrollViewPager replaced by another class makes the assignment throw
      // ClassCastException instead of the missing-view message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLocationBrandName;
      TextView tvLocationBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationBrandName == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightAutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all ten lookups have returned non-null.
      return new ViewHolderTreatmentShopBinding(rootView, barrier, btnBookNow, guideline1,
          imageView2, imageView3, ivTreatmentShop, tabLayout, tvLocationBrandName, tvLocationDesc,
          viewPager);
    }
    // getResourceName gives the full resource name, for example one ending in id/btnBookNow when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both bind and inflate, so the failure shows at inflation rather than
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
