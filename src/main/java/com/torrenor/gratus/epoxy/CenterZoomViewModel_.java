/*
 * Holds the data for one CenterZoomView item in an Epoxy list and pushes it onto the view.
 * Chainable setters record values and call onMutation, addTo insists that imageUrl was set, and
 * buildView creates the view in code with no layout resource. The one-argument bind applies the
 * Paris style (skipped when the view's saved-style tag already matches) and copies every field;
 * the two-argument bind copies only fields that differ from the previous model. equals and
 * hashCode cover the bound values but count the four lifecycle listeners only by presence, and
 * reset restores all defaults.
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

/**
 * Epoxy model for {@link CenterZoomView}.
 */
public class CenterZoomViewModel_ extends EpoxyModel<CenterZoomView> implements GeneratedModel<CenterZoomView>, CenterZoomViewModelBuilder {
    /**
     * Built once for the class; new models start with it, and handlePreBind checks other styles
     * against it.
     */
    private static final Style defaultStyle = new CenterZoomViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly cached style handed out by withDefaultStyle; it is rebuilt once it has been
     * collected.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Records which required setters have been called; bit 0 is set by imageUrl and checked in
     * addTo.
     */
    private final BitSet setRequiredFields = new BitSet(7);
    /**
     * These lifecycle listeners count in equals and hashCode only by whether they are null, so
     * replacing one listener with another does not make the model unequal.
     */
    private OnModelBoundListener<CenterZoomViewModel_, CenterZoomView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CenterZoomViewModel_, CenterZoomView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    @NotNull
    private String imageUrl;
    /**
     * Resource ids are passed to the view as they are; reset restores these same defaults.
     */
    private int imageRadiusRes = R.dimen.zero ;
    private int imageBackgroundRes = 0 ;
    @Nullable
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
    @Nullable
    private String leftOverlayImageUrl = null;
    @Nullable
    private String rightOverlayImageUrl = null;
    /**
     * Starts as the shared defaultStyle instance, and reset puts it back.
     */
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is attached before the required-field check, so a missing imageUrl throws only
        // after addWithDebugValidation has run.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setRequiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CenterZoomViewModel_)) return false;
        // Base-class state such as the id is compared first; the checks below compare each bound
        // field null-safely.
        if (!super.equals(o)) return false;
        CenterZoomViewModel_ that = (CenterZoomViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (imageRadiusRes != that.imageRadiusRes) {
            return false;
        }
        if (imageBackgroundRes != that.imageBackgroundRes) {
            return false;
        }
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
            return false;
        }
        if (leftOverlayImageUrl != null ? !leftOverlayImageUrl.equals(that.leftOverlayImageUrl) : that.leftOverlayImageUrl != null) {
            return false;
        }
        if (rightOverlayImageUrl != null ? !rightOverlayImageUrl.equals(that.rightOverlayImageUrl) : that.rightOverlayImageUrl != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id because getDefaultLayout throws for this model.
        return 0;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order as equals, using the multiply-by-31 step. For
        // example, with base hash h and a bound listener present, the first step gives 31*h + 1,
        // and with none it gives 31*h.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + imageRadiusRes;
        result = 31 * result + imageBackgroundRes;
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (leftOverlayImageUrl != null ? leftOverlayImageUrl.hashCode() : 0);
        result = 31 * result + (rightOverlayImageUrl != null ? rightOverlayImageUrl.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the base model's description is appended after the closing
        // brace.
        return "CenterZoomViewModel_{"
                + "imageUrl_String=" + imageUrl
                + ", imageRadiusRes_Int=" + imageRadiusRes
                + ", imageBackgroundRes_Int=" + imageBackgroundRes
                + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
                + ", leftOverlayImageUrl_String=" + leftOverlayImageUrl
                + ", rightOverlayImageUrl_String=" + rightOverlayImageUrl
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public CenterZoomView buildView(ViewGroup parent) {
        CenterZoomView v = new CenterZoomView(parent.getContext());
        // Width wraps the content and height matches the parent.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePostBind(final CenterZoomView object, int position) {
        // The bound listener runs first. The state check then catches any change the listener made
        // to this model, and only after that does the view finish its own setup.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.postBindSetup();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CenterZoomView object, final int position) {
        // Runs before bind. The style check below compares against the tag that bind stores, so it
        // is skipped once this style is already on the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check runs on AsyncTask's shared thread pool rather than the calling
            // thread, and any mismatch surfaces there as an IllegalStateException naming the
            // position.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Uses a fresh applier on the same view to compare style with
                        // defaultStyle; an AssertionError is rethrown with the position and its
                        // message.
                        StyleApplierUtils.Companion.assertSameAttributes(new CenterZoomViewStyleApplier(object), style, CenterZoomViewModel_.defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CenterZoomViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    public CenterZoomViewModel_ hide() {
        super.hide();
        return this;
    }

    public CenterZoomViewModel_ imageBackgroundRes(int imageBackgroundRes) {
        // Like every setter here, calls onMutation before writing the field so that Epoxy's
        // validation can catch a change made after the model was added to a controller.
        onMutation();
        this.imageBackgroundRes = imageBackgroundRes;
        return this;
    }

    public int imageBackgroundRes() {
        return imageBackgroundRes;
    }

    public CenterZoomViewModel_ imageRadiusRes(int imageRadiusRes) {
        onMutation();
        this.imageRadiusRes = imageRadiusRes;
        return this;
    }

    public int imageRadiusRes() {
        return imageRadiusRes;
    }

    public CenterZoomViewModel_ imageUrl(@NotNull String imageUrl) {
        // Null is rejected before the required bit is set, so a failed call leaves the model still
        // missing its imageUrl.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null" );
        }
        this.setRequiredFields.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull
    public String imageUrl() {
        return imageUrl;
    }

    public CenterZoomViewModel_ keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    @Nullable
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    public CenterZoomViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, because the view is created in buildView and not from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public CenterZoomViewModel_ leftOverlayImageUrl(@Nullable String leftOverlayImageUrl) {
        onMutation();
        this.leftOverlayImageUrl = leftOverlayImageUrl;
        return this;
    }

    @Nullable
    public String leftOverlayImageUrl() {
        return leftOverlayImageUrl;
    }

    public CenterZoomViewModel_ onBind(OnModelBoundListener<CenterZoomViewModel_, CenterZoomView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public CenterZoomViewModel_ onUnbind(OnModelUnboundListener<CenterZoomViewModel_, CenterZoomView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Clears the listeners, the required-field bit and every value back to its initializer
     * default, then lets the base class reset. imageUrl must be set again before the model can be
     * added, and no onMutation call is made here.
     */
    public CenterZoomViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.setRequiredFields.clear();
        this.imageUrl = null;
        this.imageRadiusRes = R.dimen.zero ;
        this.imageBackgroundRes = 0 ;
        this.keyedOnClickListener = null;
        this.leftOverlayImageUrl = null;
        this.rightOverlayImageUrl = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    public CenterZoomViewModel_ rightOverlayImageUrl(@Nullable String rightOverlayImageUrl) {
        onMutation();
        this.rightOverlayImageUrl = rightOverlayImageUrl;
        return this;
    }

    @Nullable
    public String rightOverlayImageUrl() {
        return rightOverlayImageUrl;
    }

    public CenterZoomViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts from the view's default style and lets the callback layer more attributes on top. The
     * result is stored through style so that onMutation still runs.
     */
    public CenterZoomViewModel_ styleBuilder(StyleBuilderCallback<CenterZoomViewStyleApplier.StyleBuilder> builderCallback) {
        CenterZoomViewStyleApplier.StyleBuilder builder = new CenterZoomViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(CenterZoomView object) {
        // The base unbind runs before the unbound listener; the click listener is then cleared so
        // a recycled view does not keep this model's handler.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    public CenterZoomViewModel_ withDefaultStyle() {
        // Reuses the weakly held default while it is still reachable; otherwise it builds a new
        // one and caches it, so repeated calls usually share one instance.
        Style style = (defaultStyleRef != null ? defaultStyleRef.get() : null);
        if (style == null) {
            style = new CenterZoomViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(final CenterZoomView object) {
        // The style is applied only when it differs from the one tagged on the view, and the tag
        // is then updated so that later binds with the same style skip the work.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new CenterZoomViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // A full bind pushes every field, whether or not it changed.
        object.setImageUrl(this.imageUrl);
        object.setKeyedOnClickListener(this.keyedOnClickListener);
        object.setLeftOverlayImageUrl(this.leftOverlayImageUrl);
        object.setImageBackgroundRes(this.imageBackgroundRes);
        object.setRightOverlayImageUrl(this.rightOverlayImageUrl);
        object.setImageRadiusRes(this.imageRadiusRes);
    }

    @Override
    public void bind(CenterZoomView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so this falls back to a
        // full bind.
        if (!(previousModel instanceof CenterZoomViewModel_)) {
            bind(object);
            return;
        }
        CenterZoomViewModel_ that = (CenterZoomViewModel_) previousModel;
        // Here the style is compared with the previous model's style, not with the view tag.
        if (!Objects.equals(style, that.style)) {
            new CenterZoomViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each field is set only if it differs from the previous model. For example, if only
        // imageRadiusRes changed from R.dimen.zero to another id, setImageRadiusRes is the only
        // setter called.
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(this.imageUrl);
        }
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
            object.setKeyedOnClickListener(this.keyedOnClickListener);
        }
        if ((leftOverlayImageUrl != null ? !leftOverlayImageUrl.equals(that.leftOverlayImageUrl) : that.leftOverlayImageUrl != null)) {
            object.setLeftOverlayImageUrl(this.leftOverlayImageUrl);
        }
        if (imageBackgroundRes != that.imageBackgroundRes) {
            object.setImageBackgroundRes(this.imageBackgroundRes);
        }
        if ((rightOverlayImageUrl != null ? !rightOverlayImageUrl.equals(that.rightOverlayImageUrl) : that.rightOverlayImageUrl != null)) {
            object.setRightOverlayImageUrl(this.rightOverlayImageUrl);
        }
        if (imageRadiusRes != that.imageRadiusRes) {
            object.setImageRadiusRes(this.imageRadiusRes);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CenterZoomView object) {
        // The listener fires before the base class handles the event; the state-change method
        // below follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CenterZoomView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CenterZoomViewModel_ show() {
        // These overrides only narrow the return type to this class, so chained calls keep access
        // to its own setters.
        super.show();
        return this;
    }

    public CenterZoomViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public CenterZoomViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CenterZoomViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public CenterZoomViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The id overloads forward to the base class and return this for chaining.
     */
    public CenterZoomViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CenterZoomViewModel_ id(@androidx.annotation.Nullable Number... other) {
        super.id(other);
        return this;
    }

    public CenterZoomViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CenterZoomViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public CenterZoomViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CenterZoomViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

}
