/*
 * Gives typed access to the views of the fragment_subscription_landing layout under a FrameLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each child by id in a fixed
 * order and wraps two subtrees, filter-and-sorting and retry, in their own nested bindings. The
 * binding is built only when all children are found. Otherwise a NullPointerException names the
 * first absent id, so a returned binding has no null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.page.common.view.ShortIndicatorTabLayout;

public final class FragmentSubscriptionLandingBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind sets it by casting the bound view to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * A nested binding, not a view; the controls inside the filter-and-sorting subtree are reached
   * through its own fields.
   */
  @NonNull
  public final ViewFilterAndSortingBinding filterSortingView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Typed as the app's banner slider class, so the layout must declare that class under this id
   * for the lookup assignment to succeed.
   */
  @NonNull
  public final BannerSliderView imgSliderBanner;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * Also a nested binding; its inner views come from ViewRetryBinding's fields, not from this
   * class.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final RecyclerView ruleRecyclerView;

  @NonNull
  public final ShortIndicatorTabLayout ruleTabLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only checked, non-null
   * references.
   */
  private FragmentSubscriptionLandingBinding(@NonNull FrameLayout root,
      @NonNull ViewFilterAndSortingBinding filterSortingView, @NonNull ImageView imgBanner,
      @NonNull BannerSliderView imgSliderBanner, @NonNull LinearLayout llRight,
      @NonNull TextView price, @NonNull TextView priceDesc, @NonNull TextView priceText,
      @NonNull RecyclerView productsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView questionRecyclerView, @NonNull ViewRetryBinding retryView,
      @NonNull RecyclerView ruleRecyclerView, @NonNull ShortIndicatorTabLayout ruleTabLayout) {
    this.root = root;
    this.filterSortingView = filterSortingView;
    this.imgBanner = imgBanner;
    this.imgSliderBanner = imgSliderBanner;
    this.llRight = llRight;
    this.price = price;
    this.priceDesc = priceDesc;
    this.priceText = priceText;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.questionRecyclerView = questionRecyclerView;
    this.retryView = retryView;
    this.ruleRecyclerView = ruleRecyclerView;
    this.ruleTabLayout = ruleTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's XML layout params are not applied and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root, not parent, is returned, and
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_landing, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before bind, so a
      // failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups start with filterSortingView and stop at the first null. If both imgBanner and
      // ruleTabLayout are absent, id stays at R.id.imgBanner and only that name is reported.
      id = R.id.filterSortingView;
      // Fetched as a plain View because it is only checked for presence before its subtree is
      // handed to the nested binding.
      View filterSortingView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces before
      // any later missing id in this layout.
      ViewFilterAndSortingBinding binding_filterSortingView = ViewFilterAndSortingBinding.bind(filterSortingView);

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgSliderBanner;
      // A view with this id but another class raises ClassCastException at this typed assignment
      // rather than counting as missing.
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Same pattern as the filter view: presence is checked here, and the subtree is resolved by
      // ViewRetryBinding.bind just after.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.ruleRecyclerView;
      RecyclerView ruleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ruleRecyclerView == null) {
        break missingId;
      }

      id = R.id.ruleTabLayout;
      ShortIndicatorTabLayout ruleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleTabLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentSubscriptionLandingBinding((FrameLayout) rootView, binding_filterSortingView,
          imgBanner, imgSliderBanner, llRight, price, priceDesc, priceText, productsRecyclerView,
          progressBar, questionRecyclerView, binding_retryView, ruleRecyclerView, ruleTabLayout);
    }
    // Only reached by a break; getResourceName gives the package:id/entry name of the id stored at
    // the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
