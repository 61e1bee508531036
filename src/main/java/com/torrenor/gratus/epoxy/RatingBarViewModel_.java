/*
 * Describes one RatingBarView row for an Epoxy controller. It holds a rating, a Paris Style and up
 * to four optional lifecycle listeners, and it builds its view in code instead of inflating a
 * layout. Each setter calls onMutation, stores its value and returns this for chaining. On bind,
 * the style is applied only when it differs from the style tagged on the view or held by the
 * previous model. The pre-bind and post-bind hooks check that the model was not changed after it
 * was added.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public class RatingBarViewModel_ extends EpoxyModel<RatingBarView> implements GeneratedModel<RatingBarView>, RatingBarViewModelBuilder {
    /**
     * Shared by every instance as the starting style and as the value reset() goes back to; it is
     * built once, when the class loads, from the view's default style.
     */
    private static final Style defaultStyle = new RatingBarViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Cache for withDefaultStyle(); because the reference is weak, its Style can be collected, and
     * the next call then builds a new one.
     */
    private static WeakReference<Style> defaultStyleRef;
    private OnModelBoundListener<RatingBarViewModel_, RatingBarView> boundListener;
    private OnModelUnboundListener<RatingBarViewModel_, RatingBarView> unboundListener;
    private OnModelVisibilityStateChangedListener<RatingBarViewModel_, RatingBarView> visibilityStateListener;
    private OnModelVisibilityChangedListener<RatingBarViewModel_, RatingBarView> visibilityListener;
    /**
     * Pushed to the view through setRating at bind time; it stays 0.0F until rating(float) is
     * called.
     */
    private float rating_Float;
    private Style style;


    public RatingBarViewModel_() {
        super();
        this.style = defaultStyle;
    }

    /**
     * Static accessor that the background check in handlePreBind uses to read the model's current
     * style.
     */
    static Style styleOf(RatingBarViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * This and layout(int) both throw, because the view always comes from buildView; callers must
     * not ask this model for a layout id.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listeners count only by whether each one is set, so swapping one non-null listener for
     * another leaves two models equal. The rating uses Float.compare, which treats 0.0F and -0.0F
     * as different and NaN as equal to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RatingBarViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RatingBarViewModel_ that = (RatingBarViewModel_) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else if (Float.compare(that.rating_Float, this.rating_Float) != 0) {
                return false;
            } else {
                if (this.style != null) {
                    return this.style.equals(that.style);
                } else {
                    return that.style == null;
                }
            }
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mirrors equals. Each listener adds 1 or 0, and the rating adds its raw bits unless it is
     * 0.0F: 1.0F adds 1065353216, and 0.0F adds 0. -0.0F also passes the != 0.0F test as equal to
     * zero and adds 0, although equals tells the two apart; unequal models sharing a hash is
     * allowed.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.rating_Float != 0.0F ? Float.floatToIntBits(this.rating_Float) : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RatingBarViewModel_{" + "rating_Float=" + this.rating_Float + ", style=" + this.style + '}' + super.toString();
    }

    @Override
    public RatingBarView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context; -2 is WRAP_CONTENT, so the view
        // sizes to its content in both width and height.
        RatingBarView v = new RatingBarView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return v;
    }

    /**
     * Runs after bind. The bound listener sees the view first, and only then is the model checked
     * for changes made during binding, including changes made by that listener.
     */
    @Override
    public void handlePostBind(RatingBarView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The style check runs only when the style to apply differs from the one tagged on the view,
     * and it runs on AsyncTask's thread pool so binding is not held up. An AssertionError from
     * comparing against the default style becomes an IllegalStateException that names the
     * position; it is thrown on that pool thread, not to the caller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, final RatingBarView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new RatingBarViewStyleApplier(view), RatingBarViewModel_.styleOf(RatingBarViewModel_.this), RatingBarViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RatingBarViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }

                }
            });
        }

    }

    /**
     * hide, show and show(boolean) only cast the parent's result back to this type so chaining
     * keeps the concrete type.
     */
    @Override
    public RatingBarViewModel_ hide() {
        return (RatingBarViewModel_) super.hide();
    }

    @Override
    public RatingBarViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RatingBarViewModel_ onBind(OnModelBoundListener<RatingBarViewModel_, RatingBarView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public RatingBarViewModel_ onUnbind(OnModelUnboundListener<RatingBarViewModel_, RatingBarView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * Only stores the value; the view receives it at the next bind.
     */
    @Override
    public RatingBarViewModel_ rating(float rating_Float) {
        this.onMutation();
        this.rating_Float = rating_Float;
        return this;
    }

    /**
     * Unlike the setters, this does not call onMutation. The style goes back to the shared default
     * rather than to null, matching the constructor.
     */
    @Override
    public RatingBarViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.rating_Float = 0.0F;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public RatingBarViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * The callback receives a builder that already holds the default style, so what it adds is
     * layered on top. The result goes through style(), which calls onMutation.
     */
    @Override
    public RatingBarViewModel_ styleBuilder(StyleBuilderCallback<RatingBarViewStyleApplier.StyleBuilder> builderCallback) {
        RatingBarViewStyleApplier.StyleBuilder builder = new RatingBarViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    /**
     * Parent cleanup runs before the unbound listener is told.
     */
    @Override
    public void unbind(RatingBarView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }

    }

    /**
     * Reuses the cached default if it is still reachable, and otherwise builds a new one and
     * caches it. Here the local variable shadows the static field defaultStyle, so that field is
     * not read.
     */
    @Override
    public RatingBarViewModel_ withDefaultStyle() {
        Reference<Style> reference = defaultStyleRef;
        Style defaultStyle = reference != null ? reference.get() : null;
        if (defaultStyle == null) {
            defaultStyle = (new RatingBarViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return this.style(defaultStyle);
    }

    /**
     * The view tag remembers the last style applied to this view, so a recycled view that already
     * carries an equal style skips reapplying it. The rating, however, is set on every call.
     */
    @Override
    public void bind(RatingBarView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new RatingBarViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setRating(rating_Float);
    }

    /**
     * The listener hears about the change before the parent method runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RatingBarView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RatingBarView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RatingBarViewModel_ show() {
        return (RatingBarViewModel_) super.show();
    }

    @Override
    public RatingBarViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns the value stored by rating(float); it does not read the view.
     */
    public float rating() {
        return this.rating_Float;
    }

    @Override
    public RatingBarViewModel_ show(boolean show) {
        return (RatingBarViewModel_) super.show(show);
    }

    @Override
    public RatingBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RatingBarViewModel_, RatingBarView> onVisibilityChanged) {
        this.onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }

    @Override
    public RatingBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingBarViewModel_, RatingBarView> onVisibilityStateChanged) {
        this.onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }

    /**
     * When the previous model is of this type, changes are measured against it instead of the view
     * tag. The style is reapplied and retagged only if it changed, and setRating runs only if
     * Float.compare reports a change. For example, 3.5F to 3.5F skips the call, while 3.5F to 4.0F
     * sets 4.0F. Any other previous model falls back to a full bind.
     */
    @Override
    public void bind(RatingBarView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RatingBarViewModel_)) {
            this.bind(object);
        } else {
            RatingBarViewModel_ that = (RatingBarViewModel_) previousModel;
            if (!Objects.equals(style, that.style)) {
                new RatingBarViewStyleApplier(object).apply(this.style);
                object.setTag(R.id.epoxy_saved_view_style, this.style);
            }
            super.bind(object);
            if (Float.compare(that.rating_Float, rating_Float) != 0) {
                object.setRating(rating_Float);
            }
        }

    }

    /**
     * Every id overload forwards to EpoxyModel and only narrows the return type for chaining.
     */
    @Override
    public RatingBarViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RatingBarViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RatingBarViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RatingBarViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RatingBarViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public RatingBarViewModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }
}
