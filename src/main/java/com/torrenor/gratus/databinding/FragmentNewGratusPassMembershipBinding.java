/*
 * Wraps the views of the fragment_new_gratus_pass_membership layout in one object whose fields
 * give typed, non-null access to sixteen child views plus the root. Callers use one of the two
 * inflate methods, which inflate the layout and hand the root to bind, or they call bind directly
 * on a view already inflated from that layout. bind looks up every required id in a fixed order.
 * It either builds the object through the private constructor or throws on the first id it cannot
 * find, so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding stays tied to one inflated view tree for its whole life.
 */
public final class FragmentNewGratusPassMembershipBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts to this type, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPendingRenew;

  @NonNull
  public final ImageView ivUnsub;

  @NonNull
  public final LinearLayout llPendingRenew;

  @NonNull
  public final LinearLayout llRevokeUnsub;

  @NonNull
  public final LinearLayout llUnsub;

  @NonNull
  public final LinearLayout llUnsubSection;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPendingRenew;

  @NonNull
  public final TextView tvPendingRenewTitle;

  @NonNull
  public final TextView tvRevokeUnsubBtn;

  @NonNull
  public final TextView tvRevokeUnsubDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnsub;

  @NonNull
  public final FrameLayout vAction;

  /**
   * Only stores the views that bind has already found; it performs no checks itself and relies on
   * bind to pass non-null views from the same tree.
   */
  private FragmentNewGratusPassMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPendingRenew, @NonNull ImageView ivUnsub,
      @NonNull LinearLayout llPendingRenew, @NonNull LinearLayout llRevokeUnsub,
      @NonNull LinearLayout llUnsub, @NonNull LinearLayout llUnsubSection,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView tvAction, @NonNull TextView tvPendingRenew,
      @NonNull TextView tvPendingRenewTitle, @NonNull TextView tvRevokeUnsubBtn,
      @NonNull TextView tvRevokeUnsubDesc, @NonNull TextView tvTitle, @NonNull TextView tvUnsub,
      @NonNull FrameLayout vAction) {
    this.rootView = rootView;
    this.ivPendingRenew = ivPendingRenew;
    this.ivUnsub = ivUnsub;
    this.llPendingRenew = llPendingRenew;
    this.llRevokeUnsub = llRevokeUnsub;
    this.llUnsub = llUnsub;
    this.llUnsubSection = llUnsubSection;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvPendingRenew = tvPendingRenew;
    this.tvPendingRenewTitle = tvPendingRenewTitle;
    this.tvRevokeUnsubBtn = tvRevokeUnsubBtn;
    this.tvRevokeUnsubDesc = tvRevokeUnsubDesc;
    this.tvTitle = tvTitle;
    this.tvUnsub = tvUnsub;
    this.vAction = vAction;
  }

  /**
   * Returns the same view bind received, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come from no container and the view is left detached;
   * use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentNewGratusPassMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGratusPassMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // container; attaching is always done separately below, so the inflater never attaches by
    // itself.
    View root = inflater.inflate(R.layout.fragment_new_gratus_pass_membership, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one obtained elsewhere; each lookup uses
   * ViewBindings.findChildViewById, which searches only the descendants of rootView.
   */
  @NonNull
  public static FragmentNewGratusPassMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view,
    // skipping the remaining lookups and the constructor; because the block ends in a return,
    // control reaches the code after it only through a break.
    missingId: {
      id = R.id.ivPendingRenew;
      ImageView ivPendingRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingRenew == null) {
        break missingId;
      }

      id = R.id.ivUnsub;
      ImageView ivUnsub = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsub == null) {
        break missingId;
      }

      id = R.id.llPendingRenew;
      LinearLayout llPendingRenew = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRenew == null) {
        break missingId;
      }

      id = R.id.llRevokeUnsub;
      LinearLayout llRevokeUnsub = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeUnsub == null) {
        break missingId;
      }

      id = R.id.llUnsub;
      LinearLayout llUnsub = ViewBindings.findChildViewById(rootView, id);
      if (llUnsub == null) {
        break missingId;
      }

      id = R.id.llUnsubSection;
      LinearLayout llUnsubSection = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubSection == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvPendingRenew;
      TextView tvPendingRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRenew == null) {
        break missingId;
      }

      id = R.id.tvPendingRenewTitle;
      TextView tvPendingRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvRevokeUnsubBtn;
      TextView tvRevokeUnsubBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeUnsubBtn == null) {
        break missingId;
      }

      id = R.id.tvRevokeUnsubDesc;
      TextView tvRevokeUnsubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeUnsubDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnsub;
      TextView tvUnsub = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsub == null) {
        break missingId;
      }

      id = R.id.vAction;
      FrameLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so a view from another layout with the same child ids
      // still fails here.
      return new FragmentNewGratusPassMembershipBinding((ConstraintLayout) rootView, ivPendingRenew,
          ivUnsub, llPendingRenew, llRevokeUnsub, llUnsub, llUnsubSection, pbLoading, recyclerView,
          tvAction, tvPendingRenew, tvPendingRenewTitle, tvRevokeUnsubBtn, tvRevokeUnsubDesc,
          tvTitle, tvUnsub, vAction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // the eight earlier lookups succeed and tvAction is missing, the name ends in id/tvAction.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers get either a fully
    // populated binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
