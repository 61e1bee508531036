/*
 * Epoxy model that describes one MemberPointView row and copies its values onto a view built in
 * code. It holds two required strings, a required unit text, an optional pay-with text, a checked
 * flag, a selector visibility, an optional keyed click listener and a Paris style. Callers chain
 * setters, each of which calls onMutation and returns this, and then add the model to an
 * EpoxyController. addTo throws if any of the three required values was never set, which setFlags
 * tracks. On bind the style is applied only when it differs from the one tagged on the view, and
 * bind with a previous model pushes only the fields that changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MemberPointViewModel_ extends EpoxyModel<MemberPointView>
    implements GeneratedModel<MemberPointView>, MemberPointViewModelBuilder {
  /**
   * Records which required setters have run: bit 0 for memberPointToRedeemProducts, bit 1 for
   * memberPointRemaining and bit 5 for any memberPointUnit overload. addTo reads these bits and
   * reset clears them all, so a reused model must set the three values again.
   */
  private final BitSet setFlags = new BitSet(8);
  private OnModelBoundListener<MemberPointViewModel_, MemberPointView> onModelBoundListener;
  private OnModelUnboundListener<MemberPointViewModel_, MemberPointView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MemberPointViewModel_, MemberPointView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MemberPointViewModel_, MemberPointView> onModelVisibilityChangedListener;
  /**
   * Required: addTo throws unless memberPointToRedeemProducts(String) has been called, and that
   * setter rejects null. memberPointRemaining below follows the same rule with bit 1.
   */
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private String memberPointToRedeemProducts;
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private String memberPointRemaining;
  private boolean isChecked;
  /**
   * Passed as-is to setSelectorVisibility; it is 0 after the constructor and after reset.
   */
  private int selectorVisibility;
  /**
   * Optional and null by default. equals, hashCode and the diffing bind all compare it with
   * equals, so a new listener that is equal to the old one leaves the view's listener untouched.
   */
  private @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener;
  /**
   * Required text held as a literal, a string resource or a plural resource; it is resolved to a
   * CharSequence with the view's Context only at bind time. It is created with no default value,
   * which is why addTo insists on bit 5.
   */
  private StringAttributeData memberPointUnit;
  /**
   * Optional text created with a null default, so it resolves to null when no payWith setter was
   * called; getPayWith is marked nullable for that reason.
   */
  private StringAttributeData payWith;
  /**
   * Starts as the shared defaultStyle; bind compares it with the style tagged on the view so that
   * an identical style is not applied again.
   */
  private Style style;

  /**
   * Sets the same defaults that reset restores; the two String fields stay null until their
   * setters run.
   */
  public MemberPointViewModel_() {
    super();
    this.isChecked = false;
    this.selectorVisibility = 0;
    this.keyedOnClickListener = null;
    this.memberPointUnit = new StringAttributeData();
    this.payWith = new StringAttributeData(null);
    this.style = defaultStyle ;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and addWithDebugValidation run before the required-value checks, so a missing
    // value is reported only after those calls have happened. addWithDebugValidation records the
    // model's state for later validateStateHasNotChangedSinceAdded calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Each missing required value fails with its own message. Only bits 0, 1 and 5 are checked, so
    // isChecked, selectorVisibility, keyedOnClickListener, payWith and style may stay at their
    // defaults.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setMemberPointToRedeemProducts");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setMemberPointRemaining");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setMemberPointUnit");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView constructs the view in code, so both this
    // method and layout(int) throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MemberPointViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MemberPointViewModel_ that = (MemberPointViewModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners of the
    // same kind are equal. hashCode mirrors this with 1 or 0, so replacing one listener with
    // another does not change either result.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe equality for each value the view shows. It uses exactly the fields that hashCode
    // mixes, which keeps equal models hashing alike.
    if (memberPointToRedeemProducts != null ? !memberPointToRedeemProducts.equals(that.memberPointToRedeemProducts) : that.memberPointToRedeemProducts != null) {
      return false;
    }
    if (memberPointRemaining != null ? !memberPointRemaining.equals(that.memberPointRemaining) : that.memberPointRemaining != null) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (selectorVisibility != that.selectorVisibility) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (memberPointUnit != null ? !memberPointUnit.equals(that.memberPointUnit) : that.memberPointUnit != null) {
      return false;
    }
    if (payWith != null ? !payWith.equals(that.payWith) : that.payWith != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout-derived type, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public int hashCode() {
    // Epoxy's change validation compares this hash with the one taken when the model was added.
    // Any listed field changed after addTo therefore makes validateStateHasNotChangedSinceAdded
    // throw.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (memberPointToRedeemProducts != null ? memberPointToRedeemProducts.hashCode() : 0);
    result = 31 * result + (memberPointRemaining != null ? memberPointRemaining.hashCode() : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + selectorVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (memberPointUnit != null ? memberPointUnit.hashCode() : 0);
    result = 31 * result + (payWith != null ? payWith.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberPointViewModel_{" +
        "memberPointToRedeemProducts_String=" + memberPointToRedeemProducts +
        ", memberPointRemaining_String=" + memberPointRemaining +
        ", isChecked_Boolean=" + isChecked +
        ", selectorVisibility_Int=" + selectorVisibility +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", memberPointUnit_StringAttributeData=" + memberPointUnit +
        ", payWith_StringAttributeData=" + payWith +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public MemberPointView buildView(ViewGroup parent) {
    // Each view is created from the parent's context and given wrap-content margin layout params
    // in both directions.
    MemberPointView v = new MemberPointView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final MemberPointView object, int position) {
    // The bound listener runs after the view is bound. The validation that follows throws if the
    // listener, or anything else, changed this model during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MemberPointView object,
      final int position) {
    // Fails fast if the model was mutated between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the view's tag does not already hold this style, a pool task checks that the style
    // defines the same attributes as defaultStyle. An AssertionError becomes an
    // IllegalStateException naming the position, raised on the pool thread rather than the
    // caller's. The style itself is applied later, in bind.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new MemberPointViewStyleApplier(object), MemberPointViewModel_.this.style, MemberPointViewModel_.defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("MemberPointViewModel_ model at position " + position + " has an invalid style:\n\n"+e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public MemberPointViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MemberPointViewModel_ isChecked(boolean isChecked) {
    // onMutation runs before every change so the base class can reject edits to a model that has
    // already been added.
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public MemberPointViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Override
  public MemberPointViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public MemberPointViewModel_ memberPointRemaining(
      @NotNull(exception = Exception.class,
          value = "") String memberPointRemaining) {
    // Null is rejected before the flag is set, so a failed call leaves the value still marked as
    // missing.
    if (memberPointRemaining == null) {
      throw new IllegalArgumentException("memberPointRemaining cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.memberPointRemaining = memberPointRemaining;
    return this;
  }

  @Override
  public MemberPointViewModel_ memberPointToRedeemProducts(
      @NotNull(exception = Exception.class,
          value = "") String memberPointToRedeemProducts) {
    if (memberPointToRedeemProducts == null) {
      throw new IllegalArgumentException("memberPointToRedeemProducts cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.memberPointToRedeemProducts = memberPointToRedeemProducts;
    return this;
  }

  @NotNull(exception = Exception.class,
      value = "") public String memberPointRemaining() {
    return memberPointRemaining;
  }

  @NotNull(exception = Exception.class,
      value = "") public String memberPointToRedeemProducts() {
    return memberPointToRedeemProducts;
  }

  @Override
  public MemberPointViewModel_ payWithQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // The plural resource, quantity and arguments are stored, not resolved. The plural form is
    // picked from the quantity only when bind resolves the text with the view's context.
    payWith.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored unit with the given context, the same way bind does for the view.
   */
  public CharSequence getMemberPointUnit(Context context) {
    return memberPointUnit.toString(context);
  }

  @Override
  public MemberPointViewModel_ memberPointUnitQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // All four memberPointUnit overloads set bit 5, so any of them satisfies the addTo check. The
    // payWith overloads set no bit because that text is optional.
    setFlags.set(5);
    memberPointUnit.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MemberPointViewModel_ payWith(
      @StringRes int stringRes, Object... formatArgs) {
    onMutation();
    payWith.setValue(stringRes, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getPayWith(Context context) {
    return payWith.toString(context);
  }

  @Override
  public MemberPointViewModel_ memberPointUnit(
      @StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(5);
    memberPointUnit.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MemberPointViewModel_ payWith(
      @StringRes int stringRes) {
    onMutation();
    payWith.setValue(stringRes);
    return this;
  }

  @Override
  public MemberPointViewModel_ memberPointUnit(
      @StringRes int stringRes) {
    onMutation();
    setFlags.set(5);
    memberPointUnit.setValue(stringRes);
    return this;
  }

  @Override
  public MemberPointViewModel_ payWith(@androidx.annotation.Nullable CharSequence payWith) {
    onMutation();
    this.payWith.setValue(payWith);
    return this;
  }

  @Override
  public MemberPointViewModel_ memberPointUnit(@NonNull CharSequence memberPointUnit) {
    onMutation();
    setFlags.set(5);
    if (memberPointUnit == null) {
      throw new IllegalArgumentException("memberPointUnit cannot be null");
    }
    this.memberPointUnit.setValue(memberPointUnit);
    return this;
  }

  @Override
  public MemberPointViewModel_ onBind(
      OnModelBoundListener<MemberPointViewModel_, MemberPointView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public MemberPointViewModel_ onUnbind(
      OnModelUnboundListener<MemberPointViewModel_, MemberPointView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MemberPointView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MemberPointViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MemberPointViewModel_, MemberPointView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MemberPointView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MemberPointViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MemberPointViewModel_, MemberPointView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public MemberPointViewModel_ reset() {
    // Returns the model to its constructor state: listeners and strings null, flags cleared, fresh
    // StringAttributeData objects and defaultStyle. The base class then resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    setFlags.clear();
    memberPointToRedeemProducts = null;
    memberPointRemaining = null;
    isChecked = false;
    selectorVisibility = 0;
    keyedOnClickListener = null;
    memberPointUnit = new StringAttributeData();
    payWith = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public MemberPointViewModel_ selectorVisibility(int selectorVisibility) {
    onMutation();
    this.selectorVisibility = selectorVisibility;
    return this;
  }

  public int selectorVisibility() {
    return selectorVisibility;
  }

  @Override
  public MemberPointViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberPointViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberPointViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(MemberPointView object) {
    super.unbind(object);
    // The unbound listener runs while the view still holds this model's values. The keyed click
    // listener is cleared afterwards, so a recycled view cannot fire this row's listener.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  @Override
  public MemberPointViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public MemberPointViewModel_ styleBuilder(StyleBuilderCallback<MemberPointViewStyleApplier.StyleBuilder> builderCallback
      ) {
    MemberPointViewStyleApplier.StyleBuilder builder = new MemberPointViewStyleApplier.StyleBuilder();
    // The builder starts with the default style added and the callback's additions come after it.
    // The result is stored through style(), which also calls onMutation.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Built once when the class loads and shared by every instance, both as the initial style and as
   * the reference for the pre-bind attribute check.
   */
  private static final Style defaultStyle = new MemberPointViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();

  /**
   * Cache for withDefaultStyle, held weakly so the Style can be collected when no model uses it.
   * withDefaultStyle builds a new one when the reference is missing or has been cleared.
   */
  private static WeakReference<Style> defaultStyleRef = null;

  @Override
  public MemberPointViewModel_ withDefaultStyle() {
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new MemberPointViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(MemberPointView object) {
    // The style is applied, and saved in the view's tag, only when it differs from the tag, so
    // rebinding a recycled view with the same style does no style work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new MemberPointViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind pushes every field; the unit and pay-with texts are resolved to CharSequence
    // with the view's context here.
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setMemberPointToRedeemProducts(memberPointToRedeemProducts);
    object.setSelectorVisibility(selectorVisibility);
    object.setMemberPointRemaining(memberPointRemaining);
    object.setIsChecked(isChecked);
    object.setMemberPointUnit(memberPointUnit.toString(object.getContext()));
    object.setPayWith(payWith.toString(object.getContext()));
  }

  @Override
  public void bind(MemberPointView object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of another class or null. Otherwise
    // only the fields that differ from the previous model are set on the view.
    if (!(previousModel instanceof MemberPointViewModel_)) {
      bind(object);
      return;
    }
    MemberPointViewModel_ that = (MemberPointViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag, and
    // the tag is refreshed whenever the style is applied.
    if (!Objects.equals(style, that.style)) {
      new MemberPointViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (memberPointToRedeemProducts != null ? !memberPointToRedeemProducts.equals(that.memberPointToRedeemProducts) : that.memberPointToRedeemProducts != null) {
      object.setMemberPointToRedeemProducts(memberPointToRedeemProducts);
    }
    if (selectorVisibility != that.selectorVisibility) {
      object.setSelectorVisibility(selectorVisibility);
    }
    if (memberPointRemaining != null ? !memberPointRemaining.equals(that.memberPointRemaining) : that.memberPointRemaining != null) {
      object.setMemberPointRemaining(memberPointRemaining);
    }
    if (isChecked != that.isChecked) {
      object.setIsChecked(isChecked);
    }
    // The text is resolved and set again only when the stored attribute data differs from the
    // previous model's.
    if (memberPointUnit != null ? !memberPointUnit.equals(that.memberPointUnit) : that.memberPointUnit != null) {
      object.setMemberPointUnit(memberPointUnit.toString(object.getContext()));
    }
    if (payWith != null ? !payWith.equals(that.payWith) : that.payWith != null) {
      object.setPayWith(payWith.toString(object.getContext()));
    }
  }

  @Override
  public MemberPointViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberPointViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MemberPointViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Package-level accessors for a model's style and the shared default style, with no public
   * getter.
   */
  static Style getStyle(MemberPointViewModel_ that) {
    return that.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
