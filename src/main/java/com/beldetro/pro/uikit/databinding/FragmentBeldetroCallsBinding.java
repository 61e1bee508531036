/*
 * Binds the calls layout to typed fields. Either inflate overload inflates the layout and passes
 * the root to bind, which looks up each child view by ID and builds the binding only if all of
 * them are found. getRoot returns the LinearLayout root, and callers reach the children through
 * the public final fields.
 */
package com.beldetro.pro.uikit.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.beldetro.pro.uikit.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_beldetro_calls. Fields are set only through bind, which
 * throws unless all four views exist, so none of them is ever null.
 */
public final class FragmentBeldetroCallsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhoneIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBeldetroCallsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPhoneIv, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addPhoneIv = addPhoneIv;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout params,
    // while the inflater still returns the layout root rather than the parent; attaching is done
    // by hand next.
    View root = inflater.inflate(R.layout.fragment_beldetro_calls, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroCallsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so when tabLayout and viewPager
    // are both absent the message names only tabLayout.
    missingId: {
      id = R.id.add_phone_iv;
      ImageView addPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBeldetroCallsBinding((LinearLayout) rootView, addPhoneIv, tabLayout,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
