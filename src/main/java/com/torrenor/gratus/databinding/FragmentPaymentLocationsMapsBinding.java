/*
 * Wraps the inflated payment-locations map layout in an object with typed references to its views,
 * so callers reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required child by id in a fixed order and builds the instance only
 * when all are found; otherwise it throws, naming the first absent id. Every field is final and
 * set once in the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentPaymentLocationsMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Refers to the same object as root; bind gets it by casting the root view rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EpoxyRecyclerView rvShopList;

  @NonNull
  public final CardView shopCard;

  @NonNull
  public final TextView tvTitle;

  private FragmentPaymentLocationsMapsBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline, @NonNull ConstraintLayout item1, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout rootLayout, @NonNull EpoxyRecyclerView rvShopList,
      @NonNull CardView shopCard, @NonNull TextView tvTitle) {
    this.root = root;
    this.guideline = guideline;
    this.item1 = item1;
    this.pbLoading = pbLoading;
    this.rootLayout = rootLayout;
    this.rvShopList = rvShopList;
    this.shopCard = shopCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentLocationsMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets layout params suited to it, but attaches only through an
   * explicit addView; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentPaymentLocationsMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_locations_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLocationsMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is not one of its own children, so no id is recorded or checked here; a root that
      // is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvShopList;
      EpoxyRecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.shopCard;
      CardView shopCard = ViewBindings.findChildViewById(rootView, id);
      if (shopCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPaymentLocationsMapsBinding((ConstraintLayout) rootView, guideline, item1,
          pbLoading, rootLayout, rvShopList, shopCard, tvTitle);
    }
    // Reached only through a break, so id still holds the first lookup that returned null; for
    // instance, if both guideline and tvTitle are absent, the message names guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
