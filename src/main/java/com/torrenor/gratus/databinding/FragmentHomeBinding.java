/*
 * Binds the views of the fragment_home layout to one object with a typed, non-null field for each
 * view, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * and callers can also hand bind a root that is already inflated. bind looks up twenty-two
 * children by id in a fixed order and casts the root to MotionLayout. Only after all of that does
 * it call the private constructor, so an instance exists only when every required view is present.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;
import com.torrenor.gratus.widget.CountDownView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as motionLayout, because bind fills both from casts
   * of one root view.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView btnInbox;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivDiscovery;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final ImageView ivGamification;

  @NonNull
  public final ImageView ivIConnect;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Not found by id: bind takes it from the root cast, so it never appears in the missing-view
   * message.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscovery;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  @NonNull
  public final CountDownView vCountDown;

  @NonNull
  public final ImageView vIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only caller, and it has already null-checked every argument; the
   * constructor stores them without checks.
   */
  private FragmentHomeBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ImageView btnInbox, @NonNull ImageView btnSearch,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivAttention,
      @NonNull ImageView ivDiscovery, @NonNull ImageView ivFloating,
      @NonNull ImageView ivGamification, @NonNull ImageView ivIConnect, @NonNull ImageView ivMall,
      @NonNull ImageView ivTitle, @NonNull MotionLayout motionLayout, @NonNull ProgressBar pbLoading,
      @NonNull ImageView toolbar, @NonNull TextView tvAttention, @NonNull TextView tvCount,
      @NonNull TextView tvDiscovery, @NonNull TextView tvMall,
      @NonNull BeldeTroUnreadConversationView unreadView, @NonNull CountDownView vCountDown,
      @NonNull ImageView vIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.btnInbox = btnInbox;
    this.btnSearch = btnSearch;
    this.fab = fab;
    this.ivAttention = ivAttention;
    this.ivDiscovery = ivDiscovery;
    this.ivFloating = ivFloating;
    this.ivGamification = ivGamification;
    this.ivIConnect = ivIConnect;
    this.ivMall = ivMall;
    this.ivTitle = ivTitle;
    this.motionLayout = motionLayout;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvCount = tvCount;
    this.tvDiscovery = tvDiscovery;
    this.tvMall = tvMall;
    this.unreadView = unreadView;
    this.vCountDown = vCountDown;
    this.vIndicator = vIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to MotionLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so inflate returns the layout root and not the
    // parent, which is what bind needs; any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required view throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * A root that is not a MotionLayout throws ClassCastException at the cast. A child that has the
   * right id but the wrong class also throws ClassCastException, at its assignment, because the
   * generic result is cast to the declared type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block and skips the constructor, so the
    // return inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      // For example, if barrier1 is found but barrier2 is not, id still holds R.id.barrier2 when
      // the break lands. The message then names barrier2, and no later view is looked up.
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      ImageView btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivDiscovery;
      ImageView ivDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscovery == null) {
        break missingId;
      }

      id = R.id.ivFloating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.ivGamification;
      ImageView ivGamification = ViewBindings.findChildViewById(rootView, id);
      if (ivGamification == null) {
        break missingId;
      }

      id = R.id.ivIConnect;
      ImageView ivIConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivIConnect == null) {
        break missingId;
      }

      id = R.id.ivMall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast because the lookups search only below rootView. No id is set here, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view message.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDiscovery;
      TextView tvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscovery == null) {
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      CountDownView vCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      ImageView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((MotionLayout) rootView, barrier1, barrier2, btnInbox,
          btnSearch, fab, ivAttention, ivDiscovery, ivFloating, ivGamification, ivIConnect, ivMall,
          ivTitle, motionLayout, pbLoading, toolbar, tvAttention, tvCount, tvDiscovery, tvMall,
          unreadView, vCountDown, vIndicator, viewPager);
    }
    // id holds the last id assigned, which is the one whose lookup failed; getResourceName renders
    // it in package:type/entry form, ending in id/barrier2 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind, since it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
