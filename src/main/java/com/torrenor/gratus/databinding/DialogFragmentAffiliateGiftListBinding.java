/*
 * Gives typed access to the dialog_fragment_affiliate_gift_list layout: a close image, an
 * llIndicators container, a ViewPager, and two plain views, separator and space. bind resolves all
 * five children under the RelativeLayout root in order. The inflate overloads create that root
 * first and then call bind, so both paths end with every field set or an exception.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrenor.gratus.R;

public final class DialogFragmentAffiliateGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llIndicators;

  /**
   * Typed as plain View, so bind accepts any view class with this id; the same holds for space.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View space;

  @NonNull
  public final ViewPager viewPager;

  private DialogFragmentAffiliateGiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llIndicators, @NonNull View separator,
      @NonNull View space, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llIndicators = llIndicators;
    this.separator = separator;
    this.space = space;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAffiliateGiftListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If llIndicators is missing, btnClose has already been found but separator, space and
    // viewPager are not searched, and id names llIndicators in the exception.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llIndicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException after all lookups have passed.
      return new DialogFragmentAffiliateGiftListBinding((RelativeLayout) rootView, btnClose,
          llIndicators, separator, space, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentAffiliateGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAffiliateGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent. Attaching is done
    // separately below, where a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.dialog_fragment_affiliate_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
