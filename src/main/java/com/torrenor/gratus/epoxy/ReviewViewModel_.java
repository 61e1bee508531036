/*
 * Binds review data (member name, comment, comment date, rating, report click listener and a
 * style) onto a ReviewView that is built in code, for use in an Epoxy list. The chainable setters
 * store each value and call onMutation first, so that Epoxy can catch a change made after the
 * model was added. The setters for the three required strings also mark a bit that addTo checks.
 * At bind time the style is applied only when it differs from the one already on the view, and
 * then the values are pushed to the view. The two-argument bind pushes only the values that differ
 * from the previous model. equals and hashCode compare the values, but compare listeners only by
 * whether they are present.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReviewViewModel_ extends EpoxyModel<ReviewView>
        implements GeneratedModel<ReviewView>, ReviewViewModelBuilder {
    private OnModelBoundListener<ReviewViewModel_, ReviewView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReviewViewModel_, ReviewView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required values have been set: bit 0 is comment, bit 1 is commentDate and bit
     * 3 is memberName. Only these three bits are ever set here, and addTo requires all of them.
     * reset clears every bit.
     */
    private final BitSet setProperties_epoxyGeneratedModel = new BitSet(6);
    /**
     * Required before the model is added to a controller. The setter rejects null with
     * IllegalArgumentException, but reset puts it back to null.
     */
    @NotNull(exception = Exception.class,
    value = "")
    private String commentValue_String;
    @NotNull(exception = Exception.class,
    value = "")
    private String commentDateValue_String;
    /**
     * Optional value. It stays 0.0f until rating is called, and reset returns it to 0.0f.
     */
    private float ratingValue_Float = 0.0f;
    @NotNull(exception = Exception.class,
    value = "")
    private String memberNameValue_String;
    /**
     * Optional value. When it is null, bind passes null to the view's setReportClickListener.
     */
    @Nullable("")
    private View.OnClickListener reportClickListenerValue_OnClickListener = null;
    /**
     * Starts as the shared static default instance. A model that never calls style therefore holds
     * the same object that reset restores.
     */
    private Style styleValue = defaultStyle;
    /**
     * Built once per class, starting from ReviewView's default style. It is a separate instance
     * from the weakly cached one that withDefaultStyle hands out.
     */
    private static final Style defaultStyle = new ReviewViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held, so the garbage collector may clear it. withDefaultStyle then builds a new style
     * and caches that one instead.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Static accessor so that the anonymous Runnable in handlePreBind can read this model's style
     * through ReviewViewModel_.this.
     */
    static Style styleOf(ReviewViewModel_ model) {
        return model.styleValue;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * super.addTo runs first, so the model has already been passed to the controller when a check
     * throws. The checks run in the order memberName, comment, commentDate, and the message names
     * the first missing value in that order.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setProperties_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setMemberName");
        }
        if (!setProperties_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setComment");
        }
        if (!setProperties_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setCommentDate");
        }
    }

    @Override
    public ReviewView buildView(ViewGroup parent) {
        // No layout resource is inflated. The view is built from the parent's context and sized
        // wrap_content in both directions, which is why getDefaultLayout and layout throw.
        ReviewView view = new ReviewView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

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
     * First fails if the model changed after it was added. Then, only when this model's style
     * differs from the style tagged on the view, it queues a task on AsyncTask's thread pool. That
     * task checks that the style sets the same attributes as the default style. An AssertionError
     * is rethrown as IllegalStateException that names the adapter position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ReviewView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(styleValue, view.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new ReviewViewStyleApplier(view), styleOf(ReviewViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("ReviewViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });

        }
    }

    /**
     * The bound listener runs before the state check, so a listener that changes the model during
     * the bind fails that check.
     */
    @Override
    public void handlePostBind(ReviewView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The report click listener on the view is cleared after the unbound listener has run, so the
     * view holds no listener from this model once it is unbound.
     */
    @Override
    public void unbind(ReviewView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setReportClickListener(null);
    }

    @Override
    public ReviewViewModel_ style(Style style) {
        // onMutation is called before the field is written, so Epoxy can reject the change before
        // the model's state moves.
        onMutation();
        styleValue = style;
        return this;
    }

    /**
     * The builder starts from ReviewView's default style, so the callback only adds to or
     * overrides that default. The result goes through style, so onMutation still runs.
     */
    @Override
    public ReviewViewModel_ styleBuilder(StyleBuilderCallback<ReviewViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        ReviewViewStyleApplier.StyleBuilder builder = new ReviewViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Reuses the cached style while it is still reachable. Otherwise it builds a fresh default and
     * caches it weakly. This instance is not the static defaultStyle, so any comparison with it
     * depends on Style.equals.
     */
    @Override
    public ReviewViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (cachedDefaultStyle != null) {
            defaultStyle = cachedDefaultStyle.get();
        }
        if (defaultStyle == null) {
            defaultStyle = new ReviewViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "")
    public String comment() {
        return commentValue_String;
    }

    /**
     * A null value is rejected before the bit is set and before onMutation runs, so a failed call
     * leaves the model unchanged.
     */
    @Override
    public ReviewViewModel_ comment(@org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "") String comment) {
        if (comment == null) {
            throw new IllegalArgumentException("comment cannot be null");
        }
        this.setProperties_epoxyGeneratedModel.set(0);
        onMutation();
        this.commentValue_String = comment;
        return this;
    }

    @org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "")
    public String commentDate() {
        return commentDateValue_String;
    }

    /**
     * Same pattern as comment, but it marks bit 1.
     */
    @Override
    public ReviewViewModel_ commentDate(@org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "") String commentDate) {
        if (commentDate == null) {
            throw new IllegalArgumentException("commentDate cannot be null");
        }
        this.setProperties_epoxyGeneratedModel.set(1);
        onMutation();
        this.commentDateValue_String = commentDate;
        return this;
    }

    public float rating() {
        return ratingValue_Float;
    }

    /**
     * No bit is set for rating, so addTo never requires it. Any float is accepted, including NaN.
     */
    @Override
    public ReviewViewModel_ rating(float rating) {
        onMutation();
        this.ratingValue_Float = rating;
        return this;
    }

    @org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "")
    public String memberName() {
        return memberNameValue_String;
    }

    /**
     * Same pattern as comment, but it marks bit 3, which addTo checks first.
     */
    @Override
    public ReviewViewModel_ memberName(@org.jetbrains.annotations.NotNull(exception = java.lang.Exception.class,
    value = "") String memberName) {
        if (memberName == null) {
            throw new IllegalArgumentException("memberName cannot be null");
        }
        this.setProperties_epoxyGeneratedModel.set(3);
        onMutation();
        this.memberNameValue_String = memberName;
        return this;
    }

    @Nullable("")
    public View.OnClickListener reportClickListener() {
        return reportClickListenerValue_OnClickListener;
    }

    /**
     * Stores the plain listener exactly as given. Null is allowed and later removes the listener
     * from the view during bind.
     */
    @Override
    public ReviewViewModel_ reportClickListener(@org.jetbrains.annotations.Nullable("") View.OnClickListener reportClickListener) {
        onMutation();
        this.reportClickListenerValue_OnClickListener = reportClickListener;
        return this;
    }

    /**
     * Wraps the model-aware callback in WrappedEpoxyModelClickListener so that it can be stored as
     * a View.OnClickListener. Each call creates a new wrapper, and null clears the field.
     */
    @Override
    public ReviewViewModel_ reportClickListener(@org.jetbrains.annotations.Nullable("")
            OnModelClickListener<ReviewViewModel_, ReviewView> reportClickListener) {
        onMutation();
        if (reportClickListener == null) {
            this.reportClickListenerValue_OnClickListener = null;
        } else {
            this.reportClickListenerValue_OnClickListener = new WrappedEpoxyModelClickListener<>(reportClickListener);
        }
        return this;
    }

    /**
     * Each id overload passes its arguments to EpoxyModel and returns this model typed as
     * ReviewViewModel_, so calls can keep chaining.
     */
    @Override
    public ReviewViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReviewViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReviewViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key,
            @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReviewViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReviewViewModel_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReviewViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Always throws, because the view is created in code by buildView rather than from a layout
     * resource.
     */
    @Override
    public ReviewViewModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * show, show(boolean) and hide each hand off to EpoxyModel and return this concrete type for
     * chaining.
     */
    @Override
    public ReviewViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReviewViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReviewViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all four listeners, every value and every required bit, and restores the static
     * default style. Only then does it call super.reset. After a reset, addTo fails until
     * memberName, comment and commentDate are set again.
     */
    @Override
    public ReviewViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.setProperties_epoxyGeneratedModel.clear();
        this.commentValue_String = null;
        this.commentDateValue_String = null;
        this.ratingValue_Float = 0.0f;
        this.memberNameValue_String = null;
        this.reportClickListenerValue_OnClickListener = null;
        this.styleValue = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public ReviewViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Each listener setter calls onMutation before storing. equals only checks whether a listener
     * is present, so replacing one listener with another leaves the model equal.
     */
    @Override
    public ReviewViewModel_ onBind(OnModelBoundListener<ReviewViewModel_, ReviewView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ReviewViewModel_ onUnbind(OnModelUnboundListener<ReviewViewModel_, ReviewView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ReviewViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ReviewViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The model's listener runs before EpoxyModel's own handling of the visibility change. The
     * same order holds in onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ReviewView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            ReviewView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void bind(ReviewView object) {
        // The style is compared with the one tagged on this view under
        // R.id.epoxy_saved_view_style. Updating the tag means a later bind that uses an equal
        // style skips applying it again.
        if (!Objects.equals(styleValue, object.getTag(R.id.epoxy_saved_view_style))) {
            new ReviewViewStyleApplier(object).apply(styleValue);
            object.setTag(R.id.epoxy_saved_view_style, styleValue);
        }
        super.bind(object);
        // The values reach the view in the order memberName, comment, rating, commentDate,
        // listener. A full bind always sets all five, even when they are unchanged.
        object.setMemberName(memberNameValue_String);
        object.setComment(commentValue_String);
        object.setRating(ratingValue_Float);
        object.setCommentDate(commentDateValue_String);
        object.setReportClickListener(reportClickListenerValue_OnClickListener);
    }

    @Override
    public void bind(ReviewView object, EpoxyModel previousModel) {
        // When the previous model is missing or of another type, nothing can be compared, so it
        // falls back to a full bind.
        if (!(previousModel instanceof ReviewViewModel_)) {
            bind(object);
            return;
        }
        ReviewViewModel_ that = (ReviewViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view tag. The
        // tag is still updated, so the one-argument bind stays consistent.
        if (!Objects.equals(styleValue, that.styleValue)) {
            new ReviewViewStyleApplier(object).apply(styleValue);
            object.setTag(R.id.epoxy_saved_view_style, styleValue);
        }
        super.bind(object);
        // The string checks treat two nulls as equal and a null and a non-null as different. For
        // example, an unchanged comment "Great" leaves the view's comment untouched.
        if ((memberNameValue_String != null ? !memberNameValue_String.equals(that.memberNameValue_String) : that.memberNameValue_String != null)) {
            object.setMemberName(memberNameValue_String);
        }
        if ((commentValue_String != null ? !commentValue_String.equals(that.commentValue_String) : that.commentValue_String != null)) {
            object.setComment(commentValue_String);
        }
        // Float.compare treats NaN as equal to NaN, and tells -0.0f apart from 0.0f. For example,
        // a previous 4.5f and a new 4.5f skip setRating.
        if (Float.compare(that.ratingValue_Float, ratingValue_Float) != 0) {
            object.setRating(ratingValue_Float);
        }
        if ((commentDateValue_String != null ? !commentDateValue_String.equals(that.commentDateValue_String) : that.commentDateValue_String != null)) {
            object.setCommentDate(commentDateValue_String);
        }
        // The listener is set again only when exactly one of the two models has one. If both have
        // a non-null listener, the view keeps the listener from the previous bind.
        if ((reportClickListenerValue_OnClickListener == null) != (that.reportClickListenerValue_OnClickListener == null)) {
            object.setReportClickListener(reportClickListenerValue_OnClickListener);
        }
    }

    @Override
    public String toString() {
        // Lists each value and the style, then appends EpoxyModel's own description.
        return "ReviewViewModel_{"
                + "comment_String=" + commentValue_String
                + ", commentDate_String=" + commentDateValue_String
                + ", rating_Float=" + ratingValue_Float
                + ", memberName_String=" + memberNameValue_String
                + ", reportClickListener_OnClickListener=" + reportClickListenerValue_OnClickListener
                + ", style=" + styleValue
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewViewModel_)) {
            return false;
        }
        // EpoxyModel's fields are compared first through super.equals, and then this model's
        // fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        ReviewViewModel_ that = (ReviewViewModel_) o;
        // Listeners are compared only by whether they are null. Two models with different non-null
        // listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null)) {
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
        if ((commentValue_String != null ? !commentValue_String.equals(that.commentValue_String) :
                that.commentValue_String != null)) {
            return false;
        }
        if ((commentDateValue_String != null ? !commentDateValue_String.equals(that.commentDateValue_String) :
                that.commentDateValue_String != null)) {
            return false;
        }
        // The same Float.compare rule as in bind: NaN equals NaN, but 0.0f and -0.0f differ.
        if (Float.compare(that.ratingValue_Float, ratingValue_Float) != 0) {
            return false;
        }
        if ((memberNameValue_String != null ? !memberNameValue_String.equals(that.memberNameValue_String) :
                that.memberNameValue_String != null)) {
            return false;
        }
        // The click listener is also compared only by whether it is null, which matches the check
        // in the two-argument bind.
        if ((reportClickListenerValue_OnClickListener == null) != (that.reportClickListenerValue_OnClickListener
                == null)) {
            return false;
        }
        // The style is compared with Objects.equals, so two separately built but equal styles
        // match.
        if (!Objects.equals(styleValue, that.styleValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field: each listener contributes 1 or 0, so models that are
        // equal hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (commentValue_String != null ? commentValue_String.hashCode() : 0);
        result = 31 * result + (commentDateValue_String != null ? commentDateValue_String.hashCode() : 0);
        // In float comparison -0.0f equals +0.0f, so both contribute 0. Any other rating
        // contributes floatToIntBits, for example the bits of 4.5f.
        result = 31 * result + (ratingValue_Float != +0.0f ? Float.floatToIntBits(ratingValue_Float) : 0);
        result = 31 * result + (memberNameValue_String != null ? memberNameValue_String.hashCode() : 0);
        result = 31 * result + (reportClickListenerValue_OnClickListener == null ? 0 : 1);
        result = 31 * result + (styleValue != null ? styleValue.hashCode() : 0);

        return result;
    }
}
