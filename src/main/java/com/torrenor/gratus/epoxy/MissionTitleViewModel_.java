/*
 * Describes one list row showing a mission image, a title and a price in a MissionTitleView that
 * is built in code rather than inflated from a layout. Callers chain setters, and each setter
 * calls onMutation; the setters for the three required values also set a bit in
 * assignedAttributes. addTo then refuses the model unless imageUrl, title and price were all
 * given. On bind, the Paris style is applied and remembered on the view, then the attributes are
 * pushed to the view: all of them, or only the changed ones when a previous model of this class is
 * passed. equals and hashCode cover the same attributes, so Epoxy can tell when a rebind is
 * needed.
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The setters return this concrete type rather than the builder interface, so chained calls keep
 * access to the getters and to the overrides below.
 */
public class MissionTitleViewModel_ extends EpoxyModel<MissionTitleView>
        implements GeneratedModel<MissionTitleView>, MissionTitleViewModelBuilder {


  /**
   * One instance is shared by every model as its starting style, built once from the view's
   * default style. getDefaultStyle also hands it to the background style check in handlePreBind.
   */
  private static final Style defaultStyle =
      new MissionTitleViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Records which required values have been given: bit 4 for imageUrl, bit 5 for title and bit 6
   * for price. No other bit is set or read here, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(8);

  private OnModelBoundListener<MissionTitleViewModel_, MissionTitleView> boundListener;

  private OnModelUnboundListener<MissionTitleViewModel_, MissionTitleView> unboundListener;

  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  /**
   * The gravity and style defaults here are written again in reset, so the two places must stay in
   * step or a reset model will differ from a new one.
   */
  private int titleTextGravity = 8388659 ;
  @StyleRes
  private int titleStyle = R.style.TextAppearance_Content_Medium ;
  private int priceTextGravity = 8388659 ;
  @StyleRes
  private int priceStyle = R.style.TextAppearance_Content_Medium ;
  /**
   * Each holds the title or price either as literal text or as a string or plural resource with
   * arguments. Both are turned into text only at bind time, through the view's Context.
   */
  private StringAttributeData titleData = new StringAttributeData();
  private StringAttributeData priceData = new StringAttributeData();
  /**
   * Starts at the shared default. bind compares it with the style saved on the view to decide
   * whether the Paris applier must run again.
   */
  private Style style = defaultStyle;

  private OnModelVisibilityStateChangedListener<MissionTitleViewModel_, MissionTitleView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MissionTitleViewModel_, MissionTitleView> visibilityChangedListener;

  /**
   * The required-value checks run only after super.addTo and the debug validation, so a missing
   * value throws from inside the controller's model building. Example: a model given a title and a
   * price but never an imageUrl still has bit 4 clear and fails with the setImageUrl message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public MissionTitleViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views for this model come only from buildView, so any request for a layout resource is an
    // error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Every attribute that bind pushes to the view is compared here, along with the style, so
   * Epoxy's diffing rebinds whenever any one of them changes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MissionTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MissionTitleViewModel_ that = (MissionTitleViewModel_) o;
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another therefore leaves two models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (titleTextGravity != that.titleTextGravity) {
      return false;
    }
    if (titleStyle != that.titleStyle) {
      return false;
    }
    if (priceTextGravity != that.priceTextGravity) {
      return false;
    }
    if (priceStyle != that.priceStyle) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (priceData != null ? !priceData.equals(that.priceData) : that.priceData != null) {
      return false;
    }
    return style != null ? style.equals(that.style) : that.style == null;
  }

  /**
   * Must agree with equals. Each field that equals compares feeds in here, and each listener adds
   * 1 or 0 depending on whether it is present.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + titleTextGravity;
    result = 31 * result + titleStyle;
    result = 31 * result + priceTextGravity;
    result = 31 * result + priceStyle;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (priceData != null ? priceData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MissionTitleViewModel_{"
        + "titleTextGravity_Int=" + titleTextGravity
        + ", titleStyle_Int=" + titleStyle
        + ", priceTextGravity_Int=" + priceTextGravity
        + ", priceStyle_Int=" + priceStyle
        + ", imageUrl_String=" + imageUrl
        + ", title_StringAttributeData=" + titleData
        + ", price_StringAttributeData=" + priceData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public MissionTitleView buildView(ViewGroup parent) {
    // The view is made in code from the parent's Context, full width and as tall as its content,
    // because no layout resource backs this model.
    MissionTitleView v = new MissionTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs first, then Epoxy's state check, so a change to the model made during
   * binding, including one made by that listener, is reported with this message.
   */
  @Override
  public void handlePostBind(final MissionTitleView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
                               final MissionTitleView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Skip expensive style checks if the current style matches the last one checked.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The style check runs on AsyncTask's shared thread pool rather than the binding thread. An
      // AssertionError from the comparison is rethrown as IllegalStateException naming the adapter
      // position, and it is raised on that pool thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new MissionTitleViewStyleApplier(object), getStyle(MissionTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("MissionTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public MissionTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MissionTitleViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // The null check comes before onMutation and before the bit is set, so a rejected call leaves
    // bit 4 clear and the model untouched.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public MissionTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MissionTitleViewModel_ onBind(
      OnModelBoundListener<MissionTitleViewModel_, MissionTitleView> listener) {
    // Changing a listener counts as a mutation even though equals notices only whether the
    // listener is present.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public MissionTitleViewModel_ onUnbind(
      OnModelUnboundListener<MissionTitleViewModel_, MissionTitleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Mission Price
   * @param priceRes Required attribute for priceData
   */
  @Override
  public MissionTitleViewModel_ priceQuantityRes(@PluralsRes int priceRes, int quantity,
      Object... formatArgs) {
    // Marks price as given. The plural form for quantity is picked, and formatArgs applied, only
    // when priceData is turned into text at bind or by getPrice.
    onMutation();
    assignedAttributes.set(6);
    priceData.setValue(priceRes, quantity, formatArgs);
    return this;
  }

  /**
   * Price TextView Style
   */
  @StyleRes
  public int priceStyle() {
    return priceStyle;
  }

  @Override
  public MissionTitleViewModel_ priceStyle(@StyleRes int priceStyle) {
    onMutation();
    this.priceStyle = priceStyle;
    return this;
  }

  /**
   * Price TextView Gravity
   */
  public int priceTextGravity() {
    return priceTextGravity;
  }

  @Override
  public MissionTitleViewModel_ priceTextGravity(int priceTextGravity) {
    onMutation();
    this.priceTextGravity = priceTextGravity;
    return this;
  }

  @Override
  public MissionTitleViewModel_ reset() {
    // Puts the model back into the state of a new instance: listeners dropped, defaults restored,
    // fresh title and price holders. The required values must therefore be set again before addTo,
    // and super.reset runs last to clear the base model's own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedAttributes.clear();
    titleTextGravity = 8388659;
    titleStyle = R.style.TextAppearance_Content_Medium;
    priceTextGravity = 8388659;
    priceStyle = R.style.TextAppearance_Content_Medium;
    imageUrl = null;
    titleData = new StringAttributeData();
    priceData = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public MissionTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public MissionTitleViewModel_ styleBuilder(
      StyleBuilderCallback<MissionTitleViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback starts from the default style, so it only needs to add overrides. The built
    // result goes through style, which records the mutation.
    MissionTitleViewStyleApplier.StyleBuilder builder = new MissionTitleViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Mission Title
   * @param titleRes Required attribute for titleData
   */
  @Override
  public MissionTitleViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    titleData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  /**
   * Title TextView Style
   */
  @StyleRes
  public int titleStyle() {
    return titleStyle;
  }

  @Override
  public MissionTitleViewModel_ titleStyle(@StyleRes int titleStyle) {
    onMutation();
    this.titleStyle = titleStyle;
    return this;
  }

  /**
   * Title TextView Gravity
   */
  public int titleTextGravity() {
    return titleTextGravity;
  }

  @Override
  public MissionTitleViewModel_ titleTextGravity(int titleTextGravity) {
    onMutation();
    this.titleTextGravity = titleTextGravity;
    return this;
  }

  @Override
  public MissionTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MissionTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(MissionTitleView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }
  @SuppressWarnings("ConstantConditions")
  @Override
  public MissionTitleViewModel_ withDefaultStyle() {
    // A default style is reused while any model still holds it. If the weak reference was cleared
    // or never set, a new style is built and cached before being assigned through style.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new MissionTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Static and weak, so the cached default is shared by all models yet can be collected once none
   * of them use it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * These static accessors let the background check in handlePreBind read this model's style and
   * the shared default.
   */
  static Style getStyle(MissionTitleViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void bind(MissionTitleView object) {
    // The view's tag remembers the last style applied to it. A recycled view that already carries
    // an equal style skips the Paris applier; for example, two rows with the default style bound
    // in turn to one view apply it only once.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new MissionTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    // The style is applied before super.bind and before the setters below, so those setters run on
    // a view that already has its style.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setTitleTextGravity(titleTextGravity);
    object.setTitleStyle(titleStyle);
    // The title is resolved against the view's own Context here, so resource ids, plurals and
    // format arguments become text only at this point.
    object.setTitle(titleData.toString(object.getContext()));
    object.setPriceTextGravity(priceTextGravity);
    object.setPrice(priceData.toString(object.getContext()));
    object.setPriceStyle(priceStyle);
  }

  @Override
  public void bind(MissionTitleView object, EpoxyModel previousModel) {
    // This is the diffing bind. When the previous model is of another type, nothing can be
    // compared, so everything is bound in full.
    if (!(previousModel instanceof MissionTitleViewModel_)) {
      bind(object);
      return;
    }
    MissionTitleViewModel_ that = (MissionTitleViewModel_) previousModel;
    // Compares with the previous model's style rather than with the view's tag, but still updates
    // the tag so that a later full bind can skip reapplying the style.
    if (!Objects.equals(style, that.style)) {
      new MissionTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // From here on, each setter runs only when its value differs from the previous model's, which
    // avoids needless work on the view when a row is updated.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (titleTextGravity != that.titleTextGravity) {
      object.setTitleTextGravity(titleTextGravity);
    }
    if (titleStyle != that.titleStyle) {
      object.setTitleStyle(titleStyle);
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (priceTextGravity != that.priceTextGravity) {
      object.setPriceTextGravity(priceTextGravity);
    }
    if (priceData != null ? !priceData.equals(that.priceData) : that.priceData != null) {
      object.setPrice(priceData.toString(object.getContext()));
    }
    if (priceStyle != that.priceStyle) {
      object.setPriceStyle(priceStyle);
    }
  }

  /**
   * Mission Title
   * @param titleRes Required attribute for titleData
   */
  @Override
  public MissionTitleViewModel_ title(@NonNull CharSequence titleRes) {
    onMutation();
    // Every title overload sets bit 5, so any one of them meets the title requirement checked in
    // addTo.
    assignedAttributes.set(5);
    if (titleRes == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(titleRes);
    return this;
  }

  /**
   * Mission Title
   */
  public CharSequence getTitle(Context context) {
    // Resolves the title the same way bind does, so code outside binding can get the shown text
    // when given a Context.
    return titleData.toString(context);
  }

  @Override
  public MissionTitleViewModel_ title(@StringRes int titleRes) {
    onMutation();
    assignedAttributes.set(5);
    titleData.setValue(titleRes);
    return this;
  }

  /**
   * Mission Price
   * @param priceRes Required attribute for priceData
   */
  @Override
  public MissionTitleViewModel_ price(@NonNull CharSequence priceRes) {
    onMutation();
    // Every price overload sets bit 6, so any one of them meets the price requirement checked in
    // addTo.
    assignedAttributes.set(6);
    if (priceRes == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    priceData.setValue(priceRes);
    return this;
  }

  /**
   * Mission Price
   */
  public CharSequence getPrice(Context context) {
    return priceData.toString(context);
  }

  @Override
  public MissionTitleViewModel_ price(@StringRes int priceRes) {
    onMutation();
    assignedAttributes.set(6);
    priceData.setValue(priceRes);
    return this;
  }

  @Override
  public MissionTitleViewModel_ price(@StringRes int priceRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    priceData.setValue(priceRes, formatArgs);
    return this;
  }

  @Override
  public MissionTitleViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MissionTitleViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MissionTitleView object) {
    // The model's own listener is told first, before the base class handles the visibility change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MissionTitleView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MissionTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MissionTitleViewModel_, MissionTitleView> listener) {
    // Setting a visibility listener counts as a mutation, but equals notices only whether it is
    // present.
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public MissionTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MissionTitleViewModel_, MissionTitleView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }
}
