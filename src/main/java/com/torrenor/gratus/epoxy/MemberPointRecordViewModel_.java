/*
 * Describes one MemberPointRecordView row for an Epoxy controller: chained setters record three
 * required strings, optional listeners and a Paris style, while a bit set tracks which strings
 * were given, and addTo refuses the model until all three are present. When the row is shown,
 * buildView makes the view in code, handlePreBind checks the model is unchanged and checks the
 * style on a pool thread, bind applies the style and pushes the texts into the view, and
 * handlePostBind and unbind forward to the listeners. equals and hashCode cover the texts, the
 * style and which listeners are present, so the controller can tell whether a row changed.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MemberPointRecordViewModel_ extends EpoxyModel<MemberPointRecordView>
        implements GeneratedModel<MemberPointRecordView>, MemberPointRecordViewModelBuilder {
    /**
     * Bit 0 is set by memberPoint, bit 1 by description and bit 2 by expiryDate; addTo reads these
     * bits, and reset clears them.
     */
    private final BitSet requiredFieldsSet = new BitSet(4);
    private OnModelBoundListener<MemberPointRecordViewModel_, MemberPointRecordView> boundListener;
    private OnModelUnboundListener<MemberPointRecordViewModel_, MemberPointRecordView> unboundListener;
    private OnModelVisibilityStateChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> visibilityStateListener;
    private OnModelVisibilityChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> visibilityListener;
    @NotNull(exception = Exception.class, value = "")
    private String memberPoint;
    @NotNull(exception = Exception.class, value = "")
    private String description;
    @NotNull(exception = Exception.class, value = "")
    private String expiryDate;
    /**
     * Shared by every instance; withDefaultStyle reuses the style it holds until that style is
     * collected, and then builds and caches a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Built once when the class loads from the view's default style; new and reset models start
     * with it, and handlePreBind compares any other style against it.
     */
    private static final Style DEFAULT_STYLE = new MemberPointRecordViewStyleApplier.StyleBuilder().addDefault().build();
    private Style style = DEFAULT_STYLE;

    /**
     * The base class registers the model first, and the required-field checks run afterwards.
     * Adding a model that was given only memberPoint and description fails on the expiryDate
     * check, because bit 2 is unset.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for setMemberPoint");
        }
        if (!requiredFieldsSet.get(2)) {
            throw new IllegalStateException("A value is required for setExpiryDate");
        }
        if (!requiredFieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * The row view is created by buildView rather than inflated, so asking for a layout resource
     * is an error; layout(int) below refuses in the same way.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listeners are compared only by whether they are set. Two models whose bound listeners are
     * different non-null objects are still equal if their texts and style match, but adding or
     * removing a listener makes them differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MemberPointRecordViewModel_)) return false;
        if (!super.equals(o)) return false;
        MemberPointRecordViewModel_ that = (MemberPointRecordViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (memberPoint != null ? !memberPoint.equals(that.memberPoint) : that.memberPoint != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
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
     * Mirrors equals: each listener adds 1 or 0 rather than its own hash, so swapping one non-null
     * listener for another keeps the hash the same, as equals requires.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (memberPoint != null ? memberPoint.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MemberPointRecordViewModel_{" +
                "memberPoint_String=" + memberPoint +
                ", description_String=" + description +
                ", expiryDate_String=" + expiryDate +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Creates the view in code from the parent's context and sizes it to wrap its content in both
     * directions.
     */
    @Override
    public MemberPointRecordView buildView(ViewGroup parent) {
        MemberPointRecordView resultView = new MemberPointRecordView(parent.getContext());
        resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return resultView;
    }

    /**
     * Rejects null before anything changes. It then marks bit 1 as given and calls onMutation
     * before the field is written, so the base class can catch a change made after the model was
     * added; the other two text setters follow the same order.
     */
    @Override
    public MemberPointRecordViewModel_ description(@NotNull(exception = Exception.class, value = "") String description) {
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.requiredFieldsSet.set(1);
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ expiryDate(@NotNull(exception = Exception.class, value = "") String expiryDate) {
        if (expiryDate == null) {
            throw new IllegalArgumentException("expiryDate cannot be null");
        }
        this.requiredFieldsSet.set(2);
        onMutation();
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * The bound listener runs after bind has finished. The validation afterwards fails with the
     * given message if that listener changed the model during the call.
     */
    @Override
    public void handlePostBind(final MemberPointRecordView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * First confirms nothing changed between addTo and binding. Then, if the view's saved style
     * tag differs from this model's style, it schedules on AsyncTask's shared pool a check that
     * the style has the same attributes as DEFAULT_STYLE. A mismatch is rethrown there as
     * IllegalStateException naming the position, and the bind itself does not wait for the check.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MemberPointRecordView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        final boolean isAttributeStyleApplied = Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
        if (!isAttributeStyleApplied) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new MemberPointRecordViewStyleApplier(
                                object), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "MemberPointRecordViewModel_ model at position " + position
                                        + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public MemberPointRecordViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MemberPointRecordViewModel_ memberPoint(@NotNull(exception = Exception.class, value = "") String memberPoint) {
        if (memberPoint == null) {
            throw new IllegalArgumentException("memberPoint cannot be null");
        }
        this.requiredFieldsSet.set(0);
        onMutation();
        this.memberPoint = memberPoint;
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ onBind(OnModelBoundListener<MemberPointRecordViewModel_, MemberPointRecordView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ onUnbind(OnModelUnboundListener<MemberPointRecordViewModel_, MemberPointRecordView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Returns the model to its freshly built state: no listeners, no texts, all required bits
     * cleared and DEFAULT_STYLE, so addTo will fail again until all three texts are set.
     */
    @Override
    public MemberPointRecordViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFieldsSet.clear();
        this.memberPoint = null;
        this.description = null;
        this.expiryDate = null;
        this.style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Package-level read access to a model's current style and to the shared default, without
     * going through an instance setter.
     */
    static Style styleOf(MemberPointRecordViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    /**
     * The new builder is seeded with the view's default style before the callback sees it, so
     * attributes the callback adds are layered over the defaults, and the result then goes through
     * style() with its mutation check.
     */
    @Override
    public MemberPointRecordViewModel_ styleBuilder(StyleBuilderCallback<MemberPointRecordViewStyleApplier.StyleBuilder> builderCallback) {
        MemberPointRecordViewStyleApplier.StyleBuilder builder = new MemberPointRecordViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(MemberPointRecordView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Returns a default style that may be shared with other models through the weak cache, rather
     * than the DEFAULT_STYLE constant. Both are built the same way from the view's default.
     */
    @Override
    public MemberPointRecordViewModel_ withDefaultStyle() {
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (style == null) {
            style = new MemberPointRecordViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }
        return style(style);
    }

    /**
     * The style is applied only when the view's saved style tag differs from this model's style;
     * the tag is then updated, so a recycled view already carrying an equal style skips the
     * styling work. After the base bind, all three texts are always pushed, because nothing is
     * known about what the view showed before.
     */
    @Override
    public void bind(final MemberPointRecordView object) {

        final boolean isAttributeStyleApplied = Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
        if (!isAttributeStyleApplied) {
            new MemberPointRecordViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setMemberPoint(memberPoint);
        object.setExpiryDate(expiryDate);
        object.setDescription(description);
    }

    /**
     * Both visibility callbacks notify the model's own listener first and then let the base class
     * handle the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
                                    int totalViewWidth, MemberPointRecordView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MemberPointRecordView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * These overrides only pass through to EpoxyModel and return this as the concrete model type,
     * so chained calls keep access to the record-specific setters.
     */
    @Override
    public MemberPointRecordViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Each getter returns null on a new or reset model until its setter is called.
     */
    @NotNull(exception = Exception.class, value = "")
    public String description() {
        return description;
    }

    @NotNull(exception = Exception.class, value = "")
    public String expiryDate() {
        return expiryDate;
    }

    @NotNull(exception = Exception.class, value = "")
    public String memberPoint() {
        return memberPoint;
    }

    @Override
    public MemberPointRecordViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public MemberPointRecordViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    /**
     * When the previous model is not of this type, nothing can be compared, so the full bind runs.
     * Otherwise only what differs from the previous model is reapplied. For example, if only
     * description changed, the style is not applied again and setDescription is the only text
     * call. Note that the style is compared with the previous model, not with the view's tag.
     */
    @Override
    public void bind(MemberPointRecordView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MemberPointRecordViewModel_)) {
            bind(object);
            return;
        }
        MemberPointRecordViewModel_ that = (MemberPointRecordViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new MemberPointRecordViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (memberPoint != null ? !memberPoint.equals(that.memberPoint) : that.memberPoint != null) {
            object.setMemberPoint(memberPoint);
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            object.setExpiryDate(expiryDate);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            object.setDescription(description);
        }
    }
}
