/*
 * An Epoxy model holds the content of one CommunityBannerView row and pushes it onto that view
 * when bound. Setters record each value, call onMutation and mark required fields in a bit set,
 * and addTo throws if the title, detail, main media or CTA text was never set. The full bind
 * writes every field, while the bind that takes a previous model resends only fields that differ
 * from it. A style is applied only when it differs from the one already tagged on the view, and a
 * background check compares its attributes with the default style. equals and hashCode cover the
 * data fields, but for listener fields only whether each one is present.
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
import com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier.StyleBuilder;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} representing a {@link
 * com.torrenor.gratus.epoxy.CommunityBannerView}.
 */
public class CommunityBannerViewModel_ extends EpoxyModel<CommunityBannerView>
    implements GeneratedModel<CommunityBannerView>, CommunityBannerViewModelBuilder {
  /**
   * Built once when the class loads from the view's default style. reset restores currentStyle to
   * it, and handlePreBind uses it as the set of attributes that a model's style is compared
   * against.
   */
  private static final Style defaultStyle = new StyleBuilder()
          .addDefault()
          .build();
  /**
   * Cache used only by withDefaultStyle. It is a weak reference, so the cached Style can be
   * collected once no model holds it, and the next call then rebuilds it.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Tracks which required values were set. Bit 0 is main media, 1 is CTA text, 4 is title and 5 is
   * detail, and addTo checks exactly these four. reset clears every bit.
   */
  private final BitSet assignedFields = new BitSet(7);
  private OnModelBoundListener<CommunityBannerViewModel_, CommunityBannerView> boundListener;

  private OnModelUnboundListener<CommunityBannerViewModel_, CommunityBannerView> unboundListener;

  private OnModelVisibilityStateChangedListener<CommunityBannerViewModel_, CommunityBannerView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityBannerViewModel_, CommunityBannerView> visibilityListener;

  /**
   * Null means no click listener. unbind also passes null to the view, so a recycled view drops
   * the callback.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> clickListener = null;

  @NotNull(exception = Exception.class, value = "")
  private String ctaText;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnBuyNowClickListener = null;

  @NotNull(exception = Exception.class, value = "")
  private String mainMedia;

  /**
   * Holds whichever form of the detail text was set last: a CharSequence, a string resource, a
   * formatted resource or a plural. The text is only resolved to characters against a Context, at
   * bind time or in getPostDetail.
   */
  private StringAttributeData detailData = new StringAttributeData();

  private StringAttributeData titleData = new StringAttributeData();

  /**
   * Starts as the shared default style, and changes only through style, styleBuilder,
   * withDefaultStyle or reset.
   */
  private Style currentStyle = defaultStyle;

  /**
   * Both static accessors are called from the anonymous Runnable in handlePreBind, which reads the
   * style of the enclosing model.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getCurrentStyle(CommunityBannerViewModel_ communityBannerViewModel_) {
    return communityBannerViewModel_.currentStyle;
  }

  /**
   * The required-field checks run after the model has been handed to the controller. When several
   * values are missing, the title is reported first, then main media, CTA text and detail, because
   * that is the order of the checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(4)) {
      throw new IllegalStateException("A value is required for setPostTitle");
    }
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setPostMainMedia");
    }
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setCtaBtnText");
    }
    if (!assignedFields.get(5)) {
      throw new IllegalStateException("A value is required for setPostDetail");
    }
  }

  /**
   * The view is created in code by buildView, so asking for a layout resource always throws.
   * layout() below throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this model, typed as this class, so calls
   * can be chained.
   */
  @Override
  public CommunityBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  /**
   * Override this to customize how many spans this model occupies when using a GridLayoutManager.
   *
   * @param spanSizeCallback A callback that returns how many spans the item occupies based on the
   * span count and the index of the model in the adapter.
   */
  public CommunityBannerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * onMutation runs before the field changes, so Epoxy can detect a change to a model that was
   * already added to a controller.
   */
  @Override
  /**
   * OnClick listener Note: Null for none.
   *
   * @param listener OnClick listener Note: Null for none.
   */
  public CommunityBannerViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  /**
   * <b>Required</b>
   *
   * @param postDetail
   */
  public CommunityBannerViewModel_ postDetail(@NonNull CharSequence postDetail) {
    onMutation();
    assignedFields.set(5);
    if (postDetail == null) {
      throw new IllegalArgumentException("postDetail cannot be null");
    }
    this.detailData.setValue(postDetail);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return this.clickListener;
  }

  /**
   * The resource id is stored, not resolved. The string is looked up with the view's context when
   * the model is bound.
   */
  public CommunityBannerViewModel_ postDetail(@StringRes int postDetailRes) {
    onMutation();
    assignedFields.set(5);
    this.detailData.setValue(postDetailRes);
    return this;
  }

  public CharSequence getPostDetail(Context context) {
    return detailData.toString(context);
  }

  /**
   * The format arguments are kept with the resource id and applied when the text is resolved.
   */
  public CommunityBannerViewModel_ postDetail(@StringRes int postDetailRes, Object... formatArgs) {
    onMutation();
    assignedFields.set(5);
    this.detailData.setValue(postDetailRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form of the resource, and the format arguments then fill its
   * placeholders.
   */
  public CommunityBannerViewModel_ postDetailQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFields.set(5);
    this.detailData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The title setters follow the same pattern as the detail setters, using bit 4 and titleData.
   * Here too the bit is set before a null value is rejected.
   */
  public CommunityBannerViewModel_ postTitle(@NonNull CharSequence postTitle) {
    onMutation();
    assignedFields.set(4);
    if (postTitle == null) {
      throw new IllegalArgumentException("postTitle cannot be null");
    }
    this.titleData.setValue(postTitle);
    return this;
  }

  public CommunityBannerViewModel_ postTitle(@StringRes int postTitleRes) {
    onMutation();
    assignedFields.set(4);
    this.titleData.setValue(postTitleRes);
    return this;
  }

  public CharSequence getPostTitle(Context context) {
    return titleData.toString(context);
  }

  public CommunityBannerViewModel_ postTitle(@StringRes int postTitleRes, Object... formatArgs) {
    onMutation();
    assignedFields.set(4);
    this.titleData.setValue(postTitleRes, formatArgs);
    return this;
  }

  public CommunityBannerViewModel_ postTitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFields.set(4);
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Unlike the title and detail setters, the null check runs before the bit is set and before
   * onMutation, so a null argument leaves the model unchanged.
   */
  public CommunityBannerViewModel_ postMainMedia(@NotNull(exception = Exception.class, value = "") String postMainMedia) {
    if (postMainMedia == null) {
      throw new IllegalArgumentException("postMainMedia cannot be null");
    }
    assignedFields.set(0);
    onMutation();
    this.mainMedia = postMainMedia;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String postMainMedia() {
    return mainMedia;
  }

  /**
   * Same order as postMainMedia: a null argument throws before bit 1 is set or the model is
   * mutated.
   */
  public CommunityBannerViewModel_ ctaBtnText(@NotNull(exception = Exception.class, value = "") String ctaBtnText) {
    if (ctaBtnText == null) {
      throw new IllegalArgumentException("ctaBtnText cannot be null");
    }
    assignedFields.set(1);
    onMutation();
    this.ctaText = ctaBtnText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String ctaBtnText() {
    return ctaText;
  }

  /**
   * Stored separately from clickListener. bind passes it to the view's buy-now button setter, and
   * unbind clears it.
   */
  public CommunityBannerViewModel_ btnBuyNowKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener) {
    onMutation();
    this.btnBuyNowClickListener = listener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnBuyNowKeyedOnClickListener() {
    return this.btnBuyNowClickListener;
  }

  /**
   * Builds a style on top of the default style and applies it to this model.
   *
   * @param styleBuilderCallback The {@link StyleBuilderCallback} used to build the style.
   */
  public CommunityBannerViewModel_ styleBuilder(
      StyleBuilderCallback<StyleBuilder>  styleBuilderCallback) {
    StyleBuilder builder = new StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Sets the style to apply to the view for this model.
   *
   * @param style The {@link Style} object that should be applied to the view for this model.
   */
  public CommunityBannerViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  /**
   * Add the default style applied by this view by default.
   */
  public CommunityBannerViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default while it is alive. For example, the first call builds it
    // and caches it, and later calls share that same instance for as long as some model's
    // currentStyle keeps it reachable.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new StyleBuilder().addDefault().build();
      CommunityBannerViewModel_.defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Register a listener to invoke when the models properties are bound to a view and the model
   * has been added to the view.
   *
   * @param listener Model view listener
   */
  public CommunityBannerViewModel_ onBind(
      OnModelBoundListener<CommunityBannerViewModel_, CommunityBannerView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The style check is skipped when the view's tag already equals the current style. Otherwise the
   * comparison runs on AsyncTask's thread pool. A mismatch is rethrown as an IllegalStateException
   * on that pool thread, naming the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityBannerView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style only sets attributes the default style knows
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityBannerViewStyleApplier(object),
                getCurrentStyle(CommunityBannerViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CommunityBannerViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs first. The validation that follows then catches a listener that
   * changed the model during the bind.
   */
  @Override
  public void handlePostBind(final CommunityBannerView object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener to invoke when the models properties are unbound and the model is about to
   * removed from the view.
   *
   * @param listener Model view listener
   */
  public CommunityBannerViewModel_ onUnbind(
      OnModelUnboundListener<CommunityBannerViewModel_, CommunityBannerView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Both click listeners are cleared after the unbound listener runs. This keeps a recycled view
   * from holding callbacks that belong to this model.
   */
  @Override
  public void unbind(CommunityBannerView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setBtnBuyNowKeyedOnClickListener(null);
  }

  /**
   * Register a listener to invoke when the view's visibility state changes.
   *
   * @param listener Model view listener
   */
  public CommunityBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityBannerViewModel_, CommunityBannerView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The registered listener is called before the superclass handler. The visibility-changed
   * override below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityBannerView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener to invoke after view visibility changed and passes along the visible
   * percentages and sizes.
   *
   * @param listener Model view listener
   */
  public CommunityBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityBannerViewModel_, CommunityBannerView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityBannerView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The view is created with the parent's context and wrap_content margin layout params.
   */
  @Override
  public CommunityBannerView buildView(ViewGroup parent) {
    CommunityBannerView v = new CommunityBannerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The style tag on the view records the last applied style, so a recycled view already carrying
   * this style skips reapplying it. After that, every field is written. Title and detail are
   * resolved with the view's own context, which makes resource and plural forms follow its
   * configuration.
   */
  @Override
  public void bind(final CommunityBannerView object) {
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityBannerViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);

    object.setKeyedOnClickListener(clickListener);
    object.setPostTitle(titleData.toString(object.getContext()));
    object.setPostMainMedia(mainMedia);
    object.setBtnBuyNowKeyedOnClickListener(btnBuyNowClickListener);
    object.setCtaBtnText(ctaText);
    object.setPostDetail(detailData.toString(object.getContext()));
  }

  /**
   * When the previous model is of another type, this falls back to the full bind. Otherwise the
   * style is compared with the previous model's style rather than the view tag, and each field is
   * resent only when it differs from the previous model's value.
   */
  @Override
  public void bind(final CommunityBannerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityBannerViewModel_)) {
      bind(object);
      return;
    }
    CommunityBannerViewModel_ that = (CommunityBannerViewModel_) previousModel;
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new CommunityBannerViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);

    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      object.setKeyedOnClickListener(clickListener);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      object.setPostTitle(titleData.toString(object.getContext()));
    }
    if ((mainMedia != null ? !mainMedia.equals(that.mainMedia) : that.mainMedia != null)) {
      object.setPostMainMedia(mainMedia);
    }
    if ((btnBuyNowClickListener != null ? !btnBuyNowClickListener.equals(that.btnBuyNowClickListener) : that.btnBuyNowClickListener != null)) {
      object.setBtnBuyNowKeyedOnClickListener(btnBuyNowClickListener);
    }
    if ((ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null)) {
      object.setCtaBtnText(ctaText);
    }
    if ((detailData != null ? !detailData.equals(that.detailData) : that.detailData != null)) {
      object.setPostDetail(detailData.toString(object.getContext()));
    }
  }

  @Override
  public CommunityBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityBannerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns the model to the state of a freshly constructed one. The text holders are replaced
   * with new StringAttributeData instances, and all required bits are cleared, so every required
   * value must be set again.
   */
  @Override
  public CommunityBannerViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    mainMedia = null;
    ctaText = null;
    clickListener = null;
    btnBuyNowClickListener = null;
    titleData = new StringAttributeData();
    detailData = new StringAttributeData();
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Listener fields other than the two click listeners are left out. The superclass string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CommunityBannerViewModel_{");
    sb.append("postMainMedia_String=").append(mainMedia);
    sb.append(", ");
    sb.append("ctaBtnText_String=").append(ctaText);
    sb.append(", ");
    sb.append("keyedOnClickListener_KeyedListener=").append(clickListener);
    sb.append(", ");
    sb.append("btnBuyNowKeyedOnClickListener_KeyedListener=").append(btnBuyNowClickListener);
    sb.append(", ");
    sb.append("postTitle_StringAttributeData=").append(titleData);
    sb.append(", ");
    sb.append("postDetail_StringAttributeData=").append(detailData);
    sb.append(", ");
    sb.append("style=").append(currentStyle);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  /**
   * Each non-click listener contributes only 1 or 0 for present or absent. For example, replacing
   * one non-null onBind listener with a different non-null one leaves the hash unchanged, and only
   * adding or removing one changes it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (mainMedia != null ? mainMedia.hashCode() : 0);
    result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (btnBuyNowClickListener != null ? btnBuyNowClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (detailData != null ? detailData.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  /**
   * Mirrors hashCode. The four non-click listeners are compared only by presence, while the click
   * listeners, texts, media, CTA text and style are compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityBannerViewModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityBannerViewModel_ that = (CommunityBannerViewModel_) o;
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
    if ((mainMedia != null ? !mainMedia.equals(that.mainMedia) : that.mainMedia != null)) {
      return false;
    }
    if ((ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((btnBuyNowClickListener != null ? !btnBuyNowClickListener.equals(that.btnBuyNowClickListener) : that.btnBuyNowClickListener != null)) {
      return false;
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    if ((detailData != null ? !detailData.equals(that.detailData) : that.detailData != null)) {
      return false;
    }
    if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) {
      return false;
    }
    return true;
  }
}
