/*
 * Holds the content of a brand promotion group (background image URL, background color, title and
 * title color) plus four optional lifecycle callbacks, exposed through fluent setters and
 * prefix-less getters. Content and listener setters call onMutation before storing, and addTo
 * records the model's state so the pre-bind and post-bind checks can spot later changes. equals
 * and hashCode cover the four values and whether each callback is set, which decides when Epoxy's
 * diffing treats the model as changed. Bind, unbind and visibility events are forwarded to the
 * matching callback when one is set.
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
 * Generated model for {@link BrandPromotionModelGroup}.
 */
public class BrandPromotionModelGroup_ extends BrandPromotionModelGroup implements GeneratedModel<ModelGroupHolder>, BrandPromotionModelGroupBuilder {
    /**
     * A null listener means the event is not forwarded. Only whether a listener is null takes part
     * in equals and hashCode.
     */
    private OnModelBoundListener<BrandPromotionModelGroup_, ModelGroupHolder> onBindListener;
    private OnModelUnboundListener<BrandPromotionModelGroup_, ModelGroupHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo places the model in the controller. addWithDebugValidation then records its
        // state, which handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandPromotionModelGroup_)) {
            return false;
        }
        // The base class compares its own state first, so a difference there decides the result
        // before the subclass fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        BrandPromotionModelGroup_ that = (BrandPromotionModelGroup_) o;
        // Only null-ness is compared. Two models holding different non-null lambdas are equal, so
        // passing a fresh callback on each build does not by itself mark the model as changed.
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
        // Null-safe comparison: two nulls match, while null against a value does not. The color
        // fields compare as boxed Integer values.
        if (getBackgroundImageUrl() != null ? !getBackgroundImageUrl().equals(that.getBackgroundImageUrl()) : that.getBackgroundImageUrl() != null) {
            return false;
        }
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getTitleColor() != null ? !getTitleColor().equals(that.getTitleColor()) : that.getTitleColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if super.hashCode() is 0, onBind is set and the other listeners are null, the
        // listener steps give 1, 31, 961, 29791. Each null content field after that multiplies by
        // 31 again, and int overflow wraps silently. The 1/0 flags keep the hash consistent with
        // equals.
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
        // The fields come first, and the base-class description is appended after the closing
        // brace.
        return "BrandPromotionModelGroup_{" +
                "backgroundImageUrl=" + getBackgroundImageUrl() +
                ", backgroundColor=" + getBackgroundColor() +
                ", title=" + getTitle() +
                ", titleColor=" + getTitleColor() +
                "}" + super.toString();
    }

    @Override
    public BrandPromotionModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
        // onMutation runs before the value is stored, so if the base class rejects a change to a
        // model already added, the old value is left in place.
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
        onMutation();
        super.setBackgroundImageUrl(backgroundImageUrl);
        return this;
    }

    @Override
    public void handlePostBind(ModelGroupHolder object, int position) {
        // The bind callback runs before validation, so any change the callback makes to the model
        // is caught by the check that follows.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object, final int position) {
        // Before binding, this confirms the model still matches the state recorded when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Pass-through overrides such as hide, show, layout, spanSizeOverride and the id forms only
     * narrow the return type to this class, so a chain keeps access to the content setters.
     */
    @Override
    public BrandPromotionModelGroup_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ onBind(OnModelBoundListener<BrandPromotionModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ onUnbind(OnModelUnboundListener<BrandPromotionModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Listeners and the four fields return to null through the superclass setters directly rather
     * than the fluent ones, so no onMutation call is made here. super.reset then clears the
     * base-class state.
     */
    @Override
    public BrandPromotionModelGroup_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setBackgroundImageUrl(null);
        super.setBackgroundColor(null);
        super.setTitle(null);
        super.setTitleColor(null);
        super.reset();
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ titleColor(@ColorInt Integer titleColor) {
        onMutation();
        super.setTitleColor(titleColor);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
        super.shouldSaveViewState(shouldSaveViewState);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder object) {
        // The base unbind runs before the callback, so the listener sees the holder after the base
        // class has done its unbind work.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * These getters read the superclass values and skip onMutation, so they can be called even
     * after the model has been added.
     */
    @ColorInt
    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public String backgroundImageUrl() {
        return super.getBackgroundImageUrl();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelGroupHolder object) {
        // The callback is invoked before the base class handles the same visibility event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BrandPromotionModelGroup_ show(boolean show) {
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
    public BrandPromotionModelGroup_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> listener) {
        // Setting a listener counts as a mutation too, since its presence changes equals and
        // hashCode.
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(long key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public BrandPromotionModelGroup_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }
}
