/*
 * Describes one reply row for an Epoxy list and binds it onto a ReplyView built in code. Setters
 * record five required strings, tracked in assignedFlags, along with optional like-button state,
 * listeners and a Paris style, and each calls onMutation first; addTo then rejects the model if
 * any required string is missing. When binding, handlePreBind checks that the model is unchanged
 * and, off the main thread, that a changed style keeps the default style's attributes. bind then
 * pushes values into the view, only the changed ones when the previous model is also a
 * ReplyViewModel_, and handlePostBind runs the bound listener and view.init. equals and hashCode
 * decide whether a model counts as changed.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends EpoxyModel for the bind and unbind lifecycle and implements ReplyViewModelBuilder,
 * returning ReplyViewModel_ from each setter so chained calls keep the concrete type.
 */
public class ReplyViewModel_ extends EpoxyModel<ReplyView>
        implements GeneratedModel<ReplyView>, ReplyViewModelBuilder {
    /**
     * Lifecycle and visibility listeners; equals and hashCode look only at whether each one is
     * set, not at which instance it is.
     */
    private OnModelBoundListener<ReplyViewModel_, ReplyView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReplyViewModel_, ReplyView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReplyViewModel_, ReplyView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReplyViewModel_, ReplyView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Built once per class from ReplyView's default style; new models and reset start from it, and
     * handlePreBind checks other styles against it.
     */
    private static final Style defaultStyle = new ReplyViewStyleApplier.StyleBuilder().addDefault().build();

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Static accessors used by the background style check in handlePreBind.
     */
    static Style getStyleOf(ReplyViewModel_ model) {
        return model.style;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class records the controller first, and the required-field checks below run
        // only after that, so a missing value surfaces as an exception from this addTo call.
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Checked in the order name, likeCount, profileImageUrl, comment, date, and only the first
        // gap is reported: a model with just name and comment set fails with the likeCount
        // message.
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setName");
        }
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setLikeCount");
        }
        if (!assignedFlags.get(4)) {
            throw new IllegalStateException("A value is required for setProfileImageUrl");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setComment");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setDate");
        }
    }

    @Override
    public ReplyViewModel_ btnLikeKeyedOnClickListener(
            @Nullable("") KeyedListener<?, Function0<Unit>> handler) {
        // onMutation runs before the field changes so the base model can object to changes made
        // once the model is in a controller.
        onMutation();
        this.btnLikeListener = handler;
        return this;
    }

    /**
     * Returns the listener exactly as stored, or null when none was set or after reset.
     */
    @Nullable("")
    public KeyedListener<?, Function0<Unit>> btnLikeKeyedOnClickListener() {
        return btnLikeListener;
    }

    // Bits 0-4 mark which of comment, date, likeCount, name and profileImageUrl were set
    private final BitSet assignedFlags = new BitSet(9);

    /**
     * Optional values default to null and 0, and reset returns them to these defaults.
     */
    @Nullable("") private KeyedListener<?, Function0<Unit>> btnLikeListener = null;
    private int likeImageResourceValue = 0;
    private int likeTextColorValue = 0;
    /**
     * The five strings stay null until their setters run; the setters refuse null, so a null here
     * means not yet set.
     */
    @NotNull(exception = Exception.class, value = "")
    private String comment;
    @NotNull(exception = Exception.class, value = "")
    private String date;
    @NotNull(exception = Exception.class, value = "")
    private String likeCount;
    @NotNull(exception = Exception.class, value = "")
    private String name;
    @NotNull(exception = Exception.class, value = "")
    private String profileImageUrl;
    /**
     * Holds the style that bind applies; it stays defaultStyle until style, styleBuilder or
     * withDefaultStyle replaces it.
     */
    private Style style = defaultStyle;

    @Override
    public void bind(ReplyView view) {

        // The view keeps the last style applied to it in a tag, so a recycled view that already
        // carries an equal style skips restyling; otherwise the style is applied and the tag
        // updated.
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            ReplyViewStyleApplier styleApplier = new ReplyViewStyleApplier(view);
            styleApplier.apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }

        // Every property is pushed without comparison here, since nothing is known about what the
        // view showed before.
        super.bind(view);
        view.setName(name);
        view.setLikeCount(likeCount);
        view.setProfileImageUrl(profileImageUrl);
        view.setBtnLikeKeyedOnClickListener(btnLikeListener);
        view.setLikeImageResource(likeImageResourceValue);
        view.setComment(comment);
        view.setDate(date);
        view.setLikeTextColor(likeTextColorValue);
    }

    @Override
    public void bind(ReplyView view, EpoxyModel previousModel) {

        // Without a previous ReplyViewModel_ to diff against, this falls back to the full bind.
        if (!(previousModel instanceof ReplyViewModel_)) {
            bind(view);
            return;
        }

        ReplyViewModel_ that = (ReplyViewModel_) previousModel;

        // Here the style is compared with the previous model's style rather than with the view
        // tag; the tag is still updated so a later full bind sees it.
        if (!Objects.equals(style, that.style)) {
            ReplyViewStyleApplier styleApplier = new ReplyViewStyleApplier(view);
            styleApplier.apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);

        // Each setter runs only when its value differs from the previous model, with nulls
        // compared safely: if only likeCount went from "3" to "4", setLikeCount is the single
        // property call.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            view.setName(name);
        }
        if (likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null) {
            view.setLikeCount(likeCount);
        }
        if (profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null) {
            view.setProfileImageUrl(profileImageUrl);
        }
        if (btnLikeListener != null ? !btnLikeListener.equals(that.btnLikeListener) : that.btnLikeListener != null) {
            view.setBtnLikeKeyedOnClickListener(btnLikeListener);
        }
        if (likeImageResourceValue != that.likeImageResourceValue) {
            view.setLikeImageResource(likeImageResourceValue);
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            view.setComment(comment);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            view.setDate(date);
        }
        if (likeTextColorValue != that.likeTextColorValue) {
            view.setLikeTextColor(likeTextColorValue);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReplyViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReplyViewModel_ that = (ReplyViewModel_) o;
        // Listeners count only by presence: swapping one bound listener for another keeps two
        // models equal, while adding or removing one makes them differ.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null) {
            return false;
        }
        // Unlike the lifecycle listeners, the like-button listener is compared with equals.
        if (btnLikeListener != null ? !btnLikeListener.equals(that.btnLikeListener) : that.btnLikeListener != null) {
            return false;
        }
        if (likeImageResourceValue != that.likeImageResourceValue) {
            return false;
        }
        if (likeTextColorValue != that.likeTextColorValue) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, using 1 or 0 for listener presence so the hash stays
        // consistent with the presence-only comparison.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
        result = 31 * result + (btnLikeListener != null ? btnLikeListener.hashCode() : 0);
        result = 31 * result + likeImageResourceValue;
        result = 31 * result + likeTextColorValue;
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base model's text follows the closing brace.
        return "ReplyViewModel_{" + 
                "comment_String=" + comment +
                ", date_String=" + date +
                ", likeCount_String=" + likeCount +
                ", name_String=" + name +
                ", profileImageUrl_String=" + profileImageUrl +
                ", likeImageResource_Int=" + likeImageResourceValue +
                ", likeTextColor_Int=" + likeTextColorValue +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public void unbind(ReplyView view) {
        // The unbound listener runs after the base unbind, and then the click listener is cleared
        // so a recycled view does not keep calling this model's handler.
        super.unbind(view);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.setBtnLikeKeyedOnClickListener(null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Always throws, because ReplyView is created in buildView and not inflated from a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of deriving the type from a layout, which this model does not
        // have.
        return 0;
    }

    public int likeImageResource() {
        return likeImageResourceValue;
    }

    public int likeTextColor() {
        return likeTextColorValue;
    }

    /**
     * These getters return null until the matching setter has run, and again after reset.
     */
    @NotNull(exception = Exception.class, value = "")
    public String comment() {
        return comment;
    }

    @NotNull(exception = Exception.class, value = "")
    public String date() {
        return date;
    }

    @NotNull(exception = Exception.class, value = "")
    public String likeCount() {
        return likeCount;
    }

    @NotNull(exception = Exception.class, value = "")
    public String name() {
        return name;
    }

    @NotNull(exception = Exception.class, value = "")
    public String profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public ReplyViewModel_ id(long id) {
        // Each id overload only delegates to EpoxyModel and returns this, narrowing the return
        // type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ReplyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReplyViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReplyViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReplyViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ReplyViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReplyViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, for the same reason as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ReplyViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public ReplyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReplyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReplyViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ReplyViewModel_ withDefaultStyle() {
        // Reads the weak cache once into a local, so the style cannot be collected between the
        // null check and its use.
        WeakReference<Style> styleRef = cachedDefaultStyle;
        Style cachedStyle = styleRef != null ? styleRef.get() : null;
        // Rebuilds when the cache was never filled or the style was collected; the result is
        // cached weakly, so it lives only while some model or other holder still references it.
        if (cachedStyle == null) {
            ReplyViewStyleApplier.StyleBuilder styleBuilder = new ReplyViewStyleApplier.StyleBuilder();
            styleBuilder.addDefault();
            cachedStyle = styleBuilder.build();
            cachedDefaultStyle = new WeakReference<>(cachedStyle);
        }

        return style(cachedStyle);
    }

    /**
     * Shared by all instances, and separate from the strongly held defaultStyle, though it is
     * built the same way.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    @Override
    public ReplyViewModel_ style(Style style) {
        // The style is stored after onMutation, and the next bind restyles the view when it
        // differs from what the view or the previous model had.
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public ReplyViewModel_ styleBuilder(
            final StyleBuilderCallback<ReplyViewStyleApplier.StyleBuilder> callback) {
        // Starts from the default style before the callback adds to it; a null callback throws
        // NullPointerException.
        ReplyViewStyleApplier.StyleBuilder styleBuilder = new ReplyViewStyleApplier.StyleBuilder();
        callback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public ReplyViewModel_ comment(@NotNull(exception = Exception.class, value = "") String comment) {
        // Null is rejected before the flag or the field changes, so a failed call leaves the model
        // as it was; an empty string passes and counts as set.
        if (comment == null) {
            throw new IllegalArgumentException("comment cannot be null");
        }
        // Bit 0 is the one addTo checks for comment; each required setter marks its own bit the
        // same way.
        assignedFlags.set(0);
        onMutation();
        this.comment = comment;
        return this;
    }

    @Override
    public ReplyViewModel_ date(@NotNull(exception = Exception.class, value = "") String date) {
        if (date == null) {
            throw new IllegalArgumentException("date cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public ReplyViewModel_ likeCount(@NotNull(exception = Exception.class, value = "") String likeCount) {
        if (likeCount == null) {
            throw new IllegalArgumentException("likeCount cannot be null");
        }
        assignedFlags.set(2);
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    @Override
    public ReplyViewModel_ name(@NotNull(exception = Exception.class, value = "") String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.name = name;
        return this;
    }

    @Override
    public ReplyViewModel_ profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl) {
        if (profileImageUrl == null) {
            throw new IllegalArgumentException("profileImageUrl cannot be null");
        }
        assignedFlags.set(4);
        onMutation();
        this.profileImageUrl = profileImageUrl;
        return this;
    }

    @Override
    public ReplyViewModel_ likeImageResource(int likeImageResource) {
        // Optional: this setter has no assigned flag, and 0 stays the value when it is never
        // called.
        onMutation();
        this.likeImageResourceValue = likeImageResource;
        return this;
    }

    @Override
    public ReplyViewModel_ likeTextColor(int likeTextColor) {
        onMutation();
        this.likeTextColorValue = likeTextColor;
        return this;
    }

    @Override
    public ReplyViewModel_ onBind(OnModelBoundListener<ReplyViewModel_, ReplyView> listener) {
        // Listener setters call onMutation like the value setters do, since whether a listener is
        // set feeds into equals.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReplyViewModel_ onUnbind(OnModelUnboundListener<ReplyViewModel_, ReplyView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReplyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReplyViewModel_, ReplyView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReplyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReplyViewModel_, ReplyView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReplyViewModel_ reset() {
        // Returns the model to its freshly constructed state: all listeners, flags and values are
        // cleared and the style goes back to defaultStyle, so addTo fails again until all five
        // strings are set.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFlags.clear();
        
        this.btnLikeListener = null;
        likeImageResourceValue = 0;
        likeTextColorValue = 0;
        comment = null;
        date = null;
        likeCount = null;
        name = null;
        profileImageUrl = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final ReplyView view, final int position) {
        // The bound listener runs first and the state check follows it, so a listener that changes
        // the model during bind is caught here; view.init comes last, after every setter from
        // bind.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.init();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final ReplyView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // The background check runs only when the view's saved style differs from this model's. It
        // asserts that this style sets the same attributes as the default style, and on a mismatch
        // throws IllegalStateException naming the position, raised on the pool thread rather than
        // on the binding thread.
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            // Style attributes are checked off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new ReplyViewStyleApplier(view), ReplyViewModel_.getStyleOf(ReplyViewModel_.this), ReplyViewModel_.getDefaultStyle());
                    }
                    catch (AssertionError error) {
                        throw new IllegalStateException("ReplyViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public ReplyView buildView(ViewGroup parent) {
        // Each call makes a new ReplyView, with margin-capable layout params that start at
        // wrap-content in both directions.
        ReplyView view = new ReplyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, ReplyView view) {
        // In both visibility callbacks, the model's own listener runs before the base class
        // handling.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float viewVisibilityHeight,
            int parentWidth, int parentHeight, ReplyView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, visibilityPercentage, viewVisibilityHeight,
                parentWidth, parentHeight);
        }
        super.onVisibilityChanged(visibilityPercentage, viewVisibilityHeight, parentWidth, parentHeight, view);
    }
}
