/*
 * Holds typed references to the nine views of the fragment_nft_detail layout: the root, a floating
 * bar, a background ImageView inside a ScrollView, a Lottie animation view, a ProgressBar, an
 * UnderlinedTextView, a plain View and a RecyclerView. Both inflate overloads end in bind. bind
 * looks up eight ids in declaration order and builds the floatingBar's own binding as soon as that
 * view is found. The result is either a fully populated instance or a NullPointerException naming
 * the first absent id. Fields are final and set once in the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentNftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the floating bar's inner views are reached through this object rather
   * than through separate fields here.
   */
  @NonNull
  public final LayoutNftFloatBarHomeWalletBinding floatingBar;

  @NonNull
  public final ImageView ivScrollingBg;

  @NonNull
  public final LottieAnimationView lottieUnlock;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svScrollingBg;

  @NonNull
  public final UnderlinedTextView tvSkipAnimation;

  /**
   * Held as a plain View, so only View methods are available on unlockBg without a cast.
   */
  @NonNull
  public final View unlockBg;

  @NonNull
  public final RecyclerView vList;

  private FragmentNftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNftFloatBarHomeWalletBinding floatingBar, @NonNull ImageView ivScrollingBg,
      @NonNull LottieAnimationView lottieUnlock, @NonNull ProgressBar pbLoading,
      @NonNull ScrollView svScrollingBg, @NonNull UnderlinedTextView tvSkipAnimation,
      @NonNull View unlockBg, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.floatingBar = floatingBar;
    this.ivScrollingBg = ivScrollingBg;
    this.lottieUnlock = lottieUnlock;
    this.pbLoading = pbLoading;
    this.svScrollingBg = svScrollingBg;
    this.tvSkipAnimation = tvSkipAnimation;
    this.unlockBg = unlockBg;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters and the returned view is the
    // layout root. Attaching is done by hand below when requested, and a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight ids are checked in the order floatingBar through vList. Because id is assigned before
    // each lookup, a break leaves it holding the failing one. For example, if only tvSkipAnimation
    // is missing, five views have already been found and the message names R.id.tvSkipAnimation.
    missingId: {
      id = R.id.floatingBar;
      View floatingBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before any of the remaining
      // seven ids are looked up.
      LayoutNftFloatBarHomeWalletBinding binding_floatingBar = LayoutNftFloatBarHomeWalletBinding.bind(floatingBar);

      id = R.id.ivScrollingBg;
      ImageView ivScrollingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollingBg == null) {
        break missingId;
      }

      id = R.id.lottieUnlock;
      LottieAnimationView lottieUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lottieUnlock == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.svScrollingBg;
      ScrollView svScrollingBg = ViewBindings.findChildViewById(rootView, id);
      if (svScrollingBg == null) {
        break missingId;
      }

      id = R.id.tvSkipAnimation;
      // The lookup's return type is inferred from the declared variable, so a view with this id
      // that is not an UnderlinedTextView fails with ClassCastException rather than returning
      // null.
      UnderlinedTextView tvSkipAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAnimation == null) {
        break missingId;
      }

      id = R.id.unlockBg;
      View unlockBg = ViewBindings.findChildViewById(rootView, id);
      if (unlockBg == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to ConstraintLayout
      // and fails with ClassCastException for any other root type.
      return new FragmentNftDetailBinding((ConstraintLayout) rootView, binding_floatingBar,
          ivScrollingBg, lottieUnlock, pbLoading, svScrollingBg, tvSkipAnimation, unlockBg, vList);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
