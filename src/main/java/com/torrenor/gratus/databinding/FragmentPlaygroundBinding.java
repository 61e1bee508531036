/*
 * Holds typed references to the four charts of the fragment_playground layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind, which finds each chart by ID
 * and constructs the binding only when all four exist. Three fields are the project's
 * TitledLineChart, and one is a plain LineChart from the com.github.mikephil.charting package.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.skinsnap.view.TitledLineChart;

public final class FragmentPlaygroundBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, unlike the ConstraintLayout roots of the other
   * bindings here, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TitledLineChart chartBrownSpot;

  @NonNull
  public final TitledLineChart chartRedArea;

  /**
   * Reference chart
   */
  @NonNull
  public final LineChart chartReference;

  @NonNull
  public final TitledLineChart chartWrinkles;

  private FragmentPlaygroundBinding(@NonNull FrameLayout root,
      @NonNull TitledLineChart chartBrownSpot, @NonNull TitledLineChart chartRedArea,
      @NonNull LineChart chartReference, @NonNull TitledLineChart chartWrinkles) {
    this.root = root;
    this.chartBrownSpot = chartBrownSpot;
    this.chartRedArea = chartRedArea;
    this.chartReference = chartReference;
    this.chartWrinkles = chartWrinkles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root. If attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaygroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.chartBrownSpot;
      TitledLineChart chartBrownSpot = ViewBindings.findChildViewById(rootView, id);
      if (chartBrownSpot == null) {
        break missingId;
      }

      id = R.id.chartRedArea;
      TitledLineChart chartRedArea = ViewBindings.findChildViewById(rootView, id);
      if (chartRedArea == null) {
        break missingId;
      }

      // Looked up as LineChart, not TitledLineChart, so this view's type in the layout must be
      // LineChart or a subclass of it.
      id = R.id.chartReference;
      LineChart chartReference = ViewBindings.findChildViewById(rootView, id);
      if (chartReference == null) {
        break missingId;
      }

      id = R.id.chartWrinkles;
      TitledLineChart chartWrinkles = ViewBindings.findChildViewById(rootView, id);
      if (chartWrinkles == null) {
        break missingId;
      }

      return new FragmentPlaygroundBinding((FrameLayout) rootView, chartBrownSpot, chartRedArea,
          chartReference, chartWrinkles);
    }
    // For example, a layout lacking chartWrinkles passes the first three lookups and reaches here
    // with id set to R.id.chartWrinkles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
