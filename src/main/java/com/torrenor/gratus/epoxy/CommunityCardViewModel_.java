/*
 * Describes one community card for an Epoxy list and applies it to a CommunityCardView that is
 * built in code rather than inflated from a layout. Chained setters store values such as image,
 * avatar, editor, bookmark, state, title, click listeners and a Paris style, and each setter calls
 * onMutation first. addTo requires imageUrl to have been set. A full bind pushes every value to
 * the view, while the two-argument bind pushes only the values that differ from the previous
 * model. unbind clears the listeners and images. equals and hashCode cover every attribute so
 * Epoxy's diffing can tell when a card changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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

/**
 * Fields hold the card's state between builder calls and binding, and reset() returns them to the
 * constructor's defaults.
 */
public class CommunityCardViewModel_ extends EpoxyModel<CommunityCardView> implements GeneratedModel<CommunityCardView>, CommunityCardViewModelBuilder {
  /**
   * Equality and hashing look only at whether each of these four callbacks is present, so
   * replacing one non-null callback with another does not count as a change.
   */
  private OnModelBoundListener<CommunityCardViewModel_, CommunityCardView> boundListener;

  private OnModelUnboundListener<CommunityCardViewModel_, CommunityCardView> unboundListener;

  private OnModelVisibilityStateChangedListener<CommunityCardViewModel_, CommunityCardView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityCardViewModel_, CommunityCardView> visibilityListener;

  /**
   * Records which required attributes were supplied. Only bit 1 is written here, by
   * imageUrl(String); addTo reads it and reset() clears it.
   */
  private final BitSet setProperties = new BitSet(19);

  private int contentId;

  /**
   * Starts as null, because the constructor does not assign it, and must be set through
   * imageUrl(String) before addTo succeeds.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @DrawableRes
  private int bookmarkRes;

  /**
   * The visibility fields take View visibility ints. The bookmark defaults to 0 (VISIBLE), while
   * state, video indicator and editor item default to 8 (GONE).
   */
  private int bookmarkVisibility;

  /**
   * ARGB color that defaults to 0xff000000, opaque black.
   */
  @ColorInt
  private int stateColor;

  private int stateVisibility;

  private int videoIndicatorVisibility;

  @Nullable("")
  private String hotImage;

  @Nullable("")
  private String title;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener;

  @NotNull(exception = Exception.class, value = "")
  private String avatarUrl;

  @NotNull(exception = Exception.class, value = "")
  private String editorName;

  private int editorItemVisibility;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener;

  /**
   * Defaults to a boxed Float 0.0. Comparison goes through Number.equals, so calling position(0)
   * stores an Integer that is not equal to Float 0.0 and counts as a change.
   */
  @NonNull
  private Number position;

  /**
   * Holds a CharSequence, a string resource, or a plural resource with its quantity and format
   * args, and resolves it to text only when a Context is available at bind time.
   */
  private StringAttributeData bookmarkText;

  private StringAttributeData stateName;

  private Style style;

  /**
   * Built once when the class loads from the view's default attributes. It is the starting style
   * of every new or reset model and the reference that handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new CommunityCardViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weak cache that withDefaultStyle reuses while the instance is still reachable.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * These defaults match the values reset() restores, except that imageUrl and the listeners keep
   * their field defaults of null.
   */
  public CommunityCardViewModel_() {
    this.contentId = 0;
    this.bookmarkRes = 0;
    this.bookmarkVisibility = 0;
    this.stateColor = 0xff000000;
    this.stateVisibility = 8;
    this.videoIndicatorVisibility = 8;
    this.hotImage = null;
    this.title = null;
    this.keyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.avatarUrl = "";
    this.editorName = "";
    this.editorItemVisibility = 8;
    this.editorKeyedOnClickListener = null;
    this.position = 0.0F;
    this.bookmarkText = new StringAttributeData(null);
    this.stateName = new StringAttributeData(null);
    this.style = defaultStyle;
  }

  /**
   * super.addTo and addWithDebugValidation run first. The required-imageUrl check comes after
   * them, so a model without an image URL throws IllegalStateException from this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setProperties.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  /**
   * The view always comes from buildView, so asking for a layout resource throws; layout(int)
   * rejects one the same way.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares super state, then listener presence, then every attribute field. Keyed listeners use
   * their own equals, and position uses Number.equals, which also compares the boxed type.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityCardViewModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityCardViewModel_ that = (CommunityCardViewModel_) o;
    // Only null versus non-null matters here, which matches the 1 or 0 that hashCode mixes in for
    // these four callbacks.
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
    if (contentId != that.contentId) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (bookmarkRes != that.bookmarkRes) {
      return false;
    }
    if (bookmarkVisibility != that.bookmarkVisibility) {
      return false;
    }
    if (stateColor != that.stateColor) {
      return false;
    }
    if (stateVisibility != that.stateVisibility) {
      return false;
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      return false;
    }
    if (hotImage != null ? !hotImage.equals(that.hotImage) : that.hotImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null) {
      return false;
    }
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      return false;
    }
    if (editorItemVisibility != that.editorItemVisibility) {
      return false;
    }
    if (editorKeyedOnClickListener != null ? !editorKeyedOnClickListener.equals(that.editorKeyedOnClickListener) : that.editorKeyedOnClickListener != null) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    if (bookmarkText != null ? !bookmarkText.equals(that.bookmarkText) : that.bookmarkText != null) {
      return false;
    }
    if (stateName != null ? !stateName.equals(that.stateName) : that.stateName != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored text, string resource or plural against the given Context. The result can
   * be null when no bookmark text was set.
   */
  @androidx.annotation.Nullable
  public CharSequence getBookmarkText(Context context) {
    return bookmarkText.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getStateName(Context context) {
    return stateName.toString(context);
  }

  /**
   * Mirrors equals field by field with the usual multiply-by-31 fold, so equal models hash alike.
   * The four callbacks add only 1 or 0 because equality ignores their identity.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + contentId;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + bookmarkRes;
    result = 31 * result + bookmarkVisibility;
    result = 31 * result + stateColor;
    result = 31 * result + stateVisibility;
    result = 31 * result + videoIndicatorVisibility;
    result = 31 * result + (hotImage != null ? hotImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (bookmarkKeyedOnClickListener != null ? bookmarkKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (editorName != null ? editorName.hashCode() : 0);
    result = 31 * result + editorItemVisibility;
    result = 31 * result + (editorKeyedOnClickListener != null ? editorKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (bookmarkText != null ? bookmarkText.hashCode() : 0);
    result = 31 * result + (stateName != null ? stateName.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityCardViewModel_{"
        + "contentId_Int=" + contentId
        + ", imageUrl_String=" + imageUrl
        + ", bookmarkRes_Int=" + bookmarkRes
        + ", bookmarkVisibility_Int=" + bookmarkVisibility
        + ", stateColor_Int=" + stateColor
        + ", stateVisibility_Int=" + stateVisibility
        + ", videoIndicatorVisibility_Int=" + videoIndicatorVisibility
        + ", hotImage_String=" + hotImage
        + ", title_String=" + title
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", bookmarkKeyedOnClickListener_KeyedListener=" + bookmarkKeyedOnClickListener
        + ", avatarUrl_String=" + avatarUrl
        + ", editorName_String=" + editorName
        + ", editorItemVisibility_Int=" + editorItemVisibility
        + ", editorKeyedOnClickListener_KeyedListener=" + editorKeyedOnClickListener
        + ", position_Number=" + position
        + ", bookmarkText_StringAttributeData=" + bookmarkText
        + ", stateName_StringAttributeData=" + stateName
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * A null argument throws IllegalArgumentException before onMutation runs, so a rejected call
   * leaves the model unchanged.
   */
  @Override
  public CommunityCardViewModel_ avatarUrl(
      @NotNull(exception = Exception.class, value = "") String avatarUrl) {
    if (avatarUrl == null) {
      throw new IllegalArgumentException("avatarUrl cannot be null");
    }
    // onMutation lets Epoxy detect a change made after the model was handed to a controller. It
    // must run before the field is overwritten.
    this.onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  @Override
  public CommunityCardViewModel_ bookmarkKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener) {
    this.onMutation();
    this.bookmarkKeyedOnClickListener = bookmarkKeyedOnClickListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ bookmarkRes(@DrawableRes int bookmarkRes) {
    this.onMutation();
    this.bookmarkRes = bookmarkRes;
    return this;
  }

  /**
   * Stores the plural resource, quantity and args without resolving them. The text is computed
   * from the view's Context in bind, for example a quantity of 3 chooses the plural form for 3.
   */
  @Override
  public CommunityCardViewModel_ bookmarkTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    bookmarkText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CommunityCardViewModel_ bookmarkVisibility(int bookmarkVisibility) {
    this.onMutation();
    this.bookmarkVisibility = bookmarkVisibility;
    return this;
  }

  /**
   * Creates a fresh card per view holder, sized to wrap its content in both directions.
   * Margin-capable layout params are used so margins have somewhere to be stored.
   */
  @Override
  public CommunityCardView buildView(ViewGroup parent) {
    CommunityCardView v = new CommunityCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CommunityCardViewModel_ contentId(int contentId) {
    this.onMutation();
    this.contentId = contentId;
    return this;
  }

  @Override
  public CommunityCardViewModel_ editorItemVisibility(int editorItemVisibility) {
    this.onMutation();
    this.editorItemVisibility = editorItemVisibility;
    return this;
  }

  @Override
  public CommunityCardViewModel_ editorKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener) {
    this.onMutation();
    this.editorKeyedOnClickListener = editorKeyedOnClickListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ editorName(
      @NotNull(exception = Exception.class, value = "") String editorName) {
    if (editorName == null) {
      throw new IllegalArgumentException("editorName cannot be null");
    }
    this.onMutation();
    this.editorName = editorName;
    return this;
  }

  /**
   * Runs after bind has set every attribute. The bound listener fires first, then the check that
   * nothing, including that listener, changed the model during binding. setHotImageAndTitle runs
   * last, after the hot image and title setters in bind have already run.
   */
  @Override
  public void handlePostBind(final CommunityCardView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setHotImageAndTitle();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityCardView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The async check runs only when the model's style differs from the style tagged on the view.
    // Views already carrying this style skip it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check off the main thread that the model's style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                StyleApplierUtils.Companion.assertSameAttributes(new CommunityCardViewStyleApplier(object), getModelStyle(CommunityCardViewModel_.this), getDefaultStyle());
              } catch (AssertionError e) {
                throw new IllegalStateException("CommunityCardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
              }
            }
          });
    }
  }

  /**
   * This and the other show, spanSizeOverride and id overrides only delegate to EpoxyModel and
   * return this card type so chained calls keep this class's setters.
   */
  @Override
  public CommunityCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityCardViewModel_ hotImage(@Nullable("") String hotImage) {
    this.onMutation();
    this.hotImage = hotImage;
    return this;
  }

  /**
   * Null is rejected before anything else. Bit 1 is then set before onMutation, which is the bit
   * addTo checks.
   */
  @Override
  public CommunityCardViewModel_ imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setProperties.set(1);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public CommunityCardViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  /**
   * Always throws, because this card has no layout resource.
   */
  @Override
  public CommunityCardViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Registering or replacing a callback calls onMutation too, since equality depends on whether
   * each callback is present.
   */
  @Override
  public CommunityCardViewModel_ onBind(
      OnModelBoundListener<CommunityCardViewModel_, CommunityCardView> boundListener) {
    this.onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ onUnbind(
      OnModelUnboundListener<CommunityCardViewModel_, CommunityCardView> unboundListener) {
    this.onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ position(@NonNull Number position) {
    if (position == null) {
      throw new IllegalArgumentException("position cannot be null");
    }
    this.onMutation();
    this.position = position;
    return this;
  }

  /**
   * Clears the four callbacks and the set-property bits, and sets imageUrl back to null, so addTo
   * fails again until imageUrl is supplied. The text holders are replaced with new empty ones
   * rather than cleared in place.
   */
  @Override
  public CommunityCardViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setProperties.clear();
    this.contentId = 0;
    this.imageUrl = null;
    this.bookmarkRes = 0;
    this.bookmarkVisibility = 0;
    this.stateColor = 0xff000000;
    this.stateVisibility = 8;
    this.videoIndicatorVisibility = 8;
    this.hotImage = null;
    this.title = null;
    this.keyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.avatarUrl = "";
    this.editorName = "";
    this.editorItemVisibility = 8;
    this.editorKeyedOnClickListener = null;
    this.position = 0.0F;
    this.bookmarkText = new StringAttributeData(null);
    this.stateName = new StringAttributeData(null);
    this.style = defaultStyle;
    // super.reset runs last, after every field here has been restored.
    super.reset();
    return this;
  }

  @Override
  public CommunityCardViewModel_ stateColor(@ColorInt int stateColor) {
    this.onMutation();
    this.stateColor = stateColor;
    return this;
  }

  @Override
  public CommunityCardViewModel_ stateNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    stateName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CommunityCardViewModel_ stateVisibility(int stateVisibility) {
    this.onMutation();
    this.stateVisibility = stateVisibility;
    return this;
  }

  /**
   * Any Style is accepted, null included. handlePreBind checks it off the main thread against the
   * default style's attributes.
   */
  @Override
  public CommunityCardViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from the default attributes and the callback adds to them, so attributes
   * the callback leaves out keep their default values.
   */
  @Override
  public CommunityCardViewModel_ styleBuilder(
      StyleBuilderCallback<CommunityCardViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityCardViewStyleApplier.StyleBuilder builder = new CommunityCardViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CommunityCardViewModel_ title(@Nullable("") String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  /**
   * After the unbound listener runs, the three click listeners are set to null and the image and
   * hot-image state are released, so a recycled view keeps no callbacks or images from this card.
   */
  @Override
  public void unbind(CommunityCardView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setBookmarkKeyedOnClickListener(null);
    object.setEditorKeyedOnClickListener(null);
    object.unsetImageUrl();
    object.unsetHotImageAndTitle();
  }

  @Override
  public CommunityCardViewModel_ videoIndicatorVisibility(int videoIndicatorVisibility) {
    this.onMutation();
    this.videoIndicatorVisibility = videoIndicatorVisibility;
    return this;
  }

  /**
   * Reuses the weakly cached default style while it is still reachable. Otherwise it builds a new
   * one from addDefault and caches it weakly. The result goes through style(), so onMutation still
   * runs.
   */
  @Override
  public CommunityCardViewModel_ withDefaultStyle() {
    Style style = (defaultStyleRef != null ? defaultStyleRef.get() : null);
    if (style == null) {
      style = new CommunityCardViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * The style is applied only when it differs from the one tagged on the view. The tag is then
   * updated so a later bind with an equal style skips the work. Every attribute setter runs each
   * time.
   */
  @Override
  public void bind(CommunityCardView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityCardViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setAvatarUrl(avatarUrl);
    object.setBookmarkVisibility(bookmarkVisibility);
    object.setBookmarkRes(bookmarkRes);
    object.setEditorName(editorName);
    object.setTitle(title);
    // Text attributes are resolved against the view's own Context here, which makes the resource
    // and plural forms depend on that view's locale and configuration.
    object.setBookmarkText(bookmarkText.toString(object.getContext()));
    object.setStateVisibility(stateVisibility);
    object.setContentId(contentId);
    object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    object.setStateName(stateName.toString(object.getContext()));
    object.setEditorItemVisibility(editorItemVisibility);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    object.setStateColor(stateColor);
    object.setEditorKeyedOnClickListener(editorKeyedOnClickListener);
    object.setHotImage(hotImage);
    // Stored directly on the view's field instead of going through a setter.
    object.position = position;
  }

  /**
   * The model's visibility listener fires before the superclass handler, and the same holds for
   * the visibility-state callback below.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityCardView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityCardView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CommunityCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener() {
    return this.bookmarkKeyedOnClickListener;
  }

  @DrawableRes
  public int bookmarkRes() {
    return this.bookmarkRes;
  }

  @Override
  public CommunityCardViewModel_ bookmarkText(@androidx.annotation.Nullable CharSequence bookmarkText) {
    this.onMutation();
    this.bookmarkText.setValue(bookmarkText);
    return this;
  }

  public int bookmarkVisibility() {
    return this.bookmarkVisibility;
  }

  public int contentId() {
    return this.contentId;
  }

  public int editorItemVisibility() {
    return this.editorItemVisibility;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener() {
    return this.editorKeyedOnClickListener;
  }

  @Nullable("")
  public String hotImage() {
    return this.hotImage;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return this.keyedOnClickListener;
  }

  @Override
  public CommunityCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @ColorInt
  public int stateColor() {
    return this.stateColor;
  }

  @Override
  public CommunityCardViewModel_ stateName(@androidx.annotation.Nullable CharSequence stateName) {
    this.onMutation();
    this.stateName.setValue(stateName);
    return this;
  }

  public int stateVisibility() {
    return this.stateVisibility;
  }

  @Nullable("")
  public String title() {
    return this.title;
  }

  public int videoIndicatorVisibility() {
    return this.videoIndicatorVisibility;
  }

  @NotNull(exception = Exception.class, value = "")
  public String avatarUrl() {
    return this.avatarUrl;
  }

  @NotNull(exception = Exception.class, value = "")
  public String editorName() {
    return this.editorName;
  }

  @NonNull
  public Number position() {
    return this.position;
  }

  @Override
  public CommunityCardViewModel_ bookmarkText(@StringRes int bookmarkTextStringRes) {
    this.onMutation();
    bookmarkText.setValue(bookmarkTextStringRes);
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public CommunityCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityCardViewModel_, CommunityCardView> visibilityChangedListener) {
    this.onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityCardViewModel_, CommunityCardView> visibilityStateChangedListener) {
    this.onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public CommunityCardViewModel_ stateName(@StringRes int stateNameStringRes) {
    this.onMutation();
    stateName.setValue(stateNameStringRes);
    return this;
  }

  @Override
  public CommunityCardViewModel_ bookmarkText(@StringRes int bookmarkTextStringRes,
      Object... formatArgs) {
    this.onMutation();
    bookmarkText.setValue(bookmarkTextStringRes, formatArgs);
    return this;
  }

  @Override
  public CommunityCardViewModel_ stateName(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    stateName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CommunityCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  /**
   * Package-level accessors that give the pool-thread style check in handlePreBind this model's
   * style and the shared default.
   */
  static Style getModelStyle(CommunityCardViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * When the previous model is of another class, it falls back to a full bind. Otherwise each
   * attribute is pushed only if it differs from the previous model's value, for example changing
   * only the title from "A" to "B" results in a single setTitle call.
   */
  @Override
  public void bind(CommunityCardView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityCardViewModel_)) {
      bind(object);
      return;
    }
    CommunityCardViewModel_ that = (CommunityCardViewModel_) previousModel;
    // This compares against the previous model's style instead of the view tag, then re-tags the
    // view, so the tag keeps matching what was applied.
    if (!Objects.equals(style, that.style)) {
      new CommunityCardViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      object.setAvatarUrl(avatarUrl);
    }
    if (bookmarkVisibility != that.bookmarkVisibility) {
      object.setBookmarkVisibility(bookmarkVisibility);
    }
    if (bookmarkRes != that.bookmarkRes) {
      object.setBookmarkRes(bookmarkRes);
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      object.setEditorName(editorName);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    // The text holders are compared as stored data, such as resource id and args, so text is
    // resolved again only when those inputs change.
    if (bookmarkText != null ? !bookmarkText.equals(that.bookmarkText) : that.bookmarkText != null) {
      object.setBookmarkText(bookmarkText.toString(object.getContext()));
    }
    if (stateVisibility != that.stateVisibility) {
      object.setStateVisibility(stateVisibility);
    }
    if (contentId != that.contentId) {
      object.setContentId(contentId);
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    }
    if (stateName != null ? !stateName.equals(that.stateName) : that.stateName != null) {
      object.setStateName(stateName.toString(object.getContext()));
    }
    if (editorItemVisibility != that.editorItemVisibility) {
      object.setEditorItemVisibility(editorItemVisibility);
    }
    // Keyed listeners are compared with their own equals, so an equal replacement is not rebound.
    // unbind is what clears them when a view is recycled.
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null) {
      object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    }
    if (stateColor != that.stateColor) {
      object.setStateColor(stateColor);
    }
    if (editorKeyedOnClickListener != null ? !editorKeyedOnClickListener.equals(that.editorKeyedOnClickListener) : that.editorKeyedOnClickListener != null) {
      object.setEditorKeyedOnClickListener(editorKeyedOnClickListener);
    }
    if (hotImage != null ? !hotImage.equals(that.hotImage) : that.hotImage != null) {
      object.setHotImage(hotImage);
    }
    // Compared with Number.equals, so a boxed Integer 1 replacing a Float 1.0 still reassigns the
    // field.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      object.position = position;
    }
  }
}
