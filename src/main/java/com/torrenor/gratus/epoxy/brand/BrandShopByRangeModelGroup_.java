/*
 * Generated Epoxy model that adds fluent setters, four listener slots and value equality on top of
 * BrandShopByRangeModelGroup. Each fluent setter for a property or listener calls onMutation
 * before changing state. handlePreBind and handlePostBind then check that the model has not
 * changed since it was added to a controller. equals and hashCode compare the four properties by
 * value but compare listeners only by whether they are set. reset clears every listener and
 * property before delegating to the superclass.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model for BrandShopByRangeModelGroup
 */
public class BrandShopByRangeModelGroup_ extends BrandShopByRangeModelGroup implements GeneratedModel<ModelGroupHolder>,
        BrandShopByRangeModelGroupBuilder {
    /**
     * Listener slots set through the fluent methods below. equals and hashCode look only at
     * whether each one is null, never at which listener it holds.
     */
    private OnModelBoundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> onBindListener;
    private OnModelUnboundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Superclass adding runs first, so the state recorded by addWithDebugValidation already
        // includes anything the superclass does while adding. Later checks in handlePreBind and
        // handlePostBind compare against that recorded state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BrandShopByRangeModelGroup_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BrandShopByRangeModelGroup_ that = (BrandShopByRangeModelGroup_) o;
        // Listeners are compared by presence only. Two models whose onBind listeners are different
        // non-null lambdas still pass this check, so replacing one lambda with another does not
        // make the models unequal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: the field matches when both sides are null, or when the left side
        // is non-null and equals the right side. The same pattern is used for the following three
        // fields.
        if ((getBackgroundImageUrl() != null) ? !getBackgroundImageUrl().equals(that.getBackgroundImageUrl()) : that.getBackgroundImageUrl() != null) {
            return false;
        }
        if ((getBackgroundColor() != null) ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        if ((getTitle() != null) ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if ((getTitleColor() != null) ? !getTitleColor().equals(that.getTitleColor()) : that.getTitleColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash equally. Each listener contributes 1 or 0. For
        // example, with superclass hash h and only onBind set, the listener steps give
        // ((31h+1)·31)·31·31, and the four property hashes then follow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleColor() != null ? getTitleColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are omitted from the text. The superclass's own toString is appended after the
        // closing brace.
        return "BrandShopByRangeModelGroup_{" +
                "backgroundImageUrl=" + getBackgroundImageUrl() +
                ", backgroundColor=" + getBackgroundColor() +
                ", title=" + getTitle() +
                ", titleColor=" + getTitleColor() +
                "}" + super.toString();
    }

    @Override
    public BrandShopByRangeModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
        // onMutation runs before the value is stored, so a rejected mutation leaves the model
        // unchanged.
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
        onMutation();
        super.setBackgroundImageUrl(backgroundImageUrl);
        return this;
    }

    @Override
    public void handlePostBind(ModelGroupHolder object, int position) {
        // The bind listener runs before the validation below. A listener that changes the model is
        // therefore reported with the "during the bind call" message.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder object, int bindIndex) {
        // Catches changes made after the model was added to the controller but before binding
        // began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", bindIndex);
    }

    @Override
    public BrandShopByRangeModelGroup_ hide() {
        // hide, show, layout, shouldSaveViewState, spanSizeOverride and the id overloads only
        // delegate and return this with the concrete type, so chains keep the full fluent API.
        // They do not call onMutation here.
        super.hide();
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ onBind(OnModelBoundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ onUnbind(OnModelUnboundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ reset() {
        // Clears every listener and property through the superclass setters directly, skipping the
        // onMutation calls that the fluent setters make. super.reset runs last, after this class's
        // state is cleared.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setBackgroundImageUrl(null);
        super.setBackgroundColor(null);
        super.setTitle(null);
        super.setTitleColor(null);
        super.reset();
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ titleColor(@ColorInt Integer titleColor) {
        onMutation();
        super.setTitleColor(titleColor);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
        super.shouldSaveViewState(shouldSaveViewState);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder object) {
        // The superclass unbinds before the listener is told. The visibility callbacks below use
        // the opposite order, notifying the listener first.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Plain getters without a "get" prefix. Each returns the stored Integer or String, which may
     * be null after reset or if never set.
     */
    @ColorInt
    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public String backgroundImageUrl() {
        return super.getBackgroundImageUrl();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ModelGroupHolder object) {
        // The listener is notified before the superclass handles the visibility change, so it sees
        // the model as it was before any superclass reaction.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BrandShopByRangeModelGroup_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @ColorInt
    public Integer titleColor() {
        return super.getTitleColor();
    }

    @Override
    public BrandShopByRangeModelGroup_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener) {
        // Replacing a listener counts as a mutation, because equals and hashCode depend on whether
        // the listener is null.
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(long id) {
        // Each id overload forwards its arguments to the matching superclass id method and returns
        // this so the builder chain keeps going.
        super.id(id);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(@Nullable Number... objects) {
        super.id(objects);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BrandShopByRangeModelGroup_ id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }
}
