/*
 * Describes one ConsultationAttendView row for an Epoxy list. The chained setters store a user id,
 * a layout width and height, a keyed click listener and optional lifecycle listeners, and each
 * calls onMutation before it writes. When Epoxy binds the model, bind copies these values into the
 * view, or, given the model that was bound before, copies only the values that differ; unbind
 * clears the view's click listener. equals and hashCode feed Epoxy's diffing, so they cover the
 * same value fields that bind pushes. The view is built in code in buildView, which is why both
 * layout-resource paths throw.
 */
package com.torrenor.gratus.epoxy.consultation;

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
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that builds a {@link ConsultationAttendView} programmatically.
 */
public class ConsultationAttendViewModel_ extends EpoxyModel<ConsultationAttendView> implements GeneratedModel<ConsultationAttendView>, ConsultationAttendViewModelBuilder {
    /**
     * Optional lifecycle listeners. equals and hashCode only look at whether each one is set, so
     * replacing one non-null listener with another leaves the model equal and does not trigger a
     * rebind.
     */
    private OnModelBoundListener<ConsultationAttendViewModel_, ConsultationAttendView> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ConsultationAttendViewModel_, ConsultationAttendView> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The value fields start at 0 or null, the same values reset restores, and bind passes them to
     * the view as they are, with no range check.
     */
    private long userId_Long = 0L;

    private int layoutWidth_Int = 0;

    private int layoutHeight_Int = 0;

    /**
     * Compared with its own equals, both in equals and in the diffing bind, so a new KeyedListener
     * instance that equals the old one does not cause the view's listener to be set again.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

    /**
     * Adds the model through the base class, then records its state for debug checks.
     * validateStateHasNotChangedSinceAdded later compares against that record in the pre-bind and
     * post-bind hooks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Throws because the view is constructed in buildView; getViewType returns a fixed value, so
     * no layout id is needed.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Checks run in this order: identity, type, base-class state such as the id, listener
     * presence, then the values. Only the keyed listener is compared by its own equals, and null
     * matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsultationAttendViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConsultationAttendViewModel_ that = (ConsultationAttendViewModel_) o;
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
        if (userId_Long != that.userId_Long) {
            return false;
        }
        if (layoutWidth_Int != that.layoutWidth_Int) {
            return false;
        }
        if (layoutHeight_Int != that.layoutHeight_Int) {
            return false;
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            return false;
        }
        return true;
    }

    /**
     * Fixed view type 0 in place of a layout resource id, which this model does not have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mixes the same fields that equals checks, listeners counting only as 1 when set and 0 when
     * not, so models that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Folds the 64-bit user id into 32 bits by xoring its two halves: for userId 4294967301
        // (2^32 + 5), the halves are 1 and 5, and 5 xor 1 gives 4.
        result = 31 * result + (int) (userId_Long ^ (userId_Long >>> 32));
        result = 31 * result + layoutWidth_Int;
        result = 31 * result + layoutHeight_Int;
        result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        return result;
    }

    /**
     * Lists the value fields and the keyed listener, then appends the base-class text; the four
     * lifecycle listeners are left out.
     */
    @Override
    public String toString() {
        return "ConsultationAttendViewModel_{" + "userId_Long=" + userId_Long + ", layoutWidth_Int=" + layoutWidth_Int + ", layoutHeight_Int=" + layoutHeight_Int + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener + "}" + super.toString();
    }

    @Override
    public ConsultationAttendView buildView(ViewGroup parent) {
        ConsultationAttendView v = new ConsultationAttendView(parent.getContext());
        // Width fills the parent and height wraps content. These params are fixed when the view is
        // created and are separate from layoutWidth and layoutHeight, which bind hands to the
        // view.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs after binding. The bind listener goes first, so if it changes the model, the check that
     * follows reports it.
     */
    @Override
    public void handlePostBind(final ConsultationAttendView object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, checks that the model has not changed since addTo recorded its state.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConsultationAttendView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ConsultationAttendViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Like every property setter here, calls onMutation before writing, which lets Epoxy check for
     * changes made after the model was added to a controller.
     */
    @Override
    public ConsultationAttendViewModel_ keyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    /**
     * Rejects a layout resource, because this model works only with the view that buildView
     * creates.
     */
    @Override
    public ConsultationAttendViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public int layoutHeight() {
        return layoutHeight_Int;
    }

    @Override
    public ConsultationAttendViewModel_ layoutHeight(int layoutHeight) {
        onMutation();
        this.layoutHeight_Int = layoutHeight;
        return this;
    }

    public int layoutWidth() {
        return layoutWidth_Int;
    }

    @Override
    public ConsultationAttendViewModel_ layoutWidth(int layoutWidth) {
        onMutation();
        this.layoutWidth_Int = layoutWidth;
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ onBind(
            OnModelBoundListener<ConsultationAttendViewModel_, ConsultationAttendView> onBindListener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBindListener;
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ onUnbind(
            OnModelUnboundListener<ConsultationAttendViewModel_, ConsultationAttendView> onUnbindListener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
        return this;
    }

    /**
     * Restores every field of this class to its initial value, then lets the base class reset its
     * own state, and returns this for chaining.
     */
    @Override
    public ConsultationAttendViewModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.userId_Long = 0L;
        this.layoutWidth_Int = 0;
        this.layoutHeight_Int = 0;
        this.keyedOnClickListener_KeyedListener = null;
        super.reset();
        return this;
    }

    /**
     * Calls the unbind listener while the click listener is still attached, then clears the click
     * listener, so a view reused for another model does not keep this model's handler.
     */
    @Override
    public void unbind(ConsultationAttendView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    @Override
    public ConsultationAttendViewModel_ userId(long userId) {
        onMutation();
        this.userId_Long = userId;
        return this;
    }

    public long userId() {
        return userId_Long;
    }

    /**
     * Full bind: pushes all four values into the view, in the order height, click listener, width,
     * user id.
     */
    @Override
    public void bind(final ConsultationAttendView object) {
        super.bind(object);
        object.setLayoutHeight(layoutHeight_Int);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setLayoutWidth(layoutWidth_Int);
        object.setUserId(userId_Long);
    }

    /**
     * If a visibility listener is set, it is notified first, then the base class handles the
     * change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsultationAttendView object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The state listener, if set, runs before the base class sees the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsultationAttendView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * show, hide and spanSizeOverride delegate to the base class and return this, typed as this
     * class, so calls can keep chaining.
     */
    @Override
    public ConsultationAttendViewModel_ show() {
        super.show();
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    @Override
    public ConsultationAttendViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Partial rebind against the model that was bound to this view before. A previous model of
     * another class, or null, fails instanceof and falls back to a full bind. Otherwise only the
     * changed properties are pushed: if only userId went from 7 to 9, setUserId(9) is the only
     * setter called.
     */
    @Override
    public void bind(final ConsultationAttendView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ConsultationAttendViewModel_)) {
            bind(object);
            return;
        }
        ConsultationAttendViewModel_ that = (ConsultationAttendViewModel_) previousModel;
        super.bind(object);
        if (layoutHeight_Int != that.layoutHeight_Int) {
            object.setLayoutHeight(layoutHeight_Int);
        }
        // Sets the listener only when it is not equal to the old one; if a non-null old listener
        // is replaced by null, null is still passed to the view.
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if (layoutWidth_Int != that.layoutWidth_Int) {
            object.setLayoutWidth(layoutWidth_Int);
        }
        if (userId_Long != that.userId_Long) {
            object.setUserId(userId_Long);
        }
    }

    /**
     * Each id overload passes its key to the base class and returns this with the concrete type,
     * so calls can keep chaining.
     */
    @Override
    public ConsultationAttendViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ConsultationAttendViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
