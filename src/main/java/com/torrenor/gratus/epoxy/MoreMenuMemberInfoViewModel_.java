/*
 * Describes one member-info row in an Epoxy list. Callers set a required member name, an optional
 * image, two keyed click listeners, lifecycle listeners and a Paris style through chained setters,
 * then add the model to an EpoxyController. Each setter calls onMutation before storing its value,
 * so the base class can detect changes made after the model was added. On bind, the model applies
 * its style when it differs from the one recorded on the view, then pushes its fields onto a
 * MoreMenuMemberInfoView; unbind clears the image and both click listeners. equals and hashCode
 * cover the data fields, the style and whether each lifecycle listener is set, and bind(view,
 * previousModel) uses field equality to update only what changed.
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

public class MoreMenuMemberInfoViewModel_ extends EpoxyModel<MoreMenuMemberInfoView>
        implements GeneratedModel<MoreMenuMemberInfoView>, MoreMenuMemberInfoViewModelBuilder {
    /**
     * Records which required setters were called. In this class only bit 1 is used: memberName()
     * sets it, addTo checks it and reset clears it.
     */
    private final BitSet requiredFields = new BitSet(5);

    @Nullable
    private String image = null;

    /**
     * Has no default value. It stays null until memberName() is called, addTo rejects a model that
     * never got one, and reset() sets it back to null.
     */
    @NotNull()
    private String memberName;

    /**
     * The two keyed click listeners are compared with equals(), unlike the four lifecycle
     * listeners below. A differing value therefore counts as a change in equals and makes a
     * partial rebind call the view setter.
     */
    @Nullable
    private KeyedListener<?, View.OnClickListener> myProfileKeyedOnClickListener = null;

    @Nullable
    private KeyedListener<?, View.OnClickListener> qrCodeKeyedOnClickListener = null;

    /**
     * The four lifecycle listeners count in equals and hashCode only by whether they are set. Two
     * models with different onBind lambdas still compare equal.
     */
    private OnModelBoundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> boundListener;

    private OnModelUnboundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> unboundListener;

    private OnModelVisibilityStateChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> visibilityStateListener;

    private OnModelVisibilityChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> visibilityListener;

    /**
     * Built once from the view's default style. Every new or reset model starts with it, and
     * handlePreBind checks appliedStyle's attributes against it.
     */
    private static final Style baseStyle;
    /**
     * Cache for withDefaultStyle. The weak reference lets the shared default Style be collected
     * once no model holds it; withDefaultStyle then builds a new one.
     */
    private static WeakReference<Style> defaultStyleRef;
    private Style appliedStyle = baseStyle;

    static {
        baseStyle = new MoreMenuMemberInfoViewStyleApplier.StyleBuilder().addDefault().build();
    }

    /**
     * Adds the model first, then requires that memberName was set. A model without a name fails
     * with IllegalStateException at the add call rather than later at bind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setMemberName");
        }
    }

    @Override
    public MoreMenuMemberInfoView buildView(ViewGroup parent) {
        // The view is built in code with wrap-content width and height (-2 is WRAP_CONTENT). There
        // is no layout resource, so getDefaultLayout and layout() throw.
        MoreMenuMemberInfoView view = new MoreMenuMemberInfoView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    /**
     * Fails first if the model changed since it was added. If the view's saved style tag differs
     * from appliedStyle, it checks on a pool thread that appliedStyle sets the same attributes as
     * baseStyle and turns a mismatch into an IllegalStateException that names the position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MoreMenuMemberInfoView view,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Uses the same tag comparison as bind(view), so a view that already carries this style
        // skips the attribute check.
        if (!Objects.equals(appliedStyle, view.getTag(R.id.epoxy_saved_view_style))) {
            // Checks the style off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new MoreMenuMemberInfoViewStyleApplier(view),
                                appliedStyle, baseStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("MoreMenuMemberInfoViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Calls the bound listener after binding, then checks again that the model was not changed. A
     * listener that mutates the model is caught here.
     */
    @Override
    public void handlePostBind(final MoreMenuMemberInfoView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final MoreMenuMemberInfoView view) {
        // The view's style tag holds the last style applied to it. A recycled view that already
        // has this style skips the Paris apply, and the tag is updated only after a real apply.
        if (!Objects.equals(appliedStyle, view.getTag(R.id.epoxy_saved_view_style))) {
            new MoreMenuMemberInfoViewStyleApplier(view).apply(appliedStyle);
            view.setTag(R.id.epoxy_saved_view_style, appliedStyle);
        }
        super.bind(view);
        view.setMemberName(memberName);
        view.setQrCodeKeyedOnClickListener(qrCodeKeyedOnClickListener);
        view.setMyProfileKeyedOnClickListener(myProfileKeyedOnClickListener);
        view.setImage(image);
    }

    /**
     * Partial rebind against the model last bound to this view. A previous model of another type
     * falls back to a full bind; otherwise only the style and the fields that differ are pushed.
     * For example, if only image changed, only setImage runs.
     */
    @Override
    public void bind(MoreMenuMemberInfoView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MoreMenuMemberInfoViewModel_)) {
            bind(view);
            return;
        }
        MoreMenuMemberInfoViewModel_ that = (MoreMenuMemberInfoViewModel_) previousModel;
        // Compares the style with the previous model's style rather than the view tag, because the
        // view was last bound from that model.
        if (!Objects.equals(appliedStyle, that.appliedStyle)) {
            new MoreMenuMemberInfoViewStyleApplier(view).apply(appliedStyle);
            view.setTag(R.id.epoxy_saved_view_style, appliedStyle);
        }
        super.bind(view);
        // Each field uses null-aware equality. A value that changed to null is still pushed, as a
        // setter call with null.
        if (memberName != null ? !memberName.equals(that.memberName) : that.memberName != null) {
            view.setMemberName(memberName);
        }
        if (qrCodeKeyedOnClickListener != null ? !qrCodeKeyedOnClickListener.equals(that.qrCodeKeyedOnClickListener) : that.qrCodeKeyedOnClickListener != null) {
            view.setQrCodeKeyedOnClickListener(qrCodeKeyedOnClickListener);
        }
        if (myProfileKeyedOnClickListener != null ? !myProfileKeyedOnClickListener.equals(that.myProfileKeyedOnClickListener) : that.myProfileKeyedOnClickListener != null) {
            view.setMyProfileKeyedOnClickListener(myProfileKeyedOnClickListener);
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            view.setImage(image);
        }
    }

    /**
     * Calls the unbound listener, then clears the image and both click listeners so the recycled
     * view holds no reference to them. memberName is not cleared here.
     */
    @Override
    public void unbind(MoreMenuMemberInfoView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setImage(null);
        view.setMyProfileKeyedOnClickListener(null);
        view.setQrCodeKeyedOnClickListener(null);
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
     * The listener setters call onMutation before storing, so setting a listener after the model
     * was added is reported by the base class's validation.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ onBind(
            OnModelBoundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ onUnbind(
            OnModelUnboundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The model's own visibility listener is called before the base implementation. The same order
     * applies in onVisibilityChanged below.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MoreMenuMemberInfoView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MoreMenuMemberInfoView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    /**
     * A null image is accepted and stored, and bind passes it on to setImage as null.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ image(@Nullable("") String image) {
        onMutation();
        this.image = image;
        return this;
    }

    @Nullable()
    public String image() {
        return this.image;
    }

    /**
     * Stores the listener as given, including null; bind passes it to the view, and unbind sets
     * the view's listener to null.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ myProfileKeyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> myProfileKeyedOnClickListener) {
        onMutation();
        this.myProfileKeyedOnClickListener = myProfileKeyedOnClickListener;
        return this;
    }

    @Nullable()
    public KeyedListener<?, View.OnClickListener> myProfileKeyedOnClickListener() {
        return this.myProfileKeyedOnClickListener;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ qrCodeKeyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> qrCodeKeyedOnClickListener) {
        onMutation();
        this.qrCodeKeyedOnClickListener = qrCodeKeyedOnClickListener;
        return this;
    }

    @Nullable()
    public KeyedListener<?, View.OnClickListener> qrCodeKeyedOnClickListener() {
        return this.qrCodeKeyedOnClickListener;
    }

    /**
     * Rejects null with IllegalArgumentException before changing any state, so a failed call
     * neither sets the required bit nor counts as a mutation. On success, bit 1 is set so that
     * addTo accepts the model.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ memberName(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String memberName) {
        if (memberName == null) {
            throw new IllegalArgumentException("memberName cannot be null");
        }
        this.requiredFields.set(1);
        onMutation();
        this.memberName = memberName;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String memberName() {
        return this.memberName;
    }

    /**
     * Starts a builder from the view's default style, lets the callback add to it, and stores the
     * result through style(). A custom style built this way always includes the default.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ styleBuilder(
            StyleBuilderCallback<MoreMenuMemberInfoViewStyleApplier.StyleBuilder> builderCallback) {
        MoreMenuMemberInfoViewStyleApplier.StyleBuilder styleBuilder = new MoreMenuMemberInfoViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    /**
     * Replaces appliedStyle. The next bind reapplies it when it differs from the view's style tag,
     * or from the previous model's style in a partial rebind.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ style(Style style) {
        onMutation();
        this.appliedStyle = style;
        return this;
    }

    /**
     * Reuses the cached default style while it is still reachable; otherwise it builds one and
     * caches it weakly. Models asking for the default at the same time share one Style instance.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (defaultStyleRef != null) {
            defaultStyle = defaultStyleRef.get();
        }
        if (defaultStyle == null) {
            defaultStyle = new MoreMenuMemberInfoViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public MoreMenuMemberInfoViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MoreMenuMemberInfoViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Two models are equal when the base fields match, each lifecycle listener is set in both or
     * in neither, and image, memberName, both click listeners and appliedStyle are equal or both
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoreMenuMemberInfoViewModel_)) {
            return false;
        }
        MoreMenuMemberInfoViewModel_ that = (MoreMenuMemberInfoViewModel_) o;
        if (super.equals(that)) {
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
            if (image != null ? !image.equals(that.image) : that.image != null) {
                return false;
            }
            if (memberName != null ? !memberName.equals(that.memberName) : that.memberName != null) {
                return false;
            }
            if (myProfileKeyedOnClickListener != null ? !myProfileKeyedOnClickListener.equals(that.myProfileKeyedOnClickListener) : that.myProfileKeyedOnClickListener != null) {
                return false;
            }
            if (qrCodeKeyedOnClickListener != null ? !qrCodeKeyedOnClickListener.equals(that.qrCodeKeyedOnClickListener) : that.qrCodeKeyedOnClickListener != null) {
                return false;
            }
            return appliedStyle != null ? appliedStyle.equals(that.appliedStyle) : that.appliedStyle == null;
        }
        return false;
    }

    /**
     * Combines the same fields as equals with the factor 31. Each lifecycle listener adds 1 or 0,
     * so different listener instances hash the same, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (memberName != null ? memberName.hashCode() : 0);
        result = 31 * result + (myProfileKeyedOnClickListener != null ? myProfileKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (qrCodeKeyedOnClickListener != null ? qrCodeKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (appliedStyle != null ? appliedStyle.hashCode() : 0);
        return result;
    }

    /**
     * Lists the data fields and the style, followed by the base class's string. Lifecycle
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "MoreMenuMemberInfoViewModel_{" +
                "image_String=" + image +
                ", memberName_String=" + memberName +
                ", myProfileKeyedOnClickListener_KeyedListener=" + myProfileKeyedOnClickListener +
                ", qrCodeKeyedOnClickListener_KeyedListener=" + qrCodeKeyedOnClickListener +
                ", style=" + appliedStyle +
                "}" + super.toString();
    }

    /**
     * Each id overload forwards to the base class and returns this model as its concrete type, so
     * chained calls can still reach the setters above.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ id(@Nullable CharSequence key1,
            @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Restores the fresh state: listeners and data cleared, the required bit cleared (so
     * memberName must be set again before addTo), and the style set back to baseStyle rather than
     * null.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFields.clear();
        this.image = null;
        this.memberName = null;
        this.myProfileKeyedOnClickListener = null;
        this.qrCodeKeyedOnClickListener = null;
        this.appliedStyle = baseStyle;
        super.reset();
        return this;
    }

    /**
     * The show and hide overloads forward to the base class and return this model for chaining.
     */
    @Override
    public MoreMenuMemberInfoViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MoreMenuMemberInfoViewModel_ hide() {
        super.hide();
        return this;
    }
}
