/*
 * Holds the data for a three-step selection row (an image URL, a text and a delete button with its
 * visibility and click listener for each step) plus a Paris style, and pushes that data onto a
 * view that is built in code rather than inflated. A controller fills the model through chainable
 * setters, each of which calls onMutation, and then calls addTo, which rejects the model unless
 * all three image URLs and all three texts have been set. Binding either pushes every value or,
 * given the previously bound model, only the values that differ. The style is applied only when it
 * changes and is remembered in a view tag, and unbind detaches the three click listeners.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this typed model so calls can be chained, and every accessor without
 * arguments returns the stored value.
 */
public class GratusPassSelectionsViewModel_ extends EpoxyModel<GratusPassSelectionsView>
    implements GeneratedModel<GratusPassSelectionsView>, GratusPassSelectionsViewModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until registered, and equals and hashCode look
   * only at whether each one is present, not at which instance it is.
   */
  private OnModelBoundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> onBoundListener_Epoxy;
  private OnModelUnboundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> onUnboundListener_Epoxy;
  private OnModelVisibilityStateChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> onVisibilityStateChangedListener_Epoxy;
  private OnModelVisibilityChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> onVisibilityChangedListener_Epoxy;
  /**
   * Marks which required attributes have been assigned: bits 0 to 2 for the step 1 to 3 image URLs
   * and bits 9 to 11 for the step 1 to 3 texts. Setters set them, reset clears them, and addTo
   * reads them.
   */
  private final BitSet assignedAttributes_Epoxy = new BitSet(13);

  /**
   * Null until their setters run; those setters reject null, so after a successful addTo all three
   * are non-null.
   */
  private String step1ImageUrl;
  private String step2ImageUrl;
  private String step3ImageUrl;

  /**
   * Default to 0 and are stored as given with no range check; bind and equals compare them by
   * value.
   */
  private int btnDeleteStep1Visibility = 0;
  private int btnDeleteStep2Visibility = 0;
  private int btnDeleteStep3Visibility = 0;

  /**
   * Compared with equals when binding against a previous model, so the view gets a new listener
   * only when the keyed listener differs.
   */
  private KeyedListener<?, Function0<Unit>> btnDeleteStep1Listener = null;
  private KeyedListener<?, Function0<Unit>> btnDeleteStep2Listener = null;
  private KeyedListener<?, Function0<Unit>> btnDeleteStep3Listener = null;

  /**
   * Each holds either a plain CharSequence or a string or plurals resource with arguments, and is
   * turned into text only at bind time using the view's Context.
   */
  private StringAttributeData step1Text = new StringAttributeData();
  private StringAttributeData step2Text = new StringAttributeData();
  private StringAttributeData step3Text = new StringAttributeData();

  /**
   * Starts as the shared default; bind compares it with the style stored in the view's tag to
   * decide whether the style must be applied again.
   */
  @Nullable
  private Style style = DEFAULT_STYLE;

  /**
   * Built once for the class from the applier's default attributes; it is both the initial style
   * of every model and the reference used when checking a style in handlePreBind.
   */
  @NonNull
  private static final Style DEFAULT_STYLE = new GratusPassSelectionsViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weak cache for withDefaultStyle, so repeated calls can share one Style instance while any
   * model still holds it.
   */
  @Nullable
  private static WeakReference<Style> defaultStyleRef;

  /**
   * After the base class adds the model and runs its debug checks, throws for the first missing
   * required value, checked in this order: step 2 image URL, step 2 text, step 1 image URL, step 3
   * text, step 3 image URL, step 1 text. For example, a model with all texts set but no URLs fails
   * with the message for setStep2ImageUrl. Visibilities and click listeners are optional and are
   * not checked.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_Epoxy.get(1)) {
      throw new IllegalStateException("A value is required for setStep2ImageUrl");
    }
    if (!assignedAttributes_Epoxy.get(10)) {
      throw new IllegalStateException("A value is required for setStep2Text");
    }
    if (!assignedAttributes_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for setStep1ImageUrl");
    }
    if (!assignedAttributes_Epoxy.get(11)) {
      throw new IllegalStateException("A value is required for setStep3Text");
    }
    if (!assignedAttributes_Epoxy.get(2)) {
      throw new IllegalStateException("A value is required for setStep3ImageUrl");
    }
    if (!assignedAttributes_Epoxy.get(9)) {
      throw new IllegalStateException("A value is required for setStep1Text");
    }
  }

  /**
   * A fixed view type instead of a layout id, because this model has no layout resource:
   * getDefaultLayout and layout both throw.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusPassSelectionsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Runs before bind and first checks that the model was not changed after it was added to the
   * controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassSelectionsView viewToBind,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check is skipped when the view's tag already holds an equal style, which is the same
    // test bind uses to skip reapplying.
    if (!Objects.equals(style, viewToBind.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Validate the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the default style,
            // using an applier tied to the view being bound.
            StyleApplierUtils.Companion.assertSameAttributes(new GratusPassSelectionsViewStyleApplier(viewToBind), GratusPassSelectionsViewModel_.getStyle(GratusPassSelectionsViewModel_.this), GratusPassSelectionsViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusPassSelectionsViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Full bind, used when there is no usable previous model. The style is applied only if it
   * differs from the one tagged on the view, and the tag is then updated so later binds with an
   * equal style skip it. Every attribute is then pushed without comparison; texts are resolved
   * with the view's own Context, so resource-backed texts follow that Context's configuration.
   */
  @Override
  public void bind(GratusPassSelectionsView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
        GratusPassSelectionsViewStyleApplier applier = new GratusPassSelectionsViewStyleApplier(object);
        applier.apply(getStyle(this));
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setStep2ImageUrl(step2ImageUrl);
    object.setBtnDeleteStep3Visibility(btnDeleteStep3Visibility);
    object.setStep2Text(step2Text.toString(object.getContext()));
    object.setStep1ImageUrl(step1ImageUrl);
    object.setBtnDeleteStep2Visibility(btnDeleteStep2Visibility);
    object.setStep3Text(step3Text.toString(object.getContext()));
    object.setStep3ImageUrl(step3ImageUrl);
    object.setStep1Text(step1Text.toString(object.getContext()));
    object.setBtnDeleteStep3KeyedOnClickListener(btnDeleteStep3Listener);
    object.setBtnDeleteStep1KeyedOnClickListener(btnDeleteStep1Listener);
    object.setBtnDeleteStep1Visibility(btnDeleteStep1Visibility);
    object.setBtnDeleteStep2KeyedOnClickListener(btnDeleteStep2Listener);
  }

  /**
   * Partial bind: when the previous model is of another class it falls back to the full bind;
   * otherwise each field is compared with the previous model and only the differing ones are
   * pushed. For example, if only step2Text changed, setStep2Text is the only view setter called.
   */
  @Override
  public void bind(GratusPassSelectionsView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GratusPassSelectionsViewModel_)) {
      bind(object);
      return;
    }
    GratusPassSelectionsViewModel_ that = (GratusPassSelectionsViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag.
    if (!Objects.equals(style, that.style)) {
        GratusPassSelectionsViewStyleApplier applier = new GratusPassSelectionsViewStyleApplier(object);
        applier.apply(getStyle(this));
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe comparison repeated for every object field: the values count as equal when both
    // are null or when equals returns true.
    if ((step2ImageUrl != null ? !step2ImageUrl.equals(that.step2ImageUrl) : that.step2ImageUrl != null)) {
      object.setStep2ImageUrl(step2ImageUrl);
    }
    if (btnDeleteStep3Visibility != that.btnDeleteStep3Visibility) {
      object.setBtnDeleteStep3Visibility(btnDeleteStep3Visibility);
    }
    if ((step2Text != null ? !step2Text.equals(that.step2Text) : that.step2Text != null)) {
      object.setStep2Text(step2Text.toString(object.getContext()));
    }
    if ((step1ImageUrl != null ? !step1ImageUrl.equals(that.step1ImageUrl) : that.step1ImageUrl != null)) {
      object.setStep1ImageUrl(step1ImageUrl);
    }
    if (btnDeleteStep2Visibility != that.btnDeleteStep2Visibility) {
      object.setBtnDeleteStep2Visibility(btnDeleteStep2Visibility);
    }
    if ((step3Text != null ? !step3Text.equals(that.step3Text) : that.step3Text != null)) {
      object.setStep3Text(step3Text.toString(object.getContext()));
    }
    if ((step3ImageUrl != null ? !step3ImageUrl.equals(that.step3ImageUrl) : that.step3ImageUrl != null)) {
      object.setStep3ImageUrl(step3ImageUrl);
    }
    if ((step1Text != null ? !step1Text.equals(that.step1Text) : that.step1Text != null)) {
      object.setStep1Text(step1Text.toString(object.getContext()));
    }
    if ((btnDeleteStep3Listener != null ? !btnDeleteStep3Listener.equals(that.btnDeleteStep3Listener) : that.btnDeleteStep3Listener != null)) {
      object.setBtnDeleteStep3KeyedOnClickListener(btnDeleteStep3Listener);
    }
    if ((btnDeleteStep1Listener != null ? !btnDeleteStep1Listener.equals(that.btnDeleteStep1Listener) : that.btnDeleteStep1Listener != null)) {
      object.setBtnDeleteStep1KeyedOnClickListener(btnDeleteStep1Listener);
    }
    if (btnDeleteStep1Visibility != that.btnDeleteStep1Visibility) {
      object.setBtnDeleteStep1Visibility(btnDeleteStep1Visibility);
    }
      if ((btnDeleteStep2Listener != null ? !btnDeleteStep2Listener.equals(that.btnDeleteStep2Listener) : that.btnDeleteStep2Listener != null)) {
          object.setBtnDeleteStep2KeyedOnClickListener(btnDeleteStep2Listener);
      }
  }

  /**
   * Register a listener that will be called when the view is bound to this model.
   * <p>
   * If you wish to know when the model has been unbound from view, use {@link #onUnbind(OnModelUnboundListener)}.
   */
  @Override
  public GratusPassSelectionsViewModel_ onBind(
      OnModelBoundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener) {
    // onMutation runs before the field changes, letting the base class notice changes made after
    // the model was added to a controller.
    onMutation();
    this.onBoundListener_Epoxy = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public GratusPassSelectionsViewModel_ onUnbind(
      OnModelUnboundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener) {
    onMutation();
    this.onUnboundListener_Epoxy = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visible area of this model's view changes.
   */
  @Override
  public GratusPassSelectionsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
  @Override
  public GratusPassSelectionsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  /**
   * The registered listener sees the change before the base class handles it; with no listener
   * only the base class runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, GratusPassSelectionsView view) {
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  /**
   * Same order as onVisibilityChanged: the listener is called first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusPassSelectionsView view) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Hide this model from view in the RecyclerView.
   */
  @Override
  public GratusPassSelectionsViewModel_ hide() {
    // Overridden only to narrow the return type, keeping calls chainable on this class; the same
    // holds for the id, show and spanSizeOverride overrides below.
    super.hide();
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Show this model in the RecyclerView.
   */
  @Override
  public GratusPassSelectionsViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Show or hide this model in the RecyclerView.
   */
  @Override
  public GratusPassSelectionsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * After the base class and the unbound listener run, the three click listeners are removed so a
   * recycled view does not keep or fire callbacks from a model it no longer shows.
   */
  @Override
  public void unbind(GratusPassSelectionsView object) {
    super.unbind(object);
    if (onUnboundListener_Epoxy != null) {
      onUnboundListener_Epoxy.onModelUnbound(this, object);
    }
    object.setBtnDeleteStep1KeyedOnClickListener(null);
    object.setBtnDeleteStep2KeyedOnClickListener(null);
    object.setBtnDeleteStep3KeyedOnClickListener(null);
  }

  /**
   * Set a style on this model.
   *
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #withDefaultStyle()
   */
  @Override
  public GratusPassSelectionsViewModel_ style(Style style) {
    // Accepts null, unlike the URL and text setters; equals and hashCode handle a null style.
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Optional attribute: it sets no bit in assignedAttributes_Epoxy, so addTo never requires it.
   */
  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep1Visibility(int btnDeleteStep1Visibility) {
    onMutation();
    this.btnDeleteStep1Visibility = btnDeleteStep1Visibility;
    return this;
  }

  public int btnDeleteStep1Visibility() {
    return btnDeleteStep1Visibility;
  }

  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep2Visibility(int btnDeleteStep2Visibility) {
    onMutation();
    this.btnDeleteStep2Visibility = btnDeleteStep2Visibility;
    return this;
  }

  public int btnDeleteStep2Visibility() {
    return btnDeleteStep2Visibility;
  }

  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep3Visibility(int btnDeleteStep3Visibility) {
    onMutation();
    this.btnDeleteStep3Visibility = btnDeleteStep3Visibility;
    return this;
  }

  public int btnDeleteStep3Visibility() {
    return btnDeleteStep3Visibility;
  }

  /**
   * Null is allowed and simply leaves the step 1 delete button without a keyed listener after
   * bind.
   */
  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep1KeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> btnDeleteStep1Listener) {
    onMutation();
    this.btnDeleteStep1Listener = btnDeleteStep1Listener;
    return this;
  }

  @Nullable
  public KeyedListener<?, Function0<Unit>> btnDeleteStep1KeyedOnClickListener() {
    return btnDeleteStep1Listener;
  }

  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep2KeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> btnDeleteStep2Listener) {
    onMutation();
    this.btnDeleteStep2Listener = btnDeleteStep2Listener;
    return this;
  }

  @Nullable
  public KeyedListener<?, Function0<Unit>> btnDeleteStep2KeyedOnClickListener() {
    return btnDeleteStep2Listener;
  }

  @Override
  public GratusPassSelectionsViewModel_ btnDeleteStep3KeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> btnDeleteStep3Listener) {
    onMutation();
    this.btnDeleteStep3Listener = btnDeleteStep3Listener;
    return this;
  }

  @Nullable
  public KeyedListener<?, Function0<Unit>> btnDeleteStep3KeyedOnClickListener() {
    return btnDeleteStep3Listener;
  }

  /**
   * The null check comes before the bit is set and before onMutation, so a null argument throws
   * and leaves the model unchanged and still unmarked for this attribute.
   */
  @Override
  public GratusPassSelectionsViewModel_ step1ImageUrl(@NotNull(exception = Exception.class, value = "") String step1ImageUrl) {
    if (step1ImageUrl == null) {
      throw new IllegalArgumentException("step1ImageUrl cannot be null");
    }
    assignedAttributes_Epoxy.set(0);
    onMutation();
    this.step1ImageUrl = step1ImageUrl;
    return this;
  }

  /**
   * Returns null if the setter was never called or after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public String step1ImageUrl() {
    return step1ImageUrl;
  }

  @Override
  public GratusPassSelectionsViewModel_ step2ImageUrl(@NotNull(exception = Exception.class, value = "") String step2ImageUrl) {
    if (step2ImageUrl == null) {
      throw new IllegalArgumentException("step2ImageUrl cannot be null");
    }
    assignedAttributes_Epoxy.set(1);
    onMutation();
    this.step2ImageUrl = step2ImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step2ImageUrl() {
    return step2ImageUrl;
  }

  @Override
  public GratusPassSelectionsViewModel_ step3ImageUrl(@NotNull(exception = Exception.class, value = "") String step3ImageUrl) {
    if (step3ImageUrl == null) {
      throw new IllegalArgumentException("step3ImageUrl cannot be null");
    }
    assignedAttributes_Epoxy.set(2);
    onMutation();
    this.step3ImageUrl = step3ImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step3ImageUrl() {
    return step3ImageUrl;
  }

  /**
   * Stores the text as given; it is not resolved until bind or getStep1Text supplies a Context.
   */
  @Override
  public GratusPassSelectionsViewModel_ step1Text(@NonNull CharSequence step1Text) {
    onMutation();
    assignedAttributes_Epoxy.set(9);
    if (step1Text == null) {
      throw new IllegalArgumentException("step1Text cannot be null");
    }
    this.step1Text.setValue(step1Text);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, formatting a resource with its arguments
   * when a resource was set.
   */
  public CharSequence getStep1Text(@NonNull Context context) {
    return step1Text.toString(context);
  }

  @Override
  public GratusPassSelectionsViewModel_ step1Text(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(9);
    step1Text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ step1Text(@StringRes int stringRes) {
      onMutation();
    assignedAttributes_Epoxy.set(9);
    step1Text.setValue(stringRes);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ step1TextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(9);
    this.step1Text.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same behavior as step1Text, but it marks bit 10 and feeds setStep2Text.
   */
  @Override
  public GratusPassSelectionsViewModel_ step2Text(@NonNull CharSequence step2Text) {
    onMutation();
    assignedAttributes_Epoxy.set(10);
    if (step2Text == null) {
      throw new IllegalArgumentException("step2Text cannot be null");
    }
    this.step2Text.setValue(step2Text);
    return this;
  }

  /**
   * Resolves the step 2 text the same way bind does, with the given Context.
   */
  public CharSequence getStep2Text(@NonNull Context context) {
    return step2Text.toString(context);
  }

  @Override
  public GratusPassSelectionsViewModel_ step2Text(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(10);
    step2Text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ step2Text(@StringRes int stringRes) {
      onMutation();
    assignedAttributes_Epoxy.set(10);
    step2Text.setValue(stringRes);
    return this;
  }

  /**
   * Plural variant for step 2; the quantity and arguments are kept until the text is resolved.
   */
  @Override
  public GratusPassSelectionsViewModel_ step2TextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(10);
    this.step2Text.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same behavior as step1Text, but it marks bit 11 and feeds setStep3Text.
   */
  @Override
  public GratusPassSelectionsViewModel_ step3Text(@NonNull CharSequence step3Text) {
    onMutation();
    assignedAttributes_Epoxy.set(11);
    if (step3Text == null) {
      throw new IllegalArgumentException("step3Text cannot be null");
    }
    this.step3Text.setValue(step3Text);
    return this;
  }

  /**
   * Resolves the step 3 text the same way bind does, with the given Context.
   */
  public CharSequence getStep3Text(@NonNull Context context) {
    return step3Text.toString(context);
  }

  @Override
  public GratusPassSelectionsViewModel_ step3Text(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(11);
    step3Text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassSelectionsViewModel_ step3Text(@StringRes int stringRes) {
      onMutation();
    assignedAttributes_Epoxy.set(11);
    step3Text.setValue(stringRes);
    return this;
  }

  /**
   * Plural variant for step 3; the quantity and arguments are kept until the text is resolved.
   */
  @Override
  public GratusPassSelectionsViewModel_ step3TextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
      onMutation();
    assignedAttributes_Epoxy.set(11);
    this.step3Text.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns every field to its starting value and clears all bits, so addTo again requires the six
   * values to be set. The text holders are replaced with new instances instead of being emptied,
   * and the style goes back to the class default before the base class resets its own state.
   */
  @Override
  public GratusPassSelectionsViewModel_ reset() {
    onBoundListener_Epoxy = null;
    onUnboundListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    assignedAttributes_Epoxy.clear();
    step1ImageUrl = null;
    step2ImageUrl = null;
    step3ImageUrl = null;
    btnDeleteStep1Visibility = 0;
    btnDeleteStep2Visibility = 0;
    btnDeleteStep3Visibility = 0;
    btnDeleteStep1Listener = null;
    btnDeleteStep2Listener = null;
    btnDeleteStep3Listener = null;
    step1Text = new StringAttributeData();
    step2Text = new StringAttributeData();
    step3Text = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Use the default style, cached weakly across models.
   */
  @Override
  @NonNull
  public GratusPassSelectionsViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it is still reachable; otherwise it builds a new one and
    // caches it. For example, a first call builds and caches a Style, and a later call made while
    // some model still holds it returns the same instance.
    Style styleValue = null;
    if (defaultStyleRef != null) {
      styleValue = defaultStyleRef.get();
    }
    if (styleValue == null) {
      styleValue = new GratusPassSelectionsViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(styleValue);
    }
    return style(styleValue);
  }

  @Override
  @NonNull
  public GratusPassSelectionsViewModel_ styleBuilder(
      @NonNull StyleBuilderCallback<GratusPassSelectionsViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from the default attributes so the callback only needs to add or override the ones it
    // changes, then sets the finished style through style, which also calls onMutation.
    GratusPassSelectionsViewStyleApplier.StyleBuilder builder = new GratusPassSelectionsViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Static accessor used by the Runnable in handlePreBind to read this model's style.
   */
  static Style getStyle(GratusPassSelectionsViewModel_ currentModel) {
    return currentModel.style;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Creates the view with the parent's Context and sizes it to wrap its content in both
   * directions; margin layout params let the parent apply margins to it.
   */
  @Override
  public GratusPassSelectionsView buildView(ViewGroup parent) {
    GratusPassSelectionsView v = new GratusPassSelectionsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  /**
   * Calls the bound listener with the position, then checks that neither bind nor that listener
   * changed the model.
   */
  @Override
  public void handlePostBind(GratusPassSelectionsView object, int position) {
    if (onBoundListener_Epoxy != null) {
      onBoundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lifecycle listeners count as equal when both are null or both are non-null, while every other
   * field is compared by value after the base class fields. So two models that differ only in
   * which OnModelBoundListener instance they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GratusPassSelectionsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusPassSelectionsViewModel_ that = (GratusPassSelectionsViewModel_) o;
    if ((onBoundListener_Epoxy == null) != (that.onBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy == null) != (that.onUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if ((step1ImageUrl != null ? !step1ImageUrl.equals(that.step1ImageUrl) : that.step1ImageUrl != null)) {
      return false;
    }
    if ((step2ImageUrl != null ? !step2ImageUrl.equals(that.step2ImageUrl) : that.step2ImageUrl != null)) {
      return false;
    }
    if ((step3ImageUrl != null ? !step3ImageUrl.equals(that.step3ImageUrl) : that.step3ImageUrl != null)) {
      return false;
    }
    if (btnDeleteStep1Visibility != that.btnDeleteStep1Visibility) {
      return false;
    }
    if (btnDeleteStep2Visibility != that.btnDeleteStep2Visibility) {
      return false;
    }
    if (btnDeleteStep3Visibility != that.btnDeleteStep3Visibility) {
      return false;
    }
    if ((btnDeleteStep1Listener != null ? !btnDeleteStep1Listener.equals(that.btnDeleteStep1Listener) : that.btnDeleteStep1Listener != null)) {
      return false;
    }
    if ((btnDeleteStep2Listener != null ? !btnDeleteStep2Listener.equals(that.btnDeleteStep2Listener) : that.btnDeleteStep2Listener != null)) {
      return false;
    }
    if ((btnDeleteStep3Listener != null ? !btnDeleteStep3Listener.equals(that.btnDeleteStep3Listener) : that.btnDeleteStep3Listener != null)) {
      return false;
    }
    if ((step1Text != null ? !step1Text.equals(that.step1Text) : that.step1Text != null)) {
      return false;
    }
    if ((step2Text != null ? !step2Text.equals(that.step2Text) : that.step2Text != null)) {
      return false;
    }
    if ((step3Text != null ? !step3Text.equals(that.step3Text) : that.step3Text != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each lifecycle listener adds only 1 or 0, and every other field adds its own
    // hash, folded in with the usual multiplier of 31.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (step1ImageUrl != null ? step1ImageUrl.hashCode() : 0);
    result = 31 * result + (step2ImageUrl != null ? step2ImageUrl.hashCode() : 0);
    result = 31 * result + (step3ImageUrl != null ? step3ImageUrl.hashCode() : 0);
    result = 31 * result + btnDeleteStep1Visibility;
    result = 31 * result + btnDeleteStep2Visibility;
    result = 31 * result + btnDeleteStep3Visibility;
    result = 31 * result + (btnDeleteStep1Listener != null ? btnDeleteStep1Listener.hashCode() : 0);
    result = 31 * result + (btnDeleteStep2Listener != null ? btnDeleteStep2Listener.hashCode() : 0);
    result = 31 * result + (btnDeleteStep3Listener != null ? btnDeleteStep3Listener.hashCode() : 0);
    result = 31 * result + (step1Text != null ? step1Text.hashCode() : 0);
    result = 31 * result + (step2Text != null ? step2Text.hashCode() : 0);
    result = 31 * result + (step3Text != null ? step3Text.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and style but leaves out all listeners, then appends the base class's
    // description.
    return "GratusPassSelectionsViewModel_{"
        + "step1ImageUrl_String=" + step1ImageUrl
        + ", step2ImageUrl_String=" + step2ImageUrl
        + ", step3ImageUrl_String=" + step3ImageUrl
        + ", btnDeleteStep1Visibility_Int=" + btnDeleteStep1Visibility
        + ", btnDeleteStep2Visibility_Int=" + btnDeleteStep2Visibility
        + ", btnDeleteStep3Visibility_Int=" + btnDeleteStep3Visibility
        + ", step1Text_StringAttributeData=" + step1Text
        + ", step2Text_StringAttributeData=" + step2Text
        + ", step3Text_StringAttributeData=" + step3Text
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
