/*
 * Describes one benefits-banner row for an Epoxy list. The model holds the required banner
 * content, an optional Paris style and four optional lifecycle listeners, and pushes them onto a
 * GratusClubBenefitsBannerView built in code when Epoxy binds it. Every setter calls onMutation,
 * so Epoxy can detect edits made after the model was added to a controller, and addTo rejects the
 * model unless content was set. Binding applies the style only when it differs from the style
 * saved on the view, and the diff-aware bind overload re-applies style and content only where they
 * differ from the previously bound model. equals and hashCode cover content, style and only the
 * presence of each listener, which decides whether Epoxy treats two models as unchanged.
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
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GratusClubBenefitsBannerViewModel_ extends EpoxyModel<GratusClubBenefitsBannerView>
        implements GeneratedModel<GratusClubBenefitsBannerView>,
        GratusClubBenefitsBannerViewModelBuilder {
    /**
     * Shared base style, built once from the view's default. Every new or reset model starts with
     * it, and getDefaultStyle hands it to the background attribute check in handlePreBind.
     */
    private static final Style defaultStyle = new GratusClubBenefitsBannerViewStyleApplier
            .StyleBuilder()
            .addDefault()
            .build();

    /**
     * Weakly held style read only by withDefaultStyle. It is rebuilt once the garbage collector
     * has cleared it, so repeated calls share one instance while it is still reachable.
     */
    private static WeakReference<Style> defaultStyleRef;


    /**
     * Static accessor that lets the anonymous Runnable in handlePreBind read this model's style at
     * the moment it runs.
     */
    static Style getStyle(
            GratusClubBenefitsBannerViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Bit 0 records that content was set: content(...) sets it, addTo checks it and reset clears
     * it.
     */
    private final BitSet setFlags = new BitSet(2);
    private OnModelBoundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> bindListener;
    private OnModelUnboundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> unbindListener;
    private OnModelVisibilityStateChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> visibilityStateListener;
    private OnModelVisibilityChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> visibilityListener;
    /**
     * Required before addTo. content(...) rejects null, but reset puts it back to null until it is
     * set again.
     */
    @NotNull(exception = Exception.class, value = "")
    private GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent content;
    /**
     * Starts as the shared default. style(...) accepts any value, including null, and equals and
     * hashCode treat null as its own state.
     */
    private Style style = defaultStyle;

    /**
     * The check runs after super.addTo. A controller that calls id(1) but never content(...)
     * therefore gets an IllegalStateException here, not at bind time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setContent");
        }
    }

    /**
     * buildView always creates the view in code, so there is never a layout resource to inflate.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listeners are compared by presence only, so replacing one non-null listener with another
     * leaves the models equal and Epoxy does not rebind for that change. Content and style are
     * compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GratusClubBenefitsBannerViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GratusClubBenefitsBannerViewModel_ that = (GratusClubBenefitsBannerViewModel_) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, so the hash changes only when a listener is added
     * or removed, and models that are equal keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GratusClubBenefitsBannerViewModel_{"
                + "content_BannerContent=" + content
                + ", style=" + style
                + "}" + super.toString();
    }

    /**
     * Creates the view from the parent's context, sized to wrap its content in both directions.
     */
    @Override
    public GratusClubBenefitsBannerView buildView(ViewGroup parent) {
        GratusClubBenefitsBannerView view = new GratusClubBenefitsBannerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Throws IllegalArgumentException on null before any state changes. Otherwise it marks bit 0
     * and calls onMutation before the assignment, so a change made after addTo is caught by
     * Epoxy's validation.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ content(
            @NotNull(
                    exception = Exception.class,
                    value = "") GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent content) {
        if (content == null) {
            throw new IllegalArgumentException("content cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.content = content;
        return this;
    }

    /**
     * Runs after bind. It notifies the bound listener, then checks that the model was not changed,
     * so a listener that calls a setter during this callback fails the validation.
     */
    @Override
    public void handlePostBind(GratusClubBenefitsBannerView object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    /**
     * First verifies that the model was untouched since addTo. Then, only when the style differs
     * from the one tagged on the view, it checks on a background pool thread that this style sets
     * the same attributes as the default style.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final GratusClubBenefitsBannerView object, final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StyleApplierUtils.Companion.assertSameAttributes(
                                        new GratusClubBenefitsBannerViewStyleApplier(object),
                                        getStyle(GratusClubBenefitsBannerViewModel_.this),
                                        getDefaultStyle());
                            } catch (AssertionError e) {
                                // The failure message carries the adapter position. For example,
                                // position 3 gives a message that begins
                                // "GratusClubBenefitsBannerViewModel_ model at position 3 has an
                                // invalid style".
                                throw new IllegalStateException(
                                        "GratusClubBenefitsBannerViewModel_ model at position " +
                                                position + " has an invalid style:\n\n" +
                                                e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Returns this concrete type so chained calls can still reach the banner-specific setters;
     * show and spanSizeOverride do the same.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always throws, matching getDefaultLayout, because this model has no layout resource to swap.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    /**
     * Passing null clears the listener, and onMutation flags the change like every other setter.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ onBind(
            OnModelBoundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ onUnbind(
            OnModelUnboundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    /**
     * Returns every field to its starting value and clears the content flag, so content must be
     * set again before addTo accepts the model.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        setFlags.clear();
        this.content = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * bind later compares this value with the style tagged on the view to decide whether to apply
     * it.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Seeds a fresh builder with the view's default style before the callback runs, so the
     * callback only adds or overrides attributes. The result goes through style(...) and therefore
     * through onMutation.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ styleBuilder(
            StyleBuilderCallback<GratusClubBenefitsBannerViewStyleApplier.StyleBuilder> callback) {
        GratusClubBenefitsBannerViewStyleApplier.StyleBuilder builder = new
                GratusClubBenefitsBannerViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * The unbind listener runs after the base class has unbound the view.
     */
    @Override
    public void unbind(GratusClubBenefitsBannerView object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Reuses the weakly cached default while it still exists; otherwise it builds one from the
     * view's default and caches it.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ withDefaultStyle() {
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new GratusClubBenefitsBannerViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    /**
     * The style tag stops an identical style from being applied again to a recycled view. Style is
     * applied and tagged before super.bind and before setContent, so the content lands on a view
     * that is already styled.
     */
    @Override
    public void bind(final GratusClubBenefitsBannerView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new GratusClubBenefitsBannerViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setContent(content);
    }

    /**
     * The custom listener fires before the base implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    GratusClubBenefitsBannerView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    /**
     * The custom listener fires before the base implementation gets the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusClubBenefitsBannerView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback
                    spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * @return The current value for {@link GratusClubBenefitsBannerViewModel_#content(GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent)}
     */
    @NotNull(exception = Exception.class, value = "")
    public GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent content() {
        return content;
    }

    /**
     * Stores the listener after onMutation; null removes it.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Diff-aware bind, used when a view already shows a previous model. A previous model of
     * another type falls back to the full bind. Otherwise style and content are reapplied only
     * where they differ from that model's values, not from the view's tag. For example, new
     * content with an equal style calls setContent alone.
     */
    @Override
    public void bind(final GratusClubBenefitsBannerView object, EpoxyModel<?> other) {
        if (!(other instanceof GratusClubBenefitsBannerViewModel_)) {
            bind(object);
            return;
        }
        GratusClubBenefitsBannerViewModel_ that = (GratusClubBenefitsBannerViewModel_) other;
        if (!Objects.equals(style, that.style)) {
            new GratusClubBenefitsBannerViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (content != null ? !content.equals(that.content) : that.content != null) {
            object.setContent(content);
        }
    }

    /**
     * The id overloads forward to EpoxyModel and return this typed model for chaining.
     */
    @Override
    public GratusClubBenefitsBannerViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GratusClubBenefitsBannerViewModel_ id(@Nullable CharSequence key,
                                                 @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
}
