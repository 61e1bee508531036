/*
 * Gives typed access to the views of the view_bottom_plus layout: two GridLayouts, a set of
 * PlusMenuItemView entries, two headings, two plain views, two guidelines and a close image. Both
 * inflate overloads end in bind, and callers can also call bind on a view they inflated
 * themselves. bind looks up every expected child id in a fixed order and builds the binding only
 * when all of them exist, so every public field is non-null on any instance. The root
 * ConstraintLayout is kept private and is reached through getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.PlusMenuItemView;

/**
 * Instances are immutable holders: all fields are final and set once in the private constructor,
 * and the only way to get one is through bind, either directly or through inflate.
 */
public final class ViewBottomPlusBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to ConstraintLayout, so this is the
   * same object the caller bound or inflated.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PlusMenuItemView aiBodySnapMenuItem;

  @NonNull
  public final PlusMenuItemView communityMenuItem;

  @NonNull
  public final PlusMenuItemView consultationMenuItem;

  @NonNull
  public final GridLayout featuredLayout;

  @NonNull
  public final PlusMenuItemView gamificationMenuItem;

  @NonNull
  public final PlusMenuItemView givingTuesdayMenuItem;

  @NonNull
  public final PlusMenuItemView gratusPassMenuItem;

  @NonNull
  public final PlusMenuItemView groupBuyMenuItem;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final PlusMenuItemView inbodyMenuItem;

  @NonNull
  public final ImageView ivBottomPlusClose;

  @NonNull
  public final PlusMenuItemView liveStreamMenuItem;

  @NonNull
  public final PlusMenuItemView medicalChannelMenuItem;

  @NonNull
  public final GridLayout memberZoneLayout;

  @NonNull
  public final PlusMenuItemView skinSnapMenuItem;

  @NonNull
  public final PlusMenuItemView trialCenterMenuItem;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvMemberExclusives;

  @NonNull
  public final View vFeatured;

  @NonNull
  public final View vMemberExclusives;

  /**
   * Private so that every instance has passed bind's checks; it only stores the arguments, in the
   * order bind passes them.
   */
  private ViewBottomPlusBinding(@NonNull ConstraintLayout root,
      @NonNull PlusMenuItemView aiBodySnapMenuItem, @NonNull PlusMenuItemView communityMenuItem,
      @NonNull PlusMenuItemView consultationMenuItem, @NonNull GridLayout featuredLayout,
      @NonNull PlusMenuItemView gamificationMenuItem,
      @NonNull PlusMenuItemView givingTuesdayMenuItem,
      @NonNull PlusMenuItemView gratusPassMenuItem, @NonNull PlusMenuItemView groupBuyMenuItem,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull PlusMenuItemView inbodyMenuItem, @NonNull ImageView ivBottomPlusClose,
      @NonNull PlusMenuItemView liveStreamMenuItem,
      @NonNull PlusMenuItemView medicalChannelMenuItem, @NonNull GridLayout memberZoneLayout,
      @NonNull PlusMenuItemView skinSnapMenuItem, @NonNull PlusMenuItemView trialCenterMenuItem,
      @NonNull TextView tvFeatured, @NonNull TextView tvMemberExclusives, @NonNull View vFeatured,
      @NonNull View vMemberExclusives) {
    this.root = root;
    this.aiBodySnapMenuItem = aiBodySnapMenuItem;
    this.communityMenuItem = communityMenuItem;
    this.consultationMenuItem = consultationMenuItem;
    this.featuredLayout = featuredLayout;
    this.gamificationMenuItem = gamificationMenuItem;
    this.givingTuesdayMenuItem = givingTuesdayMenuItem;
    this.gratusPassMenuItem = gratusPassMenuItem;
    this.groupBuyMenuItem = groupBuyMenuItem;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.inbodyMenuItem = inbodyMenuItem;
    this.ivBottomPlusClose = ivBottomPlusClose;
    this.liveStreamMenuItem = liveStreamMenuItem;
    this.medicalChannelMenuItem = medicalChannelMenuItem;
    this.memberZoneLayout = memberZoneLayout;
    this.skinSnapMenuItem = skinSnapMenuItem;
    this.trialCenterMenuItem = trialCenterMenuItem;
    this.tvFeatured = tvFeatured;
    this.tvMemberExclusives = tvMemberExclusives;
    this.vFeatured = vFeatured;
    this.vMemberExclusives = vMemberExclusives;
  }

  /**
   * For inflate with attachToParent false, the caller must add this view to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewBottomPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ViewBottomPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false stops it from attaching the view here, so attachment is controlled only by the flag
    // below.
    View root = inflater.inflate(R.layout.view_bottom_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks an expected id, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Another view type makes the cast below
   * fail with ClassCastException, and a view lacking one of the ids makes this method throw
   * NullPointerException naming that id.
   */
  @NonNull
  public static ViewBottomPlusBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names exactly the child that was
    // not found.
    int id;
    // Each lookup breaks out of this block on its first null result; a full match returns inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // the error reports only the earliest one in this sequence.
      id = R.id.aiBodySnapMenuItem;
      PlusMenuItemView aiBodySnapMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (aiBodySnapMenuItem == null) {
        break missingId;
      }

      id = R.id.communityMenuItem;
      PlusMenuItemView communityMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (communityMenuItem == null) {
        break missingId;
      }

      id = R.id.consultationMenuItem;
      PlusMenuItemView consultationMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (consultationMenuItem == null) {
        break missingId;
      }

      id = R.id.featuredLayout;
      GridLayout featuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredLayout == null) {
        break missingId;
      }

      id = R.id.gamificationMenuItem;
      PlusMenuItemView gamificationMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (gamificationMenuItem == null) {
        break missingId;
      }

      id = R.id.givingTuesdayMenuItem;
      PlusMenuItemView givingTuesdayMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (givingTuesdayMenuItem == null) {
        break missingId;
      }

      id = R.id.gratusPassMenuItem;
      PlusMenuItemView gratusPassMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (gratusPassMenuItem == null) {
        break missingId;
      }

      id = R.id.groupBuyMenuItem;
      PlusMenuItemView groupBuyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyMenuItem == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.inbodyMenuItem;
      PlusMenuItemView inbodyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (inbodyMenuItem == null) {
        break missingId;
      }

      id = R.id.ivBottomPlusClose;
      ImageView ivBottomPlusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPlusClose == null) {
        break missingId;
      }

      id = R.id.liveStreamMenuItem;
      PlusMenuItemView liveStreamMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamMenuItem == null) {
        break missingId;
      }

      id = R.id.medicalChannelMenuItem;
      PlusMenuItemView medicalChannelMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (medicalChannelMenuItem == null) {
        break missingId;
      }

      id = R.id.memberZoneLayout;
      GridLayout memberZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberZoneLayout == null) {
        break missingId;
      }

      id = R.id.skinSnapMenuItem;
      PlusMenuItemView skinSnapMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (skinSnapMenuItem == null) {
        break missingId;
      }

      id = R.id.trialCenterMenuItem;
      PlusMenuItemView trialCenterMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (trialCenterMenuItem == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvMemberExclusives;
      TextView tvMemberExclusives = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusives == null) {
        break missingId;
      }

      id = R.id.vFeatured;
      View vFeatured = ViewBindings.findChildViewById(rootView, id);
      if (vFeatured == null) {
        break missingId;
      }

      id = R.id.vMemberExclusives;
      View vMemberExclusives = ViewBindings.findChildViewById(rootView, id);
      if (vMemberExclusives == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view. The arguments are positional, and many
      // of them share the PlusMenuItemView type, so swapping two would still compile but bind the
      // wrong views.
      return new ViewBottomPlusBinding((ConstraintLayout) rootView, aiBodySnapMenuItem,
          communityMenuItem, consultationMenuItem, featuredLayout, gamificationMenuItem,
          givingTuesdayMenuItem, gratusPassMenuItem, groupBuyMenuItem, guideline1, guideline2,
          inbodyMenuItem, ivBottomPlusClose, liveStreamMenuItem, medicalChannelMenuItem,
          memberZoneLayout, skinSnapMenuItem, trialCenterMenuItem, tvFeatured, tvMemberExclusives,
          vFeatured, vMemberExclusives);
    }
    // Turns the numeric id into its package:id/name resource name, so the message names the
    // missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
