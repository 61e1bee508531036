/*
 * Declares the chained setters that a SkinSnapKolShareView model offers to Epoxy list code: four
 * strings for the view, a Paris style, bind, unbind and visibility listeners, ids and a span
 * override. Every method returns the builder, so calls can be chained. The @EpoxyBuildScope marker
 * restricts which receivers are visible inside Epoxy's build lambdas.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for creating {@code SkinSnapKolShareViewModel_} instances.
 */
@EpoxyBuildScope
public interface SkinSnapKolShareViewModelBuilder {
  SkinSnapKolShareViewModelBuilder imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl);

  SkinSnapKolShareViewModelBuilder name(
      @NotNull(exception = Exception.class, value = "") String name);

  SkinSnapKolShareViewModelBuilder description(
      @NotNull(exception = Exception.class, value = "") String description);

  SkinSnapKolShareViewModelBuilder longestDescription(
      @NotNull(exception = Exception.class, value = "") String longestDescription);

  /**
   * Replaces the whole style. styleBuilder instead passes a callback the view's StyleBuilder to
   * assemble one, and withDefaultStyle selects the view's default style.
   */
  SkinSnapKolShareViewModelBuilder style(Style style);

  SkinSnapKolShareViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapKolShareViewStyleApplier.StyleBuilder> styleBuilderCallback);

  SkinSnapKolShareViewModelBuilder withDefaultStyle();

  /**
   * Listeners are typed with the concrete model and view, so callbacks receive them without casts.
   */
  SkinSnapKolShareViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> listener);

  SkinSnapKolShareViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> listener);

  SkinSnapKolShareViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> listener);

  SkinSnapKolShareViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> listener);

  /**
   * The id overloads derive a stable identity from a key, a number or a combination of both. Epoxy
   * uses that identity to match models across list updates.
   */
  SkinSnapKolShareViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapKolShareViewModelBuilder id(long id);

  SkinSnapKolShareViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2);

  SkinSnapKolShareViewModelBuilder id(long id1, long id2);

  SkinSnapKolShareViewModelBuilder id(@Nullable CharSequence key, long id2);

  SkinSnapKolShareViewModelBuilder id(@Nullable Number... ids);

  /**
   * Lets the model pick its own span count in a grid. The callback may be null.
   */
  SkinSnapKolShareViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
