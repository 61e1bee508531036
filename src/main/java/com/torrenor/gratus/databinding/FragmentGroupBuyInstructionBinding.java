/*
 * Gives typed, non-null access to the views of the fragment_group_buy_instruction layout under a
 * ConstraintLayout root: an action button, a guideline, a progress bar, an Epoxy recycler view and
 * two text views. Inflating goes through bind, which resolves five children by id in a fixed
 * order. bind also reuses the root itself for the constraintLayout field. An instance therefore
 * exists only when every child id was found, and root and constraintLayout always refer to the
 * same object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentGroupBuyInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAction;

  /**
   * This is not a separate child: bind fills it with rootView itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  private FragmentGroupBuyInstructionBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAction, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline28, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal) {
    this.root = root;
    this.btnAction = btnAction;
    this.constraintLayout = constraintLayout;
    this.guideline28 = guideline28;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupBuyInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, where a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_group_buy_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyInstructionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id. With btnAction found but guideline28 missing, id is
      // R.id.guideline28 at the break, and the later three ids are never searched.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before guideline28 is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, after the earlier cast has already
      // succeeded.
      return new FragmentGroupBuyInstructionBinding((ConstraintLayout) rootView, btnAction,
          constraintLayout, guideline28, pbLoading, recyclerView, tvPrice, tvTotal);
    }
    // This line is reached only by a break, with id holding the id that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
