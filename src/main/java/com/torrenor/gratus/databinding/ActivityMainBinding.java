/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without looking them up again. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up eleven child views in a fixed order and hands them, with the root cast to
 * CustomFrameLayout, to the private constructor. The included bottomPlus view is wrapped in its
 * own ViewBottomPlusBinding during that pass. If any lookup fails, bind throws instead of
 * returning a partial object, so every public field of a returned instance is set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.BottomMenuBarView;
import com.torrenor.gratus.page.common.view.CustomFrameLayout;
import com.torrenor.gratus.page.common.view.NavigationBarView;

/**
 * Instances come only from bind, directly or through inflate, and every field is final, so a
 * binding keeps the views found at bind time.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final BottomMenuBarView bottomMenuBar;

  @NonNull
  public final View bottomPadding;

  /**
   * A nested binding built from the included bottomPlus view rather than a raw view, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final ViewBottomPlusBinding bottomPlus;

  @NonNull
  public final ImageView btnBottomCampaign;

  @NonNull
  public final ImageButton btnBottomPlus;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final LottieAnimationView lottieTutorial;

  @NonNull
  public final NavigationBarView navigationBarView;

  @NonNull
  public final View tutorialBg;

  @NonNull
  public final ImageView vCloseButton;

  private ActivityMainBinding(@NonNull CustomFrameLayout rootView,
      @NonNull BottomMenuBarView bottomMenuBar, @NonNull View bottomPadding,
      @NonNull ViewBottomPlusBinding bottomPlus, @NonNull ImageView btnBottomCampaign,
      @NonNull ImageButton btnBottomPlus, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgTutorial, @NonNull LottieAnimationView lottieTutorial,
      @NonNull NavigationBarView navigationBarView, @NonNull View tutorialBg,
      @NonNull ImageView vCloseButton) {
    this.rootView = rootView;
    this.bottomMenuBar = bottomMenuBar;
    this.bottomPadding = bottomPadding;
    this.bottomPlus = bottomPlus;
    this.btnBottomCampaign = btnBottomCampaign;
    this.btnBottomPlus = btnBottomPlus;
    this.fragmentContainer = fragmentContainer;
    this.imgTutorial = imgTutorial;
    this.lottieTutorial = lottieTutorial;
    this.navigationBarView = navigationBarView;
    this.tutorialBg = tutorialBg;
    this.vCloseButton = vCloseButton;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here, so the root's layout params are built for
    // that parent type; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found. For example, if btnBottomCampaign is absent, the four earlier lookups succeed and the
    // error names btnBottomCampaign. Checks run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.bottomMenuBar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which triggers the break.
      BottomMenuBarView bottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.bottomPlus;
      View bottomPlus = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlus == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the later lookups run only once this nested bind
      // has returned.
      ViewBottomPlusBinding bindingBottomPlus = ViewBottomPlusBinding.bind(bottomPlus);

      id = R.id.btnBottomCampaign;
      ImageView btnBottomCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCampaign == null) {
        break missingId;
      }

      id = R.id.btnBottomPlus;
      ImageButton btnBottomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPlus == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.lottieTutorial;
      LottieAnimationView lottieTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lottieTutorial == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.tutorialBg;
      View tutorialBg = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBg == null) {
        break missingId;
      }

      id = R.id.vCloseButton;
      ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vCloseButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CustomFrameLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMainBinding((CustomFrameLayout) rootView, bottomMenuBar, bottomPadding,
          bindingBottomPlus, btnBottomCampaign, btnBottomPlus, fragmentContainer, imgTutorial,
          lottieTutorial, navigationBarView, tutorialBg, vCloseButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
