package com.torrenor.gratus.ui.subscriptiondetail.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailControllerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Builder which is used to initialize a model which will be added to an EpoxyController.
 */
@EpoxyBuildScope
public interface SubscriptionItemDetailViewModelBuilder {
    /**
     * The id lets the controller match this model across rebuilds. Any overload may be used, but a
     * model has only one id, and a later call replaces an earlier one.
     */
    SubscriptionItemDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);
    SubscriptionItemDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);
    SubscriptionItemDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    SubscriptionItemDetailViewModelBuilder id(long key1, long key2);
    /**
     * @param id the model id instance
     */
    SubscriptionItemDetailViewModelBuilder id(long id);
    SubscriptionItemDetailViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    /**
     * Register a listener callback that will be called when {@link EpoxyModel#bind(Object)}
     is called on this model.<br>
     WARNING: Using this method will force your screen to always do full diff operations, losing
     some benefit of the efficiency of partial model rebinding.This method is generally not
     recommended due to this method's rebinding impact and risk of introducing bugs. It is
     recommended to use more specific callback methods to minimize rebind impact when possible.
     * @param onModelBoundListener All subsequent usages of this method supersede any previous calls.
     */
    SubscriptionItemDetailViewModelBuilder onBind(OnModelBoundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelBoundListener);
    /**
     * Register a listener callback to be called when {@link EpoxyModel#unbind(Object)} is called on
     this model.<br>
     WARNING: Using this method will force your screen to always do full diff operations, losing
     some benefit of the efficiency of partial model rebinding.This method is generally not
     recommended due to this method's rebinding impact and risk of introducing bugs. It is
     recommended to use more specific callback methods to minimize rebind impact when possible.
     * @param onModelUnboundListener All subsequent usages of this method supersede any previous calls.
     */
    SubscriptionItemDetailViewModelBuilder onUnbind(OnModelUnboundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelUnboundListener);
    /**
     * Register a listener callback to be called when the visibility state of the model changes.
     This happens when a model is added or removed, or when an already displayed model is bound or
     unbound.<br>
     #A more details explanation of #onVisibilityStateChanged(OnModelVisibilityStateChangedListener) can be found on the listener you're
     setting<br>
     WARNING: Using this method will force your screen to always do full diff operations, losing
     some benefit of the efficiency of partial model rebinding.This method is generally not
     recommended due to this method's rebinding impact and risk of introducing bugs. It is
     recommended to use more specific callback methods to minimize rebind impact when possible.
     * @param onModelVisibilityStateChangedListener All subsequent usages of this method supersede any previous calls.
     */
    SubscriptionItemDetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityStateChangedListener);
    /**
     * Register a listener callback to be called when the visibility of the model changes.<br>
     #A more details explanation of #onVisibilityChanged(OnModelVisibilityChangedListener) can be found on the listener you're setting<br>
     WARNING: Using this method will force your screen to always do full diff operations, losing
     some benefit of the efficiency of partial model rebinding.This method is generally not
     recommended due to this method's rebinding impact and risk of introducing bugs. It is
     recommended to use more specific callback methods to minimize rebind impact when possible.
     * @param onModelVisibilityChangedListener All subsequent usages of this method supersede any previous calls.
     */
    SubscriptionItemDetailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityChangedListener);
    /**
     * Override the span size for this model. The span size will be used by layout manages
     supporting it, such as a GridLayoutManager with a SpanSizeLookup on EpoxyModelGroup.<br>
     This method will force your screen to always do full diff operations, losing some benefit of the
     efficiency of partial model rebinding.This is generally not recommended due to this method's
     rebinding impact. Look into using {@link com.airbnb.epoxy.EpoxyModelGroup} to group models that
     have the same span size, making span lookups much more efficient.
     */
    SubscriptionItemDetailViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * May be null. The model stores the value as given and passes it to the view on bind.
     */
    SubscriptionItemDetailViewModelBuilder imageUrl(@Nullable("") String imageUrl);
    /**
     * Required. Null is rejected with IllegalArgumentException. Adding the model to a controller
     * without ever calling this throws IllegalStateException.
     */
    SubscriptionItemDetailViewModelBuilder detail(@NotNull(exception = Exception.class, value = "") SubscriptionDetailControllerItem.ItemDetail detail);
    /**
     * The model keeps one free-label listener field, so this overload and the View.OnClickListener
     * one overwrite each other and the last call wins. Null clears the listener.
     */
    SubscriptionItemDetailViewModelBuilder freeLabelClickListener(@Nullable("") OnModelClickListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> freeLabelClickListener);
    SubscriptionItemDetailViewModelBuilder freeLabelClickListener(@Nullable("") View.OnClickListener freeLabelClickListener);
    /**
     * Same rule as the free-label listener: both overloads write one field, and null clears it.
     */
    SubscriptionItemDetailViewModelBuilder favouriteClickListener(@Nullable("") OnModelClickListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> favouriteClickListener);
    SubscriptionItemDetailViewModelBuilder favouriteClickListener(@Nullable("") View.OnClickListener favouriteClickListener);
    /**
     * Replaces any style set before, because withDefaultStyle, withDefaultStyleEStyle and
     * styleBuilder all end in this call.
     */
    SubscriptionItemDetailViewModelBuilder style(Style style);
    /**
     * Hands out one cached style instance for as long as it stays reachable, so repeated calls
     * give the model the same object.
     */
    SubscriptionItemDetailViewModelBuilder withDefaultStyle();
    SubscriptionItemDetailViewModelBuilder withDefaultStyleEStyle();
    /**
     * The callback receives a builder that already holds the default attributes and adds to them.
     */
    SubscriptionItemDetailViewModelBuilder styleBuilder(StyleBuilderCallback<SubscriptionItemDetailViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
