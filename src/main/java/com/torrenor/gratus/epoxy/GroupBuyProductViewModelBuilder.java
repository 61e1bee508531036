/*
 * Declares the fluent setter contract for a product card model, where every method returns the
 * builder so calls chain. Content comes from six strings plus an int progress. Style can come from
 * a Style object, from the default, or from a callback on a StyleBuilder. The listener hooks
 * receive the concrete model and view types.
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

@EpoxyBuildScope
public interface GroupBuyProductViewModelBuilder {

    /**
     * The id overloads offer different ways to give the model its id: from a key, a number, or
     * several of either.
     */
    GroupBuyProductViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyProductViewModelBuilder id(@Nullable CharSequence key, long id);

    GroupBuyProductViewModelBuilder id(long id);

    GroupBuyProductViewModelBuilder id(@Nullable Number... arg0);

    GroupBuyProductViewModelBuilder id(long id1, long id2);

    GroupBuyProductViewModelBuilder id(@Nullable CharSequence key,
          @Nullable CharSequence... otherKeys);

    /**
     * Callback a grid layout uses to size this item in spans; it may be null.
     */
    GroupBuyProductViewModelBuilder
          spanSizeOverride(@Nullable
                EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * The string setters are marked non-null, and the model implementation throws
     * IllegalArgumentException when given null.
     */
    GroupBuyProductViewModelBuilder imageUrl(
          @NotNull(exception = Exception.class, value = "") String imageUrl);

    GroupBuyProductViewModelBuilder price(
          @NotNull(exception = Exception.class, value = "") String price);

    GroupBuyProductViewModelBuilder originalPrice(
          @NotNull(exception = Exception.class, value = "") String originalPrice);

    GroupBuyProductViewModelBuilder remarks(
          @NotNull(exception = Exception.class, value = "") String remarks);

    /**
     * Progress is a plain int with no required flag, so leaving it unset keeps the
     * implementation's default.
     */
    GroupBuyProductViewModelBuilder progress(int progress);

    GroupBuyProductViewModelBuilder quantity(
          @NotNull(exception = Exception.class, value = "") String quantity);

    GroupBuyProductViewModelBuilder percentage(
          @NotNull(exception = Exception.class, value = "") String percentage);

    GroupBuyProductViewModelBuilder withDefaultStyle();

    GroupBuyProductViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder to add attributes to, and the resulting style replaces
     * the current one.
     */
    GroupBuyProductViewModelBuilder styleBuilder(
          StyleBuilderCallback<GroupBuyProductViewStyleApplier.StyleBuilder> callback);

    /**
     * Listener hooks are typed to the concrete model and view, so callbacks get both without
     * casting.
     */
    GroupBuyProductViewModelBuilder onBind(
          OnModelBoundListener<GroupBuyProductViewModel_, GroupBuyProductView> listener);

    GroupBuyProductViewModelBuilder onUnbind(
          OnModelUnboundListener<GroupBuyProductViewModel_, GroupBuyProductView> listener);

    GroupBuyProductViewModelBuilder
          onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> listener);

    GroupBuyProductViewModelBuilder
          onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> listener);
}
