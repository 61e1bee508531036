/*
 * Declares the chained setters for a ConsultationCardView list model, and every method returns the
 * builder so calls can be chained. They cover item ids, the three text values and the keyed click
 * listener that ConsultationCardViewModel_ pushes into the view on bind. They also cover lifecycle
 * and visibility callbacks, span size, and three ways of choosing a Paris style.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Typed Epoxy Model Builder for ConsultationCardViewModel.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ConsultationCardViewModelBuilder {

  ConsultationCardViewModelBuilder id(long id);

  ConsultationCardViewModelBuilder id(long id1, long id2);

  ConsultationCardViewModelBuilder id(java.lang.CharSequence key);

  ConsultationCardViewModelBuilder id(java.lang.CharSequence key, long id);

  /**
   * These id overloads pass through to EpoxyModel's id variants in ConsultationCardViewModel_.
   * Epoxy uses the resulting id to match models when a list is rebuilt.
   */
  ConsultationCardViewModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

  ConsultationCardViewModelBuilder id(java.lang.Number... ids);

  ConsultationCardViewModelBuilder btnActionKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnActionListener);

  /**
   * btnActionText, title and description reject null. In ConsultationCardViewModel_ each must be
   * set before the model is added to a controller, or addTo throws.
   */
  ConsultationCardViewModelBuilder btnActionText(
      @NotNull String btnActionText);

  ConsultationCardViewModelBuilder title(
      @NotNull String title);

  ConsultationCardViewModelBuilder description(
      @NotNull String description);

  ConsultationCardViewModelBuilder onBind(OnModelBoundListener<ConsultationCardViewModel_, ConsultationCardView> listener);

  ConsultationCardViewModelBuilder onUnbind(OnModelUnboundListener<ConsultationCardViewModel_, ConsultationCardView> listener);

  ConsultationCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationCardViewModel_, ConsultationCardView> listener);

  ConsultationCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationCardViewModel_, ConsultationCardView> listener);

  ConsultationCardViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ConsultationCardViewModelBuilder style(com.airbnb.paris.styles.Style style);

  ConsultationCardViewModelBuilder styleBuilder(
      com.airbnb.epoxy.StyleBuilderCallback<com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.StyleBuilder> builderCallback
  );

  /**
   * Selects the view's default style. style and styleBuilder are the alternatives, and because
   * each ends by replacing the current style, the last one called wins.
   */
  ConsultationCardViewModelBuilder withDefaultStyle();
}
