/*
 * Holds the data for one referral row in an Epoxy list and pushes it onto a GroupBuyReferralView.
 * A controller sets members, remark, style and listeners through the chaining setters, then adds
 * the model; Epoxy creates views through buildView and calls bind and unbind as rows appear and
 * go. Every setter calls onMutation first, so the base class can catch changes made after the
 * model was added. equals and hashCode cover the same fields, so diffing can tell when a row needs
 * rebinding. Styling goes through GroupBuyReferralViewStyleApplier and is remembered on the view
 * as a tag.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class GroupBuyReferralViewModel_ extends EpoxyModel<GroupBuyReferralView>
        implements GeneratedModel<GroupBuyReferralView>, GroupBuyReferralViewModelBuilder {
    /**
     * Optional callbacks, null until set. equals and hashCode look only at whether each one is
     * set, not at which listener it is.
     */
    private OnModelBoundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Members passed to the view. Null is allowed, and null is also what unbind hands the view.
     */
    @Nullable("")
    private List<GroupBuyPodControllerItem.Member> memberList = null;
    /**
     * Holds the remark either as literal text or as a string or plurals resource with arguments,
     * turned into text only when a Context is given. Never null here, because both the initializer
     * and reset create a fresh instance.
     */
    private StringAttributeData remarkData = new StringAttributeData(null);

    /**
     * Built once for the class from the view's default style. It is the starting style of every
     * model and the reference that handlePreBind checks other styles against.
     */
    private static final Style defaultStyle =
            new GroupBuyReferralViewStyleApplier.StyleBuilder()
                .addDefault()
                .build();

    private Style style = defaultStyle;

    /**
     * Creates the view in code with wrap_content in both directions and margin-capable layout
     * params; no layout resource is inflated.
     */
    @Override
    public GroupBuyReferralView buildView(ViewGroup parent) {
        GroupBuyReferralView view = new GroupBuyReferralView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Throws because the view is built in buildView rather than inflated; layout() below refuses a
     * layout for the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Runs before bind. It first confirms the model was not changed since it was added. Then, only
     * when the view's saved style tag differs from this model's style, it queues a check that this
     * style sets the same attributes as the default style.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyReferralView dataBindingHolder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, dataBindingHolder.getTag(R.id.epoxy_saved_view_style))) {
            // Checks the style against the default style off the main thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A mismatch becomes an IllegalStateException thrown on the pool thread,
                        // naming the adapter position so the model can be found. handlePreBind
                        // itself has already returned by then.
                        StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyReferralViewStyleApplier(
                                dataBindingHolder), style, defaultStyle);
                    } catch (AssertionError error) {
                        throw new IllegalStateException("GroupBuyReferralViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    /**
     * The bound listener runs after bind and gets the view and position. The state check that
     * follows then catches a bind or listener that mutated the model.
     */
    @Override
    public void handlePostBind(final GroupBuyReferralView view, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Adds the model as usual, then registers it for the debug validation behind the
     * validateStateHasNotChangedSinceAdded checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(GroupBuyReferralView view) {
        // Apply the applier only if it differs from the last one applied.
        // Not necessary if view is rebinding with same style object.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            GroupBuyReferralViewStyleApplier styleApplier = new GroupBuyReferralViewStyleApplier(view);

            styleApplier.apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // The remark is resolved with the view's own Context, so resource-based remarks follow the
        // view's configuration. Members are passed on as they are, including null.
        view.setRemark(remarkData.toString(view.getContext()));
        view.setMembers(memberList);
        
    }

    /**
     * Partial rebind used when the view last showed previouslyBoundModel: only fields that differ
     * are pushed. Example: if only the member list changed, the style and remark comparisons come
     * out equal and just setMembers runs.
     */
    @Override
    public void bind(GroupBuyReferralView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another class gives nothing to compare against, so everything is
        // bound in full.
        if (!(previouslyBoundModel instanceof GroupBuyReferralViewModel_)) {
            bind(view);
            return;
        }
        GroupBuyReferralViewModel_ that = (GroupBuyReferralViewModel_) previouslyBoundModel;
        // Style is compared with the previous model's field rather than the view tag. The tag is
        // still updated, so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            GroupBuyReferralViewStyleApplier styleApplier = new GroupBuyReferralViewStyleApplier(view);

            styleApplier.apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);
        if ((remarkData != null ? !remarkData.equals(that.remarkData) : that.remarkData != null)) {
            view.setRemark(remarkData.toString(view.getContext()));
        }
        if ((memberList != null ? !memberList.equals(that.memberList) : that.memberList != null)) {
            view.setMembers(memberList);
        }

    }

    /**
     * The unbound listener runs while the view still holds its members; they are cleared just
     * after.
     */
    @Override
    public void unbind(GroupBuyReferralView view) {
        super.unbind(view);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.setMembers(null);
    }

    /**
     * The model's own listener is told before the base class handles the new state.
     * onVisibilityChanged below keeps the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, GroupBuyReferralView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, GroupBuyReferralView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * A fixed view type, since there is no layout resource whose id could serve as one.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public GroupBuyReferralViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Refuses a layout resource because buildView always creates the view in code.
     */
    @Override
    public GroupBuyReferralViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each listener setter calls onMutation first, so setting a listener after the model has been
     * added is caught like any other change.
     */
    @Override
    public GroupBuyReferralViewModel_ onBind(
            OnModelBoundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener) {
        onMutation();
        boundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ onUnbind(
            OnModelUnboundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener) {
        onMutation();
        unboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id overloads pass straight to the base class and return this as the concrete model type,
     * so chaining keeps the model's own methods.
     */
    @Override
    public GroupBuyReferralViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stores the caller's list reference itself, so equals later compares against whatever that
     * list holds at that time.
     */
    @Override
    public GroupBuyReferralViewModel_ members(@Nullable("") List<GroupBuyPodControllerItem.Member> members) {
        onMutation();
        this.memberList = members;
        return this;
    }

    @Nullable("")
    public List<GroupBuyPodControllerItem.Member> members() {
        return this.memberList;
    }

    /**
     * Every remark setter replaces the value held in remarkData, so whichever setter was called
     * last decides what bind shows.
     */
    @Override
    public GroupBuyReferralViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
        onMutation();
        this.remarkData.setValue(remark);
        return this;
    }

    /**
     * The quantity picks the plural form and remarkArgs fill its placeholders. For example,
     * quantity 1 and quantity 3 can select different entries of the same plurals resource.
     */
    @Override
    public GroupBuyReferralViewModel_ remarkQuantityRes(
            @PluralsRes int remarkRes,
            int remarkQuantity,
            Object... remarkArgs) {
        onMutation();
        this.remarkData.setValue(remarkRes, remarkQuantity, remarkArgs);
        return this;
    }

    /**
     * Resolves the remark with the given Context, the same way bind does with the view's Context.
     */
    @androidx.annotation.Nullable
    public CharSequence getRemark(Context context) {
        return remarkData.toString(context);
    }

    @Override
    public GroupBuyReferralViewModel_ remark(@StringRes int remarkRes) {
        onMutation();
        this.remarkData.setValue(remarkRes);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ remark(@StringRes int remarkRes, Object... remarkArgs) {
        onMutation();
        this.remarkData.setValue(remarkRes, remarkArgs);
        return this;
    }

    @Override
    public GroupBuyReferralViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Sets the style applied to the view when it is bound.
     */
    @Override
    public GroupBuyReferralViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Builds a style on top of the default style and sets it on the model.
     */
    @Override
    public GroupBuyReferralViewModel_ styleBuilder(StyleBuilderCallback<GroupBuyReferralViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // Starts from the default style so the callback only adds overrides, then goes through
        // style() so onMutation runs for the change.
        GroupBuyReferralViewStyleApplier.StyleBuilder builder = new GroupBuyReferralViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Applies a default style to the model.
     */
    @Override
    public GroupBuyReferralViewModel_ withDefaultStyle() {
        // Lazily create the default style
        Style currentDefaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        // defaultStyleRef is a weak cache shared by all instances. Once the garbage collector
        // clears it, a fresh default style is built and cached again.
        if (currentDefaultStyle == null) {
            currentDefaultStyle = new GroupBuyReferralViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(currentDefaultStyle);
        }
        return style(currentDefaultStyle);
    }

    private static WeakReference<Style> defaultStyleRef;

    /**
     * Returns the model to its freshly constructed state: listeners and members cleared, a new
     * empty remark, and the class default style, then resets the base fields.
     */
    @Override
    public GroupBuyReferralViewModel_ reset() {
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        memberList = null;
        remarkData = new StringAttributeData(null);
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Listeners count only as present or absent. So two models whose bound listeners are different
     * non-null objects still compare equal, provided everything else matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupBuyReferralViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupBuyReferralViewModel_ that = (GroupBuyReferralViewModel_) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((memberList != null ? !memberList.equals(that.memberList) : that.memberList != null)) {
            return false;
        }
        if ((remarkData != null ? !remarkData.equals(that.remarkData) : that.remarkData != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field, and each listener adds 1 if set or 0 if not. Example: with
     * base hash h and only the bound listener set, the first step gives 31*h + 1. After the other
     * three listener steps the value is 31^4*h + 31^3.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (memberList != null ? memberList.hashCode() : 0);
        result = 31 * result + (remarkData != null ? remarkData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists members, remark and style, then appends the base class's own string.
     */
    @Override
    public String toString() {
        return "GroupBuyReferralViewModel_{" +
                "members_List=" + memberList +
                ", remark_StringAttributeData=" + remarkData +
                ", style=" + style +
                "}" + super.toString();
    }
}
