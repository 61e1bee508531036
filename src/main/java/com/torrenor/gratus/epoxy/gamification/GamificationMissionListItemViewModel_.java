/*
 * Holds the display data for one mission row and pushes it onto a GamificationMissionListItemView
 * that is built in code rather than inflated from a layout. Callers set the fields through chained
 * setters, which report each change to the base model through onMutation. The list then calls
 * handlePreBind, bind, handlePostBind and later unbind, in that order. The full bind writes all
 * fourteen view properties. The diff bind compares against the previously bound model and writes
 * only the properties that changed. equals and hashCode decide whether a row counts as changed, so
 * each data field appears in them as well as in reset, both binds and unbind.
 */
package com.torrenor.gratus.epoxy.gamification;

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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable builder-style model; each setter returns this so calls chain, and the same instance must
 * not be changed once added to a controller, since the bind hooks check for that.
 */
public class GamificationMissionListItemViewModel_ extends EpoxyModel<GamificationMissionListItemView>
        implements GeneratedModel<GamificationMissionListItemView>, GamificationMissionListItemViewModelBuilder {
  /**
   * The four lifecycle listeners are only invoked from the model's hooks and never pushed to the
   * view; equals and hashCode look only at whether each is set, not at which instance it is.
   */
  private OnModelBoundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> boundListener;

  private OnModelUnboundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> visibilityListener;

  /**
   * Each nullable property starts as null, and null is also what unbind writes to the view, so an
   * unset property and a cleared view receive the same value.
   */
  @Nullable
  private String missionIcon_String = null;

  @Nullable
  private String missionName_String = null;

  @Nullable
  private String missionStatusButtonName_String = null;

  @Nullable
  private Integer missionStatusButtonBackground_Integer = null;

  @Nullable
  private String missionStatusButtonBackgroundTintList_String = null;

  @Nullable
  private Integer missionStatusButtonTextColor_Integer = null;

  @Nullable
  private Boolean isMissionStatusButtonEnable_Boolean = null;

  @Nullable
  private Boolean isMissionStatusButtonVisible_Boolean = null;

  @Nullable
  private String missionStatusName_String = null;

  @Nullable
  private Integer missionStatusTextColor_Integer = null;

  @Nullable
  private Boolean isMissionStatusVisible_Boolean = null;

  @Nullable
  private String missionPoint_String = null;

  @Nullable
  private Integer missionPointTextColor_Integer = null;

  /**
   * Click handler passed through to the view as is; unlike the lifecycle listeners, it is compared
   * with equals, so a different non-equal listener marks the model as changed and is rebound.
   */
  @Nullable
  private KeyedListener<?, View.OnClickListener> onMissionButtonClickListener_KeyedListener = null;

  /**
   * Instance fields are initialised at construction, after the static block near the end has run,
   * so style starts as the shared defaultStyle and not null even though defaultStyle is declared
   * below.
   */
  private Style style = defaultStyle;

  /**
   * Built once by the static initializer from the style builder's defaults; reset returns style to
   * this exact instance.
   */
  private static final Style defaultStyle;

  /**
   * Cache for withDefaultStyle only; the weak reference lets the cached style be collected when no
   * model holds it, after which it is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;

  /**
   * Always throws because the view comes from buildView; any base-class path that asks for a
   * layout id fails loudly instead of inflating.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Adds the model to the controller, then hooks it into the base class's debug checks so that
   * later validateStateHasNotChangedSinceAdded calls can detect mutation after adding.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Returns 0 instead of a layout id, since no layout resource exists for this view.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Defines when the controller treats two rows as the same content, and so whether a rebind is
   * needed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GamificationMissionListItemViewModel_)) return false;
    // The base equals is checked first, so models that differ in what the base class compares are
    // unequal before any field is looked at.
    if (!super.equals(o)) return false;
    GamificationMissionListItemViewModel_ that = (GamificationMissionListItemViewModel_) o;
    // Listeners match on presence alone: one model with a listener and another with a different
    // listener still compare equal here, while set versus unset differs.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Each field uses the same null-safe pattern: both null is equal, one null is unequal,
    // otherwise equals decides.
    if (missionIcon_String != null ? !missionIcon_String.equals(that.missionIcon_String) : that.missionIcon_String != null) return false;
    if (missionName_String != null ? !missionName_String.equals(that.missionName_String) : that.missionName_String != null) return false;
    if (missionStatusButtonName_String != null ? !missionStatusButtonName_String.equals(that.missionStatusButtonName_String) : that.missionStatusButtonName_String != null) return false;
    if (missionStatusButtonBackground_Integer != null ? !missionStatusButtonBackground_Integer.equals(that.missionStatusButtonBackground_Integer) : that.missionStatusButtonBackground_Integer != null) return false;
    if (missionStatusButtonBackgroundTintList_String != null ? !missionStatusButtonBackgroundTintList_String.equals(that.missionStatusButtonBackgroundTintList_String) : that.missionStatusButtonBackgroundTintList_String != null) return false;
    if (missionStatusButtonTextColor_Integer != null ? !missionStatusButtonTextColor_Integer.equals(that.missionStatusButtonTextColor_Integer) : that.missionStatusButtonTextColor_Integer != null) return false;
    if (isMissionStatusButtonEnable_Boolean != null ? !isMissionStatusButtonEnable_Boolean.equals(that.isMissionStatusButtonEnable_Boolean) : that.isMissionStatusButtonEnable_Boolean != null) return false;
    if (isMissionStatusButtonVisible_Boolean != null ? !isMissionStatusButtonVisible_Boolean.equals(that.isMissionStatusButtonVisible_Boolean) : that.isMissionStatusButtonVisible_Boolean != null) return false;
    if (missionStatusName_String != null ? !missionStatusName_String.equals(that.missionStatusName_String) : that.missionStatusName_String != null) return false;
    if (missionStatusTextColor_Integer != null ? !missionStatusTextColor_Integer.equals(that.missionStatusTextColor_Integer) : that.missionStatusTextColor_Integer != null) return false;
    if (isMissionStatusVisible_Boolean != null ? !isMissionStatusVisible_Boolean.equals(that.isMissionStatusVisible_Boolean) : that.isMissionStatusVisible_Boolean != null) return false;
    if (missionPoint_String != null ? !missionPoint_String.equals(that.missionPoint_String) : that.missionPoint_String != null) return false;
    if (missionPointTextColor_Integer != null ? !missionPointTextColor_Integer.equals(that.missionPointTextColor_Integer) : that.missionPointTextColor_Integer != null) return false;
    if (onMissionButtonClickListener_KeyedListener != null ? !onMissionButtonClickListener_KeyedListener.equals(that.onMissionButtonClickListener_KeyedListener) : that.onMissionButtonClickListener_KeyedListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Must stay consistent with equals, so listeners contribute only 1 or 0 and every other field
   * its own hash or 0 for null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Standard 31-multiplier fold: starting from base hash h, a set bound listener gives 31*h+1
    // and an unset one gives 31*h, and each following field repeats the step on the running
    // result.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (missionIcon_String != null ? missionIcon_String.hashCode() : 0);
    result = 31 * result + (missionName_String != null ? missionName_String.hashCode() : 0);
    result = 31 * result + (missionStatusButtonName_String != null ? missionStatusButtonName_String.hashCode() : 0);
    result = 31 * result + (missionStatusButtonBackground_Integer != null ? missionStatusButtonBackground_Integer.hashCode() : 0);
    result = 31 * result + (missionStatusButtonBackgroundTintList_String != null ? missionStatusButtonBackgroundTintList_String.hashCode() : 0);
    result = 31 * result + (missionStatusButtonTextColor_Integer != null ? missionStatusButtonTextColor_Integer.hashCode() : 0);
    result = 31 * result + (isMissionStatusButtonEnable_Boolean != null ? isMissionStatusButtonEnable_Boolean.hashCode() : 0);
    result = 31 * result + (isMissionStatusButtonVisible_Boolean != null ? isMissionStatusButtonVisible_Boolean.hashCode() : 0);
    result = 31 * result + (missionStatusName_String != null ? missionStatusName_String.hashCode() : 0);
    result = 31 * result + (missionStatusTextColor_Integer != null ? missionStatusTextColor_Integer.hashCode() : 0);
    result = 31 * result + (isMissionStatusVisible_Boolean != null ? isMissionStatusVisible_Boolean.hashCode() : 0);
    result = 31 * result + (missionPoint_String != null ? missionPoint_String.hashCode() : 0);
    result = 31 * result + (missionPointTextColor_Integer != null ? missionPointTextColor_Integer.hashCode() : 0);
    result = 31 * result + (onMissionButtonClickListener_KeyedListener != null ? onMissionButtonClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists data fields and style but not the four lifecycle listeners, then appends the base
   * model's own text after the closing brace.
   */
  @Override
  public String toString() {
    return "GamificationMissionListItemViewModel_{"
        + "missionIcon_String=" + missionIcon_String
        + ", missionName_String=" + missionName_String
        + ", missionStatusButtonName_String=" + missionStatusButtonName_String
        + ", missionStatusButtonBackground_Integer=" + missionStatusButtonBackground_Integer
        + ", missionStatusButtonBackgroundTintList_String=" + missionStatusButtonBackgroundTintList_String
        + ", missionStatusButtonTextColor_Integer=" + missionStatusButtonTextColor_Integer
        + ", isMissionStatusButtonEnable_Boolean=" + isMissionStatusButtonEnable_Boolean
        + ", isMissionStatusButtonVisible_Boolean=" + isMissionStatusButtonVisible_Boolean
        + ", missionStatusName_String=" + missionStatusName_String
        + ", missionStatusTextColor_Integer=" + missionStatusTextColor_Integer
        + ", isMissionStatusVisible_Boolean=" + isMissionStatusVisible_Boolean
        + ", missionPoint_String=" + missionPoint_String
        + ", missionPointTextColor_Integer=" + missionPointTextColor_Integer
        + ", onMissionButtonClickListener_KeyedListener=" + onMissionButtonClickListener_KeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Creates the row view directly from the parent's context; this is the only way a view for this
   * model is made, since layout inflation is refused.
   */
  @Override
  public GamificationMissionListItemView buildView(ViewGroup parent) {
    GamificationMissionListItemView v = new GamificationMissionListItemView(parent.getContext());
    // Wrap-content in both directions; MarginLayoutParams also carry margin values, which plain
    // LayoutParams do not.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after bind, so the bound listener sees a view that already holds every property.
   */
  @Override
  public void handlePostBind(final GamificationMissionListItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that mutates the model during binding triggers
    // this error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind, while the view still carries the tag of the style it last had applied.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GamificationMissionListItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check only runs when this model's style differs from the one recorded on the view,
    // that is, when bind is about to apply a new style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on a background pool thread, so the bind itself is not held
      // up; a failure surfaces there rather than in the bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that this model's style sets the same attributes as the default style, so
            // that applying one style over another on a reused view leaves no attribute that only
            // the earlier style set; the failure is rewrapped with the row position.
            StyleApplierUtils.Companion.assertSameAttributes(new GamificationMissionListItemViewStyleApplier(object), GamificationMissionListItemViewModel_.this.style, GamificationMissionListItemViewModel_.defaultStyle);
          } catch (AssertionError savedViewStyleError) {
            throw new IllegalStateException("GamificationMissionListItemViewModel_ model at position "
                + position + " has an invalid style:\n\n" + savedViewStyleError.getMessage());
          }
        }
      });
    }
  }

  /**
   * hide, show and show(boolean) forward to the base class and only narrow the return type so
   * chaining keeps this model's type.
   */
  @Override
  public GamificationMissionListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every data setter follows this shape: notify the base class through onMutation before storing,
   * then return this; null is accepted and later written to the view as null.
   */
  @Override
  public GamificationMissionListItemViewModel_ isMissionStatusButtonEnable(@Nullable(value= "")Boolean isMissionStatusButtonEnable) {
    onMutation();
    this.isMissionStatusButtonEnable_Boolean = isMissionStatusButtonEnable;
    return this;
  }

  /**
   * Plain getters return the stored value, including null when the setter was never called or
   * after reset.
   */
  @Nullable(value= "")
  public Boolean isMissionStatusButtonEnable() {
    return isMissionStatusButtonEnable_Boolean;
  }

  @Override
  public GamificationMissionListItemViewModel_ isMissionStatusButtonVisible(@Nullable(value= "")Boolean isMissionStatusButtonVisible) {
    onMutation();
    this.isMissionStatusButtonVisible_Boolean = isMissionStatusButtonVisible;
    return this;
  }

  @Nullable(value= "")
  public Boolean isMissionStatusButtonVisible() {
    return isMissionStatusButtonVisible_Boolean;
  }

  @Override
  public GamificationMissionListItemViewModel_ isMissionStatusVisible(@Nullable(value= "")Boolean isMissionStatusVisible) {
    onMutation();
    this.isMissionStatusVisible_Boolean = isMissionStatusVisible;
    return this;
  }

  @Nullable(value= "")
  public Boolean isMissionStatusVisible() {
    return isMissionStatusVisible_Boolean;
  }

  /**
   * Always throws; there is no layout resource to select for a view built in buildView.
   */
  @Override
  public GamificationMissionListItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stored only; the value reaches the view in bind, not here.
   */
  @Override
  public GamificationMissionListItemViewModel_ missionIcon(@Nullable(value= "")String missionIcon) {
    onMutation();
    this.missionIcon_String = missionIcon;
    return this;
  }

  @Nullable(value= "")
  public String missionIcon() {
    return missionIcon_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionName(@Nullable(value= "")String missionName) {
    onMutation();
    this.missionName_String = missionName;
    return this;
  }

  @Nullable(value= "")
  public String missionName() {
    return missionName_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionPoint(@Nullable(value= "")String missionPoint) {
    onMutation();
    this.missionPoint_String = missionPoint;
    return this;
  }

  @Nullable(value= "")
  public String missionPoint() {
    return missionPoint_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionPointTextColor(@Nullable(value= "")Integer missionPointTextColor) {
    onMutation();
    this.missionPointTextColor_Integer = missionPointTextColor;
    return this;
  }

  @Nullable(value= "")
  public Integer missionPointTextColor() {
    return missionPointTextColor_Integer;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusButtonBackground(@Nullable(value= "")Integer missionStatusButtonBackground) {
    onMutation();
    this.missionStatusButtonBackground_Integer = missionStatusButtonBackground;
    return this;
  }

  @Nullable(value= "")
  public Integer missionStatusButtonBackground() {
    return missionStatusButtonBackground_Integer;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusButtonBackgroundTintList(@Nullable(value= "")String missionStatusButtonBackgroundTintList) {
    onMutation();
    this.missionStatusButtonBackgroundTintList_String = missionStatusButtonBackgroundTintList;
    return this;
  }

  @Nullable(value= "")
  public String missionStatusButtonBackgroundTintList() {
    return missionStatusButtonBackgroundTintList_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusButtonName(@Nullable(value= "")String missionStatusButtonName) {
    onMutation();
    this.missionStatusButtonName_String = missionStatusButtonName;
    return this;
  }

  @Nullable(value= "")
  public String missionStatusButtonName() {
    return missionStatusButtonName_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusButtonTextColor(@Nullable(value= "")Integer missionStatusButtonTextColor) {
    onMutation();
    this.missionStatusButtonTextColor_Integer = missionStatusButtonTextColor;
    return this;
  }

  @Nullable(value= "")
  public Integer missionStatusButtonTextColor() {
    return missionStatusButtonTextColor_Integer;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusName(@Nullable(value= "")String missionStatusName) {
    onMutation();
    this.missionStatusName_String = missionStatusName;
    return this;
  }

  @Nullable(value= "")
  public String missionStatusName() {
    return missionStatusName_String;
  }

  @Override
  public GamificationMissionListItemViewModel_ missionStatusTextColor(@Nullable(value= "")Integer missionStatusTextColor) {
    onMutation();
    this.missionStatusTextColor_Integer = missionStatusTextColor;
    return this;
  }

  @Nullable(value= "")
  public Integer missionStatusTextColor() {
    return missionStatusTextColor_Integer;
  }

  /**
   * Replaces any earlier bound listener; passing null removes it and, through equals, marks the
   * model as changed.
   */
  @Override
  public GamificationMissionListItemViewModel_ onBind(OnModelBoundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The listener is handed to the view during bind and replaced with null in unbind, so a recycled
   * row does not keep the previous row's handler.
   */
  @Override
  public GamificationMissionListItemViewModel_ onMissionButtonClickListener(@Nullable(value= "")KeyedListener<?, View.OnClickListener> onMissionButtonClickListener) {
    onMutation();
    this.onMissionButtonClickListener_KeyedListener = onMissionButtonClickListener;
    return this;
  }

  @Nullable(value= "")
  public KeyedListener<?, View.OnClickListener> onMissionButtonClickListener() {
    return onMissionButtonClickListener_KeyedListener;
  }

  @Override
  public GamificationMissionListItemViewModel_ onUnbind(OnModelUnboundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears every field without onMutation, returning the model to its freshly constructed state so
   * it can be reused.
   */
  @Override
  public GamificationMissionListItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.missionIcon_String = null;
    this.missionName_String = null;
    this.missionStatusButtonName_String = null;
    this.missionStatusButtonBackground_Integer = null;
    this.missionStatusButtonBackgroundTintList_String = null;
    this.missionStatusButtonTextColor_Integer = null;
    this.isMissionStatusButtonEnable_Boolean = null;
    this.isMissionStatusButtonVisible_Boolean = null;
    this.missionStatusName_String = null;
    this.missionStatusTextColor_Integer = null;
    this.isMissionStatusVisible_Boolean = null;
    this.missionPoint_String = null;
    this.missionPointTextColor_Integer = null;
    this.onMissionButtonClickListener_KeyedListener = null;
    // Restores the shared static default instance, not the weakly cached one from
    // withDefaultStyle.
    this.style = defaultStyle;
    // The base reset runs last, after all local fields are cleared.
    super.reset();
    return this;
  }

  /**
   * Goes through onMutation like the data setters, so styleBuilder and withDefaultStyle, which
   * both end here, are also checked.
   */
  @Override
  public GamificationMissionListItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from the default attributes and lets the callback add or override on top, then stores
   * the result through style so mutation checks apply.
   */
  @Override
  public GamificationMissionListItemViewModel_ styleBuilder(StyleBuilderCallback<GamificationMissionListItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GamificationMissionListItemViewStyleApplier.StyleBuilder styleBuilder = new GamificationMissionListItemViewStyleApplier.StyleBuilder();
    // The callback receives the builder after addDefault, so anything it leaves unset keeps the
    // default value.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Undoes bind so a recycled view holds none of this row's data; the style and its tag stay on
   * the view, letting the next bind skip reapplying an equal style.
   */
  @Override
  public void unbind(GamificationMissionListItemView object) {
    super.unbind(object);
    // Called before the properties are cleared, so the unbound listener still sees the view as it
    // was bound.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Writes null to the same fourteen properties that bind sets, including the click listener.
    object.setMissionIcon(null);
    object.setMissionName(null);
    object.setMissionStatusButtonName(null);
    object.setMissionStatusButtonBackground(null);
    object.setMissionStatusButtonBackgroundTintList(null);
    object.setMissionStatusButtonTextColor(null);
    object.setIsMissionStatusButtonEnable(null);
    object.setIsMissionStatusButtonVisible(null);
    object.setMissionStatusName(null);
    object.setMissionStatusTextColor(null);
    object.setIsMissionStatusVisible(null);
    object.setMissionPoint(null);
    object.setMissionPointTextColor(null);
    object.setOnMissionButtonClickListener(null);
  }

  /**
   * Reuses the default style cached from an earlier call while something still holds it, avoiding
   * a rebuild per model.
   */
  @Override
  public GamificationMissionListItemViewModel_ withDefaultStyle() {
    // A missing reference and a collected one both lead to building a fresh default, which becomes
    // the new cached value.
    Style defaultStyle = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
    if (defaultStyle == null) {
      GamificationMissionListItemViewStyleApplier.StyleBuilder styleBuilder = new GamificationMissionListItemViewStyleApplier.StyleBuilder();
      defaultStyle = styleBuilder.addDefault().build();
      cachedDefaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Full bind with no previous model to compare against, so every property is written.
   */
  @Override
  public void bind(GamificationMissionListItemView object) {
    // The tag records the last style applied to this view; applying only on a mismatch skips
    // repeated style work when a view is rebound with an equal style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GamificationMissionListItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style goes on before the property setters below, so values set from the model are not
    // overwritten by the style's attributes.
    super.bind(object);
    // All fourteen properties are written unconditionally, nulls included, so nothing left from a
    // previous binding survives.
    object.setMissionPoint(missionPoint_String);
    object.setMissionStatusButtonBackground(missionStatusButtonBackground_Integer);
    object.setIsMissionStatusButtonEnable(isMissionStatusButtonEnable_Boolean);
    object.setMissionStatusName(missionStatusName_String);
    object.setMissionStatusTextColor(missionStatusTextColor_Integer);
    object.setOnMissionButtonClickListener(onMissionButtonClickListener_KeyedListener);
    object.setMissionIcon(missionIcon_String);
    object.setMissionPointTextColor(missionPointTextColor_Integer);
    object.setMissionStatusButtonTextColor(missionStatusButtonTextColor_Integer);
    object.setIsMissionStatusVisible(isMissionStatusVisible_Boolean);
    object.setMissionStatusButtonName(missionStatusButtonName_String);
    object.setIsMissionStatusButtonVisible(isMissionStatusButtonVisible_Boolean);
    object.setMissionStatusButtonBackgroundTintList(missionStatusButtonBackgroundTintList_String);
    object.setMissionName(missionName_String);
  }

  /**
   * The model's own listener runs first and the base handling second, with the same four
   * visibility values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GamificationMissionListItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The visibility state listener likewise runs before the base class receives the state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GamificationMissionListItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * show() forwards to the base class and returns this model's type for chaining.
   */
  @Override
  public GamificationMissionListItemViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Forwards the span size callback to the base class; null is accepted and passed on.
   */
  @Override
  public GamificationMissionListItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The two visibility listener setters follow the data setter pattern, with onMutation before
   * storing.
   */
  @Override
  public GamificationMissionListItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onVisibilityChanged) {
    onMutation();
    this.visibilityListener = onVisibilityChanged;
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onVisibilityStateChanged) {
    onMutation();
    this.visibilityStateListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload hands the key values to the base class unchanged and returns this model's
   * type; the id, not the content, identifies the row across rebuilds.
   */
  @Override
  public GamificationMissionListItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Diff bind used when the same view is rebound with a new model and the previous one is known;
   * only changed properties touch the view.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(final GamificationMissionListItemView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the full bind runs instead.
    if (!(previousModel instanceof GamificationMissionListItemViewModel_)) {
      bind(object);
      return;
    }
    GamificationMissionListItemViewModel_ that = (GamificationMissionListItemViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, and applies and
    // records the new style only when they differ.
    if (!Objects.equals(style, that.style)) {
      new GamificationMissionListItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // As in the full bind, the style is applied before any property setter.
    super.bind(object);
    // Each property is written only when it changed: with previous missionPoint "10" and current
    // "10" nothing happens; with current null and previous "10" the view gets null; with both null
    // nothing happens.
    if ((missionPoint_String != null && !missionPoint_String.equals(that.missionPoint_String)) || (missionPoint_String == null && that.missionPoint_String != null)) {
      object.setMissionPoint(missionPoint_String);
    }
    if ((missionStatusButtonBackground_Integer != null && !missionStatusButtonBackground_Integer.equals(that.missionStatusButtonBackground_Integer)) || (missionStatusButtonBackground_Integer == null && that.missionStatusButtonBackground_Integer != null)) {
      object.setMissionStatusButtonBackground(missionStatusButtonBackground_Integer);
    }
    if ((isMissionStatusButtonEnable_Boolean != null && !isMissionStatusButtonEnable_Boolean.equals(that.isMissionStatusButtonEnable_Boolean)) || (isMissionStatusButtonEnable_Boolean == null && that.isMissionStatusButtonEnable_Boolean != null)) {
      object.setIsMissionStatusButtonEnable(isMissionStatusButtonEnable_Boolean);
    }
    if ((missionStatusName_String != null && !missionStatusName_String.equals(that.missionStatusName_String)) || (missionStatusName_String == null && that.missionStatusName_String != null)) {
      object.setMissionStatusName(missionStatusName_String);
    }
    if ((missionStatusTextColor_Integer != null && !missionStatusTextColor_Integer.equals(that.missionStatusTextColor_Integer)) || (missionStatusTextColor_Integer == null && that.missionStatusTextColor_Integer != null)) {
      object.setMissionStatusTextColor(missionStatusTextColor_Integer);
    }
    if ((onMissionButtonClickListener_KeyedListener != null && !onMissionButtonClickListener_KeyedListener.equals(that.onMissionButtonClickListener_KeyedListener)) || (onMissionButtonClickListener_KeyedListener == null && that.onMissionButtonClickListener_KeyedListener != null)) {
      object.setOnMissionButtonClickListener(onMissionButtonClickListener_KeyedListener);
    }
    if ((missionIcon_String != null && !missionIcon_String.equals(that.missionIcon_String)) || (missionIcon_String == null && that.missionIcon_String != null)) {
      object.setMissionIcon(missionIcon_String);
    }
    if ((missionPointTextColor_Integer != null && !missionPointTextColor_Integer.equals(that.missionPointTextColor_Integer)) || (missionPointTextColor_Integer == null && that.missionPointTextColor_Integer != null)) {
      object.setMissionPointTextColor(missionPointTextColor_Integer);
    }
    if ((missionStatusButtonTextColor_Integer != null && !missionStatusButtonTextColor_Integer.equals(that.missionStatusButtonTextColor_Integer)) || (missionStatusButtonTextColor_Integer == null && that.missionStatusButtonTextColor_Integer != null)) {
      object.setMissionStatusButtonTextColor(missionStatusButtonTextColor_Integer);
    }
    if ((isMissionStatusVisible_Boolean != null && !isMissionStatusVisible_Boolean.equals(that.isMissionStatusVisible_Boolean)) || (isMissionStatusVisible_Boolean == null && that.isMissionStatusVisible_Boolean != null)) {
      object.setIsMissionStatusVisible(isMissionStatusVisible_Boolean);
    }
    if ((missionStatusButtonName_String != null && !missionStatusButtonName_String.equals(that.missionStatusButtonName_String)) || (missionStatusButtonName_String == null && that.missionStatusButtonName_String != null)) {
      object.setMissionStatusButtonName(missionStatusButtonName_String);
    }
    if ((isMissionStatusButtonVisible_Boolean != null && !isMissionStatusButtonVisible_Boolean.equals(that.isMissionStatusButtonVisible_Boolean)) || (isMissionStatusButtonVisible_Boolean == null && that.isMissionStatusButtonVisible_Boolean != null)) {
      object.setIsMissionStatusButtonVisible(isMissionStatusButtonVisible_Boolean);
    }
    if ((missionStatusButtonBackgroundTintList_String != null && !missionStatusButtonBackgroundTintList_String.equals(that.missionStatusButtonBackgroundTintList_String)) || (missionStatusButtonBackgroundTintList_String == null && that.missionStatusButtonBackgroundTintList_String != null)) {
      object.setMissionStatusButtonBackgroundTintList(missionStatusButtonBackgroundTintList_String);
    }
    // The last property check; listeners other than the click listener are never compared here
    // because they do not reach the view.
    if ((missionName_String != null && !missionName_String.equals(that.missionName_String)) || (missionName_String == null && that.missionName_String != null)) {
      object.setMissionName(missionName_String);
    }
  }

  /**
   * String key forms of id, forwarded to the base class like the numeric forms.
   */
  @Override
  public GamificationMissionListItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GamificationMissionListItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  static {
    // Runs once when the class loads, before any instance exists, so the instance field style can
    // take defaultStyle as its starting value.
    GamificationMissionListItemViewStyleApplier.StyleBuilder styleBuilder = new GamificationMissionListItemViewStyleApplier.StyleBuilder();
    styleBuilder.addDefault();
    Style s = styleBuilder.build();
    defaultStyle = s;
  }
}
