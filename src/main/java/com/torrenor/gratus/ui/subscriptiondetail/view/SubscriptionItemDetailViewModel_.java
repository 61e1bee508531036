/*
 * Holds the state for one subscription item detail row in an Epoxy list and pushes it onto a
 * SubscriptionItemDetailView. That state is an image URL, a required ItemDetail, two optional
 * click listeners, a Paris style and four lifecycle listeners. Setters record each value after
 * calling onMutation, and addTo refuses the model unless detail was set. On bind the style is
 * applied only when it differs from the one saved in the view's epoxy_saved_view_style tag, then
 * the properties are copied; the two-argument bind copies only what differs from the previous
 * model. equals and hashCode compare listeners by presence alone, so two models with different
 * non-null listeners diff as equal.
 */
package com.torrenor.gratus.ui.subscriptiondetail.view;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SubscriptionItemDetailViewModel_ extends EpoxyModel<SubscriptionItemDetailView> implements GeneratedModel<SubscriptionItemDetailView>, SubscriptionItemDetailViewModelBuilder {
    private OnModelBoundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes were assigned; only index 1 (detail) is ever set or read, by
     * detail(...) and addTo, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * Style every new or reset model starts with, and the reference whose attribute set
     * handlePreBind checks any other style against.
     */
    private static final Style defaultStyle = new SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held caches for withDefaultStyle and withDefaultStyleEStyle, so repeated calls reuse
     * one Style until the garbage collector drops it, after which the next call builds a fresh
     * one.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    private static WeakReference<Style> cachedStyleE;
    private Style style;

    /**
     * imageUrl and both click listeners start null and the style starts as defaultStyle; detail
     * stays null and unflagged, so addTo fails until detail(...) is called.
     */
    public SubscriptionItemDetailViewModel_() {
        super();
        this.imageUrl = null;
        this.freeLabelClickListener = null;
        this.favouriteClickListener = null;
        this.style = defaultStyle;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Base registration and debug validation run first, then the required-attribute check, so
        // a model without detail throws IllegalStateException from here.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setDetail");
        }
    }

    /**
     * Views are built in code by buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Creates the view from the parent's context with width MATCH_PARENT and height WRAP_CONTENT,
     * using margin-capable layout params.
     */
    @Override
    public SubscriptionItemDetailView buildView(ViewGroup parent) {
        SubscriptionItemDetailView view = new SubscriptionItemDetailView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Throws rather than accept a layout, since a layout resource cannot replace the
     * programmatically built view.
     */
    @Override
    public SubscriptionItemDetailViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Runs after bind: the bound listener gets the model, the view and the adapter position, and
     * the following check fails if the listener or the bind itself changed the model.
     */
    @Override
    public void handlePostBind(final SubscriptionItemDetailView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SubscriptionItemDetailView object,
            final int position) {
        // Before anything else, rejects a model whose state changed after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);

        // When the style differs from the one last applied to the view, check off the main thread
        // that it has the same attributes as the default style.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute comparison of the new style against defaultStyle runs on a pool
            // thread; an AssertionError is rethrown as IllegalStateException naming the position,
            // and that exception is raised on the pool thread, not in this bind call.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StyleApplierUtils.Companion.assertSameAttributes(
                                        new SubscriptionItemDetailViewStyleApplier(object),
                                        style,
                                        defaultStyle);
                            } catch (AssertionError e) {
                                throw new IllegalStateException(
                                        "SubscriptionItemDetailViewModel_ model at position "
                                                + position
                                                + " has an invalid style:\n\n"
                                                + e.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public SubscriptionItemDetailViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable("")
    private String imageUrl;

    @Override
    public SubscriptionItemDetailViewModel_ imageUrl(@Nullable("") String imageUrl) {
        // onMutation comes before the assignment so the base class can reject changes to a model
        // already added to a controller; every setter here keeps this order.
        super.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Nullable("")
    public String imageUrl() {
        return imageUrl;
    }

    private SubscriptionDetailControllerItem.ItemDetail detail;

    /**
     * A null detail throws IllegalArgumentException before anything changes; a valid one sets bit
     * 1, which is what lets addTo accept the model.
     */
    @Override
    public SubscriptionItemDetailViewModel_ detail(@NotNull(exception = Exception.class) SubscriptionDetailControllerItem.ItemDetail detail) {
        if (detail == null) {
            throw new IllegalArgumentException("detail cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        super.onMutation();
        this.detail = detail;
        return this;
    }

    @NotNull(exception = Exception.class)
    public SubscriptionDetailControllerItem.ItemDetail detail() {
        return detail;
    }

    private View.OnClickListener freeLabelClickListener;

    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored as a
     * plain View.OnClickListener; null clears the field instead of wrapping.
     */
    @Override
    public SubscriptionItemDetailViewModel_ freeLabelClickListener(@Nullable OnModelClickListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> freeLabelClickListener) {
        super.onMutation();
        if (freeLabelClickListener == null) {
            this.freeLabelClickListener = null;
        } else {
            this.freeLabelClickListener = new WrappedEpoxyModelClickListener<>(freeLabelClickListener);
        }
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ freeLabelClickListener(@Nullable View.OnClickListener freeLabelClickListener) {
        super.onMutation();
        this.freeLabelClickListener = freeLabelClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener freeLabelClickListener() {
        return freeLabelClickListener;
    }

    private View.OnClickListener favouriteClickListener;

    /**
     * Same wrapping as the model-aware freeLabelClickListener overload; null clears the field.
     */
    @Override
    public SubscriptionItemDetailViewModel_ favouriteClickListener(@Nullable OnModelClickListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> favouriteClickListener) {
        super.onMutation();
        if (favouriteClickListener == null) {
            this.favouriteClickListener = null;
        } else {
            this.favouriteClickListener = new WrappedEpoxyModelClickListener<>(favouriteClickListener);
        }
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ favouriteClickListener(@Nullable View.OnClickListener favouriteClickListener) {
        super.onMutation();
        this.favouriteClickListener = favouriteClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener favouriteClickListener() {
        return favouriteClickListener;
    }

    @Override
    public SubscriptionItemDetailViewModel_ style(Style style) {
        super.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the cached default style while the weak reference still holds it, otherwise builds
     * one with addDefault and caches it; style(...) then records the mutation and stores it.
     */
    @Override
    public SubscriptionItemDetailViewModel_ withDefaultStyle() {
        Style lastView = cachedDefaultStyle == null ? null : cachedDefaultStyle.get();
        if (lastView == null) {
            lastView = new SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(lastView);
        }
        return style(lastView);
    }

    /**
     * Same caching as withDefaultStyle, but for the style built by addDefaultStyleE.
     */
    @Override
    public SubscriptionItemDetailViewModel_ withDefaultStyleEStyle() {
        Style lastView = cachedStyleE == null ? null : cachedStyleE.get();
        if (lastView == null) {
            lastView = new SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefaultStyleE().build();
            cachedStyleE = new WeakReference<>(lastView);
        }
        return style(lastView);
    }

    /**
     * Starts the builder from addDefault, lets the callback add attributes, and sets the built
     * style; nothing is cached, so each call yields a new Style.
     */
    @Override
    public SubscriptionItemDetailViewModel_ styleBuilder(StyleBuilderCallback<SubscriptionItemDetailViewStyleApplier.StyleBuilder> builderCallback) {
        SubscriptionItemDetailViewStyleApplier.StyleBuilder builder = new SubscriptionItemDetailViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Two models are equal when the base class agrees, the same lifecycle and click listeners are
     * present or absent, and imageUrl, detail and style are equal by equals; which listener
     * instance is set is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionItemDetailViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubscriptionItemDetailViewModel_ that = (SubscriptionItemDetailViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if ((detail != null) ? !detail.equals(that.detail) : that.detail != null) {
            return false;
        }
        if ((freeLabelClickListener == null) != (that.freeLabelClickListener == null)) {
            return false;
        }
        if ((favouriteClickListener == null) != (that.favouriteClickListener == null)) {
            return false;
        }
        return (style != null) ? style.equals(that.style) : that.style == null;
    }

    /**
     * Mirrors equals so equal models hash alike: each listener contributes 1 when present and 0
     * when absent, value fields their own hash codes. With only the bound listener set, the first
     * step gives 31 * base + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (freeLabelClickListener != null ? 1 : 0);
        result = 31 * result + (favouriteClickListener != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists the value fields and click listeners but not the lifecycle listeners, followed by the
     * base class text.
     */
    @Override
    public String toString() {
        return "SubscriptionItemDetailViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", detail_ItemDetail=" + detail +
                ", freeLabelClickListener_OnClickListener=" + freeLabelClickListener +
                ", favouriteClickListener_OnClickListener=" + favouriteClickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Full bind: the style goes through a new applier and is saved in the view tag only when it
     * differs from the tag, so a view already carrying an equal style is not restyled. Every
     * property is then set, nulls included.
     */
    @Override
    public void bind(final SubscriptionItemDetailView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            SubscriptionItemDetailViewStyleApplier styleApplier = new SubscriptionItemDetailViewStyleApplier(object);
            styleApplier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        // Base bind runs after styling and before the properties are pushed.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setDetail(detail);
        object.setFreeLabelClickListener(freeLabelClickListener);
        object.setFavouriteClickListener(favouriteClickListener);
    }

    /**
     * Partial bind against the model the view last showed; a previous model of any other type
     * falls back to the full bind.
     */
    @Override
    public void bind(final SubscriptionItemDetailView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SubscriptionItemDetailViewModel_)) {
            bind(object);
            return;
        }
        SubscriptionItemDetailViewModel_ that = (SubscriptionItemDetailViewModel_) previousModel;
        // The style is compared with the previous model's style rather than the view tag, and the
        // tag is refreshed whenever the style is reapplied.
        if (!Objects.equals(style, that.style)) {
            SubscriptionItemDetailViewStyleApplier styleApplier = new SubscriptionItemDetailViewStyleApplier(object);
            styleApplier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Value fields are pushed only when they differ by equals from the previous model's.
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if ((detail != null) ? !detail.equals(that.detail) : that.detail != null) {
            object.setDetail(detail);
        }
        // Click listeners are set again only when they switch between null and non-null, matching
        // equals; replacing one non-null listener with another does not reach the view in this
        // path.
        if ((freeLabelClickListener == null) != (that.freeLabelClickListener == null)) {
            object.setFreeLabelClickListener(freeLabelClickListener);
        }
        if ((favouriteClickListener == null) != (that.favouriteClickListener == null)) {
            object.setFavouriteClickListener(favouriteClickListener);
        }
    }

    /**
     * The unbound listener is called after the base unbind, then both click listeners are detached
     * from the view and the view's clear is called.
     */
    @Override
    public void unbind(SubscriptionItemDetailView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setFreeLabelClickListener(null);
        object.setFavouriteClickListener(null);object.clear();
    }

    /**
     * Stores the listener handlePostBind calls; a later call replaces it and null removes it.
     * Because equals counts its presence, adding or removing it changes how the model diffs.
     */
    @Override
    public SubscriptionItemDetailViewModel_ onBind(
            OnModelBoundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelBoundListener) {
        super.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ onUnbind(
            OnModelUnboundListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelUnboundListener) {
        super.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityStateChangedListener) {
        super.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SubscriptionItemDetailViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SubscriptionItemDetailViewModel_, SubscriptionItemDetailView> onModelVisibilityChangedListener) {
        super.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener sees the change before the base class handles it;
     * onVisibilityStateChanged below keeps the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SubscriptionItemDetailView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubscriptionItemDetailView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to its constructed state: listeners and values null, attribute bits
     * cleared so detail is required again, and the style back to defaultStyle, before the base
     * reset.
     */
    @Override
    public SubscriptionItemDetailViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.imageUrl = null;
        this.detail = null;
        this.freeLabelClickListener = null;
        this.favouriteClickListener = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }
}
