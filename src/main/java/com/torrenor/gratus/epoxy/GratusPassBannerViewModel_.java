/*
 * Describes one banner row for an Epoxy list, backed by a GratusPassBannerView that is built in
 * code rather than inflated from a layout. The model holds a required image URL, an optional keyed
 * click listener, a Paris Style and four optional lifecycle callbacks. Each setter calls
 * onMutation and returns this, so calls chain. addTo rejects a model whose image URL was never
 * set, using a bit set to track this. The two-argument bind compares against the previous model
 * and pushes only changed fields to the view, and a style is applied only when it differs from the
 * one tagged on the view.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GratusPassBannerViewModel_ extends EpoxyModel<GratusPassBannerView> implements GeneratedModel<GratusPassBannerView>, GratusPassBannerViewModelBuilder {
    /**
     * Built once when the class loads, from the view's own default style via addDefault; both the
     * constructor and reset fall back to this instance.
     */
    private static final Style defaultStyle = new GratusPassBannerViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Used only by withDefaultStyle. Because the reference is weak, the garbage collector may
     * clear it, and the next call then builds and caches a fresh Style.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    @NotNull(exception = Exception.class, value = "")
    private String imageUrl;

    @Nullable("")
    private KeyedListener<?, View.OnClickListener> cardBannerKeyedOnClickListener;

    private OnModelBoundListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private Style style;
    /**
     * Bit 0 records that imageUrl was set. It is the only bit this class sets or reads, and reset
     * clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

    public GratusPassBannerViewModel_() {
        this.cardBannerKeyedOnClickListener = null;
        this.style = defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The required-attribute check runs after super.addTo and the debug validation, so a model
        // without an image URL fails only once it has already been handed to the controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    private static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GratusPassBannerViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            GratusPassBannerViewModel_ that = (GratusPassBannerViewModel_)o;
            // For the four callbacks, only whether each one is set counts. Replacing one non-null
            // callback with another leaves the models equal, so that change alone does not count
            // as a difference.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // The image URL, click listener and style are compared by value, with null equal
                // only to null.
                if (this.imageUrl != null) {
                    if (!this.imageUrl.equals(that.imageUrl)) {
                        return false;
                    }
                } else if (that.imageUrl != null) {
                    return false;
                }

                if (this.cardBannerKeyedOnClickListener != null) {
                    if (!this.cardBannerKeyedOnClickListener.equals(that.cardBannerKeyedOnClickListener)) {
                        return false;
                    }
                } else if (that.cardBannerKeyedOnClickListener != null) {
                    return false;
                }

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

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each callback adds 1 or 0 instead of its own hash, so models that equals
        // treats as equal also hash alike.
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.cardBannerKeyedOnClickListener != null ? this.cardBannerKeyedOnClickListener.hashCode() : 0);
        result = result * 31 + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GratusPassBannerViewModel_{imageUrl_String=" + this.imageUrl
                + ", cardBannerKeyedOnClickListener_KeyedListener=" + this.cardBannerKeyedOnClickListener
                + ", style=" + this.style + "}" + super.toString();
    }

    @Override
    public GratusPassBannerView buildView(ViewGroup p) {
        // -2 is WRAP_CONTENT, so the new view wraps its content in both width and height under
        // margin-aware params.
        GratusPassBannerView view = new GratusPassBannerView(p.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public GratusPassBannerViewModel_ cardBannerKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> cardBannerKeyedOnClickListener) {
        // onMutation runs before the field is written so EpoxyModel can check that the model may
        // still change; the same order is used in each setter.
        this.onMutation();
        this.cardBannerKeyedOnClickListener = cardBannerKeyedOnClickListener;
        return this;
    }

    @Override
    public void handlePostBind(GratusPassBannerView view, int position) {
        // The bound callback runs before the check, so a change the callback makes to the model is
        // caught by validateStateHasNotChangedSinceAdded.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GratusPassBannerView view, int position) {
        final GratusPassBannerView view_ = view;
        final int position_ = position;

        // After the state check, style validation runs only when the model's style differs from
        // the one saved in the view's tag, which is the case where bind will apply it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, view_.getTag(R.id.epoxy_saved_view_style))) {
            // Style validation runs off the main thread
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this model's style with those of the
                        // default style, using an applier on this view. A mismatch raises
                        // AssertionError, which is rethrown as IllegalStateException naming the
                        // list position; the throw happens on the pool thread, not on the caller.
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusPassBannerViewStyleApplier(view_), GratusPassBannerViewModel_.getStyle(GratusPassBannerViewModel_.this), GratusPassBannerViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        StringBuilder message = new StringBuilder();
                        message.append("GratusPassBannerViewModel_ model at position ");
                        message.append(position_);
                        message.append(" has an invalid style:");
                        message.append("\n\n");
                        message.append(e.getMessage());
                        throw new IllegalStateException(message.toString());
                    }
                }
            };

            AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
        }
    }

    @Override
    public GratusPassBannerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        // A null is rejected before the bit is set or onMutation runs, so a failed call leaves the
        // model unchanged and addTo still reports the missing value.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            this.onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    @Override
    public GratusPassBannerViewModel_ layout(@LayoutRes int layoutRes) {
        // The view is always built in code, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GratusPassBannerViewModel_ onBind(OnModelBoundListener<GratusPassBannerViewModel_, GratusPassBannerView> boundListener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ onUnbind(OnModelUnboundListener<GratusPassBannerViewModel_, GratusPassBannerView> unboundListener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> visibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> visibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ reset() {
        // Returns every field to the state a new instance has: no callbacks, a cleared bit set, no
        // URL or listener, and the shared default style. Base-class state is reset last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.imageUrl = null;
        this.cardBannerKeyedOnClickListener = null;
        this.style = getDefaultStyle();
        super.reset();
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ styleBuilder(StyleBuilderCallback<GratusPassBannerViewStyleApplier.StyleBuilder> callback) {
        // The builder starts from the view's default style and the callback layers its additions
        // on top. The result goes through style(), so the mutation check applies; a callback that
        // adds nothing gives a style built from the defaults alone.
        GratusPassBannerViewStyleApplier.StyleBuilder builder = new GratusPassBannerViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    @Override
    public void unbind(GratusPassBannerView view) {
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

        // The click listener is cleared after the unbound callback, so a recycled view does not
        // keep this model's click handler.
        view.setCardBannerKeyedOnClickListener(null);
    }

    @NotNull(
        exception = Exception.class,
        value = ""
    )
    public String imageUrl() {
        return this.imageUrl;
    }

    @Override
    public GratusPassBannerViewModel_ withDefaultStyle() {
        Style cached;
        // Reads the weak cache. If it was never filled or has been cleared, a default style is
        // built and cached, then set through style() like any other style.
        if (cachedDefaultStyle != null) {
            cached = cachedDefaultStyle.get();
        } else {
            cached = null;
        }

        if (cached == null) {
            GratusPassBannerViewStyleApplier.StyleBuilder builder = new GratusPassBannerViewStyleApplier.StyleBuilder();
            cached = builder.addDefault().build();
            cachedDefaultStyle = new WeakReference<>(cached);
        }

        return this.style(cached);
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> cardBannerKeyedOnClickListener() {
        return this.cardBannerKeyedOnClickListener;
    }

    /**
     * Static accessor for the style, used by the validation task in handlePreBind.
     */
    private static Style getStyle(GratusPassBannerViewModel_ model) {
        return model.style;
    }

    @Override
    public void bind(GratusPassBannerView view, EpoxyModel previousModel) {
        // When the previous model is of another type, nothing can be diffed, so the full bind
        // runs.
        if (!(previousModel instanceof GratusPassBannerViewModel_)) {
            this.bind(view);
        } else {
            GratusPassBannerViewModel_ that = (GratusPassBannerViewModel_)previousModel;
            // The style is reapplied only when it differs from the previous model's style. The
            // view is tagged with it so that the full bind and handlePreBind can compare against
            // the tag later.
            if (!Objects.equals(this.style, that.style)) {
                (new GratusPassBannerViewStyleApplier(view)).apply(this.style);
                view.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(view);
            // The image URL is pushed only when it changed. For example, "a" after "a" makes no
            // call, and "b" after "a" calls setImageUrl("b"); the null branch covers a URL that
            // went from set to null.
            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(that.imageUrl)) {
                    view.setImageUrl(this.imageUrl);
                }
            } else if (that.imageUrl != null) {
                view.setImageUrl(this.imageUrl);
            }

            // Same rule for the click listener, relying on KeyedListener.equals to decide whether
            // the view needs the new one.
            if (this.cardBannerKeyedOnClickListener != null) {
                if (!this.cardBannerKeyedOnClickListener.equals(that.cardBannerKeyedOnClickListener)) {
                    view.setCardBannerKeyedOnClickListener(this.cardBannerKeyedOnClickListener);
                }
            } else if (that.cardBannerKeyedOnClickListener != null) {
                view.setCardBannerKeyedOnClickListener(this.cardBannerKeyedOnClickListener);
            }

        }
    }

    @Override
    public void bind(GratusPassBannerView view) {
        // A recycled view that already carries this style in its tag skips restyling. The image
        // URL and click listener are always set, since nothing is known about the view's previous
        // content.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            GratusPassBannerViewStyleApplier styleApplier = new GratusPassBannerViewStyleApplier(view);
            styleApplier.apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        view.setImageUrl(imageUrl);
        view.setCardBannerKeyedOnClickListener(cardBannerKeyedOnClickListener);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusPassBannerView view) {
        // The user callback sees the change before the base class handles it; the same order is
        // used for visibility state changes below.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusPassBannerView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public GratusPassBannerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The id, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and narrow the
     * return type, so chained calls keep this model type.
     */
    @Override
    public GratusPassBannerViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public GratusPassBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
