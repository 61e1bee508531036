/*
 * Describes one three-step flow view for an Epoxy list: callers set three image URLs and three
 * titles with chained setters, add the model to a controller, and Epoxy later builds the view in
 * code and binds the values onto it. A BitSet records which of the six required values were set,
 * and addTo rejects the model until all are present. A full bind pushes every value, while a bind
 * against a previous model of the same class pushes only the values that differ. A Paris style is
 * applied only when it differs from the one last applied, and equals and hashCode, which drive
 * Epoxy's change detection, cover the values, the style and whether each listener is set.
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

/**
 * Epoxy model for {@link MedicalChannelFlowView}.
 */
public class MedicalChannelFlowViewModel_ extends EpoxyModel<MedicalChannelFlowView>
    implements GeneratedModel<MedicalChannelFlowView>, MedicalChannelFlowViewModelBuilder {
  /**
   * Built once per class from the view's default style; new and reset models start with it, and
   * handlePreBind checks any other style against its attributes.
   */
  private static final Style defaultStyle =
      new MedicalChannelFlowViewStyleApplier.StyleBuilder().addDefault().build();

  // Lazily built default style, shared by all instances of this model
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Bit indices: 0 step1ImageUrl, 1 step2ImageUrl, 2 step3ImageUrl, 3 step1Title, 4 step2Title, 5
   * step3Title. Each bit is set by its matching setter and cleared only by reset.
   */
  private final BitSet setFlags = new BitSet(7);

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is null, so replacing
   * one listener with another does not count as a model change.
   */
  private OnModelBoundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> boundListener;

  private OnModelUnboundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> unboundListener;

  private OnModelVisibilityStateChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> visibilityStateListener;

  private OnModelVisibilityChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> visibilityListener;

  /**
   * Required. The setters reject null, so null here means the setter has not run since
   * construction or the last reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String step1ImageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String step2ImageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String step3ImageUrl;

  /**
   * Each title holds either a literal CharSequence or a string or plurals resource with format
   * args, resolved against a Context only at bind time or in the getters.
   */
  private StringAttributeData step1Title = new StringAttributeData();

  private StringAttributeData step2Title = new StringAttributeData();

  private StringAttributeData step3Title = new StringAttributeData();

  /**
   * Starts as the shared default; replaced through style, styleBuilder or withDefaultStyle, and
   * restored by reset.
   */
  private Style style = defaultStyle;

  public MedicalChannelFlowViewModel_() {
    super();
  }

  /**
   * Adds the model to the controller first, then checks that all six required values were set; the
   * first missing one throws IllegalStateException naming its setter. The checks run in a
   * different order from the bits, so with nothing set the message reported is the one for
   * setStep2ImageUrl.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setStep2ImageUrl");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setStep1Title");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setStep1ImageUrl");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setStep3ImageUrl");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setStep2Title");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setStep3Title");
    }
  }

  /**
   * Always throws, because buildView creates the view in code instead of inflating a layout
   * resource.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares values and style with equals, but listeners only by presence. Epoxy uses this,
   * together with hashCode, to decide whether a model changed and needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MedicalChannelFlowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MedicalChannelFlowViewModel_ that = (MedicalChannelFlowViewModel_) o;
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
    if (step1ImageUrl != null ? !step1ImageUrl.equals(that.step1ImageUrl) : that.step1ImageUrl != null) {
      return false;
    }
    if (step2ImageUrl != null ? !step2ImageUrl.equals(that.step2ImageUrl) : that.step2ImageUrl != null) {
      return false;
    }
    if (step3ImageUrl != null ? !step3ImageUrl.equals(that.step3ImageUrl) : that.step3ImageUrl != null) {
      return false;
    }
    if (step1Title != null ? !step1Title.equals(that.step1Title) : that.step1Title != null) {
      return false;
    }
    if (step2Title != null ? !step2Title.equals(that.step2Title) : that.step2Title != null) {
      return false;
    }
    if (step3Title != null ? !step3Title.equals(that.step3Title) : that.step3Title != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Returns a constant because getDefaultLayout throws and cannot supply a layout to derive a view
   * type from.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Full bind. The style is reapplied only when it differs from the style stored in the view's
   * epoxy_saved_view_style tag, so a recycled view that already carries this style skips the work.
   * All six values are then pushed, and the titles are resolved against the view's Context.
   */
  @Override
  public void bind(MedicalChannelFlowView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new MedicalChannelFlowViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setStep2ImageUrl(step2ImageUrl);
    object.setStep1Title(step1Title.toString(object.getContext()));
    object.setStep1ImageUrl(step1ImageUrl);
    object.setStep3ImageUrl(step3ImageUrl);
    object.setStep2Title(step2Title.toString(object.getContext()));
    object.setStep3Title(step3Title.toString(object.getContext()));
  }

  /**
   * Diff bind against the model that was previously bound to this view. A previous model of
   * another class falls back to a full bind. Otherwise the style is compared with the previous
   * model's style, not with the view tag, and each value is set only when it differs. For example,
   * if only step3ImageUrl changed, setStep3ImageUrl is the only setter called.
   */
  @Override
  public void bind(MedicalChannelFlowView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MedicalChannelFlowViewModel_)) {
      bind(object);
      return;
    }
    MedicalChannelFlowViewModel_ that = (MedicalChannelFlowViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new MedicalChannelFlowViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (step2ImageUrl != null ? !step2ImageUrl.equals(that.step2ImageUrl) : that.step2ImageUrl != null) {
      object.setStep2ImageUrl(step2ImageUrl);
    }
    if (step1Title != null ? !step1Title.equals(that.step1Title) : that.step1Title != null) {
      object.setStep1Title(step1Title.toString(object.getContext()));
    }
    if (step1ImageUrl != null ? !step1ImageUrl.equals(that.step1ImageUrl) : that.step1ImageUrl != null) {
      object.setStep1ImageUrl(step1ImageUrl);
    }
    if (step3ImageUrl != null ? !step3ImageUrl.equals(that.step3ImageUrl) : that.step3ImageUrl != null) {
      object.setStep3ImageUrl(step3ImageUrl);
    }
    if (step2Title != null ? !step2Title.equals(that.step2Title) : that.step2Title != null) {
      object.setStep2Title(step2Title.toString(object.getContext()));
    }
    if (step3Title != null ? !step3Title.equals(that.step3Title) : that.step3Title != null) {
      object.setStep3Title(step3Title.toString(object.getContext()));
    }
  }

  /**
   * Runs the base unbind first, then notifies the unbind listener if one is set.
   */
  @Override
  public void unbind(MedicalChannelFlowView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each id overload only forwards to EpoxyModel and returns this typed model, so calls can keep
   * chaining.
   */
  @Override
  public MedicalChannelFlowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, since buildView constructs the view and no layout resource is involved.
   */
  @Override
  public MedicalChannelFlowViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each listener setter calls onMutation before storing the listener, which lets Epoxy flag
   * changes made after the model was added to a controller.
   */
  @Override
  public MedicalChannelFlowViewModel_ onBind(
      OnModelBoundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ onUnbind(
      OnModelUnboundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Rejects null before touching any state. On success it marks bit 1 for addTo's check.
   */
  @Override
  public MedicalChannelFlowViewModel_ step2ImageUrl(
      @NotNull(exception = Exception.class, value = "") String step2ImageUrl) {
    if (step2ImageUrl == null) {
      throw new IllegalArgumentException("step2ImageUrl cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.step2ImageUrl = step2ImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step2ImageUrl() {
    return step2ImageUrl;
  }

  /**
   * Stores a literal title and marks bit 3; a null title throws IllegalArgumentException.
   */
  @Override
  public MedicalChannelFlowViewModel_ step1Title(@NonNull CharSequence step1Title) {
    onMutation();
    setFlags.set(3);
    if (step1Title == null) {
      throw new IllegalArgumentException("step1Title cannot be null");
    }
    this.step1Title.setValue(step1Title);
    return this;
  }

  /**
   * Stores a string resource with its format args; the text is formatted only when it is resolved
   * with a Context.
   */
  @Override
  public MedicalChannelFlowViewModel_ step1Title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(3);
    this.step1Title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plurals resource. The quantity selects the plural form and formatArgs fill its
   * placeholders, both at resolve time.
   */
  @Override
  public MedicalChannelFlowViewModel_ step1TitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(3);
    this.step1Title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form of the title was stored, literal or resource, using the given Context.
   */
  public CharSequence getStep1Title(Context context) {
    return step1Title.toString(context);
  }

  /**
   * Resource form without format args; it also marks bit 3.
   */
  @Override
  public MedicalChannelFlowViewModel_ step1Title(@StringRes int step1TitleStringRes) {
    onMutation();
    setFlags.set(3);
    this.step1Title.setValue(step1TitleStringRes);
    return this;
  }

  /**
   * Same contract as the step2ImageUrl setter, but it marks bit 0.
   */
  @Override
  public MedicalChannelFlowViewModel_ step1ImageUrl(
      @NotNull(exception = Exception.class, value = "") String step1ImageUrl) {
    if (step1ImageUrl == null) {
      throw new IllegalArgumentException("step1ImageUrl cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.step1ImageUrl = step1ImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step1ImageUrl() {
    return step1ImageUrl;
  }

  /**
   * Same contract as the step2ImageUrl setter, but it marks bit 2.
   */
  @Override
  public MedicalChannelFlowViewModel_ step3ImageUrl(
      @NotNull(exception = Exception.class, value = "") String step3ImageUrl) {
    if (step3ImageUrl == null) {
      throw new IllegalArgumentException("step3ImageUrl cannot be null");
    }
    setFlags.set(2);
    onMutation();
    this.step3ImageUrl = step3ImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step3ImageUrl() {
    return step3ImageUrl;
  }

  /**
   * The step2Title setters mirror the step1Title ones but mark bit 4.
   */
  @Override
  public MedicalChannelFlowViewModel_ step2Title(@NonNull CharSequence step2Title) {
    onMutation();
    setFlags.set(4);
    if (step2Title == null) {
      throw new IllegalArgumentException("step2Title cannot be null");
    }
    this.step2Title.setValue(step2Title);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ step2Title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(4);
    this.step2Title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ step2TitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(4);
    this.step2Title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStep2Title(Context context) {
    return step2Title.toString(context);
  }

  @Override
  public MedicalChannelFlowViewModel_ step2Title(@StringRes int step2TitleStringRes) {
    onMutation();
    setFlags.set(4);
    this.step2Title.setValue(step2TitleStringRes);
    return this;
  }

  /**
   * The step3Title setters mirror the step1Title ones but mark bit 5.
   */
  @Override
  public MedicalChannelFlowViewModel_ step3Title(@NonNull CharSequence step3Title) {
    onMutation();
    setFlags.set(5);
    if (step3Title == null) {
      throw new IllegalArgumentException("step3Title cannot be null");
    }
    this.step3Title.setValue(step3Title);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ step3Title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(5);
    this.step3Title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ step3TitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(5);
    this.step3Title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStep3Title(Context context) {
    return step3Title.toString(context);
  }

  @Override
  public MedicalChannelFlowViewModel_ step3Title(@StringRes int step3TitleStringRes) {
    onMutation();
    setFlags.set(5);
    this.step3Title.setValue(step3TitleStringRes);
    return this;
  }

  /**
   * Stores the style as given. bind applies it only when it differs from the saved one, and
   * handlePreBind checks its attributes against the default style.
   */
  @Override
  public MedicalChannelFlowViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Seeds a new builder with the default style before the callback runs, so the callback's
   * attributes are layered on top of the defaults instead of replacing them.
   */
  @Override
  public MedicalChannelFlowViewModel_ styleBuilder(
      StyleBuilderCallback<MedicalChannelFlowViewStyleApplier.StyleBuilder> builderCallback) {
    MedicalChannelFlowViewStyleApplier.StyleBuilder styleBuilder =
        new MedicalChannelFlowViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Reuses the cached default style while it is still reachable elsewhere. After it has been
   * collected, a new one is built and cached again.
   */
  @Override
  public MedicalChannelFlowViewModel_ withDefaultStyle() {
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new MedicalChannelFlowViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * The show and hide variants forward to EpoxyModel and return this typed model.
   */
  @Override
  public MedicalChannelFlowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MedicalChannelFlowViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the model to its initial state. Listeners are cleared, all bits are cleared so addTo
   * fails until the six values are set again, the titles get new empty holders, and the style goes
   * back to the shared default.
   */
  @Override
  public MedicalChannelFlowViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    step1ImageUrl = null;
    step2ImageUrl = null;
    step3ImageUrl = null;
    step1Title = new StringAttributeData();
    step2Title = new StringAttributeData();
    step3Title = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Mirrors equals: listeners add only 1 or 0, while values and style add their own hashes, each
   * through result = 31 * result + part. Example: with base hash h and only boundListener set, the
   * four listener steps give 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (step1ImageUrl != null ? step1ImageUrl.hashCode() : 0);
    result = 31 * result + (step2ImageUrl != null ? step2ImageUrl.hashCode() : 0);
    result = 31 * result + (step3ImageUrl != null ? step3ImageUrl.hashCode() : 0);
    result = 31 * result + (step1Title != null ? step1Title.hashCode() : 0);
    result = 31 * result + (step2Title != null ? step2Title.hashCode() : 0);
    result = 31 * result + (step3Title != null ? step3Title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Creates the view in code from the parent's Context, with wrap-content width and height.
   */
  @Override
  public MedicalChannelFlowView buildView(ViewGroup parent) {
    MedicalChannelFlowView v = new MedicalChannelFlowView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Lists the values and the style but not the listeners, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "MedicalChannelFlowViewModel_{"
        + "step1ImageUrl_String=" + step1ImageUrl
        + ", step2ImageUrl_String=" + step2ImageUrl
        + ", step3ImageUrl_String=" + step3ImageUrl
        + ", step1Title_StringAttributeData=" + step1Title
        + ", step2Title_StringAttributeData=" + step2Title
        + ", step3Title_StringAttributeData=" + step3Title
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Notifies the model's listener before the base handler runs; nothing is sent when no listener
   * is set.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MedicalChannelFlowView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same ordering as onVisibilityChanged: the listener first, then the base handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MedicalChannelFlowView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * First fails if the model's state changed after it was added to the controller. When the style
   * differs from the view's saved one, a task on AsyncTask's shared thread pool asserts that the
   * style sets the same attributes as the default style. A mismatch becomes an
   * IllegalStateException naming the adapter position, but it is raised on that pool thread, not
   * in this call, and binding continues.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MedicalChannelFlowView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                StyleApplierUtils.Companion.assertSameAttributes(new MedicalChannelFlowViewStyleApplier(object), style, defaultStyle);
              } catch (AssertionError e) {
                throw new IllegalStateException("MedicalChannelFlowViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
              }
            }
          }
        );
    }
  }

  /**
   * The bound listener runs before the mutation check, so a listener that changes the model can
   * make that check fail with the "changed during the bind call" message.
   */
  @Override
  public void handlePostBind(MedicalChannelFlowView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
