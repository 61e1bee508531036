package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}.
 */
@EpoxyBuildScope
public interface CenterZoomView2025ButtonModelBuilder {

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param id model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param key model key
     * @param id model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param id model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(long id);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param idLong1 model id
     * @param idLong2 model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(long idLong1, long idLong2);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param key model key
     * @param identifiers model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... identifiers);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param identifiers model id
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder id(@androidx.annotation.Nullable Number... identifiers);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param spanSizeCallback span size override callback
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param leftBtnText leftBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder leftBtnText(@NonNull CharSequence leftBtnText);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param leftBtnText leftBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder leftBtnText(@StringRes int leftBtnText);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param leftBtnText leftBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder leftBtnText(@StringRes int leftBtnText, Object... formatArgs);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param leftBtnTextRes leftBtnText
     * @param quantity quantity
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder leftBtnTextQuantityRes(@PluralsRes int leftBtnTextRes, int quantity, Object... formatArgs);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param leftBtnClickListener leftBtnClickListener
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder leftBtnKeyedOnClickListener(@Nullable KeyedListener<?, Function0<Unit>> leftBtnClickListener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param isLeftBtnShare isLeftBtnShare
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder isLeftBtnShare(boolean isLeftBtnShare);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rightBtnText rightBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rightBtnText(@NonNull CharSequence rightBtnText);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rightBtnText rightBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rightBtnText(@StringRes int rightBtnText);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rightBtnText rightBtnText
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rightBtnText(@StringRes int rightBtnText, Object... formatArgs);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rightBtnTextRes rightBtnTextRes
     * @param quantity quantity
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rightBtnTextQuantityRes(@PluralsRes int rightBtnTextRes, int quantity, Object... formatArgs);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rightBtnClickListener rightBtnClickListener
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rightBtnKeyedOnClickListener(@Nullable KeyedListener<?, Function0<Unit>> rightBtnClickListener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param isRightBtnShare isRightBtnShare
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder isRightBtnShare(boolean isRightBtnShare);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rating rating
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rating(@StringRes int rating);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rating rating
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rating(@NonNull CharSequence rating);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param rating rating
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder rating(@StringRes int rating, Object... formatArgs);


    CenterZoomView2025ButtonModelBuilder ratingQuantityRes(@PluralsRes int ratingRes, int quantity,  Object... formatArgs);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param reviewCount reviewCount
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder reviewCount(@StringRes int reviewCount);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param reviewCount reviewCount
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder reviewCount(@NonNull CharSequence reviewCount);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
     * @param reviewCount reviewCount
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder reviewCount(@StringRes int reviewCount, Object... formatArgs);

    /**
    * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
    * @param reviewCountRes reviewCountRes
     * @param quantity quantity
    * @return this instance for chaining
    */
    CenterZoomView2025ButtonModelBuilder reviewCountQuantityRes(@PluralsRes int reviewCountRes, int quantity, Object... formatArgs);

    /**
    * {@link com.torrenor.gratus.epoxy.CenterZoomView2025Button}
    * @param background background
    * @return this instance for chaining
    */
    CenterZoomView2025ButtonModelBuilder backgroundRes(@DrawableRes int background);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param commentClickListener commentClickListener
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder commentKeyedOnClickListener(@Nullable KeyedListener<?, Function0<Unit>> commentClickListener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param listener A model prop {@link OnModelBoundListener}
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder onBind(OnModelBoundListener<com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_, CenterZoomView2025Button> listener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param listener A model prop {@link OnModelUnboundListener}
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder onUnbind(OnModelUnboundListener<com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_, CenterZoomView2025Button> listener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param listener A model prop {@link OnModelVisibilityStateChangedListener}
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_, CenterZoomView2025Button> listener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param listener A model prop {@link OnModelVisibilityChangedListener}
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_, CenterZoomView2025Button> listener);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param styleBuilderCallback style builder callback
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder styleBuilder(StyleBuilderCallback<CenterZoomView2025ButtonStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @param style Style resource for CenterZoomView2025ButtonModel_
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder style(Style style);

    /**
     * {@link com.torrenor.gratus.epoxy.CenterZoomView2025ButtonModel_}
     *
     * @return this instance for chaining
     */
    CenterZoomView2025ButtonModelBuilder withDefaultStyle();

}
