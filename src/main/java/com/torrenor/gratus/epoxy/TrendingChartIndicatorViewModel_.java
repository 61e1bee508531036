/*
 * Describes one list row for the Epoxy library, shown by a TrendingChartIndicatorView that is
 * built in code. Callers set a message, an image URL, two divider visibilities, an optional keyed
 * click listener and a Paris style through chainable setters, each of which calls onMutation
 * before writing its field. A full bind pushes every value to the view, while a bind that is given
 * the previous model pushes only the values that differ. A style is applied only when it differs
 * from the one saved in the view's tag. addTo rejects a model whose message or image URL was never
 * set, and equals and hashCode cover every bound value so the controller can tell which rows
 * changed.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrendingChartIndicatorViewModel_ extends EpoxyModel<TrendingChartIndicatorView> implements GeneratedModel<TrendingChartIndicatorView>, TrendingChartIndicatorViewModelBuilder {

    /**
     * Records which required setters have run: indicatorImageUrl sets bit 2 and message sets bit
     * 3, addTo reads both, and reset clears them.
     */
    private final BitSet assignedAttributes_ = new BitSet(6);
    /**
     * The four listener fields are optional; equals and hashCode only test whether each is null,
     * so swapping one non-null listener for another does not count as a model change.
     */
    private OnModelBoundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Stored as given and passed to setDividerLeftVisibility on bind; 0 is both the starting value
     * and the value reset restores, as for the right divider below.
     */
    private int dividerLeftVisibility_Int = 0;
    private int dividerRightVisibility_Int = 0;
    /**
     * Required: it stays null until indicatorImageUrl is called, and addTo throws if that never
     * happened.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String indicatorImageUrl_String;
    /**
     * Required in the same way; addTo throws if message was never called.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String message_String;
    /**
     * Null means no click handling; unbind also clears the view's listener, so a recycled view
     * keeps no handler from this model.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
    // default style
    private static final Style defaultStyle = new TrendingChartIndicatorViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();
    /**
     * Weakly held instance built by withDefaultStyle; once no model holds it, it may be collected
     * and the next call builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    // end default style
    private Style style = defaultStyle;

    /**
     * Runs after bind: the bound listener fires first, then validateStateHasNotChangedSinceAdded
     * throws if the model's state changed during the bind call.
     */
    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void handlePostBind(final TrendingChartIndicatorView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model; every property setter on the
     * view runs each time.
     */
    @Override
    public void bind(final TrendingChartIndicatorView object) {
        // The saved tag holds the last style applied to this view, so a recycled view already
        // styled the same way skips restyling; a view with no tag yields null and counts as
        // different.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new TrendingChartIndicatorViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        // The base bind runs after styling and before the properties are pushed, in both bind
        // paths.
        super.bind(object);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setDividerLeftVisibility(dividerLeftVisibility_Int);
        object.setMessage(message_String);
        object.setIndicatorImageUrl(indicatorImageUrl_String);
        object.setDividerRightVisibility(dividerRightVisibility_Int);
    }

    /**
     * Diff bind: if the previous model bound to this view is of the same class, each field is
     * compared with it and only the setters for changed values run; any other previous model falls
     * back to the full bind. Example: if only the message differs, only setMessage is called.
     */
    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void bind(final TrendingChartIndicatorView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TrendingChartIndicatorViewModel_)) {
            bind(object);
            return;
        }
        TrendingChartIndicatorViewModel_ that = (TrendingChartIndicatorViewModel_) previousModel;
        // Compares with the previous model's style rather than the view tag, then refreshes the
        // tag so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new TrendingChartIndicatorViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Null-safe comparison: a change from a listener to null still calls
        // setKeyedOnClickListener(null), and two null values skip the call.
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if (dividerLeftVisibility_Int != that.dividerLeftVisibility_Int) {
            object.setDividerLeftVisibility(dividerLeftVisibility_Int);
        }
        // Same null-safe test for the message: equal strings, or both null, leave the view
        // untouched.
        if (message_String != null ? !message_String.equals(that.message_String) : that.message_String != null) {
            object.setMessage(message_String);
        }
        if (indicatorImageUrl_String != null ? !indicatorImageUrl_String.equals(that.indicatorImageUrl_String) : that.indicatorImageUrl_String != null) {
            object.setIndicatorImageUrl(indicatorImageUrl_String);
        }
        if (dividerRightVisibility_Int != that.dividerRightVisibility_Int) {
            object.setDividerRightVisibility(dividerRightVisibility_Int);
        }
    }

    /**
     * The view comes from buildView, so there is no layout id to return; layout(int) throws for
     * the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    // Programmatic views use a fixed view type.
    @Override
    protected int getViewType() {
        // Every instance reports the same type, so any view made by buildView can be reused for
        // any instance of this model.
        return 0;
    }

    /**
     * Register a listener that will be called when binding this model.
     *
     * @param listener The callback to perform
     */
    @Override
    public TrendingChartIndicatorViewModel_ onBind(OnModelBoundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener) {
        // Every setter calls onMutation before it writes a field, so the Epoxy base class sees
        // each change, including a change made after the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs the base unbind, notifies the listener, and then detaches the click listener from the
     * view so the reused view holds no reference to this model's handler.
     */
    @Override
    public void unbind(TrendingChartIndicatorView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    @Override
    public TrendingChartIndicatorViewModel_ onUnbind(OnModelUnboundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Returns every field to its starting value, including the required-attribute bits, so message
     * and indicatorImageUrl must be called again before addTo will pass. The style goes back to
     * the shared defaultStyle, not the weakly cached one.
     */
    @Override
    public TrendingChartIndicatorViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_.clear();
        dividerLeftVisibility_Int = 0;
        dividerRightVisibility_Int = 0;
        indicatorImageUrl_String = null;
        message_String = null;
        keyedOnClickListener_KeyedListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * The listener is told about the new state before the base class handles it;
     * onVisibilityChanged below follows the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TrendingChartIndicatorView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrendingChartIndicatorView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * No range check is made: any int is stored and handed to the view on the next bind.
     */
    @Override
    public TrendingChartIndicatorViewModel_ dividerLeftVisibility(int dividerLeftVisibility) {
        onMutation();
        this.dividerLeftVisibility_Int = dividerLeftVisibility;
        return this;
    }

    public int dividerLeftVisibility() {
        return dividerLeftVisibility_Int;
    }

    @Override
    public TrendingChartIndicatorViewModel_ dividerRightVisibility(int dividerRightVisibility) {
        onMutation();
        this.dividerRightVisibility_Int = dividerRightVisibility;
        return this;
    }

    public int dividerRightVisibility() {
        return dividerRightVisibility_Int;
    }

    /**
     * A null URL is rejected at once with IllegalArgumentException, before anything is marked or
     * changed; a successful call sets bit 2 so addTo accepts the model.
     */
    @Override
    public TrendingChartIndicatorViewModel_ indicatorImageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String indicatorImageUrl) {
        if (indicatorImageUrl == null) {
            throw new IllegalArgumentException("indicatorImageUrl cannot be null");
        }
        assignedAttributes_.set(2);
        onMutation();
        this.indicatorImageUrl_String = indicatorImageUrl;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String indicatorImageUrl() {
        return indicatorImageUrl_String;
    }

    /**
     * A null message is rejected at once; a successful call sets bit 3, which addTo checks first.
     */
    @Override
    public TrendingChartIndicatorViewModel_ message(@NotNull(
            exception = Exception.class,
            value = ""
    ) String message) {
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        assignedAttributes_.set(3);
        onMutation();
        this.message_String = message;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String message() {
        return message_String;
    }

    /**
     * Accepts null, which removes click handling on the next bind; the listener's own equals
     * decides both whether a diff bind replaces it and whether two models are equal.
     */
    @Override
    public TrendingChartIndicatorViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    /**
     * Only whether this listener is null affects equality, so a new lambda on each build does not
     * mark the row as changed.
     */
    @Override
    public TrendingChartIndicatorViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onVisibilityStateChanged) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }


    /**
     * Each id overload lets the base class compute and store the id, then returns this typed as
     * the subclass so a chain can go on to this model's setters.
     */
    @Override
    public TrendingChartIndicatorViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * show, show(boolean) and hide only delegate to the base class, keeping the subclass return
     * type for chaining.
     */
    @Override
    public TrendingChartIndicatorViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TrendingChartIndicatorViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always throws, because this model's view is created in code by buildView rather than
     * inflated from a layout.
     */
    @Override
    public TrendingChartIndicatorViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Starts from a builder that already holds the default style, lets the callback add to it, and
     * stores the result through style(), so the change passes through onMutation like any other
     * setter.
     */
    @Override
    public TrendingChartIndicatorViewModel_ styleBuilder(StyleBuilderCallback<TrendingChartIndicatorViewStyleApplier.StyleBuilder> builderCallback) {
        TrendingChartIndicatorViewStyleApplier.StyleBuilder styleBuilder = new TrendingChartIndicatorViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    // default style
    @Override
    public TrendingChartIndicatorViewModel_ withDefaultStyle() {
        // Reuses the weakly cached default style while it is still reachable, and otherwise builds
        // a new one and caches it. The instance differs from defaultStyle, but bind compares
        // styles with equals when deciding whether to restyle.
        Reference reference = cachedDefaultStyle;
        Style s;
        if (reference != null) {
            s = (Style) reference.get();
        } else {
            s = null;
        }
        // Null here covers both a cache that was never filled and one whose referent has been
        // collected.
        if (s == null) {
            s = new TrendingChartIndicatorViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(s);
        }
        return style(s);
    }
    // end default style

    @Override
    public TrendingChartIndicatorViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Replaces the whole style; bind compares it with equals against the saved or previous style
     * to decide whether to reapply.
     */
    @Override
    public TrendingChartIndicatorViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * The model is added and debug validation runs before the required-attribute checks. Message
     * is checked before the image URL, so a model missing both reports setMessage.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_.get(3)) {
            throw new IllegalStateException("A value is required for setMessage");
        }
        if (!assignedAttributes_.get(2)) {
            throw new IllegalStateException("A value is required for setIndicatorImageUrl");
        }
    }

    /**
     * Compares base state, listener presence, every bound value and the style; a difference in any
     * of these counts as a change to the row.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TrendingChartIndicatorViewModel_)) return false;
        if (!super.equals(o)) return false;
        TrendingChartIndicatorViewModel_ that = (TrendingChartIndicatorViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (dividerLeftVisibility_Int != that.dividerLeftVisibility_Int) {
            return false;
        }
        if (dividerRightVisibility_Int != that.dividerRightVisibility_Int) {
            return false;
        }
        if (indicatorImageUrl_String != null ? !indicatorImageUrl_String.equals(that.indicatorImageUrl_String) : that.indicatorImageUrl_String != null) {
            return false;
        }
        if (message_String != null ? !message_String.equals(that.message_String) : that.message_String != null) {
            return false;
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields in the same order as equals, with the usual multiplier of 31. Each
     * listener adds only 1 or 0, matching the null-only test in equals; for example, setting just
     * onBind adds 1 at the first listener step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + dividerLeftVisibility_Int;
        result = 31 * result + dividerRightVisibility_Int;
        result = 31 * result + (indicatorImageUrl_String != null ? indicatorImageUrl_String.hashCode() : 0);
        result = 31 * result + (message_String != null ? message_String.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists the bound values and the style and leaves out the listeners, then appends the base
     * class's text.
     */
    @Override
    public String toString() {
        return "TrendingChartIndicatorViewModel_{" +
                "dividerLeftVisibility_Int=" + dividerLeftVisibility_Int +
                ", dividerRightVisibility_Int=" + dividerRightVisibility_Int +
                ", indicatorImageUrl_String=" + indicatorImageUrl_String +
                ", message_String=" + message_String +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * The view is built from the parent's context with wrap-content width and height;
     * MarginLayoutParams can also hold margins, which plain LayoutParams cannot.
     */
    @Override
    public TrendingChartIndicatorView buildView(ViewGroup parent) {
        TrendingChartIndicatorView v = new TrendingChartIndicatorView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Static accessors used by the background style check in handlePreBind.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    static Style getStyle(TrendingChartIndicatorViewModel_ model_) {
        Style s = model_.style;
        return s;
    }

    /**
     * Checks first that the model was not changed between being added and being bound. If the
     * style differs from the one saved on the view, a task on the AsyncTask thread pool asserts
     * that it sets the same attributes as defaultStyle. A mismatch is rethrown as
     * IllegalStateException naming the position, on that pool thread. The task reads the style
     * through getStyle when it runs.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, final TrendingChartIndicatorView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new TrendingChartIndicatorViewStyleApplier(object), getStyle(TrendingChartIndicatorViewModel_.this), getDefaultStyle());
                    } catch (AssertionError error) {
                        throw new IllegalStateException("TrendingChartIndicatorViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }
}
