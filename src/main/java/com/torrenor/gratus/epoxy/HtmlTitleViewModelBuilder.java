/*
 * Declares the chained setters that configure an HtmlTitleViewModel_: ids, an html string, two
 * keyed listeners, a Paris style, and bind, unbind and visibility callbacks. Each method returns
 * the builder type, so calls chain inside an EpoxyBuildScope block. One listener is a standard
 * View click listener; the other is a Kotlin function that receives a String and returns nothing.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface HtmlTitleViewModelBuilder {

  HtmlTitleViewModelBuilder id(long id);

  HtmlTitleViewModelBuilder id(long id, long idSuffix);

  HtmlTitleViewModelBuilder id(CharSequence id);

  HtmlTitleViewModelBuilder id(CharSequence id, long idSuffix);

  HtmlTitleViewModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Several numbers can be passed together to form one model id.
   */
  HtmlTitleViewModelBuilder id(Number... ids);

  /**
   * Unlike the other value setters, html is marked NotNull, so callers must supply a string.
   */
  HtmlTitleViewModelBuilder html(@NotNull String html);

  HtmlTitleViewModelBuilder keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * A Kotlin (String) -> Unit callback wrapped with a key, kept separate from the plain click
   * listener above.
   */
  HtmlTitleViewModelBuilder keyedOnClickHtmlListener(@Nullable KeyedListener<?, Function1<String, Unit>> keyedOnClickHtmlListener);

  HtmlTitleViewModelBuilder withDefaultStyle();

  HtmlTitleViewModelBuilder style(Style style);

  /**
   * The callback receives a StyleBuilder from HtmlTitleViewStyleApplier and adds its styles to it.
   */
  HtmlTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<HtmlTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  HtmlTitleViewModelBuilder onBind(OnModelBoundListener<HtmlTitleViewModel_, HtmlTitleView> listener);

  HtmlTitleViewModelBuilder onUnbind(OnModelUnboundListener<HtmlTitleViewModel_, HtmlTitleView> listener);

  HtmlTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HtmlTitleViewModel_, HtmlTitleView> listener);

  HtmlTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HtmlTitleViewModel_, HtmlTitleView> listener);

  /**
   * A null callback is accepted here.
   */
  HtmlTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
