/*
 * Binds the explore screen layout: a LinearLayout root holding top bar texts, a TabLayout, a
 * filter label, a sorting view, two Epoxy recycler lists, a countdown view, a floating image, an
 * unread conversation view and a loading progress bar. inflate builds the hierarchy and passes its
 * root to bind, and bind can also be called on a root the caller already has. bind looks up eleven
 * ids in a fixed order. It either returns a binding with all eleven references set or throws with
 * the resource name of the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ChainedImageTitleImageView;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;
import com.torrenor.gratus.widget.CountDownView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemarkTopBar;

  @NonNull
  public final TextView tvRemarkTopBarBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * This field and several others use custom view classes, so the views carrying these ids must be
   * instances of those classes, or the lookups in bind throw ClassCastException.
   */
  @NonNull
  public final ChainedImageTitleImageView ivTvIvSorting;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * This is a second Epoxy recycler list, separate from recyclerView. The two are found by
   * different ids and can be driven independently.
   */
  @NonNull
  public final EpoxyRecyclerView ervTreatment;

  @NonNull
  public final CountDownView vCountDown;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private and called only from bind after all eleven lookups have succeeded, so none of the
   * final public fields is null.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemarkTopBar, @NonNull TextView tvRemarkTopBarBtn, @NonNull TabLayout tabLayout, @NonNull TextView tvFilter, @NonNull ChainedImageTitleImageView ivTvIvSorting, @NonNull EpoxyRecyclerView recyclerView, @NonNull EpoxyRecyclerView ervTreatment, @NonNull CountDownView vCountDown, @NonNull ImageView ivFloating, @NonNull BeldeTroUnreadConversationView unreadView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.tvRemarkTopBar = tvRemarkTopBar;
    this.tvRemarkTopBarBtn = tvRemarkTopBarBtn;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.ivTvIvSorting = ivTvIvSorting;
    this.recyclerView = recyclerView;
    this.ervTreatment = ervTreatment;
    this.vCountDown = vCountDown;
    this.ivFloating = ivFloating;
    this.unreadView = unreadView;
    this.pbLoading = pbLoading;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller decides where the root goes and its
   * layout_ attributes are not applied against a container.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, not parent. A non-null parent
    // is still used to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here instead of being
    // ignored.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eleven lookups, so an early break leaves it pointing at
    // the failing one. For example, if tvFilter is the first missing view, the three lookups
    // before it pass, id is R.id.tvFilter, and the seven later ids are not checked.
    int id;
    missingId: {
      id = R.id.tvRemarkTopBar;
      TextView tvRemarkTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTopBar == null) {
        break missingId;
      }

      id = R.id.tvRemarkTopBarBtn;
      TextView tvRemarkTopBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTopBarBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.ivTvIvSorting;
      // findChildViewById is generic, so the result is cast to ChainedImageTitleImageView on
      // assignment, and a view of another class with this id throws ClassCastException instead of
      // breaking out of the block.
      ChainedImageTitleImageView ivTvIvSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivTvIvSorting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ervTreatment;
      EpoxyRecyclerView ervTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ervTreatment == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      // CountDownView, and BeldeTroUnreadConversationView further down, are matched by id like the
      // built-in widgets. A missing one is reported the same way through the labeled break.
      CountDownView vCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      id = R.id.ivFloating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The LinearLayout cast throws ClassCastException
      // if the bound root is another view type.
      return new FragmentExploreBinding((LinearLayout) rootView, tvRemarkTopBar, tvRemarkTopBarBtn, tabLayout, tvFilter, ivTvIvSorting, recyclerView, ervTreatment, vCountDown, ivFloating, unreadView, pbLoading);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so code catching failures
    // from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
