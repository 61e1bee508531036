/*
 * Declares the fluent setters for configuring a HomeSubscriptionViewModel_ inside an Epoxy build
 * scope. Every method returns the builder, so calls chain. The text properties title, description,
 * price, priceDisplay, itemTypeName and typeShortDesc each come in four forms: a string resource,
 * a resource with format arguments, direct text, and a plurals resource with a quantity. The style
 * can come from a Paris Style, from a HomeSubscriptionViewStyleApplier builder callback or from
 * the default style. Lifecycle and visibility listeners receive both the model and its
 * HomeSubscriptionView.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HomeSubscriptionViewModelBuilder {
    /**
     * Epoxy uses the id to tell models apart across rebuilds, so each model shown in the same list
     * needs a distinct id.
     */
    HomeSubscriptionViewModelBuilder id(long id);

    /**
     * Identifies the model by a pair of numbers instead of a single long.
     */
    HomeSubscriptionViewModelBuilder id(long id1,
                                         long id2);

    HomeSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HomeSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                         long id);

    /**
     * Key-based overloads let a text key identify the model, and the varargs form folds several
     * keys into one id.
     */
    HomeSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                         @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Accepts any number of numeric values as the identity, and any of them may be null.
     */
    HomeSubscriptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * style(), styleBuilder() and withDefaultStyle() are alternative ways to choose the view's
     * style.
     */
    HomeSubscriptionViewModelBuilder style(Style style);

    /**
     * The callback receives a HomeSubscriptionViewStyleApplier.StyleBuilder to fill in, so a style
     * can be composed in code instead of taken from a resource.
     */
    HomeSubscriptionViewModelBuilder styleBuilder(StyleBuilderCallback<HomeSubscriptionViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Takes a string resource id instead of text, so the caller needs no Context to resolve it.
     */
    HomeSubscriptionViewModelBuilder title(@StringRes int titleRes);

    /**
     * formatArgs fill the placeholders in the resource string, in the same way as Android's
     * formatted getString.
     */
    HomeSubscriptionViewModelBuilder title(@StringRes int titleRes,
                                            Object... formatArgs);

    /**
     * Direct text, marked non-null.
     */
    HomeSubscriptionViewModelBuilder title(@NonNull
                                            CharSequence title);

    /**
     * The quantity picks the plural form, and formatArgs fill the placeholders separately. So to
     * show the count itself, pass it both as quantity and in formatArgs, for example 3 with
     * formatArgs 3.
     */
    HomeSubscriptionViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes,
                                                       int quantity, Object... formatArgs);

    /**
     * description, price, priceDisplay, itemTypeName and typeShortDesc each repeat title's four
     * forms: resource id, resource with format arguments, direct text, and plurals with a
     * quantity.
     */
    HomeSubscriptionViewModelBuilder description(@StringRes int descriptionRes);

    HomeSubscriptionViewModelBuilder description(@StringRes int descriptionRes,
                                                  Object... formatArgs);

    HomeSubscriptionViewModelBuilder description(@NonNull
                                                  CharSequence description);

    HomeSubscriptionViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralsRes,
                                                             int quantity, Object... formatArgs);

    HomeSubscriptionViewModelBuilder price(@StringRes int priceRes);

    HomeSubscriptionViewModelBuilder price(@StringRes int priceRes,
                                            Object... formatArgs);

    HomeSubscriptionViewModelBuilder price(@NonNull
                                            CharSequence price);

    HomeSubscriptionViewModelBuilder priceQuantityRes(@PluralsRes int pluralsRes,
                                                       int quantity, Object... formatArgs);

    HomeSubscriptionViewModelBuilder priceDisplay(@StringRes int priceDisplayRes);

    HomeSubscriptionViewModelBuilder priceDisplay(@StringRes int priceDisplayRes,
                                                   Object... formatArgs);

    HomeSubscriptionViewModelBuilder priceDisplay(@NonNull
                                                   CharSequence priceDisplay);

    HomeSubscriptionViewModelBuilder priceDisplayQuantityRes(@PluralsRes
                                                              int pluralsRes,
                                                              int quantity,
                                                              Object... formatArgs);

    HomeSubscriptionViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes);

    HomeSubscriptionViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes,
                                                   Object... formatArgs);

    HomeSubscriptionViewModelBuilder itemTypeName(@NonNull
                                                   CharSequence itemTypeName);

    HomeSubscriptionViewModelBuilder itemTypeNameQuantityRes(@PluralsRes
                                                              int pluralsRes,
                                                              int quantity,
                                                              Object... formatArgs);

    HomeSubscriptionViewModelBuilder typeShortDesc(@StringRes int typeShortDescRes);

    HomeSubscriptionViewModelBuilder typeShortDesc(@StringRes int typeShortDescRes,
                                                    Object... formatArgs);

    HomeSubscriptionViewModelBuilder typeShortDesc(@NonNull
                                                    CharSequence typeShortDesc);

    HomeSubscriptionViewModelBuilder typeShortDescQuantityRes(@PluralsRes
                                                               int pluralsRes,
                                                               int quantity,
                                                               Object... formatArgs);

    /**
     * Called with the model and its view when Epoxy binds them. onUnbind is the matching callback
     * when the view is unbound.
     */
    HomeSubscriptionViewModelBuilder onBind(OnModelBoundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> onModelBoundListener);

    HomeSubscriptionViewModelBuilder onUnbind(OnModelUnboundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> onModelUnboundListener);

    /**
     * Receives visibility state changes from Epoxy's visibility tracking, whereas
     * onVisibilityChanged receives the visible percentages and sizes.
     */
    HomeSubscriptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> onModelVisibilityStateChangedListener);

    HomeSubscriptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> onModelVisibilityChangedListener);

    /**
     * Selects the view's default style instead of a Style or a builder callback.
     */
    HomeSubscriptionViewModelBuilder withDefaultStyle();

    /**
     * Marked not-null, so callers must always supply a string for the image.
     */
    HomeSubscriptionViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * Takes an int visibility for the more button, such as View.VISIBLE or View.GONE.
     */
    HomeSubscriptionViewModelBuilder btnMoreVisibility(int btnMoreVisibility);

    /**
     * A KeyedListener pairs the click listener with a key. The parameter accepts null.
     */
    HomeSubscriptionViewModelBuilder btnMoreKeyedOnClickListener(@Nullable
            KeyedListener<?, View.OnClickListener> btnMoreKeyedOnClickListener);

    /**
     * Lets the model report its own span size in a grid. The parameter accepts null, which sets no
     * override.
     */
    HomeSubscriptionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
