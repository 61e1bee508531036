/*
 * Declares the fluent setter interface for Epoxy models that render a RadioTitleView. Every method
 * returns the builder, so a model can be configured in one chain. The setters cover the title
 * text, the checkbox drawable, selection state, click handling, Paris styling, lifecycle and
 * visibility callbacks, model ids and grid span size. Callback types are parameterised with
 * RadioTitleViewModel_ and RadioTitleView, so listeners receive the concrete model and view.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Builder for {@link RadioTitleView} models.
 *
 * @see RadioTitleViewModel_
 */
@EpoxyBuildScope
public interface RadioTitleViewModelBuilder {

  RadioTitleViewModelBuilder withDefaultStyle();

  RadioTitleViewModelBuilder title(@StringRes int val);

  /**
   * The string resource is formatted with the given arguments when the text is resolved.
   */
  RadioTitleViewModelBuilder title(@StringRes int val, Object... formatArgs);

  RadioTitleViewModelBuilder title(@NonNull CharSequence val);

  /**
   * Picks the plural form for quantity val from the plurals resource, then formats it with
   * formatArgs.
   */
  RadioTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralQuantity, int val, Object... formatArgs);

  RadioTitleViewModelBuilder checkBoxResource(@DrawableRes int val);

  RadioTitleViewModelBuilder isSelected(boolean val);

  RadioTitleViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onClickListener);

  /**
   * This listener receives the model and view, unlike the plain View.OnClickListener overload
   * below.
   */
  RadioTitleViewModelBuilder clickListener(@Nullable("") OnModelClickListener<RadioTitleViewModel_, RadioTitleView> clickListener);

  RadioTitleViewModelBuilder clickListener(@Nullable("") View.OnClickListener clickListener);

  RadioTitleViewModelBuilder style(Style val);

  /**
   * The callback configures a RadioTitleViewStyleApplier.StyleBuilder, so view-specific style
   * attributes can be set alongside the inherited ones.
   */
  RadioTitleViewModelBuilder styleBuilder(StyleBuilderCallback<RadioTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  RadioTitleViewModelBuilder onBind(OnModelBoundListener<RadioTitleViewModel_, RadioTitleView> onModelBoundListener);

  RadioTitleViewModelBuilder onUnbind(OnModelUnboundListener<RadioTitleViewModel_, RadioTitleView> onModelUnboundListener);

  RadioTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioTitleViewModel_, RadioTitleView> onModelVisibilityStateChangedListener);

  RadioTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioTitleViewModel_, RadioTitleView> onModelVisibilityChangedListener);

  /**
   * Several keys are combined into a single model id, so the same key sequence always maps to the
   * same id.
   */
  RadioTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence...
      otherKeys);

  RadioTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RadioTitleViewModelBuilder id(long id);

  RadioTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RadioTitleViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  RadioTitleViewModelBuilder id(long id1, long id2);

  /**
   * A null callback leaves the model at the default span size.
   */
  RadioTitleViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
      spanSizeCallback);
}
