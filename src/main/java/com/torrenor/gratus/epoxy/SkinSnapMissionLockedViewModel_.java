/*
 * Describes one Epoxy list row for a locked mission: a banner text and a join button, with the
 * view built in code instead of from a layout resource. A controller must set the banner and
 * button texts, and addTo checks for both. It may also set button visibility, enabled state, a
 * keyed click listener and a Paris style, and every setter calls onMutation first. On bind, the
 * style is applied only when it differs from the one tagged on the view, and then each property is
 * pushed to the view. The diffing bind pushes only the fields that changed from the previous
 * model, using the same field comparisons as equals.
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

public class SkinSnapMissionLockedViewModel_ extends EpoxyModel<SkinSnapMissionLockedView>
        implements GeneratedModel<SkinSnapMissionLockedView>, SkinSnapMissionLockedViewModelBuilder {
    /**
     * Tracks which required setters have run: btn sets bit 0 and banner sets bit 3, addTo throws
     * if either is clear, and reset clears them all.
     */
    private final BitSet assignedFlags = new BitSet(6);
    /**
     * Shared default style, built once per class from the view's default attributes; new models
     * start with it and reset restores it.
     */
    private static final Style defaultStyle = new SkinSnapMissionLockedViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();
    /**
     * Weakly held style used only by withDefaultStyle; it is a separate object from defaultStyle
     * and is rebuilt whenever the collector has cleared it.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * The four lifecycle listeners; equals and hashCode look only at whether each one is null, so
     * replacing one non-null listener with another does not change the model's equality.
     */
    private OnModelBoundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> boundListener;
    private OnModelUnboundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> unboundListener;
    private OnModelVisibilityStateChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> visibilityListener;
    /**
     * Required button label, null until btn is called; btn itself rejects null.
     */
    @NotNull(exception = Exception.class, value = "")
    private String btnText;
    /**
     * The button starts hidden and disabled unless btnVisibility or btnEnable is called; neither
     * setter marks an assigned bit.
     */
    private boolean btnVisible = false;
    private boolean btnEnabled = false;
    /**
     * Required banner text, with the same null rules as btnText.
     */
    @NotNull(exception = Exception.class, value = "")
    private String bannerText;
    /**
     * Optional join-button listener; equals, hashCode and the diffing bind all compare it with its
     * own equals.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> joinBtnListener = null;
    /**
     * Starts as the shared default so that a model with no style call matches others on style.
     */
    private Style style = defaultStyle;

    /**
     * The required-value checks run after super.addTo, so a missing btn or banner is reported when
     * the model is added to the controller, not while it is being configured.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setBtn");
        }
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setBanner");
        }
    }

    /**
     * Creates the view with wrap-content margin layout params; getDefaultLayout and layout
     * therefore throw instead of naming a layout resource.
     */
    @Override
    public SkinSnapMissionLockedView buildView(ViewGroup parent) {
        SkinSnapMissionLockedView v = new SkinSnapMissionLockedView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Calls the bound listener first, then checks that the model's state still matches what it was
     * when added. A change made during bind or inside the listener throws with this message and
     * the position.
     */
    @Override
    public void handlePostBind(final SkinSnapMissionLockedView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, checks that the model was not changed after it was added. If this model's
     * style differs from the style tagged on the view, it also queues a background check that the
     * style sets the same attributes as the default style.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapMissionLockedView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);

        // Verify the style's attributes off the main thread
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new SkinSnapMissionLockedViewStyleApplier(object),
                                styleOf(SkinSnapMissionLockedViewModel_.this),
                                getDefaultStyle()
                        );
                    } catch (AssertionError e) {
                        // This is thrown on the pool thread, so it never reaches the caller of
                        // handlePreBind; the position in the message identifies which model has
                        // the bad style.
                        throw new IllegalStateException("SkinSnapMissionLockedViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * A fixed type of 0, since there is no layout resource id to serve as the type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Static accessors used by the background style check; the Runnable passes the enclosing model
     * into styleOf.
     */
    static Style styleOf(SkinSnapMissionLockedViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Compares the superclass state first, then whether each listener is present, then every shown
     * value. String, listener and style fields are compared null-safely, so a reset model with
     * null texts still compares without throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SkinSnapMissionLockedViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SkinSnapMissionLockedViewModel_ that = (SkinSnapMissionLockedViewModel_) o;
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
        if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
            return false;
        }
        if (btnVisible != that.btnVisible) {
            return false;
        }
        if (btnEnabled != that.btnEnabled) {
            return false;
        }
        if (bannerText != null ? !bannerText.equals(that.bannerText) : that.bannerText != null) {
            return false;
        }
        if (joinBtnListener != null ? !joinBtnListener.equals(that.joinBtnListener) : that.joinBtnListener != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field by field in the same order, multiplying by 31 at each step; listeners
     * add only 1 or 0 to stay consistent with the presence-only check. Example: two models that
     * differ only in btnVisible are folded through four more steps, so their hashes differ by 31^4
     * = 923521.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (btnText != null ? btnText.hashCode() : 0);
        _result = 31 * _result + (btnVisible ? 1 : 0);
        _result = 31 * _result + (btnEnabled ? 1 : 0);
        _result = 31 * _result + (bannerText != null ? bannerText.hashCode() : 0);
        _result = 31 * _result + (joinBtnListener != null ? joinBtnListener.hashCode() : 0);
        _result = 31 * _result + (style != null ? style.hashCode() : 0);
        return _result;
    }

    /**
     * Labels follow the setter names and types (btn_String, banner_String and so on), not the
     * field names, and the superclass text is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "SkinSnapMissionLockedViewModel_{"
                + "btn_String=" + btnText
                + ", btnVisibility_Boolean=" + btnVisible
                + ", btnEnable_Boolean=" + btnEnabled
                + ", banner_String=" + bannerText
                + ", joinBtnKeyedOnClickListener_KeyedListener=" + joinBtnListener
                + ", style=" + style
                + "}"
                + super.toString();
    }

    /**
     * Full bind with no previous model. The style is applied only when it differs from the view's
     * saved tag (a missing tag counts as different). Then super.bind runs and every property is
     * set: visibility and the listener before the texts and the enabled state.
     */
    @Override
    public void bind(SkinSnapMissionLockedView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new SkinSnapMissionLockedViewStyleApplier(object).apply(style);
            // Records the applied style on the view so that handlePreBind and later full binds can
            // skip restyling when it is unchanged.
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setBtnVisibility(btnVisible);
        object.setJoinBtnKeyedOnClickListener(joinBtnListener);
        object.setBtn(btnText);
        object.setBtnEnable(btnEnabled);
        object.setBanner(bannerText);
    }

    /**
     * Falls back to the full bind when the previous model is of another class. Otherwise only
     * changed values are pushed: if bannerText went from "A" to "B" and nothing else changed, only
     * setBanner runs. Here the style is compared with the previous model's style, not with the
     * view tag.
     */
    @Override
    public void bind(SkinSnapMissionLockedView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SkinSnapMissionLockedViewModel_)) {
            bind(object);
            return;
        }
        SkinSnapMissionLockedViewModel_ that = (SkinSnapMissionLockedViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new SkinSnapMissionLockedViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (btnVisible != that.btnVisible) {
            object.setBtnVisibility(btnVisible);
        }
        if (joinBtnListener != null ? !joinBtnListener.equals(that.joinBtnListener) : that.joinBtnListener != null) {
            object.setJoinBtnKeyedOnClickListener(joinBtnListener);
        }
        if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
            object.setBtn(btnText);
        }
        if (btnEnabled != that.btnEnabled) {
            object.setBtnEnable(btnEnabled);
        }
        if (bannerText != null ? !bannerText.equals(that.bannerText) : that.bannerText != null) {
            object.setBanner(bannerText);
        }
    }

    /**
     * Notifies the unbound listener, then clears the button listener on the view so that a
     * recycled view does not keep this model's callback.
     */
    @Override
    public void unbind(SkinSnapMissionLockedView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setJoinBtnKeyedOnClickListener(null);
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this model's own type, so chained calls
     * can still reach this class's setters.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodeSeed) {
        super.id(_epoxyIdHashCodeSeed);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and no layout resource applies.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SkinSnapMissionLockedViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Rejects null, marks bit 3 for the addTo check, and calls onMutation before writing so Epoxy
     * can catch changes made after the model was added.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ banner(@NotNull(exception = Exception.class, value = "") String banner) {
        if (banner == null) {
            throw new IllegalArgumentException("banner cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.bannerText = banner;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String banner() {
        return bannerText;
    }

    /**
     * Same pattern as banner but marks bit 0; a null label throws immediately instead of failing
     * later in addTo.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ btn(@NotNull(exception = Exception.class, value = "") String btn) {
        if (btn == null) {
            throw new IllegalArgumentException("btn cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.btnText = btn;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String btn() {
        return btnText;
    }

    public boolean btnVisibility() {
        return btnVisible;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ btnVisibility(boolean btnVisibility) {
        onMutation();
        this.btnVisible = btnVisibility;
        return this;
    }

    public boolean btnEnable() {
        return btnEnabled;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ btnEnable(boolean btnEnable) {
        onMutation();
        this.btnEnabled = btnEnable;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> joinBtnKeyedOnClickListener() {
        return joinBtnListener;
    }

    /**
     * Null is accepted; the stored value is passed to the view unchanged on the next bind.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ joinBtnKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> joinBtnKeyedOnClickListener) {
        onMutation();
        this.joinBtnListener = joinBtnKeyedOnClickListener;
        return this;
    }

    /**
     * The show and hide overloads only delegate to EpoxyModel and narrow the return type.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Setting a listener counts as a mutation, and because equals checks only presence, going from
     * no listener to one changes the model's equality and hash.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ onBind(OnModelBoundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ onUnbind(OnModelUnboundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public SkinSnapMissionLockedViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Calls the model's own listener before the superclass handler, passing the visible fractions
     * and pixel sizes through unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapMissionLockedView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as onVisibilityChanged: this model's listener first, then the superclass handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SkinSnapMissionLockedView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Stores the style as given, null included; equals, hashCode and both binds compare it
     * null-safely.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the weakly held default if it is still reachable, otherwise builds and caches a new
     * one. Either way it goes through style, so onMutation runs.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ withDefaultStyle() {
        Style s = null;
        if (defaultStyleRef != null) {
            s = defaultStyleRef.get();
        }
        if (s == null) {
            s = new SkinSnapMissionLockedViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            defaultStyleRef = new WeakReference<>(s);
        }

        return style(s);
    }

    /**
     * Seeds the builder with the default attributes, lets the callback add to them, then sets the
     * result through style.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapMissionLockedViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        SkinSnapMissionLockedViewStyleApplier.StyleBuilder styleBuilder = new SkinSnapMissionLockedViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    /**
     * Restores the initial state: listeners and texts become null, booleans become false, the
     * style becomes the shared default, and the flags are cleared so that addTo will again require
     * btn and banner before super.reset runs.
     */
    @Override
    public SkinSnapMissionLockedViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFlags.clear();
        btnText = null;
        btnVisible = false;
        btnEnabled = false;
        bannerText = null;
        joinBtnListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }
}
