/*
 * Describes one card view for an Epoxy list: it holds five required strings, a join-button
 * visibility and keyed click listener, a Paris style and four optional lifecycle listeners, and
 * copies them onto a GratusPassCardInfoView. Callers chain the setters; each calls onMutation, and
 * each string setter also sets a bit in requiredFields, which addTo checks before it accepts the
 * model. On bind, the style is applied first, and only when it differs from the style tagged on
 * the view; then every field is copied. The two-argument bind copies only the fields that differ
 * from the previous model. equals and hashCode cover all values, but for the lifecycle listeners
 * they check only whether each one is set.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GratusPassCardInfoViewModel_ extends EpoxyModel<GratusPassCardInfoView>
        implements GeneratedModel<GratusPassCardInfoView>, GratusPassCardInfoViewModelBuilder {
    /**
     * Built once when the class loads, from the view's default style. Every new model and reset()
     * start from this instance, and handlePreBind checks other styles against it.
     */
    private static final Style defaultStyle = new GratusPassCardInfoViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weak cache for withDefaultStyle. It is null until first use, and the garbage collector may
     * clear it, in which case withDefaultStyle builds a fresh default style.
     */
    private static WeakReference<Style> defaultStyleRef = null;

    /**
     * Tracks which required string setters have run: bit 0 is imageUrl, 1 memberName, 2
     * contractEndDateTime, 3 reminder and 4 joinText. addTo reads only these five bits, and
     * reset() clears them.
     */
    private final BitSet requiredFields = new BitSet(8);
    /**
     * The lifecycle listeners are optional. equals and hashCode look only at whether each is set,
     * so replacing one listener with another does not make two models differ.
     */
    private OnModelBoundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> boundListener;
    private OnModelUnboundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> unboundListener;
    private OnModelVisibilityStateChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> visibilityStateListener;
    private OnModelVisibilityChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> visibilityListener;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String imageUrl;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String memberName;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String contractEndDateTime;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String reminder;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String joinText;
    /**
     * Optional and not tracked in requiredFields, so a model that never calls btnJoinVisibility
     * binds 0.
     */
    private int btnJoinVisibility = 0;
    /**
     * equals() and the two-argument bind compare this with equals, so whether a new listener
     * reaches the view depends on how KeyedListener defines equality.
     */
    @Nullable("")
    private KeyedListener<?, Function0<Unit>> btnJoinKeyedOnClickListener = null;
    /**
     * Starts as defaultStyle. bind compares it with the style tagged on the view to decide whether
     * the attributes must be applied again.
     */
    private Style style;

    public GratusPassCardInfoViewModel_() {
        this.style = defaultStyle;
    }

    /**
     * Static accessor that the anonymous Runnable in handlePreBind uses to read this model's
     * style.
     */
    static Style styleOf(GratusPassCardInfoViewModel_ controller) {
        return controller.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Checks the required strings after super.addTo and addWithDebugValidation have run, in the
     * order imageUrl, memberName, joinText, reminder, contractEndDateTime, and throws for the
     * first one missing. For example, with only imageUrl and reminder set, the message names
     * setMemberName.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        } else if (!this.requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setMemberName");
        } else if (!this.requiredFields.get(4)) {
            throw new IllegalStateException("A value is required for setJoinText");
        } else if (!this.requiredFields.get(3)) {
            throw new IllegalStateException("A value is required for setReminder");
        } else if (!this.requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setContractEndDateTime");
        }
    }

    /**
     * The view is created in buildView, so no layout resource exists and this model must not be
     * inflated.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * After the base class check, compares listener presence, then each string and the click
     * listener with null-aware equals, then visibility and style. A field left out here would not
     * make an updated model count as changed.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GratusPassCardInfoViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            GratusPassCardInfoViewModel_ that = (GratusPassCardInfoViewModel_) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else {
                if (this.imageUrl != null) {
                    if (!this.imageUrl.equals(that.imageUrl)) {
                        return false;
                    }
                } else if (that.imageUrl != null) {
                    return false;
                }

                if (this.memberName != null) {
                    if (!this.memberName.equals(that.memberName)) {
                        return false;
                    }
                } else if (that.memberName != null) {
                    return false;
                }

                if (this.contractEndDateTime != null) {
                    if (!this.contractEndDateTime.equals(that.contractEndDateTime)) {
                        return false;
                    }
                } else if (that.contractEndDateTime != null) {
                    return false;
                }

                if (this.reminder != null) {
                    if (!this.reminder.equals(that.reminder)) {
                        return false;
                    }
                } else if (that.reminder != null) {
                    return false;
                }

                if (this.joinText != null) {
                    if (!this.joinText.equals(that.joinText)) {
                        return false;
                    }
                } else if (that.joinText != null) {
                    return false;
                }

                if (this.btnJoinVisibility != that.btnJoinVisibility) {
                    return false;
                } else {
                    if (this.btnJoinKeyedOnClickListener != null) {
                        if (!this.btnJoinKeyedOnClickListener.equals(that.btnJoinKeyedOnClickListener)) {
                            return false;
                        }
                    } else if (that.btnJoinKeyedOnClickListener != null) {
                        return false;
                    }

                    if (this.style != null) {
                        if (!this.style.equals(that.style)) {
                            return false;
                        }
                    } else if (that.style != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence and every other field adds its own
     * hash, folded with 31. Models equal under equals therefore get the same hash, and a setter
     * call after addTo changes it.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.memberName != null ? this.memberName.hashCode() : 0);
        result = 31 * result + (this.contractEndDateTime != null ? this.contractEndDateTime.hashCode() : 0);
        result = 31 * result + (this.reminder != null ? this.reminder.hashCode() : 0);
        result = 31 * result + (this.joinText != null ? this.joinText.hashCode() : 0);
        result = 31 * result + this.btnJoinVisibility;
        result = 31 * result + (this.btnJoinKeyedOnClickListener != null ? this.btnJoinKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * Listeners and the click listener are left out of the text; only the values and the style are
     * shown, followed by the base description.
     */
    public String toString() {
        return "GratusPassCardInfoViewModel_{imageUrl_String=" + this.imageUrl + ", memberName_String=" + this.memberName + ", contractEndDateTime_String=" + this.contractEndDateTime + ", reminder_String=" + this.reminder + ", joinText_String=" + this.joinText + ", btnJoinVisibility_Int=" + this.btnJoinVisibility + ", style=" + this.style + "}" + super.toString();
    }

    /**
     * Like the other setters, calls onMutation before writing so the base class can notice changes
     * made after the model was added, then returns this for chaining. Null is accepted and is
     * handed to the view as is.
     */
    public GratusPassCardInfoViewModel_ btnJoinKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener) {
        this.onMutation();
        this.btnJoinKeyedOnClickListener = keyedOnClickListener;
        return this;
    }

    public GratusPassCardInfoViewModel_ btnJoinVisibility(int btnJoinVisibility) {
        this.onMutation();
        this.btnJoinVisibility = btnJoinVisibility;
        return this;
    }

    /**
     * Builds the view in code instead of inflating a layout. -1 and -2 are MATCH_PARENT and
     * WRAP_CONTENT, so the card fills the parent's width and sizes its height to its content.
     */
    public GratusPassCardInfoView buildView(ViewGroup parent) {
        GratusPassCardInfoView v = new GratusPassCardInfoView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Null throws before any state changes. Otherwise bit 2 is set so addTo accepts the model, and
     * then the value is stored.
     */
    public GratusPassCardInfoViewModel_ contractEndDateTime(@NotNull(exception = Exception.class, value = "") String contractEndDateTime) {
        if (contractEndDateTime == null) {
            throw new IllegalArgumentException("contractEndDateTime cannot be null");
        } else {
            this.requiredFields.set(2);
            this.onMutation();
            this.contractEndDateTime = contractEndDateTime;
            return this;
        }
    }

    /**
     * Runs after bind. It notifies the bound listener and then checks the model's state again, so
     * a listener that calls a setter on this model triggers the "changed during the bind call"
     * error.
     */
    public void handlePostBind(GratusPassCardInfoView object, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * First confirms nothing was set since addTo. Then, only when the style differs from the one
     * tagged on the view, so bind will apply it, verifies that it sets the same attributes as the
     * default style.
     */
    public void handlePreBind(EpoxyViewHolder holder, final GratusPassCardInfoView object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The style is checked against the default style off the main thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusPassCardInfoViewStyleApplier(object), GratusPassCardInfoViewModel_.styleOf(GratusPassCardInfoViewModel_.this), GratusPassCardInfoViewModel_.getDefaultStyle());
                    } catch (AssertionError error) {
                        // Wraps the Paris assertion message together with the adapter position so
                        // the failing model can be located.
                        throw new IllegalStateException("GratusPassCardInfoViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }

    }

    /**
     * show, hide and spanSizeOverride forward to the base class and only narrow the return type so
     * chains keep this class.
     */
    public GratusPassCardInfoViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Required setter for bit 0; null throws before the bit is set.
     */
    public GratusPassCardInfoViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            this.requiredFields.set(0);
            this.onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    /**
     * Required setter for bit 4; null throws before the bit is set.
     */
    public GratusPassCardInfoViewModel_ joinText(@NotNull(exception = Exception.class, value = "") String joinText) {
        if (joinText == null) {
            throw new IllegalArgumentException("joinText cannot be null");
        } else {
            this.requiredFields.set(4);
            this.onMutation();
            this.joinText = joinText;
            return this;
        }
    }

    /**
     * Always throws, matching getDefaultLayout, because the view is built in code.
     */
    public GratusPassCardInfoViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Required setter for bit 1; null throws before the bit is set.
     */
    public GratusPassCardInfoViewModel_ memberName(@NotNull(exception = Exception.class, value = "") String memberName) {
        if (memberName == null) {
            throw new IllegalArgumentException("memberName cannot be null");
        } else {
            this.requiredFields.set(1);
            this.onMutation();
            this.memberName = memberName;
            return this;
        }
    }

    /**
     * The listener runs in handlePostBind with the bound view and its position, before the
     * post-bind state check.
     */
    public GratusPassCardInfoViewModel_ onBind(OnModelBoundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The listener runs in unbind after the base unbind and before the view's click listener is
     * cleared.
     */
    public GratusPassCardInfoViewModel_ onUnbind(OnModelUnboundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Required setter for bit 3; null throws before the bit is set.
     */
    public GratusPassCardInfoViewModel_ reminder(@NotNull(exception = Exception.class, value = "") String reminder) {
        if (reminder == null) {
            throw new IllegalArgumentException("reminder cannot be null");
        } else {
            this.requiredFields.set(3);
            this.onMutation();
            this.reminder = reminder;
            return this;
        }
    }

    /**
     * Returns the model to its freshly built state. Listeners and values are cleared, and the
     * required bits are cleared, so every required setter must run again before addTo. Visibility
     * goes back to 0 and style back to defaultStyle.
     */
    public GratusPassCardInfoViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFields.clear();
        this.imageUrl = null;
        this.memberName = null;
        this.contractEndDateTime = null;
        this.reminder = null;
        this.joinText = null;
        this.btnJoinVisibility = 0;
        this.btnJoinKeyedOnClickListener = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Replaces the current style as given, without merging it with the defaults; styleBuilder is
     * the variant that starts from the default style.
     */
    public GratusPassCardInfoViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts the builder from the view's default style and lets the callback add to it, so
     * attributes the callback does not set come from the default. The result goes through style()
     * and so counts as a mutation.
     */
    public GratusPassCardInfoViewModel_ styleBuilder(StyleBuilderCallback<GratusPassCardInfoViewStyleApplier.StyleBuilder> builderCallback) {
        GratusPassCardInfoViewStyleApplier.StyleBuilder builder = new GratusPassCardInfoViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    /**
     * After the base unbind and the unbound listener, sets the view's click listener to null so a
     * recycled view no longer holds this model's listener.
     */
    public void unbind(GratusPassCardInfoView object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        object.setBtnJoinKeyedOnClickListener((KeyedListener) null);
    }

    /**
     * Reuses the weakly cached default style while it is still reachable; otherwise it builds and
     * caches a new one. Either way the value goes through style() and counts as a mutation.
     */
    public GratusPassCardInfoViewModel_ withDefaultStyle() {
        Style defStyle = null;
        if (defaultStyleRef != null) {
            defStyle = (Style) defaultStyleRef.get();
        }

        if (defStyle == null) {
            defStyle = (new GratusPassCardInfoViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference(defStyle);
        }

        return this.style(defStyle);
    }

    /**
     * Full bind, used for a fresh view or when the previous model was of another class. The view's
     * tag records the last style applied, so a recycled view that already carries an equal style
     * skips applying it again. The style is applied before super.bind and the field setters.
     */
    public void bind(GratusPassCardInfoView object) {
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            (new GratusPassCardInfoViewStyleApplier(object)).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(object);
        object.setImageUrl(this.imageUrl);
        object.setBtnJoinVisibility(this.btnJoinVisibility);
        object.setBtnJoinKeyedOnClickListener(this.btnJoinKeyedOnClickListener);
        object.setMemberName(this.memberName);
        object.setJoinText(this.joinText);
        object.setReminder(this.reminder);
        object.setContractEndDateTime(this.contractEndDateTime);
    }

    /**
     * Calls this model's own listener first, then the base class handling.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusPassCardInfoView view) {
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Calls this model's own listener first, then the base class handling.
     */
    public void onVisibilityStateChanged(int visibilityState, GratusPassCardInfoView view) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public GratusPassCardInfoViewModel_ show() {
        super.show();
        return this;
    }

    public GratusPassCardInfoViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Getters return the stored value directly; the string ones return null until their setter has
     * run.
     */
    @Nullable("")
    public KeyedListener<?, Function0<Unit>> btnJoinKeyedOnClickListener() {
        return this.btnJoinKeyedOnClickListener;
    }

    public int btnJoinVisibility() {
        return this.btnJoinVisibility;
    }

    public GratusPassCardInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String contractEndDateTime() {
        return this.contractEndDateTime;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String imageUrl() {
        return this.imageUrl;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String joinText() {
        return this.joinText;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String memberName() {
        return this.memberName;
    }

    public GratusPassCardInfoViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    public GratusPassCardInfoViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String reminder() {
        return this.reminder;
    }

    /**
     * The id overloads forward to the base class and only narrow the return type so calls can stay
     * chained.
     */
    public GratusPassCardInfoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public GratusPassCardInfoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Partial bind for a view that last showed previousModel; if that model is of another class,
     * it falls back to the full bind. Otherwise only differing fields are pushed: with previous
     * memberName "A", new "B" and the same imageUrl, only setMemberName runs. The style is
     * compared with the previous model's style, not the view tag, and the tag is updated whenever
     * the style is applied.
     */
    public void bind(GratusPassCardInfoView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof GratusPassCardInfoViewModel_)) {
            this.bind(view);
        } else {
            GratusPassCardInfoViewModel_ that = (GratusPassCardInfoViewModel_) previousModel;
            if (!Objects.equals(this.style, that.style)) {
                (new GratusPassCardInfoViewStyleApplier(view)).apply(this.style);
                view.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(view);
            // Null-aware rule used for every field below: a value is pushed when it is non-null
            // and differs, or when it is null but was non-null before; two nulls push nothing.
            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(that.imageUrl)) {
                    view.setImageUrl(this.imageUrl);
                }
            } else if (that.imageUrl != null) {
                view.setImageUrl(this.imageUrl);
            }

            if (this.btnJoinVisibility != that.btnJoinVisibility) {
                view.setBtnJoinVisibility(this.btnJoinVisibility);
            }

            if (this.btnJoinKeyedOnClickListener != null) {
                if (!this.btnJoinKeyedOnClickListener.equals(that.btnJoinKeyedOnClickListener)) {
                    view.setBtnJoinKeyedOnClickListener(this.btnJoinKeyedOnClickListener);
                }
            } else if (that.btnJoinKeyedOnClickListener != null) {
                view.setBtnJoinKeyedOnClickListener(this.btnJoinKeyedOnClickListener);
            }

            if (this.memberName != null) {
                if (!this.memberName.equals(that.memberName)) {
                    view.setMemberName(this.memberName);
                }
            } else if (that.memberName != null) {
                view.setMemberName(this.memberName);
            }

            if (this.joinText != null) {
                if (!this.joinText.equals(that.joinText)) {
                    view.setJoinText(this.joinText);
                }
            } else if (that.joinText != null) {
                view.setJoinText(this.joinText);
            }

            if (this.reminder != null) {
                if (!this.reminder.equals(that.reminder)) {
                    view.setReminder(this.reminder);
                }
            } else if (that.reminder != null) {
                view.setReminder(this.reminder);
            }

            if (this.contractEndDateTime != null) {
                if (!this.contractEndDateTime.equals(that.contractEndDateTime)) {
                    view.setContractEndDateTime(this.contractEndDateTime);
                }
            } else if (that.contractEndDateTime != null) {
                view.setContractEndDateTime(this.contractEndDateTime);
            }

        }
    }

    public GratusPassCardInfoViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public GratusPassCardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public GratusPassCardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public GratusPassCardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
