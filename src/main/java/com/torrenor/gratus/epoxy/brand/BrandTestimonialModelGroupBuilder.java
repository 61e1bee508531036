package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link com.torrenor.gratus.epoxy.brand.BrandTestimonialModelGroup}.
 */
@EpoxyBuildScope
public interface BrandTestimonialModelGroupBuilder extends ModelCollector {

    /**
     * @param key An identifier, unique to its type, for this view to facilitate 
     * saving and restoring its state.
     */
    BrandTestimonialModelGroupBuilder id(@Nullable CharSequence key);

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
    BrandTestimonialModelGroupBuilder id(@Nullable CharSequence key, long id);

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
    BrandTestimonialModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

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
    BrandTestimonialModelGroupBuilder id(@Nullable Number... otherIds);

    /**
     * Like {@link #id(CharSequence)}, but when you do not want to create a new string for the id.
     * 
     * @param id1 A primary identifier to associate with this model.
     * @param id2 An additional identifier that can be paired with the id1 if you need to represent
     * ids with more than one number.
     */
    BrandTestimonialModelGroupBuilder id(long id1, long id2);

    /**
     * @param id A primary identifier to associate with this model.
     */
    BrandTestimonialModelGroupBuilder id(long id);

    /**
     * @param layout Layout resource for this View.
     */
    BrandTestimonialModelGroupBuilder layout(@LayoutRes int layout);

    /**
     * This enables this model to save and reload the state of the view it is bound to.
     * @param shouldSaveViewState Whether this models state should be saved.
     */
    BrandTestimonialModelGroupBuilder shouldSaveViewState(boolean shouldSaveViewState);

    /**
     * Called when the model is bound to a view.
     * @param listener A callback that will be invoked for this event.
     */
    BrandTestimonialModelGroupBuilder onBind(OnModelBoundListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener);

    /**
     * Called when the model is unbound from its view.
     * @param listener A callback that will be invoked for this event.
     */
    BrandTestimonialModelGroupBuilder onUnbind(OnModelUnboundListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener);

    /**
     * Called when the model is visible.
     * @param listener A callback that will be invoked for this event.
     */
    BrandTestimonialModelGroupBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener);

    /**
     * Called when the model view visibility state changes.
     * @param listener A callback that will be invoked for this event.
     */
    BrandTestimonialModelGroupBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener);

    /**
     * Set this on a model to override the span size of this model.
     */
    BrandTestimonialModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * In BrandTestimonialModelGroup_ this setter calls onMutation before it stores the value. The
     * value takes part in equals and hashCode, so a different URL makes the model count as changed
     * when models are compared.
     */
    BrandTestimonialModelGroupBuilder backgroundImageUrl(String backgroundImageUrl);

    BrandTestimonialModelGroupBuilder backgroundColor(@ColorInt Integer backgroundColor);

    /**
     * Null is accepted, and reset() restores it. Like the other properties, the title is part of
     * equality, so changing it after the model has been added is caught by the bind-time state
     * checks in the generated model.
     */
    BrandTestimonialModelGroupBuilder title(String title);

    /**
     * This is boxed for the same reason as backgroundColor: null means "not set". Equality
     * compares the value with equals(), so two Integer objects holding the same color count as the
     * same.
     */
    BrandTestimonialModelGroupBuilder titleColor(@ColorInt Integer titleColor);
}
