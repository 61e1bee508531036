/*
 * Declares the chainable setters a caller uses to configure a JTBDFilterBarView model inside an
 * Epoxy build scope. JTBDFilterBarViewModel_ implements it and returns itself from each setter, so
 * calls can be strung together before the model is added to a controller.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

/**
 * A builder interface to set attributes and build a model.
 */
@EpoxyBuildScope
public interface JTBDFilterBarViewModelBuilder {

    /**
     * Each id overload sets the model's identity from a different form of key. The implementation
     * passes it to EpoxyModel's id and returns the builder.
     */
    JTBDFilterBarViewModelBuilder id(long id);

    JTBDFilterBarViewModelBuilder id(long id1, long id2);

    JTBDFilterBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    JTBDFilterBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    JTBDFilterBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    JTBDFilterBarViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

    /**
     * The lifecycle listeners receive the concrete model and view types, so a callback can read
     * the model's values without casting.
     */
    JTBDFilterBarViewModelBuilder onBind(OnModelBoundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener);

    JTBDFilterBarViewModelBuilder onUnbind(OnModelUnboundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener);

    JTBDFilterBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener);

    JTBDFilterBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener);

    /**
     * {@link Style} to apply to this view using a {@link StyleBuilder}
     */
    JTBDFilterBarViewModelBuilder styleBuilder(StyleBuilderCallback<JTBDFilterBarViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Style to be applied when the view is bound.
     */
    JTBDFilterBarViewModelBuilder style(Style style);

    /**
     * Applies the view's default style.
     */
    JTBDFilterBarViewModelBuilder withDefaultStyle();

    /**
     * Overrides the span size for this model.
     * {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}
     */
    JTBDFilterBarViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    JTBDFilterBarViewModelBuilder allTextColor(@ColorInt int allTextColor);

    JTBDFilterBarViewModelBuilder treatmentTextColor(@ColorInt int treatmentTextColor);

    JTBDFilterBarViewModelBuilder productTextColor(@ColorInt int productTextColor);

    /**
     * Takes a drawable resource id, which the model passes to the view unchanged.
     */
    JTBDFilterBarViewModelBuilder imageResourceId(@DrawableRes int imageResourceId);

    /**
     * Click listeners may be null. The model compares them with equals when deciding whether to
     * rebind, so two listeners that equals treats as equal do not update the view.
     */
    JTBDFilterBarViewModelBuilder keyedOnAllClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnAllClickListener);

    JTBDFilterBarViewModelBuilder keyedOnTreatmentClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnTreatmentClickListener);

    JTBDFilterBarViewModelBuilder keyedOnProductClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnProductClickListener);

    JTBDFilterBarViewModelBuilder keyedOnJtbdClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnJtbdClickListener);
}
