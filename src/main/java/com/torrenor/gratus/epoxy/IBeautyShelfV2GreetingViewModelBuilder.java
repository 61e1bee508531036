package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy model builder for {@link IBeautyShelfV2GreetingViewModel_}.
 */
@EpoxyBuildScope
public interface IBeautyShelfV2GreetingViewModelBuilder {

  /**
   * Set the ID of the model.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(long id);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBeautyShelfV2GreetingViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Add a style to apply to the view.
   *
   * @see #withDefaultStyle
   */
  IBeautyShelfV2GreetingViewModelBuilder style(Style style);

  /**
   * Apply the default style to this view.
   *
   * @see #style
   */
  IBeautyShelfV2GreetingViewModelBuilder withDefaultStyle();

  /**
   * The Nullable on this parameter is the JetBrains annotation imported at the top. That is why
   * the other parameters spell out the androidx annotation in full. The text has no resource
   * overloads, so callers pass text that is already resolved, and null is accepted.
   */
  IBeautyShelfV2GreetingViewModelBuilder greeting(@Nullable("") CharSequence greeting);

  /**
   * Build a style to apply to the view.
   */
  IBeautyShelfV2GreetingViewModelBuilder styleBuilder(StyleBuilderCallback<IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Set a callback to be invoked when this model is bound.
   */
  IBeautyShelfV2GreetingViewModelBuilder onBind(
      OnModelBoundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> onModelBoundListener);

  /**
   * Set a callback to be invoked when this model is unbound.
   */
  IBeautyShelfV2GreetingViewModelBuilder onUnbind(
      OnModelUnboundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> onModelUnboundListener);

  /**
   * Set a callback to be invoked when the visibility of the model's view changes.
   */
  IBeautyShelfV2GreetingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> onModelVisibilityChangedListener);

  /**
   * Set a callback to be invoked when the visibility state of the model's view changes.
   */
  IBeautyShelfV2GreetingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> onModelVisibilityStateChangedListener);

  /**
   * Set an override for the spanSize method for this model. This is the same
   * as what {@link EpoxyModel#getSpanSize(int, int, int)} would return.
   *
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  IBeautyShelfV2GreetingViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
