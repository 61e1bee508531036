/*
 * Describes one NineGridBookingBarView row for an Epoxy list. A chain of setters stores an image
 * URL, a click listener, five text attributes, a status visibility and a Paris style, and Epoxy
 * later copies them onto a view that buildView creates in code. The controller first calls addTo,
 * which insists the image URL was set. Then handlePreBind, one of the bind overloads and
 * handlePostBind run in that order, and unbind clears the view when it is recycled. Every setter
 * calls onMutation so Epoxy can catch changes made after the model was added, and equals and
 * hashCode decide when diffing rebinds a row.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NineGridBookingBarViewModel_ extends EpoxyModel<NineGridBookingBarView> implements GeneratedModel<NineGridBookingBarView>, NineGridBookingBarViewModelBuilder {
  /**
   * Shared default style, built once from the view's default. The constructor and reset assign it,
   * so unstyled models compare equal by style, and bind skips reapplying it when the view's saved
   * style tag already matches.
   */
  private static final Style DEFAULT_STYLE = new NineGridBookingBarViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * A separate, lazily built default style for withDefaultStyle. It is held weakly so it can be
   * collected when no model references it, and it is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Bit 0 records that imageUrl(String) has been called. addTo throws without it, and reset clears
   * it.
   */
  private final BitSet assignedFlags = new BitSet(9);

  private OnModelBoundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Is required
   *
   * @see #imageUrl(String)
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  /**
   * Stays null unless set. bind passes it through as is, and unbind always sets the view's
   * listener to null.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener;

  /**
   * Each text attribute holds either literal text or a string or plural resource with format
   * arguments, and it is resolved against the view's Context only at bind time.
   */
  private com.airbnb.epoxy.StringAttributeData action;

  private com.airbnb.epoxy.StringAttributeData remark;

  private com.airbnb.epoxy.StringAttributeData date;

  private com.airbnb.epoxy.StringAttributeData desc;

  private com.airbnb.epoxy.StringAttributeData status;

  private Style style;

  /**
   * Text attributes start out empty and the style starts as DEFAULT_STYLE; reset restores exactly
   * these values.
   */
  public NineGridBookingBarViewModel_() {
    super();
    this.date = new com.airbnb.epoxy.StringAttributeData(null);
    this.desc = new com.airbnb.epoxy.StringAttributeData(null);
    this.status = new com.airbnb.epoxy.StringAttributeData(null);
    this.remark = new com.airbnb.epoxy.StringAttributeData(null);
    this.action = new com.airbnb.epoxy.StringAttributeData(null);
    style = DEFAULT_STYLE;
  }

  /**
   * Runs the unbound listener before clearing the view's click listener and image, so the listener
   * still sees the bound view and a recycled view keeps neither.
   */
  @Override
  public void unbind(NineGridBookingBarView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.unsetImageUrl();
  }

  /**
   * The required-image check runs only after the model has been handed to the controller, so a
   * missing imageUrl surfaces as an IllegalStateException during the build.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  public NineGridBookingBarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built in code by buildView, so a layout resource cannot be used and this always
   * throws.
   */
  @Override
  public NineGridBookingBarViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NineGridBookingBarViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its constructed state, including clearing all listeners and bit 0, so
   * imageUrl must be set again before the next addTo.
   */
  @Override
  public NineGridBookingBarViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    this.imageUrl = null;
    this.statusVisibility_Int = 0;
    this.keyedOnClickListener_KeyedListener = null;
    this.date = new com.airbnb.epoxy.StringAttributeData(null);
    this.desc = new com.airbnb.epoxy.StringAttributeData(null);
    this.status = new com.airbnb.epoxy.StringAttributeData(null);
    this.remark = new com.airbnb.epoxy.StringAttributeData(null);
    this.action = new com.airbnb.epoxy.StringAttributeData(null);
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves addTo still failing.
   * onMutation runs before the field changes.
   */
  @Override
  public NineGridBookingBarViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * The listener's own equals decides both model equality and whether the two-model bind resets it
   * on the view.
   */
  @Override
  public NineGridBookingBarViewModel_ keyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener(
      ) {
    return this.keyedOnClickListener_KeyedListener;
  }

  /**
   * Replaces whatever date text was set before, whether literal or resource. The same four setter
   * shapes exist for desc, status, remark and action.
   */
  @Override
  public NineGridBookingBarViewModel_ date(@StringRes int stringRes) {
    onMutation();
    this.date.setValue(stringRes);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ date(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.date.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is picked by quantity when resolved: quantity 3 selects the form for 3, and
   * formatArgs fill its placeholders.
   */
  @Override
  public NineGridBookingBarViewModel_ dateQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.date.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ date(@androidx.annotation.Nullable CharSequence date) {
    onMutation();
    this.date.setValue(date);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, using the same conversion bind uses for the
   * view.
   */
  @androidx.annotation.Nullable
  public CharSequence getDate(Context context) {
    return this.date.toString(context);
  }

  @Override
  public NineGridBookingBarViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    this.desc.setValue(stringRes);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.desc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.desc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ desc(@androidx.annotation.Nullable CharSequence desc) {
    onMutation();
    this.desc.setValue(desc);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDesc(Context context) {
    return this.desc.toString(context);
  }

  @Override
  public NineGridBookingBarViewModel_ status(@StringRes int stringRes) {
    onMutation();
    this.status.setValue(stringRes);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ status(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.status.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ statusQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.status.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ status(@androidx.annotation.Nullable CharSequence status) {
    onMutation();
    this.status.setValue(status);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getStatus(Context context) {
    return this.status.toString(context);
  }

  @Override
  public NineGridBookingBarViewModel_ remark(@StringRes int stringRes) {
    onMutation();
    this.remark.setValue(stringRes);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.remark.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.remark.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
    onMutation();
    this.remark.setValue(remark);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRemark(Context context) {
    return this.remark.toString(context);
  }

  @Override
  public NineGridBookingBarViewModel_ action(@StringRes int stringRes) {
    onMutation();
    this.action.setValue(stringRes);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ action(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.action.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ actionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.action.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ action(@androidx.annotation.Nullable CharSequence action) {
    onMutation();
    this.action.setValue(action);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getAction(Context context) {
    return this.action.toString(context);
  }

  /**
   * The int is stored and handed unchanged to setStatusVisibility. It defaults to 0, and reset
   * restores that value.
   */
  @Override
  public NineGridBookingBarViewModel_ statusVisibility(int statusVis) {
    onMutation();
    this.statusVisibility_Int = statusVis;
    return this;
  }

  public int statusVisibility() {
    return this.statusVisibility_Int;
  }

  @Override
  public NineGridBookingBarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default style before the callback runs, so the callback's
   * attributes are added on top of the defaults. The built style then goes through style(Style),
   * which records the mutation.
   */
  @Override
  public NineGridBookingBarViewModel_ styleBuilder(StyleBuilderCallback<NineGridBookingBarViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    NineGridBookingBarViewStyleApplier.StyleBuilder builder = new NineGridBookingBarViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached style while it is still reachable; otherwise it builds a fresh one
   * and caches it. The result may be a different instance from DEFAULT_STYLE.
   */
  @Override
  public NineGridBookingBarViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new NineGridBookingBarViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Only whether a listener is set counts toward equals and hashCode. This is true for all four
   * listener types, so swapping one listener for another does not make the model differ.
   */
  @Override
  public NineGridBookingBarViewModel_ onBind(OnModelBoundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ onUnbind(OnModelUnboundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NineGridBookingBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Full bind. The style is applied only when it differs from the one saved in the view's tag, so
   * a recycled view already styled the same way is not restyled. Every field is then pushed, with
   * text attributes resolved through the view's Context.
   */
  @Override
  public void bind(NineGridBookingBarView object) {
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
    	new NineGridBookingBarViewStyleApplier(object).apply(style);
    	// Saving the style in the tag is what lets later full binds and handlePreBind skip work
    	// for this view.
    	object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setStatusVisibility(statusVisibility_Int);
    object.setAction(action.toString(object.getContext()));
    object.setRemark(remark.toString(object.getContext()));
    object.setDate(date.toString(object.getContext()));
    object.setDesc(desc.toString(object.getContext()));
    object.setStatus(status.toString(object.getContext()));
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Partial bind, used when the previous model for this view is available. Any other model type
   * falls back to the full bind. Otherwise each field is pushed only if it differs from the
   * previous model's: changing just status calls only setStatus.
   */
  @Override
  public void bind(final NineGridBookingBarView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NineGridBookingBarViewModel_)) {
      bind(object);
      return;
    }
    NineGridBookingBarViewModel_ that = (NineGridBookingBarViewModel_) previousModel;
    // Compares with the previous model's style rather than the view's tag, since the view was last
    // bound from that model.
    if(!Objects.equals(style, that.style)) {
    	new NineGridBookingBarViewStyleApplier(object).apply(style);
    	object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (statusVisibility_Int != that.statusVisibility_Int) {
      object.setStatusVisibility(statusVisibility_Int);
    }
    if ((action != null ? !action.equals(that.action) : that.action != null)) {
      object.setAction(action.toString(object.getContext()));
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      object.setRemark(remark.toString(object.getContext()));
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      object.setDate(date.toString(object.getContext()));
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc.toString(object.getContext()));
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      object.setStatus(status.toString(object.getContext()));
    }
  }

  /**
   * First checks that the model was not changed after addTo. Then, if the view's saved style
   * differs, it checks on a background pool thread that the new style sets the same attributes as
   * the default, so a recycled view cannot keep an attribute that only an earlier style set.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NineGridBookingBarView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // An AssertionError means the attribute sets disagree, and it is rethrown with the
            // adapter position to identify the row. This is raised on the pool thread, not in the
            // caller's.
            StyleApplierUtils.Companion.assertSameAttributes(new NineGridBookingBarViewStyleApplier(object), style, getDefaultStyle());
          } catch(AssertionError error) {
            throw new IllegalStateException("NineGridBookingBarViewModel_ model at position " + position +
                " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs after the view is populated. The check afterwards catches any change
   * to the model made during bind, including one made by that listener.
   */
  @Override
  public void handlePostBind(NineGridBookingBarView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The user's listener is told before Epoxy's own handling in super; the same order holds in
   * onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NineGridBookingBarView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NineGridBookingBarView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Creates the view in code, wrap_content in both directions. MarginLayoutParams let styles set
   * margins on it.
   */
  @Override
  public NineGridBookingBarView buildView(ViewGroup parent) {
    NineGridBookingBarView result = new NineGridBookingBarView(parent.getContext());
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "NineGridBookingBarViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", statusVisibility_Int=" + statusVisibility_Int +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", date_StringAttributeData=" + date +
        ", desc_StringAttributeData=" + desc +
        ", status_StringAttributeData=" + status +
        ", remark_StringAttributeData=" + remark +
        ", action_StringAttributeData=" + action +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Field-by-field comparison used in Epoxy diffing. Listeners count only by whether they are set,
   * while the keyed click listener, texts and style use their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NineGridBookingBarViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NineGridBookingBarViewModel_ that = (NineGridBookingBarViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (statusVisibility_Int != that.statusVisibility_Int) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      return false;
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      return false;
    }
    if ((action != null ? !action.equals(that.action) : that.action != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field with the 31 multiplier, counting each listener as 1 if set and
   * 0 if not, so equal models hash equally.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + statusVisibility_Int;
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Declared apart from the other fields, but its initializer still runs before the constructor
   * body.
   */
  private int statusVisibility_Int = 0;

  /**
   * Gives same-package code a model's style without a public getter.
   */
  static Style readStyle(NineGridBookingBarViewModel_ model) {
    return model.style;
  }

  /**
   * Used by handlePreBind as the reference that a new style's attributes are checked against.
   */
  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }
}
