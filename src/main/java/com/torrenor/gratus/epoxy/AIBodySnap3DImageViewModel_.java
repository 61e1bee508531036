/*
 * Describes one AIBodySnap3DImageView row in an Epoxy list. Callers chain setters to fill four
 * required values (authGuid, keyedValue, files, reportDate) and, optionally, keyed listeners, a
 * view pool, a text watcher and a Paris style, then add the model to an EpoxyController; addTo
 * throws unless all four required values were set. Each setter calls onMutation before storing its
 * value, so Epoxy can check changes to a model that was already added. On display, buildView
 * creates the view in code, bind pushes the state to it, the two-argument bind pushes only what
 * differs from the previous model, and unbind detaches listeners before the view is reused.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one row's state between the controller and the view. Every setter returns this, so calls
 * can be chained, and a getter beside each setter reads the stored value back.
 */
public class AIBodySnap3DImageViewModel_ extends EpoxyModel<AIBodySnap3DImageView> implements GeneratedModel<AIBodySnap3DImageView>, AIBodySnap3DImageViewModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the view and the adapter position. equals and
   * hashCode look only at whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind and before the view's listeners are cleared.
   */
  private OnModelUnboundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked with the visible fractions and edges before the base class handles them.
   */
  private OnModelVisibilityChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required. The setter rejects null and marks bit 0 of requiredFieldsSet; the field stays null
   * until then or after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String authGuid;

  /**
   * Required. The setter rejects null and marks bit 1 of requiredFieldsSet.
   */
  @NotNull(exception = Exception.class, value = "")
  private KeyedValue<?, CharSequence> keyedValue;

  /**
   * Required. The list is stored as passed, and equals compares it element by element through
   * List.equals. The setter marks bit 2.
   */
  @NotNull(exception = Exception.class, value = "")
  private List<? extends SkulptFile> files;

  /**
   * Required. The setter rejects null and marks bit 3 of requiredFieldsSet.
   */
  @NotNull(exception = Exception.class, value = "")
  private String reportDate;

  /**
   * Optional, and null is accepted. bind passes it to the view as it is, and unbind sets it to
   * null on the view.
   */
  @Nullable(value = "")
  private KeyedListener<?, Function3<String, String, String, Unit>> keyedOnVideoThumbnailClickListener_KeyedListener = null;

  @Nullable(value = "")
  private KeyedListener<?, Function1<SkulptFile, Unit>> keyedOnFileSelectedListener_KeyedListener = null;

  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> keyedOnConfirmClickListener_KeyedListener = null;

  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> keyedOnReportDateClickListener_KeyedListener = null;

  /**
   * Only whether this is null counts in equals, hashCode and the diffing bind. Replacing one
   * non-null pool with another is therefore not seen as a change.
   */
  @Nullable(value = "")
  private RecyclerView.RecycledViewPool recyclerViewPool_RecycledViewPool = null;

  /**
   * Compared only by whether it is null, like the pool. unbind sets it to null on the view.
   */
  @Nullable(value = "")
  private TextWatcher textWatcher_TextWatcher = null;

  // Bits 0-3 track the required attributes authGuid, keyedValue, files and reportDate
  private final BitSet requiredFieldsSet = new BitSet(11);

  /**
   * Built once for the class from the style builder's defaults. New models start with it, reset
   * returns to it, and handlePreBind checks attributes against it.
   */
  private static final Style defaultStyle = new AIBodySnap3DImageViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held, so withDefaultStyle can share one built default while something still references
   * it and build a new one after it has been collected.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The style bind applies to the view. bind also stores it as the view's tag so that later binds
   * with an equal style can skip the applier.
   */
  private Style style = defaultStyle;

  /**
   * Static accessor that the Runnable in handlePreBind uses to read the enclosing model's style.
   */
  static Style styleOf(AIBodySnap3DImageViewModel_ model) {
    return model.style;
  }

  /**
   * Gives the background check in handlePreBind the shared default to compare against.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The base addTo and the debug validation run first. The required bits are then checked in the
   * order authGuid, reportDate, keyedValue, files, so the exception names the first missing one in
   * that order. Example: with only authGuid and files set, the message asks for setReportDate.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setAuthGuid");
    }
    if (!requiredFieldsSet.get(3)) {
      throw new IllegalStateException("A value is required for setReportDate");
    }
    if (!requiredFieldsSet.get(1)) {
      throw new IllegalStateException("A value is required for setKeyedValue");
    }
    if (!requiredFieldsSet.get(2)) {
      throw new IllegalStateException("A value is required for setFiles");
    }
  }

  /**
   * Always throws, because the view comes from buildView and no layout id exists. Any path that
   * asks for a layout resource fails here.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns a fixed 0 for every instance, so the view type never depends on a layout id.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The id overloads only narrow the return type for chaining; EpoxyModel computes the id itself.
   */
  @Override
  public AIBodySnap3DImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * EpoxyModel combines the key and any otherKeys into a single id. The return is narrowed so
   * chaining keeps this type.
   */
  @Override
  public AIBodySnap3DImageViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout: views are built in code.
   */
  @Override
  public AIBodySnap3DImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Null fails fast with IllegalArgumentException before anything changes. Otherwise the required
   * bit is set and onMutation runs before the field is written, so Epoxy's check on added models
   * happens before the state changes.
   */
  @Override
  public AIBodySnap3DImageViewModel_ authGuid(@NotNull(exception = Exception.class, value = "") String authGuid) {
    if (authGuid == null) {
      throw new IllegalArgumentException("authGuid cannot be null");
    }
    this.requiredFieldsSet.set(0);
    this.onMutation();
    this.authGuid = authGuid;
    return this;
  }

  /**
   * Returns null until the setter has run, or after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public String authGuid() {
    return authGuid;
  }

  /**
   * Same fail-fast pattern as authGuid, using bit 1.
   */
  @Override
  public AIBodySnap3DImageViewModel_ keyedValue(@NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue) {
    if (keyedValue == null) {
      throw new IllegalArgumentException("keyedValue cannot be null");
    }
    this.requiredFieldsSet.set(1);
    this.onMutation();
    this.keyedValue = keyedValue;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public KeyedValue<?, CharSequence> keyedValue() {
    return keyedValue;
  }

  /**
   * Same pattern, using bit 2. An empty list is accepted and still satisfies the requirement.
   */
  @Override
  public AIBodySnap3DImageViewModel_ files(@NotNull(exception = Exception.class, value = "") List<? extends SkulptFile> files) {
    if (files == null) {
      throw new IllegalArgumentException("files cannot be null");
    }
    this.requiredFieldsSet.set(2);
    this.onMutation();
    this.files = files;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<? extends SkulptFile> files() {
    return files;
  }

  /**
   * Same pattern, using bit 3. The string is passed to the view unchanged, with no parsing or
   * format check.
   */
  @Override
  public AIBodySnap3DImageViewModel_ reportDate(@NotNull(exception = Exception.class, value = "") String reportDate) {
    if (reportDate == null) {
      throw new IllegalArgumentException("reportDate cannot be null");
    }
    this.requiredFieldsSet.set(3);
    this.onMutation();
    this.reportDate = reportDate;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String reportDate() {
    return reportDate;
  }

  /**
   * Optional setters accept null and never touch requiredFieldsSet, so addTo checks none of them.
   */
  @Override
  public AIBodySnap3DImageViewModel_ keyedOnVideoThumbnailClickListener(
      @Nullable(value = "") KeyedListener<?, Function3<String, String, String, Unit>> keyedOnVideoThumbnailClickListener) {
    this.onMutation();
    this.keyedOnVideoThumbnailClickListener_KeyedListener = keyedOnVideoThumbnailClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, Function3<String, String, String, Unit>> keyedOnVideoThumbnailClickListener() {
    return keyedOnVideoThumbnailClickListener_KeyedListener;
  }

  /**
   * The listener takes the SkulptFile chosen in the view. Its key and value are compared through
   * KeyedListener.equals when Epoxy diffs.
   */
  @Override
  public AIBodySnap3DImageViewModel_ keyedOnFileSelectedListener(
      @Nullable(value = "") KeyedListener<?, Function1<SkulptFile, Unit>> keyedOnFileSelectedListener) {
    this.onMutation();
    this.keyedOnFileSelectedListener_KeyedListener = keyedOnFileSelectedListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, Function1<SkulptFile, Unit>> keyedOnFileSelectedListener() {
    return keyedOnFileSelectedListener_KeyedListener;
  }

  /**
   * Like the other keyed setters: onMutation runs before the field is replaced.
   */
  @Override
  public AIBodySnap3DImageViewModel_ keyedOnConfirmClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnConfirmClickListener) {
    this.onMutation();
    this.keyedOnConfirmClickListener_KeyedListener = keyedOnConfirmClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnConfirmClickListener() {
    return keyedOnConfirmClickListener_KeyedListener;
  }

  /**
   * Paired with the confirm listener but stored separately, so each one is diffed and cleared on
   * its own.
   */
  @Override
  public AIBodySnap3DImageViewModel_ keyedOnReportDateClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnReportDateClickListener) {
    this.onMutation();
    this.keyedOnReportDateClickListener_KeyedListener = keyedOnReportDateClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnReportDateClickListener() {
    return keyedOnReportDateClickListener_KeyedListener;
  }

  /**
   * Stored as given. Because only its presence is compared, a new non-null pool reaches the view
   * through the full bind, not through the diffing bind.
   */
  @Override
  public AIBodySnap3DImageViewModel_ recyclerViewPool(@Nullable(value = "") RecyclerView.RecycledViewPool recyclerViewPool) {
    this.onMutation();
    this.recyclerViewPool_RecycledViewPool = recyclerViewPool;
    return this;
  }

  @Nullable(value = "")
  public RecyclerView.RecycledViewPool recyclerViewPool() {
    return recyclerViewPool_RecycledViewPool;
  }

  /**
   * Set first among the values in bind, and cleared to null in unbind.
   */
  @Override
  public AIBodySnap3DImageViewModel_ textWatcher(@Nullable(value = "") TextWatcher textWatcher) {
    this.onMutation();
    this.textWatcher_TextWatcher = textWatcher;
    return this;
  }

  @Nullable(value = "")
  public TextWatcher textWatcher() {
    return textWatcher_TextWatcher;
  }

  /**
   * Reuses the weakly cached default if it is still reachable; otherwise it builds one and caches
   * it. Either way the result goes through style(), so onMutation runs as it does for any other
   * setter.
   */
  @Override
  public AIBodySnap3DImageViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new AIBodySnap3DImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The only place the style field changes apart from reset. The other style setters all end here.
   */
  @Override
  public AIBodySnap3DImageViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from the defaults and lets the callback add to them, so attributes the callback does
   * not set keep their default values.
   */
  @Override
  public AIBodySnap3DImageViewModel_ styleBuilder(StyleBuilderCallback<AIBodySnap3DImageViewStyleApplier.StyleBuilder> builderCallback) {
    AIBodySnap3DImageViewStyleApplier.StyleBuilder styleBuilder = new AIBodySnap3DImageViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Setting any lifecycle listener counts as a change because equals compares whether it is null.
   */
  @Override
  public AIBodySnap3DImageViewModel_ onBind(
      OnModelBoundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ onUnbind(
      OnModelUnboundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs in this order: the user's bound listener, then the check that the model was not changed
   * during bind, then initView on the view that is now filled. If the listener calls a setter, the
   * check reports it with the bind-call message.
   */
  @Override
  public void handlePostBind(final AIBodySnap3DImageView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initView();
  }

  /**
   * Runs before bind. It first confirms the state still matches what was added to the controller.
   * Then, only when the view's saved style tag differs from this model's style, it schedules an
   * attribute comparison on AsyncTask's thread pool. The position is captured for the error
   * message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AIBodySnap3DImageView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check the style's attributes against the default style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the default style.
            // An AssertionError is turned into an IllegalStateException naming the position.
            StyleApplierUtils.Companion.assertSameAttributes(new AIBodySnap3DImageViewStyleApplier(object), styleOf(AIBodySnap3DImageViewModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("AIBodySnap3DImageViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * The base unbind and the user's unbind listener run first. Then every keyed listener and the
   * text watcher are set to null on the view, and clear is called, so a reused view keeps none of
   * this model's callbacks.
   */
  @Override
  public void unbind(AIBodySnap3DImageView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnVideoThumbnailClickListener(null);
    object.setKeyedOnFileSelectedListener(null);
    object.setKeyedOnConfirmClickListener(null);
    object.setKeyedOnReportDateClickListener(null);
    object.setTextWatcher(null);
    object.clear();
  }

  /**
   * The show and hide variants delegate visibility to EpoxyModel and return this for chaining.
   */
  @Override
  public AIBodySnap3DImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AIBodySnap3DImageViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * EpoxyModel keeps the callback; this override only narrows the return type.
   */
  @Override
  public AIBodySnap3DImageViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Creates the view with the parent's context and sizes it to wrap its content in both
   * directions. MarginLayoutParams is used so margin values can be held on the view.
   */
  @Override
  public AIBodySnap3DImageView buildView(ViewGroup parent) {
    AIBodySnap3DImageView v = new AIBodySnap3DImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another type. The style is
   * applied only if it differs from the view's tag, and the tag is then updated. Example: two rows
   * with defaultStyle bound in turn to one reused view run the applier only for the first. After
   * that, every value is pushed in this fixed order.
   */
  @Override
  public void bind(AIBodySnap3DImageView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new AIBodySnap3DImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setTextWatcher(textWatcher_TextWatcher);
    object.setAuthGuid(authGuid);
    object.setReportDate(reportDate);
    object.setKeyedOnVideoThumbnailClickListener(keyedOnVideoThumbnailClickListener_KeyedListener);
    object.setKeyedOnConfirmClickListener(keyedOnConfirmClickListener_KeyedListener);
    object.setKeyedOnFileSelectedListener(keyedOnFileSelectedListener_KeyedListener);
    object.setRecyclerViewPool(recyclerViewPool_RecycledViewPool);
    object.setKeyedValue(keyedValue);
    object.setKeyedOnReportDateClickListener(keyedOnReportDateClickListener_KeyedListener);
    object.setFiles(files);
  }

  /**
   * A null previous model also fails instanceof and takes the full path. Otherwise the style and
   * each value are compared with the previous model rather than with the view's tag, and only
   * differences are pushed. Example: if only files differ, setFiles is the only setter that runs.
   */
  @Override
  public void bind(AIBodySnap3DImageView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AIBodySnap3DImageViewModel_)) {
      bind(object);
      return;
    }
    AIBodySnap3DImageViewModel_ that = (AIBodySnap3DImageViewModel_) previousModel;
    // Unlike the full bind, this compares the style with the previous model's style, not with the
    // view's saved tag.
    if (!Objects.equals(style, that.style)) {
      new AIBodySnap3DImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Compared only by whether each is null, matching equals. A different non-null watcher is
    // therefore not pushed on this path.
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      object.setTextWatcher(textWatcher_TextWatcher);
    }
    // Null-safe inequality: it pushes when exactly one side is null or when both are set and not
    // equal.
    if ((authGuid != null ? !authGuid.equals(that.authGuid) : that.authGuid != null)) {
      object.setAuthGuid(authGuid);
    }
    if ((reportDate != null ? !reportDate.equals(that.reportDate) : that.reportDate != null)) {
      object.setReportDate(reportDate);
    }
    if ((keyedOnVideoThumbnailClickListener_KeyedListener != null ? !keyedOnVideoThumbnailClickListener_KeyedListener.equals(that.keyedOnVideoThumbnailClickListener_KeyedListener) : that.keyedOnVideoThumbnailClickListener_KeyedListener != null)) {
      object.setKeyedOnVideoThumbnailClickListener(keyedOnVideoThumbnailClickListener_KeyedListener);
    }
    if ((keyedOnConfirmClickListener_KeyedListener != null ? !keyedOnConfirmClickListener_KeyedListener.equals(that.keyedOnConfirmClickListener_KeyedListener) : that.keyedOnConfirmClickListener_KeyedListener != null)) {
      object.setKeyedOnConfirmClickListener(keyedOnConfirmClickListener_KeyedListener);
    }
    if ((keyedOnFileSelectedListener_KeyedListener != null ? !keyedOnFileSelectedListener_KeyedListener.equals(that.keyedOnFileSelectedListener_KeyedListener) : that.keyedOnFileSelectedListener_KeyedListener != null)) {
      object.setKeyedOnFileSelectedListener(keyedOnFileSelectedListener_KeyedListener);
    }
    // Like the watcher, the pool is compared only by whether each one is null.
    if ((recyclerViewPool_RecycledViewPool == null) != (that.recyclerViewPool_RecycledViewPool == null)) {
      object.setRecyclerViewPool(recyclerViewPool_RecycledViewPool);
    }
    if ((keyedValue != null ? !keyedValue.equals(that.keyedValue) : that.keyedValue != null)) {
      object.setKeyedValue(keyedValue);
    }
    if ((keyedOnReportDateClickListener_KeyedListener != null ? !keyedOnReportDateClickListener_KeyedListener.equals(that.keyedOnReportDateClickListener_KeyedListener) : that.keyedOnReportDateClickListener_KeyedListener != null)) {
      object.setKeyedOnReportDateClickListener(keyedOnReportDateClickListener_KeyedListener);
    }
    if ((files != null ? !files.equals(that.files) : that.files != null)) {
      object.setFiles(files);
    }
  }

  /**
   * Calls the user's listener before the base class and passes the visible fractions and edges
   * through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, AIBodySnap3DImageView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  /**
   * Calls the user's listener with the new state before the base class records it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AIBodySnap3DImageView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the fresh state. All listeners and values are cleared, the required bits are cleared
   * so addTo fails again until the four setters run, and the style goes back to defaultStyle.
   * EpoxyModel then resets its own fields.
   */
  @Override
  public AIBodySnap3DImageViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.requiredFieldsSet.clear();
    this.authGuid = null;
    this.keyedValue = null;
    this.files = null;
    this.reportDate = null;
    this.keyedOnVideoThumbnailClickListener_KeyedListener = null;
    this.keyedOnFileSelectedListener_KeyedListener = null;
    this.keyedOnConfirmClickListener_KeyedListener = null;
    this.keyedOnReportDateClickListener_KeyedListener = null;
    this.recyclerViewPool_RecycledViewPool = null;
    this.textWatcher_TextWatcher = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Epoxy diffing uses this to decide whether a row needs rebinding. Values, keyed listeners and
   * the style compare by equals, while lifecycle listeners, the pool and the watcher compare only
   * by whether they are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AIBodySnap3DImageViewModel_)) {
      return false;
    }
    // EpoxyModel's own fields must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    AIBodySnap3DImageViewModel_ that = (AIBodySnap3DImageViewModel_) o;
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
    if ((authGuid != null ? !authGuid.equals(that.authGuid) : that.authGuid != null)) {
      return false;
    }
    if ((keyedValue != null ? !keyedValue.equals(that.keyedValue) : that.keyedValue != null)) {
      return false;
    }
    if ((files != null ? !files.equals(that.files) : that.files != null)) {
      return false;
    }
    if ((reportDate != null ? !reportDate.equals(that.reportDate) : that.reportDate != null)) {
      return false;
    }
    if ((keyedOnVideoThumbnailClickListener_KeyedListener != null ? !keyedOnVideoThumbnailClickListener_KeyedListener.equals(that.keyedOnVideoThumbnailClickListener_KeyedListener) : that.keyedOnVideoThumbnailClickListener_KeyedListener != null)) {
      return false;
    }
    if ((keyedOnFileSelectedListener_KeyedListener != null ? !keyedOnFileSelectedListener_KeyedListener.equals(that.keyedOnFileSelectedListener_KeyedListener) : that.keyedOnFileSelectedListener_KeyedListener != null)) {
      return false;
    }
    if ((keyedOnConfirmClickListener_KeyedListener != null ? !keyedOnConfirmClickListener_KeyedListener.equals(that.keyedOnConfirmClickListener_KeyedListener) : that.keyedOnConfirmClickListener_KeyedListener != null)) {
      return false;
    }
    if ((keyedOnReportDateClickListener_KeyedListener != null ? !keyedOnReportDateClickListener_KeyedListener.equals(that.keyedOnReportDateClickListener_KeyedListener) : that.keyedOnReportDateClickListener_KeyedListener != null)) {
      return false;
    }
    if ((recyclerViewPool_RecycledViewPool == null) != (that.recyclerViewPool_RecycledViewPool == null)) {
      return false;
    }
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, so models that are equal hash the same. Fields compared only
   * by nullness add 1 or 0. Example: starting from the base hash h, a bound listener makes the
   * first step 31*h+1 instead of 31*h, and later steps multiply that term by 31 again.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (authGuid != null ? authGuid.hashCode() : 0);
    result = 31 * result + (keyedValue != null ? keyedValue.hashCode() : 0);
    result = 31 * result + (files != null ? files.hashCode() : 0);
    result = 31 * result + (reportDate != null ? reportDate.hashCode() : 0);
    result = 31 * result + (keyedOnVideoThumbnailClickListener_KeyedListener != null ? keyedOnVideoThumbnailClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnFileSelectedListener_KeyedListener != null ? keyedOnFileSelectedListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnConfirmClickListener_KeyedListener != null ? keyedOnConfirmClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnReportDateClickListener_KeyedListener != null ? keyedOnReportDateClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (recyclerViewPool_RecycledViewPool != null ? 1 : 0);
    result = 31 * result + (textWatcher_TextWatcher != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the required values, the confirm and report-date listeners, the pool, the watcher and
   * the style, then appends EpoxyModel's own string.
   */
  @Override
  public String toString() {
    return "AIBodySnap3DImageViewModel_{"
        + "authGuid_String=" + authGuid
        + ", keyedValue_KeyedValue=" + keyedValue
        + ", files_List=" + files
        + ", reportDate_String=" + reportDate
        + ", keyedOnConfirmClickListener_KeyedListener=" + keyedOnConfirmClickListener_KeyedListener
        + ", keyedOnReportDateClickListener_KeyedListener=" + keyedOnReportDateClickListener_KeyedListener
        + ", recyclerViewPool_RecycledViewPool=" + recyclerViewPool_RecycledViewPool
        + ", textWatcher_TextWatcher=" + textWatcher_TextWatcher
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
