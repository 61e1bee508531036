/*
 * Carries a brand recommendation group's background image URL and background color, along with
 * four optional callbacks for bind, unbind and visibility events. Fluent setters flag each change
 * through onMutation. addTo records the added state, and the pre-bind and post-bind hooks use it
 * to detect later changes. equals and hashCode combine the base state, the two values and the
 * presence of each callback, so they decide when diffing sees a change. Lifecycle events are
 * passed to a callback only when it is set.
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
 * Generated model for {@link BrandRecommendationModelGroup}.
 */
public class BrandRecommendationModelGroup_ extends BrandRecommendationModelGroup implements GeneratedModel<ModelGroupHolder>, BrandRecommendationModelGroupBuilder {
    /**
     * All four callbacks are optional and stay null until set. Only whether each is set takes part
     * in equality.
     */
    private OnModelBoundListener<BrandRecommendationModelGroup_, ModelGroupHolder> onBindListener;
    private OnModelUnboundListener<BrandRecommendationModelGroup_, ModelGroupHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding comes first. The debug step then snapshots the model's state for the later
        // bind-time comparisons.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandRecommendationModelGroup_)) {
            return false;
        }
        // Base-class state is compared before this class's fields, and any mismatch there ends the
        // check early.
        if (!super.equals(o)) {
            return false;
        }
        BrandRecommendationModelGroup_ that = (BrandRecommendationModelGroup_) o;
        // A listener counts only as present or absent, so models carrying different callbacks
        // still compare equal when both are set.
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
        // Both values are compared null-safely: equal when both are null or when equals holds, and
        // unequal when only one is null.
        if (getBackgroundImageUrl() != null ? !getBackgroundImageUrl().equals(that.getBackgroundImageUrl()) : that.getBackgroundImageUrl() != null) {
            return false;
        }
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked case: a base hash of 2 with only onUnbind set gives 62, 1923, 59613, 1848003 over
        // the listener steps. Each null field then multiplies by 31, with silent int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrandRecommendationModelGroup_{" +
                "backgroundImageUrl=" + getBackgroundImageUrl() +
                ", backgroundColor=" + getBackgroundColor() +
                "}" + super.toString();
    }

    @Override
    public BrandRecommendationModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
        // The mutation check precedes the store, so if it rejects the change, the field keeps its
        // old value.
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
        onMutation();
        super.setBackgroundImageUrl(backgroundImageUrl);
        return this;
    }

    @Override
    public void handlePostBind(ModelGroupHolder object, int position) {
        // The listener runs ahead of validation, so any change it makes to the model is detected
        // right away.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object, final int position) {
        // Compares the current state with the snapshot taken at add time, before any binding work.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overrides like hide, show, layout, spanSizeOverride and the id methods only return this
     * class's type, so chained calls can still reach the content setters.
     */
    @Override
    public BrandRecommendationModelGroup_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ onBind(OnModelBoundListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ onUnbind(OnModelUnboundListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ reset() {
        // Clears the callbacks and the two fields through the superclass setters, with no
        // onMutation call here. super.reset then handles the base state.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setBackgroundImageUrl(null);
        super.setBackgroundColor(null);
        super.reset();
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
        super.shouldSaveViewState(shouldSaveViewState);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder object) {
        // The callback fires only after the base unbind completes.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * These plain getters read the superclass values and make no mutation call.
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
        // The callback sees the event first, and the base handling follows.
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
    public BrandRecommendationModelGroup_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener) {
        // A listener change is a mutation because its presence feeds into equals and hashCode.
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(long key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public BrandRecommendationModelGroup_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }
}
