/*
 * Declares the chained setters for a SelectableTabsView model, implemented by
 * SelectableTabsViewModel_; every setter returns the builder so calls can be chained inside an
 * Epoxy build scope. Ids, bind, unbind and visibility listeners and the span size feed the base
 * model, style and styleBuilder choose how the view is styled, and the tab text and click-listener
 * setters carry the view's content. Both tab texts must be set through one of their overloads
 * before the model is added to a controller, because addTo throws when either is missing.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@EpoxyBuildScope
public interface SelectableTabsViewModelBuilder {

    /**
     * The id overloads give the model its identity in the list, from a long, a pair of longs, char
     * sequences or numbers.
     */
    SelectableTabsViewModelBuilder id(long id);

    SelectableTabsViewModelBuilder id(long id1, long id2);

    SelectableTabsViewModelBuilder id(@Nullable CharSequence key);

    SelectableTabsViewModelBuilder id(@Nullable CharSequence key,
        long id);

    SelectableTabsViewModelBuilder id(@Nullable CharSequence key,
        @Nullable CharSequence... keys);

    SelectableTabsViewModelBuilder id(@Nullable Number... ids);

    /**
     * The bind and unbind listeners are called by the model with itself, the view and, for bind,
     * the adapter position.
     */
    SelectableTabsViewModelBuilder onBind(
        OnModelBoundListener<SelectableTabsViewModel_, SelectableTabsView> listener);

    SelectableTabsViewModelBuilder onUnbind(
        OnModelUnboundListener<SelectableTabsViewModel_, SelectableTabsView> listener);

    SelectableTabsViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SelectableTabsViewModel_, SelectableTabsView> listener);

    SelectableTabsViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SelectableTabsViewModel_, SelectableTabsView> listener);

    SelectableTabsViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A style used to apply styles to the View created by this EpoxyModel.
     *
     * <p>Note: if no style is set then the view's default style will be used.
     */
    SelectableTabsViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the default style, so anything it adds is
     * layered over the defaults rather than replacing them.
     */
    SelectableTabsViewModelBuilder styleBuilder(
        StyleBuilderCallback<SelectableTabsViewStyleApplier.StyleBuilder> styleBuilderCallback);

    
    /**
     * Null is allowed and means no click listener; the model compares this value with equals to
     * decide whether the view must be given it again.
     */
    SelectableTabsViewModelBuilder tab1KeyedOnClickListener(
        @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> tab1Listener);

    
    /**
     * Any one of the tab1Text overloads meets the tab-1 requirement that addTo checks, because
     * each sets the same assigned bit.
     */
    SelectableTabsViewModelBuilder tab1Text(@StringRes int stringRes);

    
    SelectableTabsViewModelBuilder tab1Text(@StringRes int stringRes, Object... objects);

    
    SelectableTabsViewModelBuilder tab1Text(@NonNull CharSequence tab1Text);

    
    /**
     * Stores the plural resource, quantity and format arguments; the text itself is resolved
     * against a Context only when the model is bound.
     */
    SelectableTabsViewModelBuilder tab1TextQuantityRes(@PluralsRes int pluralRes, int quantity,
        Object... objects);

    
    /**
     * Same rules as the tab-1 listener: nullable, compared with equals before it is pushed to the
     * view.
     */
    SelectableTabsViewModelBuilder tab2KeyedOnClickListener(
        @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> tab2Listener);

    
    /**
     * Any tab2Text overload satisfies the tab-2 requirement checked in addTo.
     */
    SelectableTabsViewModelBuilder tab2Text(@StringRes int stringRes);

    
    SelectableTabsViewModelBuilder tab2Text(@StringRes int stringRes, Object... objects);

    
    SelectableTabsViewModelBuilder tab2Text(@NonNull CharSequence tab2Text);

    
    SelectableTabsViewModelBuilder tab2TextQuantityRes(@PluralsRes int pluralRes, int quantity,
        Object... objects);

    /**
     * Apply the view's default style.
     */
    SelectableTabsViewModelBuilder withDefaultStyle();

}
