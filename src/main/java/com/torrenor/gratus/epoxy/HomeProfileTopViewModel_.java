/*
 * Describes one HomeProfileTopView row, built in code, for an Epoxy list. Fluent setters store the
 * image URL, member name and type text, their text styles and gravities, a Paris style and
 * lifecycle listeners, and flag the required values in a bit set. addTo refuses to accept the
 * model until all three required values are present. On bind the values are pushed into the view,
 * and the Paris style is reapplied only when it differs from the one cached on the view. When a
 * previous model is supplied, only the fields that changed are pushed, and equals and hashCode
 * decide which models count as changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class HomeProfileTopViewModel_ extends EpoxyModel<HomeProfileTopView> implements GeneratedModel<HomeProfileTopView>, HomeProfileTopViewModelBuilder{
    /**
     * Strongly held style built once from the default builder; every new or reset model starts
     * with it, so an unstyled model still matches the tag a styled view carries.
     */
    private static final Style defaultStyle = new HomeProfileTopViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Caches a separately built default style for withDefaultStyle; being weak, it can be cleared,
     * and it is then rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Records which required setters have been called: bit 4 is the image URL, bit 5 the member
     * name and bit 6 the member type. addTo reads these bits, and reset clears them.
     */
    private final java.util.BitSet setAttributes = new java.util.BitSet(8);

    @NotNull(exception = Exception.class, value = "") private String imageUrl;
    /**
     * Defaults for the two gravities and two text styles; reset writes the same values back, so
     * the two places must be kept in sync.
     */
    private int memberNameTextGravity = android.view.Gravity.TOP | android.view.Gravity.START;
    @StyleRes
 private int memberNameStyle = R.style.TextAppearance_Title_Large_White;
    private int memberTypeTextGravity = android.view.Gravity.TOP | android.view.Gravity.START;
    @StyleRes
 private int memberTypeStyle = R.style.TextAppearance_Content_Medium_Theme;
    /**
     * Holds the member name in whatever form it was given (plain text, string resource, formatted
     * resource or plurals) until a Context is available to resolve it.
     */
    private StringAttributeData memberName;
    private StringAttributeData memberType;
    private Style style;
    private OnModelBoundListener<HomeProfileTopViewModel_, HomeProfileTopView> boundListener;
    private OnModelUnboundListener<HomeProfileTopViewModel_, HomeProfileTopView> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> visibilityListener;

    /**
     * Both text holders start empty rather than null, so the diff and equality checks always
     * compare two holders.
     */
    public HomeProfileTopViewModel_() {
        this.memberName = new StringAttributeData();
        this.memberType = new StringAttributeData();
        this.style = defaultStyle;
    }

    /**
     * Static accessors used by the pre-bind check, which runs on a background thread and reads the
     * style through the model reference.
     */
    static Style getStyle(HomeProfileTopViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Validation runs after super.addTo, so a missing value fails at the moment the model is
     * added. The checks run in the order URL, member type, member name, and only the first missing
     * value is reported.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!setAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setMemberType");
        }
        if (!setAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setMemberName");
        }
    }

    /**
     * The null check runs before the bit is set, so a rejected call leaves the URL still marked as
     * unset.
     */
    @Override
    public HomeProfileTopViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        setAttributes.set(4);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl;
    }

    /**
     * Each memberName overload marks bit 5. A later call replaces the earlier value in the shared
     * holder, whatever form either call used.
     */
    @Override
    public HomeProfileTopViewModel_ memberName(@StringRes int memberNameRes) {
        onMutation();
        setAttributes.set(5);
        this.memberName.setValue(memberNameRes);
        return this;
    }

    /**
     * The mutation check and bit 5 both run before the null test, which throws
     * IllegalArgumentException.
     */
    @Override
    public HomeProfileTopViewModel_ memberName(@NonNull CharSequence memberName) {
        onMutation();
        setAttributes.set(5);
        if (memberName == null) {
            throw new IllegalArgumentException("memberName cannot be null");
        }
        this.memberName.setValue(memberName);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ memberName(@StringRes int memberNameRes, Object... memberNameFormatArgs) {
        onMutation();
        setAttributes.set(5);
        this.memberName.setValue(memberNameRes, memberNameFormatArgs);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ memberNameQuantityRes(@PluralsRes int memberNameQuantityRes, int quantity, Object... memberNameFormatArgs) {
        onMutation();
        setAttributes.set(5);
        this.memberName.setValue(memberNameQuantityRes, quantity, memberNameFormatArgs);
        return this;
    }

    /**
     * Resolves the stored text against the given Context, so resource and format arguments are
     * evaluated on each call.
     */
    public CharSequence getMemberName(Context context) {
        return this.memberName.toString(context);
    }

    /**
     * Optional setting: no bit is set, and the field keeps the default from its declaration until
     * it is changed.
     */
    @Override
    public HomeProfileTopViewModel_ memberNameStyle(@StyleRes int memberNameStyle) {
        onMutation();
        this.memberNameStyle = memberNameStyle;
        return this;
    }

    @StyleRes
 public int memberNameStyle() {
        return memberNameStyle;
    }

    @Override
    public HomeProfileTopViewModel_ memberNameTextGravity(int memberNameTextGravity) {
        onMutation();
        this.memberNameTextGravity = memberNameTextGravity;
        return this;
    }

    public int memberNameTextGravity() {
        return memberNameTextGravity;
    }

    @Override
    public HomeProfileTopViewModel_ memberType(@StringRes int memberTypeRes) {
        onMutation();
        setAttributes.set(6);
        this.memberType.setValue(memberTypeRes);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ memberType(@NonNull CharSequence memberType) {
        onMutation();
        setAttributes.set(6);
        if (memberType == null) {
            throw new IllegalArgumentException("memberType cannot be null");
        }
        this.memberType.setValue(memberType);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ memberType(@StringRes int memberTypeRes, Object... memberTypeFormatArgs) {
        onMutation();
        setAttributes.set(6);
        this.memberType.setValue(memberTypeRes, memberTypeFormatArgs);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ memberTypeQuantityRes(@PluralsRes int memberTypeQuantityRes, int quantity, Object... memberTypeFormatArgs) {
        onMutation();
        setAttributes.set(6);
        this.memberType.setValue(memberTypeQuantityRes, quantity, memberTypeFormatArgs);
        return this;
    }

    public CharSequence getMemberType(Context context) {
        return this.memberType.toString(context);
    }

    @Override
    public HomeProfileTopViewModel_ memberTypeStyle(@StyleRes int memberTypeStyle) {
        onMutation();
        this.memberTypeStyle = memberTypeStyle;
        return this;
    }

    @StyleRes
 public int memberTypeStyle() {
        return memberTypeStyle;
    }

    @Override
    public HomeProfileTopViewModel_ memberTypeTextGravity(int memberTypeTextGravity) {
        onMutation();
        this.memberTypeTextGravity = memberTypeTextGravity;
        return this;
    }

    public int memberTypeTextGravity() {
        return memberTypeTextGravity;
    }

    /**
     * The view is created in code by buildView, so both layout hooks throw instead of returning a
     * layout resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public HomeProfileTopViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Replaces the style outright. Passing null would make bind apply null whenever the view's
     * cached tag is non-null.
     */
    @Override
    public HomeProfileTopViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the cached default style while the weak reference still holds it, and otherwise
     * builds a fresh one and caches that. Either way the result goes through style(), so the
     * mutation check runs.
     */
    @Override
    public HomeProfileTopViewModel_ withDefaultStyle() {
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new HomeProfileTopViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    /**
     * The callback receives a builder that already has the defaults added, so anything it adds is
     * layered over them. A new Style is built on every call.
     */
    @Override
    public HomeProfileTopViewModel_ styleBuilder(StyleBuilderCallback<HomeProfileTopViewStyleApplier.StyleBuilder> builderCallback) {
        HomeProfileTopViewStyleApplier.StyleBuilder builder = new HomeProfileTopViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Runs before bind. It checks that the model was not altered after being added, and, when the
     * view's cached style differs, schedules a check of the new style.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HomeProfileTopView object, final int position) {
        // The position is passed only to build the failure message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            // Verify the style off the main thread; a mismatch is reported as an invalid style.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this model's style with those of the
                        // default style, using an applier bound to the view being prepared.
                        StyleApplierUtils.Companion.assertSameAttributes(new HomeProfileTopViewStyleApplier(object), getStyle(HomeProfileTopViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("HomeProfileTopViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Full bind, used when there is no compatible previous model.
     */
    @Override
    public void bind(HomeProfileTopView object) {
        // The view tag records the last style applied to it, so a recycled view that already
        // carries an equal style skips a second apply.
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new HomeProfileTopViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        // The style is applied first and the individual setters run afterward, so their values are
        // set last.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setMemberNameTextGravity(memberNameTextGravity);
        // Text is resolved with the view's own Context at this point, so resources follow that
        // Context's configuration.
        object.setMemberType(this.memberType.toString(object.getContext()));
        object.setMemberTypeStyle(memberTypeStyle);
        object.setMemberName(this.memberName.toString(object.getContext()));
        object.setMemberNameStyle(memberNameStyle);
        object.setMemberTypeTextGravity(memberTypeTextGravity);
    }

    /**
     * Partial bind: it compares against the model the view showed before and calls a setter only
     * when that field differs. For example, if only memberTypeStyle went from one style to
     * another, setMemberTypeStyle is the only setter called.
     */
    @Override
    public void bind(HomeProfileTopView object, EpoxyModel previousModel) {
        // Any other model class could hold unrelated fields, so the code falls back to the full
        // bind.
        if (!(previousModel instanceof HomeProfileTopViewModel_)) {
            bind(object);
            return;
        }
        HomeProfileTopViewModel_ that = (HomeProfileTopViewModel_) previousModel;
        // Here the style is compared with the previous model's style, not with the view tag as the
        // full bind does.
        if (!Objects.equals(style, that.style)) {
            new HomeProfileTopViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if (memberNameTextGravity != that.memberNameTextGravity) {
            object.setMemberNameTextGravity(memberNameTextGravity);
        }
        // The text holders are compared with equals, so a change of resource id or format
        // arguments triggers a fresh toString with the view's Context.
        if ((memberType != null ? !memberType.equals(that.memberType) : that.memberType != null)) {
            object.setMemberType(this.memberType.toString(object.getContext()));
        }
        if (memberTypeStyle != that.memberTypeStyle) {
            object.setMemberTypeStyle(memberTypeStyle);
        }
        if ((memberName != null ? !memberName.equals(that.memberName) : that.memberName != null)) {
            object.setMemberName(this.memberName.toString(object.getContext()));
        }
        if (memberNameStyle != that.memberNameStyle) {
            object.setMemberNameStyle(memberNameStyle);
        }
        if (memberTypeTextGravity != that.memberTypeTextGravity) {
            object.setMemberTypeTextGravity(memberTypeTextGravity);
        }
    }

    /**
     * The unbind listener runs after the base class has finished unbinding.
     */
    @Override
    public void unbind(HomeProfileTopView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(HomeProfileTopViewModel_.this, object);
        }
    }

    /**
     * show, hide, spanSizeOverride and the id overloads delegate to the base class and return this
     * type, so chained calls keep the builder's methods.
     */
    @Override
    public HomeProfileTopViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Listener setters go through the mutation check. equals looks only at whether a listener is
     * present, not which one.
     */
    @Override
    public HomeProfileTopViewModel_ onBind(OnModelBoundListener<HomeProfileTopViewModel_, HomeProfileTopView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ onUnbind(OnModelUnboundListener<HomeProfileTopViewModel_, HomeProfileTopView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The user listener is called before the base class handler, with the model and view first and
     * the measurements after.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeProfileTopView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(HomeProfileTopViewModel_.this, view , percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeProfileTopView view) {
        if (visibilityStateListener != null) {
           visibilityStateListener.onVisibilityStateChanged(HomeProfileTopViewModel_.this, view , visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HomeProfileTopViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HomeProfileTopViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Returns the model to its initial state: listeners cleared, required bits cleared, style and
     * text defaults restored, and the URL nulled. super.reset runs last.
     */
    @Override
    public HomeProfileTopViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setAttributes.clear();
        memberNameTextGravity = android.view.Gravity.TOP | android.view.Gravity.START;
        memberNameStyle = R.style.TextAppearance_Title_Large_White;
        memberTypeTextGravity = android.view.Gravity.TOP | android.view.Gravity.START;
        memberTypeStyle = R.style.TextAppearance_Content_Medium_Theme;
        this.imageUrl = null;
        // New holders are created rather than cleared, so a holder shared with an earlier model is
        // left as it was.
        this.memberName = new StringAttributeData();
        this.memberType = new StringAttributeData();
        // Resets to the strong default, not to the weakly cached one built by withDefaultStyle.
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Defines what counts as a change when lists are diffed. Listeners are compared only by
     * presence, so swapping one non-null listener for another counts as equal and triggers no
     * rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeProfileTopViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeProfileTopViewModel_ that = (HomeProfileTopViewModel_) o;
        // A listener added to or removed from one of the two models makes them unequal.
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
        if (memberNameTextGravity != that.memberNameTextGravity) {
            return false;
        }
        if (memberNameStyle != that.memberNameStyle) {
            return false;
        }
        if (memberTypeTextGravity != that.memberTypeTextGravity) {
            return false;
        }
        if (memberTypeStyle != that.memberTypeStyle) {
            return false;
        }
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            return false;
        }
        if ((memberName != null ? !memberName.equals(that.memberName) : that.memberName != null)) {
            return false;
        }
        if ((memberType != null ? !memberType.equals(that.memberType) : that.memberType != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields as equals, listeners as a 1 or 0 for presence, so equal models hash
     * alike. Each step multiplies by 31 and adds the next field's hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + memberNameTextGravity;
        result = 31 * result + memberNameStyle;
        result = 31 * result + memberTypeTextGravity;
        result = 31 * result + memberTypeStyle;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (memberName != null ? memberName.hashCode() : 0);
        result = 31 * result + (memberType != null ? memberType.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Returns the constant 0 for every instance of this model; the view itself comes from
     * buildView.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "HomeProfileTopViewModel_{" +
                "memberNameTextGravity_Int=" + memberNameTextGravity +
                ", memberNameStyle_Int=" + memberNameStyle +
                ", memberTypeTextGravity_Int=" + memberTypeTextGravity +
                ", memberTypeStyle_Int=" + memberTypeStyle +
                ", imageUrl_String=" + imageUrl +
                ", memberName_StringAttributeData=" + memberName +
                ", memberType_StringAttributeData=" + memberType +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Creates the view with the parent's Context and margin-aware layout params: full parent width
     * and content height.
     */
    @Override
    public HomeProfileTopView buildView(ViewGroup parent) {
        HomeProfileTopView v = new HomeProfileTopView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs after the view is bound and receives the adapter position.
     */
    @Override
    public void handlePostBind(HomeProfileTopView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(HomeProfileTopViewModel_.this, object, position);
        }
        // Checked after the listener runs, so a listener that changes the model during bind is
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
