/*
 * An Epoxy list model that builds an AiBodySnapTestimonialView in code and pushes an optional
 * testimonial and a Paris style onto it, with four optional lifecycle listeners. Every builder
 * setter calls onMutation before writing, and addTo records the model's state so that later
 * validateStateHasNotChangedSinceAdded calls can detect edits made after the model joined a
 * controller. On bind the style is applied only when it differs from the one last applied, then
 * the testimonial is set. The diffing bind overload compares against the previous model to skip
 * unchanged work. handlePreBind checks the style off the main thread, and handlePostBind fires the
 * bound listener before initView.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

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
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class AiBodySnapTestimonialViewModel_ extends EpoxyModel<AiBodySnapTestimonialView> implements GeneratedModel<AiBodySnapTestimonialView>, AiBodySnapTestimonialViewModelBuilder {
    private OnModelBoundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Optional; stays null until testimonial(...) is called, and reset puts it back to null.
     */
    @Nullable("")
    private GetContentsForAiBodySnapSkulptLandingResponse.Testimonial testimonial_Testimonial = null;

    /**
     * Built once per class from the view's default style; new models and reset both start from
     * this instance.
     */
    private static final Style defaultStyle = new AiBodySnapTestimonialViewStyleApplier.StyleBuilder().addDefault().build();
    private Style style = defaultStyle;
    /**
     * Held weakly so withDefaultStyle can reuse one Style while something still references it and
     * rebuild it after it is collected.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    @Override
    public void addTo(EpoxyController epoxyController) {
        // The controller registration comes first, then debug validation snapshots the state that
        // the later validate calls compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AiBodySnapTestimonialViewModel_)) return false;
        if (!super.equals(o)) return false;
        AiBodySnapTestimonialViewModel_ that = (AiBodySnapTestimonialViewModel_) o;
        // Listeners and the testimonial count only by whether they are set, while style uses
        // equals; two models with different non-null testimonials and equal styles therefore
        // compare equal, and a diff sees no change between them.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((testimonial_Testimonial == null) != (that.testimonial_Testimonial == null)) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, because getDefaultLayout throws for this model.
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener and the testimonial add 1 or 0, so objects that are equal
        // under equals also hash equal.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ((testimonial_Testimonial != null ? 1 : 0));
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AiBodySnapTestimonialViewModel_{" +
                "testimonial_Testimonial=" + testimonial_Testimonial +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public AiBodySnapTestimonialView buildView(ViewGroup parent) {
        // Uses the parent's context; the view wraps its content in both directions and has no
        // margins until the style sets them.
        AiBodySnapTestimonialView v = new AiBodySnapTestimonialView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final AiBodySnapTestimonialView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the validation, so a listener that edits this model is
            // caught as a change during bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initView runs last, after the listener and the check.
        object.initView();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AiBodySnapTestimonialView object, final int position) {
        // Runs before bind; the style check below is skipped when the view's tag already holds an
        // equal style, so a recycled view is not checked twice.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check runs on AsyncTask's thread pool so it does not block the bind; a
            // failure is rethrown there as IllegalStateException with the adapter position.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new AiBodySnapTestimonialViewStyleApplier(object),
                                AiBodySnapTestimonialViewModel_.this.style,
                                defaultStyle
                        );
                    } catch (AssertionError e) {
                        throw new IllegalStateException("AiBodySnapTestimonialViewModel_ model at position " + position +
                                " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * hide, show and spanSizeOverride defer to the base class and return this, so chained calls
     * keep this model's type.
     */
    @Override
    public AiBodySnapTestimonialViewModel_ hide() {
        super.hide();
        return this;
    }



    @Override
    public AiBodySnapTestimonialViewModel_ layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: a layout cannot be set for a view built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    @Override
    public AiBodySnapTestimonialViewModel_ onBind(OnModelBoundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelBoundListener) {
        // onMutation must come before the write so that a change made after the model was added to
        // a controller is detected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ onUnbind(OnModelUnboundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }




    @Override
    public AiBodySnapTestimonialViewModel_ reset() {
        // Clears all four listeners and the testimonial and restores the shared default style
        // before the base class resets its own fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.testimonial_Testimonial = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }


    @Override
    public AiBodySnapTestimonialViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ styleBuilder(StyleBuilderCallback<AiBodySnapTestimonialViewStyleApplier.StyleBuilder> builderCallback) {
        AiBodySnapTestimonialViewStyleApplier.StyleBuilder builder = new AiBodySnapTestimonialViewStyleApplier.StyleBuilder();
        // The builder starts from the default style and the callback adds on top of it; the result
        // goes through style() so onMutation still runs.
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public AiBodySnapTestimonialViewModel_ testimonial(@Nullable("") GetContentsForAiBodySnapSkulptLandingResponse.Testimonial testimonial) {
        onMutation();
        this.testimonial_Testimonial = testimonial;
        return this;
    }

    @Nullable("")
    public GetContentsForAiBodySnapSkulptLandingResponse.Testimonial testimonial() {
        return testimonial_Testimonial;
    }

    @Override
    public void unbind(AiBodySnapTestimonialView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AiBodySnapTestimonialViewModel_ withDefaultStyle() {
        Style s = null;
        // Reuses the cached Style if it has not been collected; otherwise builds a new one from
        // the default and caches it weakly.
        if (cachedDefaultStyle != null) {
            s = cachedDefaultStyle.get();
        }
        if (s == null) {
            s = new AiBodySnapTestimonialViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(s);
        }
        return style(s);
    }

    @Override
    public void bind(final AiBodySnapTestimonialView object) {
        // The view tag stores the last style applied to it, so a recycled view that already has an
        // equal style skips the applier.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new AiBodySnapTestimonialViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Set on every full bind, null included.
        object.setTestimonial(testimonial_Testimonial);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AiBodySnapTestimonialView object) {
        // The listener is told before the base class handles the change; the same order holds for
        // visibility state below.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AiBodySnapTestimonialView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AiBodySnapTestimonialViewModel_ show() {
        super.show();
        return this;
    }


    @Override
    public AiBodySnapTestimonialViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> onVisibilityStateChanged) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void bind(AiBodySnapTestimonialView object, EpoxyModel previousModel) {
        // With no previous model of this class there is nothing to diff against, so a full bind is
        // done.
        if (!(previousModel instanceof AiBodySnapTestimonialViewModel_)) {
            bind(object);
            return;
        }
        AiBodySnapTestimonialViewModel_ that = (AiBodySnapTestimonialViewModel_) previousModel;
        // Compares against the previous model's style rather than the view tag, and reapplies and
        // retags only when they differ.
        if (!Objects.equals(style, that.style)) {
            new AiBodySnapTestimonialViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // The testimonial is passed to the view only when it goes from set to null or from null to
        // set; a change between two non-null testimonials does not reach the view here.
        if ((testimonial_Testimonial == null) != (that.testimonial_Testimonial == null)) {
            object.setTestimonial(testimonial_Testimonial);
        }
    }

    /**
     * Each id overload defers to the base class and returns this for chaining.
     */
    @Override
    public AiBodySnapTestimonialViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public AiBodySnapTestimonialViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
