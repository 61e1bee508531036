/*
 * Holds the state for one IBSSubscriptionView row in an Epoxy list and pushes that state onto the
 * view, which is built in code rather than inflated from a layout resource. Chained setters fill
 * two image URLs, eight text attributes, three int visibility values, two keyed click listeners,
 * four lifecycle listeners and a Paris style. Each setter calls onMutation(), and the setters for
 * the ten required attributes also set a bit in requiredFields, which addTo(...) checks before
 * accepting the model. At bind time the style is applied only when it differs from the one the
 * view already carries. bind(object) then pushes every value, while bind(object, previousModel)
 * pushes only the values that differ from the previous model.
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

public class IBSSubscriptionViewModel_ extends EpoxyModel<IBSSubscriptionView> implements GeneratedModel<IBSSubscriptionView>, IBSSubscriptionViewModelBuilder {
  /**
   * Built once when the class loads, from the default style builder. Every new or reset model
   * starts with this instance as currentStyle, and handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new IBSSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache used only by withDefaultStyle(). The cached style can be garbage-collected when no
   * model holds it and is rebuilt on the next call; it is separate from defaultStyle above.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  // Bits mark which required attributes have been set.
  private final BitSet requiredFields = new BitSet(16);

  /**
   * The four lifecycle listeners are optional, and null means no callback. equals and hashCode
   * look only at whether each one is null, so replacing one listener with a different one leaves
   * the model equal to before.
   */
  private OnModelBoundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> boundListener;

  private OnModelUnboundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> unboundListener;

  private OnModelVisibilityStateChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> visibilityStateListener;

  private OnModelVisibilityChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> visibilityListener;

  /**
   * Required and set through imageUrl(...), which rejects null. It is null only before that call
   * or after reset().
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrlValue;

  @NotNull(exception = Exception.class, value = "")
  private String backgroundImageUrlValue;

  /**
   * The three visibility values default to 0 and are not required. They are passed to the view
   * unchanged at bind time, with no range check.
   */
  private int planVisibilityValue = 0;

  private int nextTreatmentDtVisibilityValue = 0;

  private int subscribeBtnVisibilityValue = 0;

  /**
   * Optional keyed click listeners. Unlike the lifecycle listeners, these are compared with
   * equals, so a different listener makes the model differ and is re-pushed on a diff bind. unbind
   * clears both from the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> moreDetailClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> subscribeClickListener = null;

  /**
   * Each text attribute holds a CharSequence or a string or plural resource together with its
   * arguments. The value stays unresolved until a Context is supplied at bind time or through the
   * getters below. reset() replaces all eight instances with new empty ones rather than clearing
   * them.
   */
  private StringAttributeData titleData = new StringAttributeData();

  private StringAttributeData descData = new StringAttributeData();

  private StringAttributeData planNameData = new StringAttributeData();

  private StringAttributeData planEndDateData = new StringAttributeData();

  private StringAttributeData subscriptionDescData = new StringAttributeData();

  private StringAttributeData pointData = new StringAttributeData();

  private StringAttributeData nextTreatmentDtData = new StringAttributeData();

  private StringAttributeData subscribeData = new StringAttributeData();

  /**
   * The style applied at bind time. It starts as defaultStyle and is replaced through style(...),
   * styleBuilder(...) or withDefaultStyle().
   */
  private Style currentStyle = defaultStyle;

  /**
   * Static package-level read of a given model's current style, bypassing the builder interface.
   */
  static Style getModelStyle(IBSSubscriptionViewModel_ model) {
    return  model.currentStyle;
  }

  /**
   * The default style that the asynchronous check in handlePreBind compares each custom style
   * against.
   */
  static Style getDefaultStyle() {
    return  defaultStyle;
  }

  /**
   * Throws if any required attribute was never set, after the base registration and addWithDebugValidation(controller)
   * have run. The checks go in a fixed order and only the first missing setter is named; with both
   * title and desc missing, the message names setTitle.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bits map to attributes as follows: 0 imageUrl, 1 backgroundImageUrl, 7 title, 8 desc, 9
    // planName, 10 planEndDate, 11 subscriptionDesc, 12 point, 13 nextTreatmentDt, 14 subscribe.
    // Bits 2 to 6 and 15 are never set or checked here, which is why the visibilities, click
    // listeners and style are optional.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setBackgroundImageUrl");
    }
    if (!requiredFields.get(13)) {
      throw new IllegalStateException("A value is required for setNextTreatmentDt");
    }
    if (!requiredFields.get(12)) {
      throw new IllegalStateException("A value is required for setPoint");
    }
    if (!requiredFields.get(9)) {
      throw new IllegalStateException("A value is required for setPlanName");
    }
    if (!requiredFields.get(10)) {
      throw new IllegalStateException("A value is required for setPlanEndDate");
    }
    if (!requiredFields.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFields.get(14)) {
      throw new IllegalStateException("A value is required for setSubscribe");
    }
    if (!requiredFields.get(8)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!requiredFields.get(11)) {
      throw new IllegalStateException("A value is required for setSubscriptionDesc");
    }
  }

  /**
   * This model has no layout resource, since buildView creates the view, so asking for a default
   * layout throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Checks run in this order: identity, then type, then the base model's equality, then each
   * field. Lifecycle listeners count only by presence. The text data, click listeners, URLs and
   * style use their own equals, with two nulls counting as equal. hashCode folds in the same
   * fields in the same way, and bind(object, previousModel) compares the same attributes except
   * the lifecycle listeners.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IBSSubscriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IBSSubscriptionViewModel_ that = (IBSSubscriptionViewModel_) o;
    // A model with an onBind listener differs from one without, but two models holding different
    // onBind listeners are equal.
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
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      return false;
    }
    if (backgroundImageUrlValue != null ? !backgroundImageUrlValue.equals(that.backgroundImageUrlValue) : that.backgroundImageUrlValue != null) {
      return false;
    }
    if (planVisibilityValue != that.planVisibilityValue) {
      return false;
    }
    if (nextTreatmentDtVisibilityValue != that.nextTreatmentDtVisibilityValue) {
      return false;
    }
    if (subscribeBtnVisibilityValue != that.subscribeBtnVisibilityValue) {
      return false;
    }
    if (moreDetailClickListener != null ? !moreDetailClickListener.equals(that.moreDetailClickListener) : that.moreDetailClickListener != null) {
      return false;
    }
    if (subscribeClickListener != null ? !subscribeClickListener.equals(that.subscribeClickListener) : that.subscribeClickListener != null) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (descData != null ? !descData.equals(that.descData) : that.descData != null) {
      return false;
    }
    if (planNameData != null ? !planNameData.equals(that.planNameData) : that.planNameData != null) {
      return false;
    }
    if (planEndDateData != null ? !planEndDateData.equals(that.planEndDateData) : that.planEndDateData != null) {
      return false;
    }
    if (subscriptionDescData != null ? !subscriptionDescData.equals(that.subscriptionDescData) : that.subscriptionDescData != null) {
      return false;
    }
    if (pointData != null ? !pointData.equals(that.pointData) : that.pointData != null) {
      return false;
    }
    if (nextTreatmentDtData != null ? !nextTreatmentDtData.equals(that.nextTreatmentDtData) : that.nextTreatmentDtData != null) {
      return false;
    }
    if (subscribeData != null ? !subscribeData.equals(that.subscribeData) : that.subscribeData != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  /**
   * Returns a fixed 0 rather than a layout id, because this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored desc against the given Context on each call, so a resource-backed value
   * follows that Context's resources. The other seven text getters below work the same way.
   */
  public CharSequence getDesc(Context context) {
    return descData.toString(context);
  }

  public CharSequence getNextTreatmentDt(Context context) {
    return nextTreatmentDtData.toString(context);
  }

  public CharSequence getPlanEndDate(Context context) {
    return planEndDateData.toString(context);
  }

  public CharSequence getPlanName(Context context) {
    return planNameData.toString(context);
  }

  public CharSequence getPoint(Context context) {
    return pointData.toString(context);
  }

  public CharSequence getSubscribe(Context context) {
    return subscribeData.toString(context);
  }

  public CharSequence getSubscriptionDesc(Context context) {
    return subscriptionDescData.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  /**
   * Uses the usual 31-multiplier fold, starting from the base model's hash. Each lifecycle
   * listener adds 1 if set and 0 if not, matching equals. For example, with base hash h and only
   * boundListener set, the value after the first step is 31*h + 1. Int overflow simply wraps,
   * which is harmless for a hash. Any field added to equals must also be folded in here.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    _result = 31 * _result + (backgroundImageUrlValue != null ? backgroundImageUrlValue.hashCode() : 0);
    _result = 31 * _result + planVisibilityValue;
    _result = 31 * _result + nextTreatmentDtVisibilityValue;
    _result = 31 * _result + subscribeBtnVisibilityValue;
    _result = 31 * _result + (moreDetailClickListener != null ? moreDetailClickListener.hashCode() : 0);
    _result = 31 * _result + (subscribeClickListener != null ? subscribeClickListener.hashCode() : 0);
    _result = 31 * _result + (titleData != null ? titleData.hashCode() : 0);
    _result = 31 * _result + (descData != null ? descData.hashCode() : 0);
    _result = 31 * _result + (planNameData != null ? planNameData.hashCode() : 0);
    _result = 31 * _result + (planEndDateData != null ? planEndDateData.hashCode() : 0);
    _result = 31 * _result + (subscriptionDescData != null ? subscriptionDescData.hashCode() : 0);
    _result = 31 * _result + (pointData != null ? pointData.hashCode() : 0);
    _result = 31 * _result + (nextTreatmentDtData != null ? nextTreatmentDtData.hashCode() : 0);
    _result = 31 * _result + (subscribeData != null ? subscribeData.hashCode() : 0);
    _result = 31 * _result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return _result;
  }

  /**
   * Lists the attribute values but not the four lifecycle listeners, then appends the base model's
   * own text.
   */
  @Override
  public String toString() {
    return "IBSSubscriptionViewModel_{"
        + "imageUrl_String=" + imageUrlValue
        + ", backgroundImageUrl_String=" + backgroundImageUrlValue
        + ", planVisibility_Int=" + planVisibilityValue
        + ", nextTreatmentDtVisibility_Int=" + nextTreatmentDtVisibilityValue
        + ", subscribeBtnVisibility_Int=" + subscribeBtnVisibilityValue
        + ", keyedOnMoreDetailClickListener_KeyedListener=" + moreDetailClickListener
        + ", keyedOnSubscribeClickListener_KeyedListener=" + subscribeClickListener
        + ", title_StringAttributeData=" + titleData
        + ", desc_StringAttributeData=" + descData
        + ", planName_StringAttributeData=" + planNameData
        + ", planEndDate_StringAttributeData=" + planEndDateData
        + ", subscriptionDesc_StringAttributeData=" + subscriptionDescData
        + ", point_StringAttributeData=" + pointData
        + ", nextTreatmentDt_StringAttributeData=" + nextTreatmentDtData
        + ", subscribe_StringAttributeData=" + subscribeData
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  /**
   * The null check comes first, so a null argument throws before bit 1 is set or onMutation()
   * runs, and the model is left unchanged.
   */
  @Override
  public IBSSubscriptionViewModel_ backgroundImageUrl(@NotNull(exception = Exception.class, value = "") String backgroundImageUrl) {
    if (backgroundImageUrl == null) {
      throw new IllegalArgumentException("backgroundImageUrl cannot be null");
    }
    requiredFields.set(1);
    onMutation();
    this.backgroundImageUrlValue = backgroundImageUrl;
    return this;
  }

  /**
   * Creates the view directly from the parent's Context, with margin-capable layout params set to
   * WRAP_CONTENT in both directions. Values are applied later by bind.
   */
  @Override
  public IBSSubscriptionView buildView(ViewGroup parent) {
    IBSSubscriptionView v = new IBSSubscriptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Plural form of desc. The quantity picks the plural variant and formatArgs fill its
   * placeholders when the text is resolved, so quantity 1 and quantity 5 can produce different
   * wordings from the same resource. Like every desc setter, it sets bit 8.
   */
  @Override
  public IBSSubscriptionViewModel_ descQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(8);
    descData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * The bound listener runs before validateStateHasNotChangedSinceAdded(...) is called with the bind-time message.
   */
  @Override
  public void handlePostBind(final IBSSubscriptionView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The check runs after the listener so that any change the listener makes to this model is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * First confirms that nothing has changed since addTo. The style check runs only when the view's
   * saved-style tag differs from currentStyle, which is the same condition bind uses to re-apply
   * the style. The check runs on AsyncTask.THREAD_POOL_EXECUTOR, through a fresh style applier for
   * the view, and compares currentStyle with the default style. An AssertionError becomes an
   * IllegalStateException carrying the position, thrown on that pool thread rather than in the
   * bind caller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IBSSubscriptionView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new IBSSubscriptionViewStyleApplier(object), currentStyle, IBSSubscriptionViewModel_.getDefaultStyle());
          } catch(AssertionError error) {
            throw new IllegalStateException("IBSSubscriptionViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * hide, show and show(boolean) delegate to the base model and only narrow the return type, so
   * chained calls keep this class.
   */
  @Override
  public IBSSubscriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Same null rule as backgroundImageUrl: a null argument throws before bit 0 is set or
   * onMutation() runs.
   */
  @Override
  public IBSSubscriptionViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  /**
   * Null is accepted and clears the listener; no required bit is involved.
   */
  @Override
  public IBSSubscriptionViewModel_ keyedOnMoreDetailClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnMoreDetailClickListener) {
    onMutation();
    this.moreDetailClickListener = keyedOnMoreDetailClickListener;
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ keyedOnSubscribeClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnSubscribeClickListener) {
    onMutation();
    this.subscribeClickListener = keyedOnSubscribeClickListener;
    return this;
  }

  /**
   * Always throws, because this model builds its view in code and cannot use a layout resource.
   */
  @Override
  public IBSSubscriptionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Plural form of nextTreatmentDt. It sets bit 13 like the other three nextTreatmentDt forms, so
   * any one of them satisfies addTo.
   */
  @Override
  public IBSSubscriptionViewModel_ nextTreatmentDtQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    requiredFields.set(13);
    nextTreatmentDtData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stores any int as given. The value is not required, so addTo never checks it.
   */
  @Override
  public IBSSubscriptionViewModel_ nextTreatmentDtVisibility(int nextTreatmentDtVisibility) {
    onMutation();
    this.nextTreatmentDtVisibilityValue = nextTreatmentDtVisibility;
    return this;
  }

  /**
   * onBind, onUnbind and the two visibility-listener setters each call onMutation() first. Passing
   * null removes the callback.
   */
  @Override
  public IBSSubscriptionViewModel_ onBind(
      OnModelBoundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ onUnbind(
      OnModelUnboundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planEndDateQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(10);
    planEndDateData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planNameQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(9);
    planNameData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planVisibility(int planVisibility) {
    onMutation();
    this.planVisibilityValue = planVisibility;
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ pointQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(12);
    pointData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Restores every field to its starting value: listeners and URLs to null, visibilities to 0,
   * fresh empty text data, and currentStyle back to defaultStyle. All required bits are cleared,
   * so addTo throws again until the ten required setters run. The fields are reset before
   * super.reset(), and this method does not call onMutation() itself.
   */
  @Override
  public IBSSubscriptionViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFields.clear();
    this.imageUrlValue = null;
    this.backgroundImageUrlValue = null;
    planVisibilityValue = 0;
    nextTreatmentDtVisibilityValue = 0;
    subscribeBtnVisibilityValue = 0;
    this.moreDetailClickListener = null;
    this.subscribeClickListener = null;
    this.titleData = new StringAttributeData();
    this.descData = new StringAttributeData();
    this.planNameData = new StringAttributeData();
    this.planEndDateData = new StringAttributeData();
    this.subscriptionDescData = new StringAttributeData();
    this.pointData = new StringAttributeData();
    this.nextTreatmentDtData = new StringAttributeData();
    this.subscribeData = new StringAttributeData();
    currentStyle = defaultStyle;

    super.reset();
    return this;
  }

  /**
   * Replaces the style as a whole. The view receives it on the next bind if it differs from the
   * style saved in the view's tag.
   */
  @Override
  public IBSSubscriptionViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  /**
   * The builder is seeded with addDefault() before the callback runs, so the callback only adds to
   * or overrides the default attributes. The result goes through style(...), which records the
   * mutation.
   */
  @Override
  public IBSSubscriptionViewModel_ styleBuilder(
      StyleBuilderCallback<IBSSubscriptionViewStyleApplier.StyleBuilder> builderCallback) {
    IBSSubscriptionViewStyleApplier.StyleBuilder builder = new IBSSubscriptionViewStyleApplier.
        StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public IBSSubscriptionViewModel_ subscribeBtnVisibility(int subscribeBtnVisibility) {
    onMutation();
    this.subscribeBtnVisibilityValue = subscribeBtnVisibility;
    return this;
  }

  /**
   * Plural form of subscribe. Like the other subscribe forms, it sets bit 14.
   */
  @Override
  public IBSSubscriptionViewModel_ subscribeQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(14);
    subscribeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscriptionDescQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    requiredFields.set(11);
    subscriptionDescData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(7);
    titleData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs the base unbind, then the onUnbind listener, then detaches both keyed click listeners
   * from the view. This way a view reused for another row does not keep firing this model's
   * handlers.
   */
  @Override
  public void unbind(IBSSubscriptionView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnMoreDetailClickListener(null);
    object.setKeyedOnSubscribeClickListener(null);
  }

  /**
   * Reuses the cached default style while something still holds it; otherwise builds a new one and
   * caches it weakly again. Either way the result is set through style(...), so it counts as a
   * mutation.
   */
  @Override
  public IBSSubscriptionViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new IBSSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Full bind. The style applier runs only when currentStyle differs from the style saved in the
   * view's tag, and the tag is updated afterwards, so rebinding the same style to the same view
   * skips restyling. The view then receives every attribute. Text values are resolved with the
   * view's own Context, which is why resource ids can be stored instead of finished strings.
   */
  @Override
  public void bind(IBSSubscriptionView object) {
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new IBSSubscriptionViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    object.setBackgroundImageUrl(backgroundImageUrlValue);
    object.setNextTreatmentDt(nextTreatmentDtData.toString(object.getContext()));
    object.setPlanVisibility(planVisibilityValue);
    object.setPoint(pointData.toString(object.getContext()));
    object.setPlanName(planNameData.toString(object.getContext()));
    object.setSubscribeBtnVisibility(subscribeBtnVisibilityValue);
    object.setPlanEndDate(planEndDateData.toString(object.getContext()));
    object.setTitle(titleData.toString(object.getContext()));
    object.setKeyedOnSubscribeClickListener(subscribeClickListener);
    object.setNextTreatmentDtVisibility(nextTreatmentDtVisibilityValue);
    object.setSubscribe(subscribeData.toString(object.getContext()));
    object.setDesc(descData.toString(object.getContext()));
    object.setKeyedOnMoreDetailClickListener(moreDetailClickListener);
    object.setSubscriptionDesc(subscriptionDescData.toString(object.getContext()));
  }

  /**
   * Calls the model's listener before the base class handles the change. onVisibilityStateChanged
   * below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IBSSubscriptionView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IBSSubscriptionView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public IBSSubscriptionViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Passes the callback to the base model and returns this class for chaining.
   */
  @Override
  public IBSSubscriptionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Any of the four desc forms satisfies bit 8: plain text, string resource, resource with format
   * arguments, or plural. They all write the same StringAttributeData, so the last call decides
   * what is shown.
   */
  @Override
  public IBSSubscriptionViewModel_ desc(@NonNull CharSequence desc) {
    onMutation();
    requiredFields.set(8);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.descData.setValue(desc);
    return this;
  }

  /**
   * Both listener getters return the stored listener as it was set, possibly null.
   */
  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnMoreDetailClickListener() {
    return moreDetailClickListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnSubscribeClickListener() {
    return subscribeClickListener;
  }

  @Override
  public IBSSubscriptionViewModel_ nextTreatmentDt(@NonNull CharSequence nextTreatmentDt) {
    onMutation();
    requiredFields.set(13);
    if (nextTreatmentDt == null) {
      throw new IllegalArgumentException("nextTreatmentDt cannot be null");
    }
    this.nextTreatmentDtData.setValue(nextTreatmentDt);
    return this;
  }

  /**
   * The visibility getters return the stored int, which is 0 until set and again after reset().
   */
  public int nextTreatmentDtVisibility() {
    return nextTreatmentDtVisibilityValue;
  }

  @Override
  public IBSSubscriptionViewModel_ planEndDate(@NonNull CharSequence planEndDate) {
    onMutation();
    requiredFields.set(10);
    if (planEndDate == null) {
      throw new IllegalArgumentException("planEndDate cannot be null");
    }
    this.planEndDateData.setValue(planEndDate);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planName(@NonNull CharSequence planName) {
    onMutation();
    requiredFields.set(9);
    if (planName == null) {
      throw new IllegalArgumentException("planName cannot be null");
    }
    this.planNameData.setValue(planName);
    return this;
  }

  public int planVisibility() {
    return planVisibilityValue;
  }

  @Override
  public IBSSubscriptionViewModel_ point(@NonNull CharSequence point) {
    onMutation();
    requiredFields.set(12);
    if (point == null) {
      throw new IllegalArgumentException("point cannot be null");
    }
    this.pointData.setValue(point);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscribe(@NonNull CharSequence subscribe) {
    onMutation();
    requiredFields.set(14);
    if (subscribe == null) {
      throw new IllegalArgumentException("subscribe cannot be null");
    }
    this.subscribeData.setValue(subscribe);
    return this;
  }

  public int subscribeBtnVisibility() {
    return subscribeBtnVisibilityValue;
  }

  @Override
  public IBSSubscriptionViewModel_ subscriptionDesc(@NonNull CharSequence subscriptionDesc) {
    onMutation();
    requiredFields.set(11);
    if (subscriptionDesc == null) {
      throw new IllegalArgumentException("subscriptionDesc cannot be null");
    }
    this.subscriptionDescData.setValue(subscriptionDesc);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    requiredFields.set(7);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(title);
    return this;
  }

  /**
   * Returns null until backgroundImageUrl(...) has run, and again after reset().
   */
  @NotNull(exception = Exception.class, value = "")
  public String backgroundImageUrl() {
    return backgroundImageUrlValue;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public IBSSubscriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * String-resource form. Only the id is stored here and it is looked up when resolved with a
   * Context, so an id that does not resolve fails at bind time or in getDesc, not at this call.
   */
  @Override
  public IBSSubscriptionViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(8);
    this.descData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ nextTreatmentDt(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(13);
    this.nextTreatmentDtData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planEndDate(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(10);
    this.planEndDateData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planName(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(9);
    this.planNameData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ point(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(12);
    this.pointData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscribe(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(14);
    this.subscribeData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscriptionDesc(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(11);
    this.subscriptionDescData.setValue(stringRes);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ title(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(7);
    this.titleData.setValue(stringRes);
    return this;
  }

  /**
   * Resource with format arguments. The arguments are kept with the id and formatted at resolve
   * time; like the other desc forms, this sets bit 8.
   */
  @Override
  public IBSSubscriptionViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(8);
    descData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ nextTreatmentDt(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(13);
    nextTreatmentDtData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planEndDate(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(10);
    planEndDateData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ planName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(9);
    planNameData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ point(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(12);
    pointData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscribe(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(14);
    subscribeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ subscriptionDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(11);
    subscriptionDescData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(7);
    titleData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The id overloads only delegate to the base model and return this class, so a chain of calls
   * keeps this type.
   */
  @Override
  public IBSSubscriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IBSSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Diff bind. If the previous model is not of this class there is nothing to compare, so it falls
   * back to a full bind. Otherwise each attribute is pushed only when it differs from the previous
   * model. If only the title changed, the view gets setTitle and nothing else apart from
   * super.bind.
   */
  @Override
  public void bind(IBSSubscriptionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof IBSSubscriptionViewModel_)) {
      bind(object);
      return;
    }
    IBSSubscriptionViewModel_ that = (IBSSubscriptionViewModel_) previousModel;
    // The style is compared with the previous model's style rather than the view tag. The tag is
    // still refreshed, so a later full bind sees the current style.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new IBSSubscriptionViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    // Called between the style step and the attribute pushes, in the same place as in
    // bind(object).
    super.bind(object);
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      object.setImageUrl(imageUrlValue);
    }
    if (backgroundImageUrlValue != null ? !backgroundImageUrlValue.equals(that.backgroundImageUrlValue) : that.backgroundImageUrlValue != null) {
      object.setBackgroundImageUrl(backgroundImageUrlValue);
    }
    if (nextTreatmentDtData != null ? !nextTreatmentDtData.equals(that.nextTreatmentDtData) : that.nextTreatmentDtData != null) {
      object.setNextTreatmentDt(nextTreatmentDtData.toString(object.getContext()));
    }
    if (planVisibilityValue != that.planVisibilityValue) {
      object.setPlanVisibility(planVisibilityValue);
    }
    if (pointData != null ? !pointData.equals(that.pointData) : that.pointData != null) {
      object.setPoint(pointData.toString(object.getContext()));
    }
    if (planNameData != null ? !planNameData.equals(that.planNameData) : that.planNameData != null) {
      object.setPlanName(planNameData.toString(object.getContext()));
    }
    if (subscribeBtnVisibilityValue != that.subscribeBtnVisibilityValue) {
      object.setSubscribeBtnVisibility(subscribeBtnVisibilityValue);
    }
    if (planEndDateData != null ? !planEndDateData.equals(that.planEndDateData) : that.planEndDateData != null) {
      object.setPlanEndDate(planEndDateData.toString(object.getContext()));
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (subscribeClickListener != null ? !subscribeClickListener.equals(that.subscribeClickListener) : that.subscribeClickListener != null) {
      object.setKeyedOnSubscribeClickListener(subscribeClickListener);
    }
    if (nextTreatmentDtVisibilityValue != that.nextTreatmentDtVisibilityValue) {
      object.setNextTreatmentDtVisibility(nextTreatmentDtVisibilityValue);
    }
    if (subscribeData != null ? !subscribeData.equals(that.subscribeData) : that.subscribeData != null) {
      object.setSubscribe(subscribeData.toString(object.getContext()));
    }
    if (descData != null ? !descData.equals(that.descData) : that.descData != null) {
      object.setDesc(descData.toString(object.getContext()));
    }
    if (moreDetailClickListener != null ? !moreDetailClickListener.equals(that.moreDetailClickListener) : that.moreDetailClickListener != null) {
      object.setKeyedOnMoreDetailClickListener(moreDetailClickListener);
    }
    if (subscriptionDescData != null ? !subscriptionDescData.equals(that.subscriptionDescData) : that.subscriptionDescData != null) {
      object.setSubscriptionDesc(subscriptionDescData.toString(object.getContext()));
    }
  }
}
