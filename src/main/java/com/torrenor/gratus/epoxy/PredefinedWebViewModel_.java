/*
 * Backs one list row with a PredefinedWebView inside an Epoxy controller. Controller code sets
 * src, an optional keyed deep-link listener, a style and lifecycle listeners through chained
 * setters, and each of those setters calls onMutation before writing its field. addTo rejects a
 * model whose src was never set. The one-argument bind pushes the style, src and listener onto the
 * view, while the two-argument bind touches only what differs from the previously bound model.
 * equals and hashCode cover the same fields, so Epoxy's diffing can tell changed models apart;
 * listeners count only by whether they are present.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PredefinedWebViewModel_ extends EpoxyModel<PredefinedWebView> implements GeneratedModel<PredefinedWebView>, PredefinedWebViewModelBuilder {
    /**
     * Built once and shared by every instance. The style field starts as this object, reset
     * restores it, and handlePreBind compares against it through getDefaultStyle.
     */
    private static final Style defaultStyle;

    /**
     * Held weakly so that repeated withDefaultStyle calls hand out the same Style instance while
     * any model still holds it. Once nothing references it, the next call builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    static {
        // Runs once when the class loads, so defaultStyle is ready before any instance or
        // getDefaultStyle call can read it.
        defaultStyle = new PredefinedWebViewStyleApplier.StyleBuilder().addDefault().build();
    }

    /**
     * Bit 0 records that src was assigned: src() sets it, reset clears it, and addTo refuses the
     * model when it is clear.
     */
    private final BitSet setFlags = new BitSet(3);

    private OnModelBoundListener<PredefinedWebViewModel_, PredefinedWebView> onBindListener;

    private OnModelUnboundListener<PredefinedWebViewModel_, PredefinedWebView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<PredefinedWebViewModel_, PredefinedWebView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<PredefinedWebViewModel_, PredefinedWebView> onVisibilityChangedListener;

    /**
     * Stays null until src(String) succeeds, because that setter rejects null.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String src;

    /**
     * May stay null. unbind always clears the view's listener, and bind passes this value, null
     * included, to the view.
     */
    @Nullable("")
    private KeyedListener<?, Function1<String, Unit>> keyedOnDeepLinkListener = null;

    private Style style = defaultStyle;

    public PredefinedWebViewModel_() {
    }

    /**
     * The required-src check runs last, after super.addTo and the debug validation. A model built
     * without src() therefore throws IllegalStateException from here.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!(setFlags.get(0))) {
            throw new IllegalStateException("A value is required for setSrc");
        }
    }

    /**
     * First throws if the model was mutated after being added. If the view's saved style tag does
     * not match, the rest of the work runs on AsyncTask's thread pool, so binding does not wait
     * for it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PredefinedWebView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // Nothing to check when the view already carries this style
        if (Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            return;
        }

        // Check the style's attributes against the default style on a background thread
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new java.lang.Runnable() {
            @Override
            public void run() {
                try {
                    StyleApplierUtils.Companion.assertSameAttributes(
                            new PredefinedWebViewStyleApplier(object),
                            styleOf(PredefinedWebViewModel_.this),
                            getDefaultStyle());
                } catch (AssertionError ex) {
                    // Rewraps the assertion with the row position. For example, position 3 yields
                    // "PredefinedWebViewModel_ model at position 3 has an invalid style:" followed
                    // by the assertion text. The exception is raised on the pool thread, not in
                    // handlePreBind's caller.
                    throw new IllegalStateException(
                            "PredefinedWebViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
                }
            }
        });
    }

    @Override
    public PredefinedWebViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Null is accepted and clears the listener. Whether two models differ here depends on
     * KeyedListener.equals, which both equals and the diffing bind use.
     */
    @Override
    public PredefinedWebViewModel_ keyedOnDeepLinkListener(
            @Nullable("") KeyedListener<?, Function1<String, Unit>> keyedOnDeepLinkListener) {
        this.onMutation();
        this.keyedOnDeepLinkListener = keyedOnDeepLinkListener;
        return this;
    }

    /**
     * Views come from buildView rather than a layout resource, so a layout id cannot be used.
     */
    @Override
    public PredefinedWebViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PredefinedWebViewModel_ onBind(
            OnModelBoundListener<PredefinedWebViewModel_, PredefinedWebView> onBindListener) {
        this.onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public PredefinedWebViewModel_ onUnbind(
            OnModelUnboundListener<PredefinedWebViewModel_, PredefinedWebView> onUnbindListener) {
        this.onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    /**
     * Returns every field to its initial state. Clearing setFlags means addTo fails again until
     * src is set. Style returns to the shared defaultStyle, not to null.
     */
    @Override
    public PredefinedWebViewModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.setFlags.clear();
        this.src = null;
        this.keyedOnDeepLinkListener = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * The null check comes before setFlags.set(0), so a rejected call leaves the model marked as
     * lacking src and does not count as a mutation.
     */
    @Override
    public PredefinedWebViewModel_ src(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String src) {
        if (src == null) {
            throw new IllegalArgumentException("src cannot be null");
        }
        this.setFlags.set(0);
        this.onMutation();
        this.src = src;
        return this;
    }

    @Override
    public PredefinedWebViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts the builder from the default attributes and lets the callback add to or override
     * them. The result then goes through style(), so onMutation still fires.
     */
    @Override
    public PredefinedWebViewModel_ styleBuilder(
            StyleBuilderCallback<com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier.StyleBuilder> builderCallback) {
        com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier.StyleBuilder builder = new com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * The model's unbound listener runs before the view's deep-link listener is cleared, so it
     * still sees the view as it was bound.
     */
    @Override
    public void unbind(PredefinedWebView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setKeyedOnDeepLinkListener(null);
    }

    /**
     * Reuses the weakly cached default when it is still reachable and otherwise rebuilds and
     * caches it. Either way the result is set through style(), which counts as a mutation.
     */
    @Override
    public PredefinedWebViewModel_ withDefaultStyle() {
        Style style = (cachedDefaultStyle != null) ? cachedDefaultStyle.get() : null;

        if (style == null) {
            style = new PredefinedWebViewStyleApplier.StyleBuilder().addDefault().build();

            // Only a weak reference to the cached default style is kept
            cachedDefaultStyle = new WeakReference<>(style);
        }

        return style(style);
    }

    /**
     * The style goes on before super.bind and the properties. The tag written with it lets later
     * binds and handlePreBind skip a style already on the view.
     */
    @Override
    public void bind(final PredefinedWebView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Apply the style only when it differs from the one saved on the view
            new PredefinedWebViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setSrc(this.src);
        object.setKeyedOnDeepLinkListener(this.keyedOnDeepLinkListener);
    }

    /**
     * The model's own listener runs first, then Epoxy's base handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PredefinedWebView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as onVisibilityChanged: the model's listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PredefinedWebView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PredefinedWebViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PredefinedWebViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Getter that pairs with the setter of the same name.
     */
    @Nullable("")
    public KeyedListener<?, Function1<String, Unit>> keyedOnDeepLinkListener(
            ) {
        return this.keyedOnDeepLinkListener;
    }

    /**
     * Matches layout(int): this model has no layout resource to return.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PredefinedWebViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PredefinedWebViewModel_, PredefinedWebView> onVisibilityChanged) {
        this.onMutation();
        this.onVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public PredefinedWebViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PredefinedWebViewModel_, PredefinedWebView> onVisibilityStateChanged) {
        this.onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String src() {
        return this.src;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Falls back to a full bind when the previous model is another class. Otherwise it compares
     * fields with the previous model, not with the view's tag. For example, a previous src of "a"
     * and a new src of "a" skip setSrc, while a new src of "b" calls setSrc("b").
     */
    @Override
    public void bind(PredefinedWebView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof PredefinedWebViewModel_)) {
            bind(object);
            return;
        }
        PredefinedWebViewModel_ that = (PredefinedWebViewModel_) previousModel;
        // Reapply the style and properties only where they differ from the previous model
        if (!Objects.equals(style, that.style)) {
            new PredefinedWebViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if ((this.src != null ? !this.src.equals(that.src) : that.src != null)) {
            object.setSrc(this.src);
        }
        if ((this.keyedOnDeepLinkListener != null ? !this.keyedOnDeepLinkListener.equals(that.keyedOnDeepLinkListener) : that.keyedOnDeepLinkListener != null)) {
            object.setKeyedOnDeepLinkListener(this.keyedOnDeepLinkListener);
        }
    }

    /**
     * Listeners are compared only by presence, so two models with different onBind lambdas but
     * equal src, deep-link listener and style are equal. Swapping only a lambda therefore does not
     * make the model count as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PredefinedWebViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PredefinedWebViewModel_ that = (PredefinedWebViewModel_) o;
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
        if ((src != null ? !src.equals(that.src) : that.src != null)) {
            return false;
        }
        if ((keyedOnDeepLinkListener != null ? !keyedOnDeepLinkListener.equals(that.keyedOnDeepLinkListener) : that.keyedOnDeepLinkListener != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0, and src, the deep-link listener and style
     * add their own hash codes, chained with the usual multiply-by-31 pattern.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (src != null ? src.hashCode() : 0);
        result = 31 * result + (keyedOnDeepLinkListener != null ? keyedOnDeepLinkListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists only src and style; listeners are left out of the text.
     */
    @Override
    public String toString() {
        return "PredefinedWebViewModel_{" +
            "src_String=" + src +
            ", style=" + style +
            "}" + super.toString();
    }

    /**
     * Creates a fresh view on each call, sized wrap_content in both directions through
     * MarginLayoutParams.
     */
    @Override
    public PredefinedWebView buildView(ViewGroup parent) {
        PredefinedWebView view = new PredefinedWebView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public PredefinedWebViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public PredefinedWebViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The bound listener runs before the validation. A listener that mutates the model therefore
     * makes validateStateHasNotChangedSinceAdded throw for that position.
     */
    @Override
    public void handlePostBind(final PredefinedWebView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The default style built once for this model.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Static accessor for the private style field, used by the pool-thread check in handlePreBind.
     */
    static Style styleOf(PredefinedWebViewModel_ model) {
        return model.style;
    }
}
