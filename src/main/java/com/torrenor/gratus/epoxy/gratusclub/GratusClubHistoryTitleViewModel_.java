/*
 * Epoxy model that builds a GratusClubHistoryTitleView in code, gives it a required content string
 * and a Paris Style when bound, and forwards bind, unbind and visibility events to optional
 * listeners. Every setter calls onMutation before changing a field, so the base class can catch
 * changes made after the model is added to a controller; addTo then insists that content was set.
 * Binding applies the style only when it differs from the style tagged on the view. The diffing
 * bind overload also skips setContent when the text is unchanged. equals and hashCode cover
 * content, style and whether each listener is present.
 */
package com.torrenor.gratus.epoxy.gratusclub;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GratusClubHistoryTitleViewModel_ extends EpoxyModel<GratusClubHistoryTitleView> implements GeneratedModel<GratusClubHistoryTitleView>, GratusClubHistoryTitleViewModelBuilder {
    /**
     * Built once from the view's default style with the generated builder. New models and reset()
     * start from this instance, and the background check in handlePreBind compares against it.
     */
    private static final Style defaultStyle = new GratusClubHistoryTitleViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Cache for withDefaultStyle(): a weakly held default style that is rebuilt when the reference
     * is null or has been cleared by the garbage collector. Being static, it is shared by all
     * models of this type.
     */
    private static WeakReference<Style> defaultStyleRef;
    private OnModelBoundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> boundListener;
    private OnModelUnboundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> unboundListener;
    private OnModelVisibilityStateChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> visibilityStateListener;
    private OnModelVisibilityChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> visibilityListener;
    /**
     * Bit 0 records that content(String) was called; addTo checks it and reset() clears it.
     */
    private final BitSet requiredFlags = new BitSet(2);
    /**
     * Text handed to the view via setContent. It is null only before content(String) is called or
     * after reset(), since the setter rejects null.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
            private String content;

    /**
     * Style applied on bind; replaced by style(), withDefaultStyle() or styleBuilder().
     */
    private Style style = defaultStyle;

    public GratusClubHistoryTitleViewModel_() {
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed directly in buildView, so there is no layout resource to
        // inflate; layout(int) throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GratusClubHistoryTitleView buildView(ViewGroup parent) {
        GratusClubHistoryTitleView view = new GratusClubHistoryTitleView(parent.getContext());
        // Wrap-content on both axes, using MarginLayoutParams so margin values can be set on the
        // view's params later.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final GratusClubHistoryTitleView view, final int position) {
        // Compares the model's current hash with the one the base class recorded when it was
        // added, and throws if they differ.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style check runs only when the view's tag does not already hold this style, which is
        // exactly when bind will apply it.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Checks in the background that the style has the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs off the UI thread. assertSameAttributes throws AssertionError when
                        // the two styles do not cover the same attributes, and that error is
                        // rethrown with the adapter position so the failing model can be located.
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusClubHistoryTitleViewStyleApplier(view), GratusClubHistoryTitleViewModel_.getStyleOf(GratusClubHistoryTitleViewModel_.this), GratusClubHistoryTitleViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GratusClubHistoryTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }

    }

    @Override
    public void handlePostBind(GratusClubHistoryTitleView object, int position) {
        // Copied to a local so the null check and the call use the same listener.
        OnModelBoundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // This second check catches a listener or bind code that mutated the model while binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(GratusClubHistoryTitleView view) {
        // The view's tag remembers the last style applied to it, so a recycled view that already
        // has this style skips re-applying. The tag is written only after apply has run.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            (new GratusClubHistoryTitleViewStyleApplier(view)).apply(this.style);
            view.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(view);
        // A full bind always sets content, even if the view already shows the same text.
        view.setContent(this.content);
    }

    @Override
    public void bind(GratusClubHistoryTitleView view, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so this falls back to a full
        // bind.
        if (!(previousModel instanceof GratusClubHistoryTitleViewModel_)) {
            this.bind(view);
        } else {
            GratusClubHistoryTitleViewModel_ that = (GratusClubHistoryTitleViewModel_) previousModel;
            // Here the style is compared with the previous model's style rather than with the
            // view's tag.
            if (!Objects.equals(this.style, that.style)) {
                (new GratusClubHistoryTitleViewStyleApplier(view)).apply(this.style);
                view.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(view);
            String currentContent = this.content;
            String previousContent = that.content;
            // Null-safe comparison. For example, previous "A" and current "A" skip setContent,
            // while current "B" or a null previous value triggers it.
            if (currentContent != null ? !currentContent.equals(previousContent) : previousContent != null) {
                view.setContent(this.content);
            }

        }
    }

    @Override
    public void unbind(GratusClubHistoryTitleView view) {
        super.unbind(view);
        OnModelUnboundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusClubHistoryTitleView view) {
        OnModelVisibilityStateChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusClubHistoryTitleView view) {
        OnModelVisibilityChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ content(@NotNull(
                    exception = Exception.class,
                    value = ""
            )
                    String content) {
        // Rejecting null means content is a real string whenever required bit 0 is set.
        if (content == null) {
            throw new IllegalArgumentException("content cannot be null");
        } else {
            // The flag and onMutation come before the assignment; onMutation lets the base class
            // reject changes to a model already added to a controller.
            this.requiredFlags.set(0);
            this.onMutation();
            this.content = content;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String content() {
        return this.content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GratusClubHistoryTitleViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            GratusClubHistoryTitleViewModel_ that = (GratusClubHistoryTitleViewModel_) o;
            // Listeners are compared only by presence, not by identity. Swapping one listener for
            // another is not a change, but adding or removing one is.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else {
                String thisContent = this.content;
                String thatContent = that.content;
                if (thisContent != null) {
                    if (!thisContent.equals(thatContent)) {
                        return false;
                    }
                } else if (thatContent != null) {
                    return false;
                }

                Style thisStyle = this.style;
                Style thatStyle = that.style;
                if (thisStyle != null) {
                    if (!thisStyle.equals(thatStyle)) {
                        return false;
                    }
                } else if (thatStyle != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 for presence, followed by the content and
        // style hashes, combined with the usual 31 multiplier.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        String contentValue = this.content;
        result = 31 * result + (contentValue != null ? contentValue.hashCode() : 0);
        Style styleValue = this.style;
        result = 31 * result + (styleValue != null ? styleValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GratusClubHistoryTitleViewModel_{content_String=" + this.content + ", style=" + this.style + "}" + super.toString();
    }

    @Override
    public GratusClubHistoryTitleViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GratusClubHistoryTitleViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ withDefaultStyle() {
        // The static reference is read once into a local, so the null check and get() act on the
        // same object.
        WeakReference<Style> reference = defaultStyleRef;
        Style cachedStyle;
        if (reference != null) {
            cachedStyle = reference.get();
        } else {
            cachedStyle = null;
        }

        Style result = cachedStyle;
        // get() returns null both before any caching and after collection. On the first call the
        // style is built and cached, and later calls reuse it while it stays reachable.
        if (cachedStyle == null) {
            result = (new GratusClubHistoryTitleViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference<>(result);
        }

        // Routed through style() so onMutation still runs.
        return this.style(result);
    }

    @Override
    public GratusClubHistoryTitleViewModel_ styleBuilder(StyleBuilderCallback<GratusClubHistoryTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        GratusClubHistoryTitleViewStyleApplier.StyleBuilder builder = new GratusClubHistoryTitleViewStyleApplier.StyleBuilder();
        // The callback receives a builder already seeded with the default style, so its additions
        // layer on top of the defaults.
        styleBuilderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    @Override
    public GratusClubHistoryTitleViewModel_ onBind(OnModelBoundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener) {
        // Setting a listener counts as a mutation because its presence is part of equals and
        // hashCode.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ onUnbind(OnModelUnboundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ reset() {
        // Returns every field to a new model's state, including the shared default style and a
        // cleared required flag, before the base class resets its own state.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFlags.clear();
        this.content = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GratusClubHistoryTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Static accessor that lets the anonymous Runnable in handlePreBind read this model's style.
     */
    static Style getStyleOf(GratusClubHistoryTitleViewModel_ model) {
        return model.style;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // Runs after the model has been added, so building a controller with a model whose content
        // was never set fails here.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setContent");
        }
    }
}
