/*
 * Wraps BrandCommunityModelGroup in the Epoxy model contract: chainable setters that store each
 * value in the parent's fields, optional bind, unbind and visibility listeners, and equals and
 * hashCode over that state. Each content and listener setter calls onMutation before writing, so a
 * change to a model already added to a controller is caught. addTo goes through
 * addWithDebugValidation. handlePreBind and handlePostBind then call
 * validateStateHasNotChangedSinceAdded, which relies on hashCode to notice a model altered after
 * being added. reset returns every field to null before handing over to the parent's reset.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torrenor.gratus.epoxy.KeyedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BrandCommunityModelGroup_ extends BrandCommunityModelGroup
        implements GeneratedModel<ModelGroupHolder>, BrandCommunityModelGroupBuilder {
    /**
     * Listeners are kept here rather than in the parent; equals and hashCode only look at whether
     * each one is set.
     */
    private OnModelBoundListener<BrandCommunityModelGroup_, ModelGroupHolder> boundListener;
    private OnModelUnboundListener<BrandCommunityModelGroup_, ModelGroupHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<BrandCommunityModelGroup_, ModelGroupHolder>
            visibilityStateListener;
    private OnModelVisibilityChangedListener<BrandCommunityModelGroup_, ModelGroupHolder>
            visibilityListener;

    /**
     * Runs the parent's addTo first, then addWithDebugValidation, so the state at add time is what
     * later validation checks against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BrandCommunityModelGroup_)) {
            return false;
        }
        // The parent's equality check runs first; this class's own fields are compared only if it
        // passes.
        if (!super.equals(o)) {
            return false;
        }
        BrandCommunityModelGroup_ that = (BrandCommunityModelGroup_) o;
        // A listener matches when both sides are set or both are null. Two models with different
        // non-null bound listeners still compare equal, so replacing one listener with another is
        // not seen as a change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Each content field uses the null-safe pattern: equal when both are null, or when the
        // first is non-null and equals the second.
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
        if (getMore() != null ? !getMore().equals(that.getMore()) : that.getMore() != null) {
            return false;
        }
        if (getMoreColor() != null ? !getMoreColor().equals(that.getMoreColor()) : that.getMoreColor() != null) {
            return false;
        }
        // Unlike the four callback listeners, moreListener is compared by value with its own
        // equals.
        if (getMoreListener() != null ? !getMoreListener().equals(that.getMoreListener()) : that.getMoreListener() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash h and folds each field in as 31 times the running result
        // plus that field's term. With only boundListener set, the first two steps give 31*h+1,
        // then 31*(31*h+1)+0. Equal models always produce equal hashes, because each term matches
        // a test in equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleColor() != null ? getTitleColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getMoreColor() != null ? getMoreColor().hashCode() : 0);
        result = 31 * result + (getMoreListener() != null ? getMoreListener().hashCode() : 0);

        return result;
    }

    /**
     * The text leaves out all listeners, including moreListener, and ends with the parent's own
     * text.
     */
    public String toString() {
        return "BrandCommunityModelGroup_{"
                + "backgroundImageUrl=" + getBackgroundImageUrl()
                + ", backgroundColor=" + getBackgroundColor()
                + ", title=" + getTitle()
                + ", titleColor=" + getTitleColor()
                + ", more=" + getMore()
                + ", moreColor=" + getMoreColor()
                + "}" + super.toString();
    }

    /**
     * Calls onMutation before writing so a change to an already added model is caught; the value
     * itself is stored through the parent's setter.
     */
    public BrandCommunityModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * The no-argument overload reads the value back from the parent.
     */
    @ColorInt
    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public BrandCommunityModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
        onMutation();
        super.setBackgroundImageUrl(backgroundImageUrl);
        return this;
    }

    public String backgroundImageUrl() {
        return super.getBackgroundImageUrl();
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during bind
     * is caught right after it returns.
     */
    public void handlePostBind(final ModelGroupHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only validates; it catches changes made between being added to the controller and being
     * bound.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
                              int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * hide and show delegate to the parent and only narrow the return type for chaining; they do
     * not call onMutation here.
     */
    public BrandCommunityModelGroup_ hide() {
        super.hide();
        return this;
    }

    public BrandCommunityModelGroup_ more(String more) {
        onMutation();
        super.setMore(more);
        return this;
    }

    public String more() {
        return super.getMore();
    }

    public BrandCommunityModelGroup_ moreColor(@ColorInt Integer moreColor) {
        onMutation();
        super.setMoreColor(moreColor);
        return this;
    }

    @ColorInt
    public Integer moreColor() {
        return super.getMoreColor();
    }

    /**
     * Stores the listener in the parent; it takes part in equals and hashCode by value.
     */
    public BrandCommunityModelGroup_ moreListener(KeyedListener<?, Function1<Unit, Unit>> moreListener) {
        onMutation();
        super.setMoreListener(moreListener);
        return this;
    }

    public KeyedListener<?, Function1<Unit, Unit>> moreListener() {
        return super.getMoreListener();
    }

    public BrandCommunityModelGroup_ onBind(
            OnModelBoundListener<BrandCommunityModelGroup_, ModelGroupHolder> listener) {
        // Listener setters also call onMutation, since whether a listener is set is part of equals
        // and hashCode.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public BrandCommunityModelGroup_ onUnbind(
            OnModelUnboundListener<BrandCommunityModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    public BrandCommunityModelGroup_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandCommunityModelGroup_, ModelGroupHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    public BrandCommunityModelGroup_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandCommunityModelGroup_, ModelGroupHolder>
                    listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Writes null straight through the parent's setters, without onMutation, then calls the
     * parent's reset.
     */
    public BrandCommunityModelGroup_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setBackgroundImageUrl(null);
        super.setBackgroundColor(null);
        super.setTitle(null);
        super.setTitleColor(null);
        super.setMore(null);
        super.setMoreColor(null);
        super.setMoreListener(null);
        super.reset();
        return this;
    }

    public BrandCommunityModelGroup_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    public BrandCommunityModelGroup_ titleColor(@ColorInt Integer titleColor) {
        onMutation();
        super.setTitleColor(titleColor);
        return this;
    }

    @ColorInt
    public Integer titleColor() {
        return super.getTitleColor();
    }

    public void unbind(ModelGroupHolder object) {
        // The parent unbinds first; the listener is called afterwards with the same holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ModelGroupHolder object) {
        // Here the listener runs before the parent's handler, the reverse of the order in unbind.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
        // As with visibility changes, the listener is called before the parent's handler.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public BrandCommunityModelGroup_ show() {
        super.show();
        return this;
    }

    public BrandCommunityModelGroup_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * This and the overrides below delegate to the parent and return this typed as the subclass,
     * so a chain keeps access to the content setters.
     */
    @Override
    public BrandCommunityModelGroup_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
        super.shouldSaveViewState(shouldSaveViewState);
        return this;
    }
    @Override
    public BrandCommunityModelGroup_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Each id overload only narrows the return type; the id is set by the parent.
     */
    @Override
    public BrandCommunityModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ id(@androidx.annotation.Nullable CharSequence key1,
                                        @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BrandCommunityModelGroup_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
