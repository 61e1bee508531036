package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

/**
 * A builder interface for creating {@link com.torrenor.gratus.epoxy.brand.ShopByRangeAHeaderModel_}.
 */
@EpoxyBuildScope
public interface ShopByRangeAHeaderModelBuilder {

    /**
     * @param key An identifier, unique to its type, for this view to facilitate
     * saving and restoring its state.
     */
    ShopByRangeAHeaderModelBuilder id(@Nullable CharSequence key);

    /**
     * Like {@link #id(CharSequence)}, but when you do not have a string id available. This
     * is useful when differentiating models of the same type within a list. Because this only
     * needs an object rather than a String, it lets you avoid doing concatenation on ids.
     *
     * @param key An object to associate with . The object's {@code toString()} will be used
     * to get the String used as the id for Epoxy. Nulls are handled by using an empty string
     * as the id, instead of using the "null" string.
     * @param id An additional identifier that can be paired with the key if you need to represent
     * ids with more than one object.
     * @see Object#toString()
     */
    ShopByRangeAHeaderModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Like {@link #id(CharSequence)}, but when you do not have a string id available. This
     * is useful when differentiating models of the same type within a list. Because this only
     * needs an object rather than a String, it lets you avoid doing concatenation on ids.
     *
     * <p>When more than 1 key is provided, the id is an accumulation of the keys. For example, a
     * model without a custom id, {@code @EpoxyModelClass class Foo}, will have an id of "foo".
     * However, if in a list "a" and "b" are passed in, this model's id would be "a_b_foo".
     *
     * @param key An object to associate with . The object's {@code toString()} will be used
     * to get the String used as the id for Epoxy. Nulls are handled by using an empty string
     * as the id, instead of using the "null" string.
     * @see Object#toString()
     */
    ShopByRangeAHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Like {@link #id(CharSequence)}, but when you do not want to create a new string for the id.
     *
     * <p>When more than 1 key is provided, the id is an accumulation of the keys. For example, a
     * model without a custom id, {@code @EpoxyModelClass class Foo}, will have an id of "foo".
     * However, if in a list "a" and "b" are passed in, this model's id would be "a_b_foo".
     *
     * @param otherIds Any number of other ids that will contribute to the full id of this model.
     * Nulls are handled by using an empty string as the id, instead of using the "null" string.
     */
    ShopByRangeAHeaderModelBuilder id(@Nullable Number... otherIds);

    /**
     * Like {@link #id(CharSequence)}, but when you do not want to create a new string for the id.
     *
     * @param id A primary identifier to associate with this model.
     * @param id2 An additional identifier that can be paired with the id if you need to represent
     * ids with more than one number.
     */
    ShopByRangeAHeaderModelBuilder id(long id, long id2);

    /**
     * @param id A primary identifier to associate with this model.
     */
    ShopByRangeAHeaderModelBuilder id(long id);

    /**
     * Null is allowed here, per the annotation. The URL is passed in as given.
     */
    ShopByRangeAHeaderModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * Null is allowed here. The key type is a wildcard, so a KeyedListener with any key type is
     * accepted. Only the wrapped listener type is fixed, to View.OnClickListener.
     */
    ShopByRangeAHeaderModelBuilder toggleTabListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> toggleTabListener);

    /**
     * @param color the arrow background color
     */
    ShopByRangeAHeaderModelBuilder arrowBackgroundColor(@ColorInt int color);

    /**
     * @param color the arrow color
     */
    ShopByRangeAHeaderModelBuilder arrowColor(@ColorInt int color);

    /**
     * @param drawableRes the arrow drawable resource
     */
    ShopByRangeAHeaderModelBuilder arrowDrawableRes(@DrawableRes int drawableRes);

    /**
     * Called when the model is bound to a view.
     *
     * @param callback A callback that will be invoked for this event.
     */
    ShopByRangeAHeaderModelBuilder onBind(OnModelBoundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> callback);

    /**
     * Called when the model is unbound from its view.
     *
     * @param callback A callback that will be invoked for this event.
     */
    ShopByRangeAHeaderModelBuilder onUnbind(OnModelUnboundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> callback);

    /**
     * Called when the model is visible.
     *
     * @param callback A callback that will be invoked for this event.
     */
    ShopByRangeAHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> callback);

    /**
     * Called when the model view visibility state changes.
     *
     * @param callback A callback that will be invoked for this event.
     */
    ShopByRangeAHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> callback);

    /**
     * Set this on a model to override the span size of this model.
     */
    ShopByRangeAHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The builder interface used for building a style for this view
     */
    ShopByRangeAHeaderModelBuilder styleBuilder(StyleBuilderCallback<ShopByRangeAHeaderStyleApplier.StyleBuilder> builderCallback);

    /**
     * This takes a ready-built Paris Style. It is the alternative to styleBuilder, which builds
     * one through ShopByRangeAHeaderStyleApplier.StyleBuilder, and to withDefaultStyle.
     */
    ShopByRangeAHeaderModelBuilder style(Style style);

    /**
     * The default style to be applied to this view.
     */
    ShopByRangeAHeaderModelBuilder withDefaultStyle();
}
