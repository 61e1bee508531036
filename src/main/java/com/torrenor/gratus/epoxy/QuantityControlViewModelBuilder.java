/*
 * Declares the fluent setters for a quantity-control row model: ids, a quantity value, minus and
 * plus click listeners, span size, style, and bind, unbind and visibility listeners. Each method
 * returns the builder, so a row can be configured in a single chained expression.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate new models via a fluent interface.
 */
@EpoxyBuildScope
public interface QuantityControlViewModelBuilder {
  /**
   * The id overloads take a long, a string key, two longs, a key plus a long, several keys and,
   * further down, a list of numbers; the CharSequence and Number forms are marked nullable.
   */
  QuantityControlViewModelBuilder id(long id);

  QuantityControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  QuantityControlViewModelBuilder id(long id, long id2);

  QuantityControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  QuantityControlViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

  QuantityControlViewModelBuilder quantity(int quantity);

  /**
   * Each button has two overloads: one takes a listener typed to this model and view pair, the
   * other a plain View.OnClickListener. Both are marked nullable, so null is an accepted value.
   */
  QuantityControlViewModelBuilder btnMinusClickListener(@Nullable OnModelClickListener<QuantityControlViewModel_, QuantityControlView> btnMinusClickListener);

  QuantityControlViewModelBuilder btnMinusClickListener(@Nullable View.OnClickListener btnMinusClickListener);

  QuantityControlViewModelBuilder btnPlusClickListener(@Nullable OnModelClickListener<QuantityControlViewModel_, QuantityControlView> btnPlusClickListener);

  QuantityControlViewModelBuilder btnPlusClickListener(@Nullable View.OnClickListener btnPlusClickListener);

  /**
   * @param spanSizeCallback A callback used to override the span size of this model in a grid
   *     layout. See {@link EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)}
   */
  QuantityControlViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  QuantityControlViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * style takes a complete Style, styleBuilder hands a
   * QuantityControlViewStyleApplier.StyleBuilder to a callback, and withDefaultStyle selects the
   * default style.
   */
  QuantityControlViewModelBuilder style(Style style);

  QuantityControlViewModelBuilder styleBuilder(StyleBuilderCallback<QuantityControlViewStyleApplier.StyleBuilder> styleBuilderCallback);

  QuantityControlViewModelBuilder withDefaultStyle();

  /**
   * The lifecycle and visibility listeners are each typed to the QuantityControlViewModel_ and
   * QuantityControlView pair, so their callbacks receive these concrete types.
   */
  QuantityControlViewModelBuilder onBind(
      OnModelBoundListener<QuantityControlViewModel_, QuantityControlView>
          listener
  );

  QuantityControlViewModelBuilder onUnbind(OnModelUnboundListener<QuantityControlViewModel_, QuantityControlView>
          listener
  );

  QuantityControlViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantityControlViewModel_, QuantityControlView>
          listener
  );

  QuantityControlViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantityControlViewModel_, QuantityControlView>
          listener
  );
}
