/*
 * Describes one row of an Epoxy-managed list: an image URL, a title color, four text attributes,
 * two visibility values, a keyed click listener for the URL text, four lifecycle listeners and a
 * Paris style, all pushed onto a GratusPassPlanPrivilegeView that buildView creates in code.
 * Chained setters store each value, call onMutation and mark required properties in a shared
 * BitSet, and addTo throws unless all six required bits are set. Binding applies the style only
 * when it differs from the one tagged on the view. The two-argument bind compares against the
 * previous model so that only changed setters run. equals and hashCode cover the same fields, with
 * listeners counted only by whether they are present.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GratusPassPlanPrivilegeViewModel_ extends EpoxyModel<GratusPassPlanPrivilegeView>
    implements GeneratedModel<GratusPassPlanPrivilegeView>, GratusPassPlanPrivilegeViewModelBuilder {
  /**
   * The four listener slots are set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged and cleared by reset. equals and hashCode only see whether each one is
   * null.
   */
  private OnModelBoundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> onBoundListener;

  private OnModelUnboundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> onVisibilityChangedListener;

  /**
   * Records which required properties were given: bit 0 imageUrl, 1 titleColor, 5 title, 6 desc, 7
   * subTitle, 8 urlText. No method in the class sets bits 2 to 4. addTo checks only the six listed
   * bits, and reset clears them all.
   */
  private final BitSet setFlags = new BitSet(10);

  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String titleColor;

  /**
   * Starts at 8 and reset puts it back to 8. It is not tracked in setFlags, so addTo accepts a
   * model that never calls subTitleVisibility.
   */
  private int subTitleVisibilityValue = 8;

  /**
   * Same default and reset value as subTitleVisibilityValue, and likewise optional for addTo.
   */
  private int urlTextVisibilityValue = 8;

  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnUrlTextClickListener = null;

  /**
   * Each holder stores either a CharSequence or a string or plurals resource with format
   * arguments. The text is resolved only in bind or the getters, through a Context, so building
   * the model needs no Context.
   */
  private StringAttributeData titleData = new StringAttributeData();

  private StringAttributeData descData = new StringAttributeData();

  private StringAttributeData subTitleData = new StringAttributeData();

  private StringAttributeData urlTextData = new StringAttributeData();

  /**
   * Each model starts with the shared DEFAULT_STYLE. bind compares it with the style stored in the
   * view's tag.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Built once when the class loads, from the applier's default attributes. getDefaultStyle hands
   * it to the attribute check in handlePreBind.
   */
  private static final Style DEFAULT_STYLE = new GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Cache for withDefaultStyle, shared by all instances. The weak reference lets the Style be
   * collected, and withDefaultStyle then builds and caches a fresh one.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo and the debug validation run before the required-value checks. The checks go in
    // the order imageUrl, urlText, subTitle, titleColor, title, desc, so when both title and desc
    // are unset the message names title.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setUrlText");
    }
    if (!setFlags.get(7)) {
      throw new IllegalStateException("A value is required for setSubTitle");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitleColor");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  public void bind(GratusPassPlanPrivilegeView view) {
    // The style is compared with the view's tag rather than with a previous model, because a
    // recycled view may carry any earlier style. Storing the style in the tag afterwards lets the
    // next bind skip the applier when nothing changed.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new GratusPassPlanPrivilegeViewStyleApplier(view)
          .apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // A full bind calls every property setter, including both visibilities and the possibly null
    // click listener, so nothing is left over from a model the view showed before.
    super.bind(view);
    view.setImageUrl(imageUrl);
    view.setUrlText(urlTextData.toString(view.getContext()));
    view.setSubTitle(subTitleData.toString(view.getContext()));
    view.setUrlTextVisibility(urlTextVisibilityValue);
    view.setTitleColor(titleColor);
    view.setTitle(titleData.toString(view.getContext()));
    view.setDesc(descData.toString(view.getContext()));
    view.setKeyedOnUrlTextClickListener(keyedOnUrlTextClickListener);
    view.setSubTitleVisibility(subTitleVisibilityValue);
  }

  @Override
  public void bind(GratusPassPlanPrivilegeView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof GratusPassPlanPrivilegeViewModel_)) {
      bind(view);
      return;
    }
    GratusPassPlanPrivilegeViewModel_ that = (GratusPassPlanPrivilegeViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view tag. The tag
    // is still refreshed so that a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new GratusPassPlanPrivilegeViewStyleApplier(view)
          .apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    // Each guarded setter runs only when the value differs by equals, with null matching only
    // null. For example, if only the title changed from one string resource to another, setTitle
    // is called and setImageUrl is not.
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
    if ((this.urlTextData != null ? !this.urlTextData.equals(that.urlTextData) : that.urlTextData != null)) {
      view.setUrlText(urlTextData.toString(view.getContext()));
    }
    if ((this.subTitleData != null ? !this.subTitleData.equals(that.subTitleData) : that.subTitleData != null)) {
      view.setSubTitle(subTitleData.toString(view.getContext()));
    }
    // Visibility ints are compared directly, so passing the same value again causes no call.
    if (urlTextVisibilityValue != that.urlTextVisibilityValue) {
      view.setUrlTextVisibility(urlTextVisibilityValue);
    }
    if ((this.titleColor != null ? !this.titleColor.equals(that.titleColor) : that.titleColor != null)) {
      view.setTitleColor(titleColor);
    }
    if ((this.titleData != null ? !this.titleData.equals(that.titleData) : that.titleData != null)) {
      view.setTitle(titleData.toString(view.getContext()));
    }
    if ((this.descData != null ? !this.descData.equals(that.descData) : that.descData != null)) {
      view.setDesc(descData.toString(view.getContext()));
    }
    // The listener is passed to the view again only when KeyedListener.equals reports a
    // difference. An equal keyed listener leaves the earlier one set on the view.
    if ((this.keyedOnUrlTextClickListener != null ? !this.keyedOnUrlTextClickListener.equals(that.keyedOnUrlTextClickListener) : that.keyedOnUrlTextClickListener != null)) {
      view.setKeyedOnUrlTextClickListener(keyedOnUrlTextClickListener);
    }
    if (subTitleVisibilityValue != that.subTitleVisibilityValue) {
      view.setSubTitleVisibility(subTitleVisibilityValue);
    }
  }

  @Override
  public void unbind(GratusPassPlanPrivilegeView view) {
    // The unbound listener is told first, while the view still has the model's click listener.
    // Null is then passed to the view's click listener setter.
    super.unbind(view);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnUrlTextClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource. Both this method and
    // layout(int) throw instead of returning one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before onMutation and the flag, so a failed call leaves both the model and
    // setFlags unchanged.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ titleColor(@NotNull(exception = Exception.class, value = "") String titleColor) {
    if (titleColor == null) {
      throw new IllegalArgumentException("titleColor cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.titleColor = titleColor;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String titleColor() {
    return titleColor;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ urlTextVisibility(int urlTextVisibility) {
    // Any int is stored unchecked. The value reaches setUrlTextVisibility only at bind time.
    onMutation();
    this.urlTextVisibilityValue = urlTextVisibility;
    return this;
  }

  public int urlTextVisibility() {
    return urlTextVisibilityValue;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ subTitleVisibility(int subTitleVisibility) {
    onMutation();
    this.subTitleVisibilityValue = subTitleVisibility;
    return this;
  }

  public int subTitleVisibility() {
    return subTitleVisibilityValue;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ keyedOnUrlTextClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnUrlTextClickListener) {
    // Null is accepted and clears the stored listener.
    onMutation();
    this.keyedOnUrlTextClickListener = keyedOnUrlTextClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnUrlTextClickListener() {
    return this.keyedOnUrlTextClickListener;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ title(@NonNull CharSequence title) {
    // This overload stores the text as given. The resource overloads below store an id that is
    // resolved later.
    onMutation();
    setFlags.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(title);
    return this;
  }

  /**
   * Resolves the stored text or resource with the given Context on every call, so the result
   * follows that Context's resources.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    setFlags.set(5);
    this.titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ titleQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(5);
    this.titleData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ title(@StringRes int titleRes) {
    onMutation();
    setFlags.set(5);
    this.titleData.setValue(titleRes);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ desc(@NonNull CharSequence desc) {
    onMutation();
    // Bit 6 is set the same way by all four desc overloads, so any one of them satisfies addTo.
    setFlags.set(6);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.descData.setValue(desc);
    return this;
  }

  public CharSequence getDesc(Context context) {
    return descData.toString(context);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ desc(@StringRes int descRes, Object... formatArgs) {
    onMutation();
    setFlags.set(6);
    this.descData.setValue(descRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ descQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(6);
    this.descData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ desc(@StringRes int descRes) {
    onMutation();
    setFlags.set(6);
    this.descData.setValue(descRes);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ subTitle(@NonNull CharSequence subTitle) {
    onMutation();
    // Bit 7 is set by all four subTitle overloads alike.
    setFlags.set(7);
    if (subTitle == null) {
      throw new IllegalArgumentException("subTitle cannot be null");
    }
    this.subTitleData.setValue(subTitle);
    return this;
  }

  public CharSequence getSubTitle(Context context) {
    return subTitleData.toString(context);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ subTitle(@StringRes int subTitleRes, Object... formatArgs) {
    onMutation();
    setFlags.set(7);
    this.subTitleData.setValue(subTitleRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ subTitleQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(7);
    this.subTitleData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ subTitle(@StringRes int subTitleRes) {
    onMutation();
    setFlags.set(7);
    this.subTitleData.setValue(subTitleRes);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ urlText(@NonNull CharSequence urlText) {
    onMutation();
    // Bit 8 is set by all four urlText overloads alike.
    setFlags.set(8);
    if (urlText == null) {
      throw new IllegalArgumentException("urlText cannot be null");
    }
    this.urlTextData.setValue(urlText);
    return this;
  }

  public CharSequence getUrlText(Context context) {
    return urlTextData.toString(context);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ urlText(@StringRes int urlTextRes, Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    this.urlTextData.setValue(urlTextRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ urlTextQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    this.urlTextData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ urlText(@StringRes int urlTextRes) {
    onMutation();
    setFlags.set(8);
    this.urlTextData.setValue(urlTextRes);
    return this;
  }

  @Override
  protected int getViewType() {
    // The base class would derive the view type from the layout, and the layout lookup throws
    // here. This override therefore returns the constant 0.
    return 0;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ onBind(
      OnModelBoundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener) {
    // Listener setters call onMutation like the value setters, because whether a listener is
    // present is part of equals.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ onUnbind(
      OnModelUnboundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassPlanPrivilegeView object,
      final int position) {
    // Runs before binding and throws if a setter was called after the model was added. The style
    // check starts only when the style differs from the view's tag, which is exactly when bind
    // will apply it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style attribute check runs off the main thread.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks the model's style against the default style through a new applier on the same
            // view. An AssertionError becomes an IllegalStateException that names the adapter
            // position, thrown on the executor's thread rather than the caller's.
            StyleApplierUtils.Companion.assertSameAttributes(
                new GratusPassPlanPrivilegeViewStyleApplier(object),
                styleOf(GratusPassPlanPrivilegeViewModel_.this),
                getDefaultStyle()
            );
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusPassPlanPrivilegeViewModel_ model at position "
                + position
                + " has an invalid style:\n\n"
                + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs before the final validateStateHasNotChangedSinceAdded() call.
   */
  @Override
  public void handlePostBind(GratusPassPlanPrivilegeView object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    // A bound listener that changes any value covered by hashCode makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusPassPlanPrivilegeView view) {
    // The model's own listener runs before the base class handles the same event.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusPassPlanPrivilegeView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ reset() {
    // Every field goes back to its declared starting value. The four text holders are replaced
    // with new StringAttributeData objects, and super.reset runs last.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    imageUrl = null;
    titleColor = null;
    subTitleVisibilityValue = 8;
    urlTextVisibilityValue = 8;
    keyedOnUrlTextClickListener = null;
    titleData = new StringAttributeData();
    descData = new StringAttributeData();
    subTitleData = new StringAttributeData();
    urlTextData = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ withDefaultStyle() {
    // The reference is null before the first use and empty once its Style has been collected. In
    // both cases a new default Style is built and cached, as an object separate from
    // DEFAULT_STYLE.
    Style defaultStyleRefGet = defaultStyleRef != null
        ? defaultStyleRef.get()
        : null;

    if (defaultStyleRefGet == null) {
      defaultStyleRefGet = new GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyleRefGet);
    }

    return style(defaultStyleRefGet);
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ style(Style style) {
    // Setting a style marks the model changed like any other setter. The next bind applies it if
    // it differs.
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * These package-level accessors give the handlePreBind runnable the default style and the
   * model's current style.
   */
  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  static Style styleOf(GratusPassPlanPrivilegeViewModel_ model) {
    return model.style;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ styleBuilder(
      StyleBuilderCallback<GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder> callback) {
    GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder builder = new GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default attributes, so it only adds
    // or overrides. The built Style then goes through style(Style), including onMutation.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Group) {
    super.id(key1, key2Group);
    return this;
  }

  @Override
  public GratusPassPlanPrivilegeViewModel_ id(@androidx.annotation.Nullable CharSequence key, long fallbackId) {
    super.id(key, fallbackId);
    return this;
  }

  @Override
  public String toString() {
    // Lists the model's fields and then appends the base class description. The text holders and
    // the click listener print through their own toString.
    return "GratusPassPlanPrivilegeViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", titleColor_String=" + titleColor
        + ", subTitleVisibility_Int=" + subTitleVisibilityValue
        + ", urlTextVisibility_Int=" + urlTextVisibilityValue
        + ", keyedOnUrlTextClickListener_KeyedListener=" + keyedOnUrlTextClickListener
        + ", title_StringAttributeData=" + titleData
        + ", desc_StringAttributeData=" + descData
        + ", subTitle_StringAttributeData=" + subTitleData
        + ", urlText_StringAttributeData=" + urlTextData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public GratusPassPlanPrivilegeView buildView(ViewGroup parent) {
    // Creates a new view for each holder, sized WRAP_CONTENT in both directions.
    // MarginLayoutParams allows margin values to be set on these params.
    GratusPassPlanPrivilegeView v = new GratusPassPlanPrivilegeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GratusPassPlanPrivilegeViewModel_)) {
      return false;
    }
    // super.equals covers the base EpoxyModel state before the model's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    GratusPassPlanPrivilegeViewModel_ that = (GratusPassPlanPrivilegeViewModel_) o;
    // Listeners count only by presence. Two models whose bound listeners are different non-null
    // objects compare equal, so swapping one listener for another is not seen as a change.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (titleColor != null ? !titleColor.equals(that.titleColor) : that.titleColor != null) {
      return false;
    }
    if (subTitleVisibilityValue != that.subTitleVisibilityValue) {
      return false;
    }
    if (urlTextVisibilityValue != that.urlTextVisibilityValue) {
      return false;
    }
    if ((keyedOnUrlTextClickListener != null ? !keyedOnUrlTextClickListener.equals(that.keyedOnUrlTextClickListener) : that.keyedOnUrlTextClickListener != null)) {
      return false;
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
      return false;
    }
    if ((subTitleData != null ? !subTitleData.equals(that.subTitleData) : that.subTitleData != null)) {
      return false;
    }
    if ((urlTextData != null ? !urlTextData.equals(that.urlTextData) : that.urlTextData != null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and the other fields fold in with the usual
    // multiplier of 31. Overflow of the int simply wraps. For example, setting only
    // onBoundListener shifts the result by 31 to the thirteenth power, wrapped, because thirteen
    // more multiplications follow this step.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
    result = 31 * result + subTitleVisibilityValue;
    result = 31 * result + urlTextVisibilityValue;
    result = 31 * result + (keyedOnUrlTextClickListener != null ? keyedOnUrlTextClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (descData != null ? descData.hashCode() : 0);
    result = 31 * result + (subTitleData != null ? subTitleData.hashCode() : 0);
    result = 31 * result + (urlTextData != null ? urlTextData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
