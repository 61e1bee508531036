/*
 * Holds the display state for one forum post row in an Epoxy list and pushes it onto a
 * CommunityPostListForumView that is built in code. Builder-style setters call onMutation, store a
 * value and return this so calls can chain. imageUrl and one of the desc variants must be given
 * before addTo, which enforces this through the setFields bits. On binding, the Paris style is
 * applied if the view does not already carry it. Then every value is copied to the view, or, when
 * the previous model is of this class, only the values that differ. unbind detaches the click
 * listeners and the image, and equals and hashCode cover all values, with the four model listeners
 * counted by presence only.
 */
package com.torrenor.gratus.epoxy.community;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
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
import com.airbnb.viewmodeladapter.R;
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model parameters can be declared by calling methods on the generated model in the builder style.
 */
public class CommunityPostListForumViewModel_ extends EpoxyModel<CommunityPostListForumView>
    implements GeneratedModel<CommunityPostListForumView>, CommunityPostListForumViewModelBuilder {
  /**
   * Tracks which required attributes were given: bit 1 is set by imageUrl and bit 20 by each desc
   * variant, and addTo reads only these two bits; reset clears every bit so both are required
   * again.
   */
  private final BitSet setFields = new BitSet(22);

  /**
   * Called in handlePostBind after each bind; equals and hashCode look only at whether it is set,
   * not at which listener it is.
   */
  private OnModelBoundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> boundListener;

  /**
   * Called from unbind before the click listeners are cleared from the view.
   */
  private OnModelUnboundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> unboundListener;

  /**
   * Receives each visibility state change before the base model handles it.
   */
  private OnModelVisibilityStateChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> visibilityStateListener;

  /**
   * Receives visible size and percentage changes before the base model handles them.
   */
  private OnModelVisibilityChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> visibilityListener;

  private int contentId;

  /**
   * Required: addTo throws unless imageUrl(String) was called, and that setter rejects null, so
   * this is null only until it is first set or after reset.
   */
  private String imageUrl;

  /**
   * Starts at 8, as do pinIndicatorVisibility, likeCountVisibility and commentCountVisibility,
   * while descVisibility, commentVisibility and shareVisibility start at 0; reset restores the
   * same values.
   */
  private int videoIndicatorVisibility;

  private int pinIndicatorVisibility;

  private int descVisibility;

  /**
   * Drawable resource id handed to the view as is; 0 until set.
   */
  private int likeRes;

  private int likeCount;

  /**
   * A color resource id, not a resolved color; the view receives the id.
   */
  private int likeCountColor;

  private int likeCountVisibility;

  private int commentCount;

  private int commentCountVisibility;

  private int commentVisibility;

  private int shareVisibility;

  private int bookmarkRes;

  /**
   * The setters accept KeyedListener<?, View.OnClickListener>; the partial bind compares it with
   * equals, so a new listener that equals the previous one is not set on the view again.
   */
  private KeyedListener keyedOnClickListener;

  private KeyedListener likeKeyedOnClickListener;

  private KeyedListener shareKeyedOnClickListener;

  private KeyedListener bookmarkKeyedOnClickListener;

  private KeyedListener commentKeyedOnClickListener;

  /**
   * Defaults to the Float 0.0F and can hold any Number; bind writes it straight to the view's
   * position field, and the partial bind compares it with equals, so a Float 0.0 and an Integer 0
   * count as different.
   */
  private Number position;

  /**
   * Holds the description as plain text, a string resource, a formatted string resource or a
   * plural resource; the final text is resolved only when bound or when getDesc is called.
   */
  private StringAttributeData descData;


  /**
   * Sets the same defaults that reset restores, leaving imageUrl null so addTo fails until it is
   * given; style starts as the shared defaultStyle.
   */
  public CommunityPostListForumViewModel_() {
    super();
    this.contentId = 0;
    this.videoIndicatorVisibility = 8;
    this.pinIndicatorVisibility = 8;
    this.descVisibility = 0;
    this.likeRes = 0;
    this.likeCount = 0;
    this.likeCountColor = 0;
    this.likeCountVisibility = 8;
    this.commentCount = 0;
    this.commentCountVisibility = 8;
    this.commentVisibility = 0;
    this.shareVisibility = 0;
    this.bookmarkRes = 0;
    this.keyedOnClickListener = null;
    this.likeKeyedOnClickListener = null;
    this.shareKeyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.commentKeyedOnClickListener = null;
    // 0.0F is boxed to a Float, so position() returns a Float until position(Number) replaces it.
    this.position = 0.0F;
    // A new StringAttributeData for each model, so desc values set on one model do not land in
    // another.
    this.descData = new StringAttributeData();
    this.style = defaultStyle;
  }

  /**
   * Registers the model with the controller, then fails if either required attribute is missing;
   * for example, a model given desc but never imageUrl throws "A value is required for
   * setImageUrl". The checks run after super.addTo and addWithDebugValidation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFields.get(20)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  /**
   * Creates the row view in code from the parent's context rather than inflating a layout, with
   * wrap-content width and height; MarginLayoutParams lets the view carry margins.
   */
  @Override
  public CommunityPostListForumView buildView(ViewGroup parent) {
    CommunityPostListForumView v = new CommunityPostListForumView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before binding: it first checks that the model has not changed since addTo. Then, if the
   * view does not already carry this style, it compares the style's attributes with defaultStyle
   * on the AsyncTask thread pool so the check does not hold up binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityPostListForumView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view tag holds the last style applied to it; when it already equals this style, no check
    // is scheduled.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Check in the background that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityPostListForumViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            // position here is the int adapter position passed to handlePreBind, which shadows the
            // field of the same name; the message adds the assertion's text.
            throw new IllegalStateException("CommunityPostListForumViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Full bind, used when there is no usable previous model. It applies the style only if the
   * view's saved style tag differs, and records it in the tag so a recycled view with the same
   * style skips reapplying. Then it calls super.bind and pushes every value onto the view.
   */
  @Override
  public void bind(CommunityPostListForumView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityPostListForumViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);

    object.setImageUrl(imageUrl);
    object.setLikeCount(likeCount);
    object.setLikeCountColor(likeCountColor);
    object.setLikeCountVisibility(likeCountVisibility);
    object.setBookmarkRes(bookmarkRes);
    object.setCommentCount(commentCount);
    object.setShareVisibility(shareVisibility);
    object.setLikeKeyedOnClickListener(likeKeyedOnClickListener);
    object.setCommentVisibility(commentVisibility);
    object.setDescVisibility(descVisibility);
    object.setShareKeyedOnClickListener(shareKeyedOnClickListener);
    object.setContentId(contentId);
    object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    object.setCommentCountVisibility(commentCountVisibility);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    object.setCommentKeyedOnClickListener(commentKeyedOnClickListener);
    object.setLikeRes(likeRes);
    object.setPinIndicatorVisibility(pinIndicatorVisibility);
    // The description is resolved here with the view's context, so string and plural resources
    // follow that context's resources.
    object.setDesc(descData.toString(object.getContext()));
    // Assigns the view's position field directly rather than through a setter.
    object.position = position;
  }

  /**
   * Partial rebind: when the previous model on this view was also this class, each value is
   * compared with the previous model's value and only changed ones are pushed. For example, if
   * only likeCount went from 3 to 4, setLikeCount(4) is the only value setter called. Any other
   * previous model falls back to the full bind.
   */
  @Override
  public void bind(CommunityPostListForumView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityPostListForumViewModel_)) {
      bind(object);
      return;
    }
    CommunityPostListForumViewModel_ that = (CommunityPostListForumViewModel_) previousModel;

    // Compares with the previous model's style rather than the view's tag, and refreshes the tag
    // so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new CommunityPostListForumViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);

    // Null-safe comparison: the view is updated when exactly one side is null or the two strings
    // differ.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }

    if (likeCount != that.likeCount) {
      object.setLikeCount(likeCount);
    }
    if (likeCountColor != that.likeCountColor) {
      object.setLikeCountColor(likeCountColor);
    }
    if (likeCountVisibility != that.likeCountVisibility) {
      object.setLikeCountVisibility(likeCountVisibility);
    }
    if (bookmarkRes != that.bookmarkRes) {
      object.setBookmarkRes(bookmarkRes);
    }
    if (commentCount != that.commentCount) {
      object.setCommentCount(commentCount);
    }
    if (shareVisibility != that.shareVisibility) {
      object.setShareVisibility(shareVisibility);
    }
    // KeyedListener.equals decides whether an unchanged listener is left on the view or set again.
    if ((likeKeyedOnClickListener != null ? !likeKeyedOnClickListener.equals(that.likeKeyedOnClickListener) : that.likeKeyedOnClickListener != null)) {
      object.setLikeKeyedOnClickListener(likeKeyedOnClickListener);
    }
    if (commentVisibility != that.commentVisibility) {
      object.setCommentVisibility(commentVisibility);
    }
    if (descVisibility != that.descVisibility) {
      object.setDescVisibility(descVisibility);
    }
    if ((shareKeyedOnClickListener != null ? !shareKeyedOnClickListener.equals(that.shareKeyedOnClickListener) : that.shareKeyedOnClickListener != null)) {
      object.setShareKeyedOnClickListener(shareKeyedOnClickListener);
    }
    if (contentId != that.contentId) {
      object.setContentId(contentId);
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    }
    if (commentCountVisibility != that.commentCountVisibility) {
      object.setCommentCountVisibility(commentCountVisibility);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null)) {
      object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    }
    if ((commentKeyedOnClickListener != null ? !commentKeyedOnClickListener.equals(that.commentKeyedOnClickListener) : that.commentKeyedOnClickListener != null)) {
      object.setCommentKeyedOnClickListener(commentKeyedOnClickListener);
    }
    if (likeRes != that.likeRes) {
      object.setLikeRes(likeRes);
    }
    if (pinIndicatorVisibility != that.pinIndicatorVisibility) {
      object.setPinIndicatorVisibility(pinIndicatorVisibility);
    }
    if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
      // A changed descData is resolved again with the view's context before being set.
      object.setDesc(descData.toString(object.getContext()));
    }
    // Uses Number.equals, so a Float and an Integer of equal value still count as a change and are
    // reassigned.
    if ((position != null ? !position.equals(that.position) : that.position != null)) {
      object.position = position;
    }
  }

  /**
   * Runs after bind. The bound listener is told first, and then the model is checked against its
   * state at addTo, so a change made during bind, including one made by that listener, is reported
   * with the adapter position.
   */
  @Override
  public void handlePostBind(final CommunityPostListForumView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Tells the unbound listener, then detaches all five click listeners and the image from the
   * view; the other values stay on the view until a later bind sets them.
   */
  @Override
  public void unbind(CommunityPostListForumView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setLikeKeyedOnClickListener(null);
    object.setShareKeyedOnClickListener(null);
    object.setBookmarkKeyedOnClickListener(null);
    object.setCommentKeyedOnClickListener(null);
    object.unsetImageUrl();
  }

  /**
   * The listener hears each new visibility state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommunityPostListForumView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener first, then to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityPostListForumView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  /**
   * Listener setters follow the value-setter pattern: onMutation, store, return this; passing null
   * removes the listener.
   */
  @Override
  public CommunityPostListForumViewModel_ onBind(
      OnModelBoundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ onUnbind(
      OnModelUnboundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Value setters call onMutation before storing so the base model can catch edits made after the
   * model was added, and they return this for chaining; only the imageUrl and desc setters also
   * set a bit in setFields.
   */
  @Override
  public CommunityPostListForumViewModel_ contentId(int contentId) {
    onMutation();
    this.contentId = contentId;
    return this;
  }

  /**
   * Getters return the stored value without calling onMutation or touching setFields.
   */
  public int contentId() {
    return contentId;
  }

  /**
   * Rejects null before touching any state, so a failed call leaves the model unchanged; otherwise
   * it marks bit 1 so addTo accepts the model.
   */
  @Override
  public CommunityPostListForumViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setFields.set(1);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public CommunityPostListForumViewModel_ videoIndicatorVisibility(int videoIndicatorVisibility) {
    onMutation();
    this.videoIndicatorVisibility = videoIndicatorVisibility;
    return this;
  }

  public int videoIndicatorVisibility() {
    return videoIndicatorVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ pinIndicatorVisibility(int pinIndicatorVisibility) {
    onMutation();
    this.pinIndicatorVisibility = pinIndicatorVisibility;
    return this;
  }

  public int pinIndicatorVisibility() {
    return pinIndicatorVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ descVisibility(int descVisibility) {
    onMutation();
    this.descVisibility = descVisibility;
    return this;
  }

  public int descVisibility() {
    return descVisibility;
  }

  /**
   * Takes a drawable resource id; the view receives the id, not a drawable.
   */
  @Override
  public CommunityPostListForumViewModel_ likeRes(@DrawableRes int likeRes) {
    onMutation();
    this.likeRes = likeRes;
    return this;
  }

  @DrawableRes
  public int likeRes() {
    return likeRes;
  }

  @Override
  public CommunityPostListForumViewModel_ likeCount(int likeCount) {
    onMutation();
    this.likeCount = likeCount;
    return this;
  }

  public int likeCount() {
    return likeCount;
  }

  /**
   * Takes a color resource id, not a color value.
   */
  @Override
  public CommunityPostListForumViewModel_ likeCountColor(@ColorRes int likeCountColor) {
    onMutation();
    this.likeCountColor = likeCountColor;
    return this;
  }

  @ColorRes
  public int likeCountColor() {
    return likeCountColor;
  }

  @Override
  public CommunityPostListForumViewModel_ likeCountVisibility(int likeCountVisibility) {
    onMutation();
    this.likeCountVisibility = likeCountVisibility;
    return this;
  }

  public int likeCountVisibility() {
    return likeCountVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ commentCount(int commentCount) {
    onMutation();
    this.commentCount = commentCount;
    return this;
  }

  public int commentCount() {
    return commentCount;
  }

  @Override
  public CommunityPostListForumViewModel_ commentCountVisibility(int commentCountVisibility) {
    onMutation();
    this.commentCountVisibility = commentCountVisibility;
    return this;
  }

  public int commentCountVisibility() {
    return commentCountVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ commentVisibility(int commentVisibility) {
    onMutation();
    this.commentVisibility = commentVisibility;
    return this;
  }

  public int commentVisibility() {
    return commentVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ shareVisibility(int shareVisibility) {
    onMutation();
    this.shareVisibility = shareVisibility;
    return this;
  }

  public int shareVisibility() {
    return shareVisibility;
  }

  @Override
  public CommunityPostListForumViewModel_ bookmarkRes(@DrawableRes int bookmarkRes) {
    onMutation();
    this.bookmarkRes = bookmarkRes;
    return this;
  }

  @DrawableRes
  public int bookmarkRes() {
    return bookmarkRes;
  }

  /**
   * Null is allowed and clears the listener; the next bind then sets null on the view.
   */
  @Override
  public CommunityPostListForumViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public CommunityPostListForumViewModel_ likeKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener) {
    onMutation();
    this.likeKeyedOnClickListener = likeKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener() {
    return likeKeyedOnClickListener;
  }

  @Override
  public CommunityPostListForumViewModel_ shareKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener) {
    onMutation();
    this.shareKeyedOnClickListener = shareKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener() {
    return shareKeyedOnClickListener;
  }

  @Override
  public CommunityPostListForumViewModel_ bookmarkKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener) {
    onMutation();
    this.bookmarkKeyedOnClickListener = bookmarkKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener() {
    return bookmarkKeyedOnClickListener;
  }

  @Override
  public CommunityPostListForumViewModel_ commentKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener) {
    onMutation();
    this.commentKeyedOnClickListener = commentKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener() {
    return commentKeyedOnClickListener;
  }

  /**
   * Null throws before onMutation, so the model is left unchanged.
   */
  @Override
  public CommunityPostListForumViewModel_ position(@NonNull Number position) {
    if (position == null) {
      throw new IllegalArgumentException("position cannot be null");
    }
    onMutation();
    this.position = position;
    return this;
  }

  @NonNull
  public Number position() {
    return position;
  }

  /**
   * Marks desc as given with bit 20 and stores plain text; null throws IllegalArgumentException.
   */
  @Override
  public CommunityPostListForumViewModel_ desc(@NonNull CharSequence desc) {
    onMutation();
    setFields.set(20);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    descData.setValue(desc);
    return this;
  }

  /**
   * Stores only the resource id; the string is looked up when bound or when getDesc is called.
   */
  @Override
  public CommunityPostListForumViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    setFields.set(20);
    descData.setValue(stringRes);
    return this;
  }

  /**
   * Keeps the format arguments with the id, so the string is formatted at bind time with the
   * view's context.
   */
  @Override
  public CommunityPostListForumViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFields.set(20);
    descData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource, the count that picks its form, and format arguments, all resolved at
   * bind time.
   */
  @Override
  public CommunityPostListForumViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFields.set(20);
    descData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the description with the caller's context through the same StringAttributeData path
   * that bind uses.
   */
  public CharSequence getDesc(Context context) {
    return descData.toString(context);}

  /**
   * Replaces the Paris style; bind and handlePreBind compare it with the view's saved style tag to
   * decide whether to reapply it or check it.
   */
  @Override
  public CommunityPostListForumViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a builder from the default attributes, lets the callback add or override attributes,
   * then stores the result through style(), which also calls onMutation.
   */
  @Override
  public CommunityPostListForumViewModel_ styleBuilder(
      StyleBuilderCallback<CommunityPostListForumViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityPostListForumViewStyleApplier.StyleBuilder builder = new CommunityPostListForumViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Each id overload hands the key to the base model and returns this so calls can chain.
   */
  @Override
  public CommunityPostListForumViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is built in buildView rather than inflated from a layout
   * resource.
   */
  @Override
  public CommunityPostListForumViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base model and returns this; show and hide below do the same for visibility.
   */
  @Override
  public CommunityPostListForumViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityPostListForumViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its constructor state: listeners are removed, setFields is cleared so
   * imageUrl and desc are required again, descData is replaced, and style returns to the shared
   * default. The base model's reset runs last.
   */
  @Override
  public CommunityPostListForumViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFields.clear();
    this.contentId = 0;
    this.imageUrl = null;
    this.videoIndicatorVisibility = 8;
    this.pinIndicatorVisibility = 8;
    this.descVisibility = 0;
    this.likeRes = 0;
    this.likeCount = 0;
    this.likeCountColor = 0;
    this.likeCountVisibility = 8;
    this.commentCount = 0;
    this.commentCountVisibility = 8;
    this.commentVisibility = 0;
    this.shareVisibility = 0;
    this.bookmarkRes = 0;
    this.keyedOnClickListener = null;
    this.likeKeyedOnClickListener = null;
    this.shareKeyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.commentKeyedOnClickListener = null;
    this.position = 0.0F;
    this.descData = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Value equality that marks which rows changed. The bound, unbound and visibility listeners
   * match on presence alone, so two models with different non-null bound listeners still compare
   * equal. Click listeners, position, descData and style are compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CommunityPostListForumViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommunityPostListForumViewModel_ that = (CommunityPostListForumViewModel_) o;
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      return false;
    }
    if (pinIndicatorVisibility != that.pinIndicatorVisibility) {
      return false;
    }
    if (descVisibility != that.descVisibility) {
      return false;
    }
    if (likeRes != that.likeRes) {
      return false;
    }
    if (likeCount != that.likeCount) {
      return false;
    }
    if (likeCountColor != that.likeCountColor) {
      return false;
    }
    if (likeCountVisibility != that.likeCountVisibility) {
      return false;
    }
    if (commentCount != that.commentCount) {
      return false;
    }
    if (commentCountVisibility != that.commentCountVisibility) {
      return false;
    }
    if (commentVisibility != that.commentVisibility) {
      return false;
    }
    if (shareVisibility != that.shareVisibility) {
      return false;
    }
    if (bookmarkRes != that.bookmarkRes) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((likeKeyedOnClickListener != null ? !likeKeyedOnClickListener.equals(that.likeKeyedOnClickListener) : that.likeKeyedOnClickListener != null)) {
      return false;
    }
    if ((shareKeyedOnClickListener != null ? !shareKeyedOnClickListener.equals(that.shareKeyedOnClickListener) : that.shareKeyedOnClickListener != null)) {
      return false;
    }
    if ((bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null)) {
      return false;
    }
    if ((commentKeyedOnClickListener != null ? !commentKeyedOnClickListener.equals(that.commentKeyedOnClickListener) : that.commentKeyedOnClickListener != null)) {
      return false;
    }
    if ((position != null ? !position.equals(that.position) : that.position != null)) {
      return false;
    }
    if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each model listener adds 1 or 0 for presence, and every other field is folded
   * in with the 31 * result + value step. Int arithmetic wraps on overflow, which does not matter
   * for a hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + contentId;
    _result = 31 * _result + (imageUrl != null ? imageUrl.hashCode() : 0);
    _result = 31 * _result + videoIndicatorVisibility;
    _result = 31 * _result + pinIndicatorVisibility;
    _result = 31 * _result + descVisibility;
    _result = 31 * _result + likeRes;
    _result = 31 * _result + likeCount;
    _result = 31 * _result + likeCountColor;
    _result = 31 * _result + likeCountVisibility;
    _result = 31 * _result + commentCount;
    _result = 31 * _result + commentCountVisibility;
    _result = 31 * _result + commentVisibility;
    _result = 31 * _result + shareVisibility;
    _result = 31 * _result + bookmarkRes;
    _result = 31 * _result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (likeKeyedOnClickListener != null ? likeKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (shareKeyedOnClickListener != null ? shareKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (bookmarkKeyedOnClickListener != null ? bookmarkKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (commentKeyedOnClickListener != null ? commentKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (position != null ? position.hashCode() : 0);
    _result = 31 * _result + (descData != null ? descData.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  /**
   * Lists every value except the four model listeners, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "CommunityPostListForumViewModel_{"
        + "contentId_Int=" + contentId
        + ", imageUrl_String=" + imageUrl
        + ", videoIndicatorVisibility_Int=" + videoIndicatorVisibility
        + ", pinIndicatorVisibility_Int=" + pinIndicatorVisibility
        + ", descVisibility_Int=" + descVisibility
        + ", likeRes_Int=" + likeRes
        + ", likeCount_Int=" + likeCount
        + ", likeCountColor_Int=" + likeCountColor
        + ", likeCountVisibility_Int=" + likeCountVisibility
        + ", commentCount_Int=" + commentCount
        + ", commentCountVisibility_Int=" + commentCountVisibility
        + ", commentVisibility_Int=" + commentVisibility
        + ", shareVisibility_Int=" + shareVisibility
        + ", bookmarkRes_Int=" + bookmarkRes
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", likeKeyedOnClickListener_KeyedListener=" + likeKeyedOnClickListener
        + ", shareKeyedOnClickListener_KeyedListener=" + shareKeyedOnClickListener
        + ", bookmarkKeyedOnClickListener_KeyedListener=" + bookmarkKeyedOnClickListener
        + ", commentKeyedOnClickListener_KeyedListener=" + commentKeyedOnClickListener
        + ", position_Number=" + position
        + ", desc_StringAttributeData=" + descData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Throws for the same reason as layout(int): no layout resource backs this view.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 rather than a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Weakly cached style for withDefaultStyle, so the instance can be reclaimed when no model uses
   * it and rebuilt on the next call.
   */
  private static WeakReference defaultStyleRef;

  /**
   * Built once when the class loads; the constructor, reset and the background style check use it
   * as the baseline.
   */
  private static final Style defaultStyle = new CommunityPostListForumViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Current Paris style; it starts as defaultStyle and changes only through style(),
   * styleBuilder(), withDefaultStyle() or reset().
   */
  private Style style;

  /**
   * Reuses the weakly cached default style if it is still reachable; otherwise it builds a new one
   * from the default attributes and caches it. It then stores the style through style().
   */
  @Override
  public CommunityPostListForumViewModel_ withDefaultStyle() {
    Style styleRef = defaultStyleRef != null ? (Style) defaultStyleRef.get() : null;
    if (styleRef == null) {
      styleRef = new CommunityPostListForumViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(styleRef);
    }
    return style(styleRef);
  }
}
