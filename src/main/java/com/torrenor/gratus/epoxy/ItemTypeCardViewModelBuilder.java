/*
 * Lists the chained setters for an ItemTypeCardViewModel_. They cover text fields with matching
 * int visibility values, a background drawable, three KeyedListener-wrapped click listeners, and
 * the usual id, span, lifecycle-listener and Paris style methods.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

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
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link ItemTypeCardViewModel_} models.
 * <p>
 *                 Setters return a builder for chaining.
 */
@EpoxyBuildScope
public interface ItemTypeCardViewModelBuilder {

    /**
     * Model properties
     */

    ItemTypeCardViewModelBuilder btnInfoKeyedOnClickListener(@Nullable("") KeyedListener<?, Function1<String, Unit>> listener);

    /**
     * The remark and btnAction listeners wrap a View.OnClickListener, while the btnInfo listener
     * wraps a Function1 that is given a String and returns Unit.
     */
    ItemTypeCardViewModelBuilder remarkKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

    ItemTypeCardViewModelBuilder btnActionKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

    /**
     * imageUrl, brandName, itemTypeName, tags, originalPrice, price, remark, btnActionText and
     * html1 to html3 are all String setters marked not null.
     */
    ItemTypeCardViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    ItemTypeCardViewModelBuilder brandName(@NotNull(exception = Exception.class, value = "") String brandName);

    ItemTypeCardViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

    ItemTypeCardViewModelBuilder tags(@NotNull(exception = Exception.class, value = "") String tags);

    /**
     * Each Visibility setter takes an int and pairs by name with one text field. Only tags,
     * originalPrice, remark, html1, html2 and html3 have such a setter; the other texts do not.
     */
    ItemTypeCardViewModelBuilder tagsVisibility(int tagsVisibility);

    ItemTypeCardViewModelBuilder originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice);

    ItemTypeCardViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    ItemTypeCardViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

    ItemTypeCardViewModelBuilder remark(@NotNull(exception = Exception.class, value = "") String remark);

    ItemTypeCardViewModelBuilder remarkVisibility(int remarkVisibility);

    ItemTypeCardViewModelBuilder btnActionText(@NotNull(exception = Exception.class, value = "") String btnActionText);

    /**
     * Takes a drawable resource id, as the DrawableRes annotation requires, not a Drawable object.
     */
    ItemTypeCardViewModelBuilder btnActionBackgroundResource(@DrawableRes int btnActionBackgroundDrawableResource);

    ItemTypeCardViewModelBuilder html1(@NotNull(exception = Exception.class, value = "") String html1);

    ItemTypeCardViewModelBuilder html1Visibility(int html1Visibility);

    ItemTypeCardViewModelBuilder html2(@NotNull(exception = Exception.class, value = "") String html2);

    ItemTypeCardViewModelBuilder html2Visibility(int html2Visibility);

    ItemTypeCardViewModelBuilder html3(@NotNull(exception = Exception.class, value = "") String html3);

    ItemTypeCardViewModelBuilder html3Visibility(int html3Visibility);

    /**
     * Model building methods
     */

    ItemTypeCardViewModelBuilder id(long id);

    /**
     * Each id overload sets the one id Epoxy uses to tell models apart across builds; the
     * multi-part forms combine all their parts into that id.
     */
    ItemTypeCardViewModelBuilder id(long id, long secondaryId);

    ItemTypeCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ItemTypeCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ItemTypeCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ItemTypeCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    /**
     * Lets a grid layout give this model a span size other than the default.
     */
    ItemTypeCardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * The onBind and onUnbind listeners receive the model together with the ItemTypeCardView it is
     * attached to.
     */
    ItemTypeCardViewModelBuilder onBind(OnModelBoundListener<ItemTypeCardViewModel_, ItemTypeCardView> listener);

    ItemTypeCardViewModelBuilder onUnbind(OnModelUnboundListener<ItemTypeCardViewModel_, ItemTypeCardView> listener);

    ItemTypeCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemTypeCardViewModel_, ItemTypeCardView> listener);

    ItemTypeCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemTypeCardViewModel_, ItemTypeCardView> listener);

    /**
     * The callback is handed an ItemTypeCardViewStyleApplier.StyleBuilder to add styles to.
     */
    ItemTypeCardViewModelBuilder styleBuilder(StyleBuilderCallback<ItemTypeCardViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Sets a Style that has already been built.
     */
    ItemTypeCardViewModelBuilder style(Style style);

    /**
     * Uses the view's default style.
     */
    ItemTypeCardViewModelBuilder withDefaultStyle();
}
