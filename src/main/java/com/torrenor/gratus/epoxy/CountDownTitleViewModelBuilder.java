/*
 * Declares the chained setters for a countdown title model: lifecycle and visibility listener
 * hooks, the two nullable content values endDate and resId, Epoxy ids, span sizing and Paris
 * styling. CountDownTitleViewModel_ implements it. It stores each value and passes resId and
 * endDate to the view when bound.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CountDownTitleViewModelBuilder {

  CountDownTitleViewModelBuilder onBind(
      OnModelBoundListener<CountDownTitleViewModel_, CountDownTitleView> listener);

  CountDownTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<CountDownTitleViewModel_, CountDownTitleView> listener);

  CountDownTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountDownTitleViewModel_, CountDownTitleView> listener);

  CountDownTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountDownTitleViewModel_, CountDownTitleView> listener);

  /**
   * Both content setters accept null. The model stores null as given and hands it to the view on
   * bind.
   */
  CountDownTitleViewModelBuilder endDate(@Nullable("") Date endDate);

  CountDownTitleViewModelBuilder resId(@Nullable("") Integer resId);

  /**
   * The id overloads match EpoxyModel's own id forms and return this builder type, so they chain
   * with the setters above.
   */
  CountDownTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CountDownTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CountDownTitleViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CountDownTitleViewModelBuilder id(long id);

  CountDownTitleViewModelBuilder id(long id1, long id2);

  CountDownTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CountDownTitleViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Styling has three routes: a callback that edits a builder already holding the defaults, a
   * prebuilt Style, or the view's default style.
   */
  CountDownTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<CountDownTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  CountDownTitleViewModelBuilder style(Style style);

  CountDownTitleViewModelBuilder withDefaultStyle();
}
