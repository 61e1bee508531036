/*
 * Holds the data for one community card row in an Epoxy list and pushes it onto a
 * CommunityCardView2022 that is built in code, not inflated. Callers chain the setters. Each
 * setter calls onMutation and stores a value, and the required ones also set a bit in
 * requiredFields; addTo rejects the model if any of those seven bits is still clear. When the list
 * binds a row, bind copies every field onto the view, while the two-argument bind copies only
 * fields that differ from the previous model. unbind strips every listener this model hands out.
 * equals and hashCode cover the same fields, so the list can tell which rows changed. A Paris
 * Style is applied to a view only when it differs from the style saved in a view tag.
 */
package com.torrenor.gratus.epoxy.community;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.epoxy.banner.Banner;
import com.torrenor.gratus.model.tuples.Quadruple;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this same instance, so calls chain and the builder interface can hand back
 * the concrete model. The model owns no view; it only holds values until a bind call copies them
 * onto whichever recycled view the list supplies.
 */
public class CommunityCardView2022Model_ extends EpoxyModel<CommunityCardView2022>
    implements GeneratedModel<CommunityCardView2022>, CommunityCardView2022ModelBuilder {
  /**
   * The four model-level listeners below count only by presence in equals and hashCode, so
   * swapping one non-null lambda for another does not make two models unequal or trigger a rebind.
   */
  private OnModelBoundListener<CommunityCardView2022Model_, CommunityCardView2022> boundListener;

  private OnModelUnboundListener<CommunityCardView2022Model_, CommunityCardView2022> unboundListener;

  private OnModelVisibilityStateChangedListener<CommunityCardView2022Model_, CommunityCardView2022> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityCardView2022Model_, CommunityCardView2022> visibilityListener;

  /**
   * One bit per required attribute. The setters use indices 2 (banners), 6 (imageUrl), 10
   * (interaction), 25 (commentName), 27 (firstComment), 33 (firstReply) and 69 (desc), and addTo
   * checks exactly those bits. reset clears them all, so a reused model must have every required
   * value set again.
   */
  private final BitSet requiredFields = new BitSet(76);

  /**
   * Copied to the view as is; 0 until set, and both binds compare it by plain int equality.
   */
  private int contentId;

  private int bannerPosition;

  /**
   * Required and never accepted as null by its setter, but it starts out null here because the
   * constructor does not assign it; only addTo's bit-2 check catches a model that never received a
   * list.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<? extends Banner> banners;

  /**
   * Nullable on purpose: null means no handler, and unbind always pushes null to the view, so a
   * recycled view never keeps this row's callback.
   */
  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> bannerClickListener;

  @Nullable("")
  private KeyedListener<?, Function1<String, Unit>> menuClickListener;

  /**
   * Starts at 8, like most visibility fields here; 8 and 0 are the values of View.GONE and
   * View.VISIBLE in the Android framework, and the view decides what it does with them.
   */
  private int indicatorVisibility;

  /**
   * Required (bit 6). Besides being cleared through the listener setters, the view is also told
   * unsetImageUrl on unbind, so image state does not leak to the next row.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  /**
   * The only plain String here that may stay null; it is passed to the view unchanged and compared
   * with a null-safe equals.
   */
  @Nullable("")
  private String multiMediaRatio;

  private int videoIndicatorVisibility;

  private int descVisibility;

  /**
   * Required (bit 10); the setter throws on null before it marks the bit, so a failed call leaves
   * the bit clear.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String interaction;

  private int interactionVisibility;

  /**
   * A drawable resource id, not a bitmap; 0 is the default and is handed to the view without any
   * check.
   */
  @DrawableRes
  private int likeRes;

  private int likeCount;

  @ColorRes
  private int likeCountColor;

  private int likeCountVisibility;

  private int commentCount;

  private int commentCountVisibility;

  private int commentVisibility;

  private int shareVisibility;

  @DrawableRes
  private int bookmarkRes;

  /**
   * Not required, but the constructor and reset both set it to the empty string and the setter
   * rejects null, so it is never null.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String avatarUrl;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String editorName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String publishDate;

  private int editorItemVisibility;

  /**
   * Required (bit 25), unlike editorName and publishDate, which have empty-string defaults.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String commentName;

  private int commentNameVisibility;

  /**
   * Required (bit 27). Compared with the Spannable's own equals in equals and in the diffing bind,
   * so what counts as a change depends on that class.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private Spannable firstComment;

  @DrawableRes
  private int firstCommentLike;

  private int firstCommentLikeCount;

  @ColorRes
  private int firstCommentLikeCountColor;

  private int firstCommentLikeCountVisibility;

  private int firstCommentVisibility;

  /**
   * Required (bit 33), with the same Spannable comparison as firstComment.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private Spannable firstReply;

  @DrawableRes
  private int firstReplyLike;

  private int firstReplyLikeCount;

  @ColorRes
  private int firstReplyLikeCountColor;

  private int firstReplyLikeCountVisibility;

  private int firstReplyVisibility;

  private int ctaVisibility;

  private int ctaLinkVisibility;

  private int ctaButtonVisibility;

  @ColorInt
  private int pinBackgroundColor;

  @ColorInt
  private int pinTextColor;

  private int pinVisibility;

  @ColorInt
  private int statusBackgroundColor;

  @ColorInt
  private int statusTextColor;

  private int statusVisibility;

  private int menuVisibility;

  /**
   * The thirteen View.OnClickListener holders from here on are compared with KeyedListener.equals,
   * so whether a new holder rebinds depends on how that class defines equality; each is nulled on
   * the view in unbind.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> interactionKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> commentNameKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> commentReplyKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> firstCommentLikeKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> firstReplyLikeKeyedOnClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnCtaClickListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnCtaButtonClickListener;

  /**
   * The handler takes one Quadruple argument of Integer, String, Boolean and Integer; the model
   * only stores and forwards it.
   */
  @Nullable("")
  private KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> keyedEnterFullscreenListener;

  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> keyedPageChangeListener;

  @Nullable("")
  private KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPlayListener;

  @Nullable("")
  private KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPauseListener;

  @Nullable("")
  private KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> keyedMuteListener;

  @Nullable("")
  private KeyedListener<?, Function0<Unit>> keyedPinListener;

  /**
   * Declared as Number and defaulted to the Float 0f. Number.equals also compares the boxed type,
   * so an Integer 0 set later does not equal the default Float 0f and counts as a change. bind
   * assigns it straight to the view's public field, not through a setter.
   */
  @NonNull
  private Number position;

  /**
   * Required (bit 69). Unlike the other text holders it is built with the no-argument constructor,
   * and any of the four desc setters marks the bit.
   */
  private StringAttributeData desc;

  /**
   * Optional text that may hold a CharSequence, a string resource, a formatted resource or a
   * plural; it is resolved to text only at bind time with the view's Context.
   */
  private StringAttributeData ctaLink;

  private StringAttributeData ctaButton;

  private StringAttributeData pinText;

  private StringAttributeData statusText;

  private StringAttributeData pinMenuText;

  /**
   * Built once for the class and used as the starting style of every model, and as the reference
   * style in handlePreBind's attribute check.
   */
  private static final Style defaultStyle = new CommunityCardView2022StyleApplier.StyleBuilder().addDefault().build();

  /**
   * A weak cache for withDefaultStyle. The garbage collector may clear it, so each read must be
   * checked for null and the style rebuilt.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Compared by equals against the style saved in the view's tag, or against the previous model's
   * style, to decide whether the StyleApplier runs again.
   */
  private Style style;

  /**
   * Sets the same defaults that reset restores, except that banners, imageUrl, interaction,
   * commentName, firstComment and firstReply stay null here until their required setters run.
   */
  public CommunityCardView2022Model_() {
    super();
    this.contentId = 0;
    this.bannerPosition = 0;
    this.bannerClickListener = null;
    this.menuClickListener = null;
    // Indicators, counts and optional sections start at 8; description, comment and share
    // visibility start at 0.
    this.indicatorVisibility = 8;
    this.multiMediaRatio = null;
    this.videoIndicatorVisibility = 8;
    this.descVisibility = 0;
    this.interactionVisibility = 8;
    this.likeRes = 0;
    this.likeCount = 0;
    this.likeCountColor = 0;
    this.likeCountVisibility = 8;
    this.commentCount = 0;
    this.commentCountVisibility = 8;
    this.commentVisibility = 0;
    this.shareVisibility = 0;
    this.bookmarkRes = 0;
    this.avatarUrl = "";
    this.editorName = "";
    this.publishDate = "";
    this.editorItemVisibility = 8;
    this.commentNameVisibility = 8;
    this.firstCommentLike = 0;
    this.firstCommentLikeCount = 0;
    this.firstCommentLikeCountColor = 0;
    this.firstCommentLikeCountVisibility = 8;
    this.firstCommentVisibility = 8;
    this.firstReplyLike = 0;
    this.firstReplyLikeCount = 0;
    this.firstReplyLikeCountColor = 0;
    this.firstReplyLikeCountVisibility = 8;
    this.firstReplyVisibility = 8;
    this.ctaVisibility = 8;
    this.ctaLinkVisibility = 8;
    this.ctaButtonVisibility = 8;
    // Pin and status colors both start as opaque black, 0xff000000.
    this.pinBackgroundColor = 0xff000000;
    this.pinTextColor = 0xff000000;
    this.pinVisibility = 8;
    this.statusBackgroundColor = 0xff000000;
    this.statusTextColor = 0xff000000;
    this.statusVisibility = 8;
    this.menuVisibility = 8;
    this.keyedOnClickListener = null;
    this.likeKeyedOnClickListener = null;
    this.shareKeyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.editorKeyedOnClickListener = null;
    this.interactionKeyedOnClickListener = null;
    this.commentKeyedOnClickListener = null;
    this.commentNameKeyedOnClickListener = null;
    this.commentReplyKeyedOnClickListener = null;
    this.firstCommentLikeKeyedOnClickListener = null;
    this.firstReplyLikeKeyedOnClickListener = null;
    this.keyedOnCtaClickListener = null;
    this.keyedOnCtaButtonClickListener = null;
    this.keyedEnterFullscreenListener = null;
    this.keyedPageChangeListener = null;
    this.keyedVideoPlayListener = null;
    this.keyedVideoPauseListener = null;
    this.keyedMuteListener = null;
    this.keyedPinListener = null;
    // The Float default matters for equality: see the position field.
    this.position = 0f;
    // desc uses the no-argument constructor, while the optional texts below start from an explicit
    // null CharSequence.
    this.desc = new StringAttributeData();
    // The cast picks the CharSequence constructor out of the overloads, giving an empty optional
    // text.
    this.ctaLink = new StringAttributeData((CharSequence) null);
    this.ctaButton = new StringAttributeData((CharSequence) null);
    this.pinText = new StringAttributeData((CharSequence) null);
    this.statusText = new StringAttributeData((CharSequence) null);
    this.pinMenuText = new StringAttributeData((CharSequence) null);
    // Models start with the shared default style; style, styleBuilder or withDefaultStyle replace
    // it.
    this.style = defaultStyle;

  }

  /**
   * Runs when the model is added to an Epoxy controller, so a missing required value fails while
   * the controller builds its models, not later during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the required-field checks below therefore run on a
    // model that is already in the controller's list.
    super.addTo(controller);
    // Records the model state so the later validateStateHasNotChangedSinceAdded calls can detect
    // changes made after adding.
    addWithDebugValidation(controller);
    // Each check throws IllegalStateException for the first missing bit in this order: firstReply,
    // banners, firstComment, imageUrl, commentName, desc, interaction. A model missing both
    // banners and desc reports banners only.
    if (!requiredFields.get(33)) {
      throw new IllegalStateException("A value is required for setFirstReply");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setBanners");
    }
    if (!requiredFields.get(27)) {
      throw new IllegalStateException("A value is required for setFirstComment");
    }
    if (!requiredFields.get(6)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(25)) {
      throw new IllegalStateException("A value is required for setCommentName");
    }
    if (!requiredFields.get(69)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!requiredFields.get(10)) {
      throw new IllegalStateException("A value is required for setInteraction");
    }
  }

  /**
   * The view comes from buildView, so no layout resource exists; any caller that asks for one gets
   * UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the view directly from the parent's Context rather than inflating XML.
   */
  @Override
  public CommunityCardView2022 buildView(ViewGroup parent) {
    CommunityCardView2022 v = new CommunityCardView2022(parent.getContext());
    // MarginLayoutParams with WRAP_CONTENT in both directions; any other size must come from the
    // style or the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  /**
   * Runs before bind. It checks that the model has not changed since it was added, then validates
   * the style only when the view does not already carry it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityCardView2022 view, final int position) {
    // Compares the model's current state with what addTo recorded; the message names this stage so
    // the failing call is easy to find.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Reads the tag that bind writes. If the same style is already saved there, the check is
    // skipped, so a style that was validated once is not checked again for that view.
    if (!Objects.equals(this.style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that the model's style sets no attributes outside those the default style
            // for this view defines; the view is used only to build the applier.
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityCardView2022StyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            // Rethrows as IllegalStateException with the adapter position; this happens on the
            // pool thread, not inside the bind call.
            throw new IllegalStateException("CommunityCardView2022Model_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Runs after bind has copied the values onto the view.
   */
  @Override
  public void handlePostBind(final CommunityCardView2022 object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the state check, so a listener that changes the model is
      // caught by the next line.
      boundListener.onModelBound(this, object, position);
    }
    // Fails if anything during bind, including the bound listener, changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every setter, so the view's follow-up work sees the complete set of
    // values.
    object.postBindSetup();
  }

  /**
   * The base unbind runs first, then the user's unbound listener, and only then are the view's
   * callbacks cleared, so that listener still sees the view as it was bound.
   */
  @Override
  public void unbind(CommunityCardView2022 object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // All twenty-one listener slots set by bind are reset to null here, so a view recycled for
    // another row cannot fire this row's callbacks.
    object.setBannerClickListener(null);
    object.setMenuClickListener(null);
    object.setKeyedOnClickListener(null);
    object.setLikeKeyedOnClickListener(null);
    object.setShareKeyedOnClickListener(null);
    object.setBookmarkKeyedOnClickListener(null);
    object.setEditorKeyedOnClickListener(null);
    object.setInteractionKeyedOnClickListener(null);
    object.setCommentKeyedOnClickListener(null);
    object.setCommentNameKeyedOnClickListener(null);
    object.setCommentReplyKeyedOnClickListener(null);
    object.setFirstCommentLikeKeyedOnClickListener(null);
    object.setFirstReplyLikeKeyedOnClickListener(null);
    object.setKeyedOnCtaClickListener(null);
    object.setKeyedOnCtaButtonClickListener(null);
    object.setKeyedEnterFullscreenListener(null);
    object.setKeyedPageChangeListener(null);
    object.setKeyedVideoPlayListener(null);
    object.setKeyedVideoPauseListener(null);
    object.setKeyedMuteListener(null);
    object.setKeyedPinListener(null);
    // Clears the image separately from the listeners; plain values such as counts are left in
    // place and overwritten by the next bind.
    object.unsetImageUrl();
  }

  /**
   * Overridden so the view type does not come from the layout, which getDefaultLayout refuses to
   * provide; every model of this class shares view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The user's listener hears the state change first, then the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityCardView2022 object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged to the user's listener, then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityCardView2022 object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Compares every stored field, which is how the list decides whether a row with the same id
   * needs rebinding. Listeners inside KeyedListener holders count by their equals; the four
   * model-level listeners count only by being null or not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommunityCardView2022Model_)) {
      return false;
    }
    // The base class compares its own fields, such as the id, before any card field is checked.
    if (!super.equals(o)) {
      return false;
    }
    CommunityCardView2022Model_ that = (CommunityCardView2022Model_) o;
    // Presence-only test: a bound listener on one model and none on the other makes them unequal,
    // but two different non-null listeners do not.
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
    // Primitive fields are compared with !=; object fields below use a null-safe equals, where two
    // nulls count as equal.
    if (contentId != that.contentId) {
      return false;
    }
    if (bannerPosition != that.bannerPosition) {
      return false;
    }
    // List.equals compares element by element, so a new list with equal Banner items is not a
    // change.
    if (banners != null ? !banners.equals(that.banners) : that.banners != null) {
      return false;
    }
    if (bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null) {
      return false;
    }
    if (menuClickListener != null ? !menuClickListener.equals(that.menuClickListener) : that.menuClickListener != null) {
      return false;
    }
    if (indicatorVisibility != that.indicatorVisibility) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (multiMediaRatio != null ? !multiMediaRatio.equals(that.multiMediaRatio) : that.multiMediaRatio != null) {
      return false;
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      return false;
    }
    if (descVisibility != that.descVisibility) {
      return false;
    }
    if (interaction != null ? !interaction.equals(that.interaction) : that.interaction != null) {
      return false;
    }
    if (interactionVisibility != that.interactionVisibility) {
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
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      return false;
    }
    if (publishDate != null ? !publishDate.equals(that.publishDate) : that.publishDate != null) {
      return false;
    }
    if (editorItemVisibility != that.editorItemVisibility) {
      return false;
    }
    if (commentName != null ? !commentName.equals(that.commentName) : that.commentName != null) {
      return false;
    }
    if (commentNameVisibility != that.commentNameVisibility) {
      return false;
    }
    if (firstComment != null ? !firstComment.equals(that.firstComment) : that.firstComment != null) {
      return false;
    }
    if (firstCommentLike != that.firstCommentLike) {
      return false;
    }
    if (firstCommentLikeCount != that.firstCommentLikeCount) {
      return false;
    }
    if (firstCommentLikeCountColor != that.firstCommentLikeCountColor) {
      return false;
    }
    if (firstCommentLikeCountVisibility != that.firstCommentLikeCountVisibility) {
      return false;
    }
    if (firstCommentVisibility != that.firstCommentVisibility) {
      return false;
    }
    if (firstReply != null ? !firstReply.equals(that.firstReply) : that.firstReply != null) {
      return false;
    }
    if (firstReplyLike != that.firstReplyLike) {
      return false;
    }
    if (firstReplyLikeCount != that.firstReplyLikeCount) {
      return false;
    }
    if (firstReplyLikeCountColor != that.firstReplyLikeCountColor) {
      return false;
    }
    if (firstReplyLikeCountVisibility != that.firstReplyLikeCountVisibility) {
      return false;
    }
    if (firstReplyVisibility != that.firstReplyVisibility) {
      return false;
    }
    if (ctaVisibility != that.ctaVisibility) {
      return false;
    }
    if (ctaLinkVisibility != that.ctaLinkVisibility) {
      return false;
    }
    if (ctaButtonVisibility != that.ctaButtonVisibility) {
      return false;
    }
    if (pinBackgroundColor != that.pinBackgroundColor) {
      return false;
    }
    if (pinTextColor != that.pinTextColor) {
      return false;
    }
    if (pinVisibility != that.pinVisibility) {
      return false;
    }
    if (statusBackgroundColor != that.statusBackgroundColor) {
      return false;
    }
    if (statusTextColor != that.statusTextColor) {
      return false;
    }
    if (statusVisibility != that.statusVisibility) {
      return false;
    }
    if (menuVisibility != that.menuVisibility) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (likeKeyedOnClickListener != null ? !likeKeyedOnClickListener.equals(that.likeKeyedOnClickListener) : that.likeKeyedOnClickListener != null) {
      return false;
    }
    if (shareKeyedOnClickListener != null ? !shareKeyedOnClickListener.equals(that.shareKeyedOnClickListener) : that.shareKeyedOnClickListener != null) {
      return false;
    }
    if (bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null) {
      return false;
    }
    if (editorKeyedOnClickListener != null ? !editorKeyedOnClickListener.equals(that.editorKeyedOnClickListener) : that.editorKeyedOnClickListener != null) {
      return false;
    }
    if (interactionKeyedOnClickListener != null ? !interactionKeyedOnClickListener.equals(that.interactionKeyedOnClickListener) : that.interactionKeyedOnClickListener != null) {
      return false;
    }
    if (commentKeyedOnClickListener != null ? !commentKeyedOnClickListener.equals(that.commentKeyedOnClickListener) : that.commentKeyedOnClickListener != null) {
      return false;
    }
    if (commentNameKeyedOnClickListener != null ? !commentNameKeyedOnClickListener.equals(that.commentNameKeyedOnClickListener) : that.commentNameKeyedOnClickListener != null) {
      return false;
    }
    if (commentReplyKeyedOnClickListener != null ? !commentReplyKeyedOnClickListener.equals(that.commentReplyKeyedOnClickListener) : that.commentReplyKeyedOnClickListener != null) {
      return false;
    }
    if (firstCommentLikeKeyedOnClickListener != null ? !firstCommentLikeKeyedOnClickListener.equals(that.firstCommentLikeKeyedOnClickListener) : that.firstCommentLikeKeyedOnClickListener != null) {
      return false;
    }
    if (firstReplyLikeKeyedOnClickListener != null ? !firstReplyLikeKeyedOnClickListener.equals(that.firstReplyLikeKeyedOnClickListener) : that.firstReplyLikeKeyedOnClickListener != null) {
      return false;
    }
    if (keyedOnCtaClickListener != null ? !keyedOnCtaClickListener.equals(that.keyedOnCtaClickListener) : that.keyedOnCtaClickListener != null) {
      return false;
    }
    if (keyedOnCtaButtonClickListener != null ? !keyedOnCtaButtonClickListener.equals(that.keyedOnCtaButtonClickListener) : that.keyedOnCtaButtonClickListener != null) {
      return false;
    }
    if (keyedEnterFullscreenListener != null ? !keyedEnterFullscreenListener.equals(that.keyedEnterFullscreenListener) : that.keyedEnterFullscreenListener != null) {
      return false;
    }
    if (keyedPageChangeListener != null ? !keyedPageChangeListener.equals(that.keyedPageChangeListener) : that.keyedPageChangeListener != null) {
      return false;
    }
    if (keyedVideoPlayListener != null ? !keyedVideoPlayListener.equals(that.keyedVideoPlayListener) : that.keyedVideoPlayListener != null) {
      return false;
    }
    if (keyedVideoPauseListener != null ? !keyedVideoPauseListener.equals(that.keyedVideoPauseListener) : that.keyedVideoPauseListener != null) {
      return false;
    }
    if (keyedMuteListener != null ? !keyedMuteListener.equals(that.keyedMuteListener) : that.keyedMuteListener != null) {
      return false;
    }
    if (keyedPinListener != null ? !keyedPinListener.equals(that.keyedPinListener) : that.keyedPinListener != null) {
      return false;
    }
    // Number.equals also requires the same boxed type: Float 0f and Integer 0 are unequal here
    // even though both are zero.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    // StringAttributeData is compared as stored, before resolving, so a resource id and the
    // literal text it resolves to are not treated as equal.
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (ctaLink != null ? !ctaLink.equals(that.ctaLink) : that.ctaLink != null) {
      return false;
    }
    if (ctaButton != null ? !ctaButton.equals(that.ctaButton) : that.ctaButton != null) {
      return false;
    }
    if (pinText != null ? !pinText.equals(that.pinText) : that.pinText != null) {
      return false;
    }
    if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) {
      return false;
    }
    if (pinMenuText != null ? !pinMenuText.equals(that.pinMenuText) : that.pinMenuText != null) {
      return false;
    }
    // Style equality decides whether the StyleApplier runs again in the diffing bind.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields that equals compares, so equal models get equal hashes, as Epoxy's
   * change check needs.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Model-level listeners add 1 or 0. With a base hash of 1, a bound listener and no unbound
    // listener give 31*1+1 = 32 and then 31*32+0 = 992.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Each step multiplies by 31 and adds the next field; int overflow just wraps, which is fine
    // for a hash.
    result = 31 * result + contentId;
    result = 31 * result + bannerPosition;
    // Null object fields add 0, matching equals, where two nulls compare equal.
    result = 31 * result + (banners != null ? banners.hashCode() : 0);
    result = 31 * result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    result = 31 * result + (menuClickListener != null ? menuClickListener.hashCode() : 0);
    result = 31 * result + indicatorVisibility;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (multiMediaRatio != null ? multiMediaRatio.hashCode() : 0);
    result = 31 * result + videoIndicatorVisibility;
    result = 31 * result + descVisibility;
    result = 31 * result + (interaction != null ? interaction.hashCode() : 0);
    result = 31 * result + interactionVisibility;
    result = 31 * result + likeRes;
    result = 31 * result + likeCount;
    result = 31 * result + likeCountColor;
    result = 31 * result + likeCountVisibility;
    result = 31 * result + commentCount;
    result = 31 * result + commentCountVisibility;
    result = 31 * result + commentVisibility;
    result = 31 * result + shareVisibility;
    result = 31 * result + bookmarkRes;
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (editorName != null ? editorName.hashCode() : 0);
    result = 31 * result + (publishDate != null ? publishDate.hashCode() : 0);
    result = 31 * result + editorItemVisibility;
    result = 31 * result + (commentName != null ? commentName.hashCode() : 0);
    result = 31 * result + commentNameVisibility;
    result = 31 * result + (firstComment != null ? firstComment.hashCode() : 0);
    result = 31 * result + firstCommentLike;
    result = 31 * result + firstCommentLikeCount;
    result = 31 * result + firstCommentLikeCountColor;
    result = 31 * result + firstCommentLikeCountVisibility;
    result = 31 * result + firstCommentVisibility;
    result = 31 * result + (firstReply != null ? firstReply.hashCode() : 0);
    result = 31 * result + firstReplyLike;
    result = 31 * result + firstReplyLikeCount;
    result = 31 * result + firstReplyLikeCountColor;
    result = 31 * result + firstReplyLikeCountVisibility;
    result = 31 * result + firstReplyVisibility;
    result = 31 * result + ctaVisibility;
    result = 31 * result + ctaLinkVisibility;
    result = 31 * result + ctaButtonVisibility;
    result = 31 * result + pinBackgroundColor;
    result = 31 * result + pinTextColor;
    result = 31 * result + pinVisibility;
    result = 31 * result + statusBackgroundColor;
    result = 31 * result + statusTextColor;
    result = 31 * result + statusVisibility;
    result = 31 * result + menuVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (likeKeyedOnClickListener != null ? likeKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (shareKeyedOnClickListener != null ? shareKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (bookmarkKeyedOnClickListener != null ? bookmarkKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (editorKeyedOnClickListener != null ? editorKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (interactionKeyedOnClickListener != null ? interactionKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (commentKeyedOnClickListener != null ? commentKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (commentNameKeyedOnClickListener != null ? commentNameKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (commentReplyKeyedOnClickListener != null ? commentReplyKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (firstCommentLikeKeyedOnClickListener != null ? firstCommentLikeKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (firstReplyLikeKeyedOnClickListener != null ? firstReplyLikeKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnCtaClickListener != null ? keyedOnCtaClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnCtaButtonClickListener != null ? keyedOnCtaButtonClickListener.hashCode() : 0);
    result = 31 * result + (keyedEnterFullscreenListener != null ? keyedEnterFullscreenListener.hashCode() : 0);
    result = 31 * result + (keyedPageChangeListener != null ? keyedPageChangeListener.hashCode() : 0);
    result = 31 * result + (keyedVideoPlayListener != null ? keyedVideoPlayListener.hashCode() : 0);
    result = 31 * result + (keyedVideoPauseListener != null ? keyedVideoPauseListener.hashCode() : 0);
    result = 31 * result + (keyedMuteListener != null ? keyedMuteListener.hashCode() : 0);
    result = 31 * result + (keyedPinListener != null ? keyedPinListener.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (ctaLink != null ? ctaLink.hashCode() : 0);
    result = 31 * result + (ctaButton != null ? ctaButton.hashCode() : 0);
    result = 31 * result + (pinText != null ? pinText.hashCode() : 0);
    result = 31 * result + (statusText != null ? statusText.hashCode() : 0);
    result = 31 * result + (pinMenuText != null ? pinMenuText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Prints the data fields and the View.OnClickListener holders, then the base model's text. The
   * four model-level listeners, the banner and menu listeners and the six media and pin listeners
   * are not printed.
   */
  @Override
  public String toString() {
    return "CommunityCardView2022Model_{" +
        "contentId_Int=" + contentId +
        ", bannerPosition_Int=" + bannerPosition +
        ", banners_List=" + banners +
        ", indicatorVisibility_Int=" + indicatorVisibility +
        ", imageUrl_String=" + imageUrl +
        ", multiMediaRatio_String=" + multiMediaRatio +
        ", videoIndicatorVisibility_Int=" + videoIndicatorVisibility +
        ", descVisibility_Int=" + descVisibility +
        ", interaction_String=" + interaction +
        ", interactionVisibility_Int=" + interactionVisibility +
        ", likeRes_Int=" + likeRes +
        ", likeCount_Int=" + likeCount +
        ", likeCountColor_Int=" + likeCountColor +
        ", likeCountVisibility_Int=" + likeCountVisibility +
        ", commentCount_Int=" + commentCount +
        ", commentCountVisibility_Int=" + commentCountVisibility +
        ", commentVisibility_Int=" + commentVisibility +
        ", shareVisibility_Int=" + shareVisibility +
        ", bookmarkRes_Int=" + bookmarkRes +
        ", avatarUrl_String=" + avatarUrl +
        ", editorName_String=" + editorName +
        ", publishDate_String=" + publishDate +
        ", editorItemVisibility_Int=" + editorItemVisibility +
        ", commentName_String=" + commentName +
        ", commentNameVisibility_Int=" + commentNameVisibility +
        ", firstComment_Spannable=" + firstComment +
        ", firstCommentLike_Int=" + firstCommentLike +
        ", firstCommentLikeCount_Int=" + firstCommentLikeCount +
        ", firstCommentLikeCountColor_Int=" + firstCommentLikeCountColor +
        ", firstCommentLikeCountVisibility_Int=" + firstCommentLikeCountVisibility +
        ", firstCommentVisibility_Int=" + firstCommentVisibility +
        ", firstReply_Spannable=" + firstReply +
        ", firstReplyLike_Int=" + firstReplyLike +
        ", firstReplyLikeCount_Int=" + firstReplyLikeCount +
        ", firstReplyLikeCountColor_Int=" + firstReplyLikeCountColor +
        ", firstReplyLikeCountVisibility_Int=" + firstReplyLikeCountVisibility +
        ", firstReplyVisibility_Int=" + firstReplyVisibility +
        ", cTAVisibility_Int=" + ctaVisibility +
        ", cTALinkVisibility_Int=" + ctaLinkVisibility +
        ", cTAButtonVisibility_Int=" + ctaButtonVisibility +
        ", pinBackgroundColor_Int=" + pinBackgroundColor +
        ", pinTextColor_Int=" + pinTextColor +
        ", pinVisibility_Int=" + pinVisibility +
        ", statusBackgroundColor_Int=" + statusBackgroundColor +
        ", statusTextColor_Int=" + statusTextColor +
        ", statusVisibility_Int=" + statusVisibility +
        ", menuVisibility_Int=" + menuVisibility +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", likeKeyedOnClickListener_KeyedListener=" + likeKeyedOnClickListener +
        ", shareKeyedOnClickListener_KeyedListener=" + shareKeyedOnClickListener +
        ", bookmarkKeyedOnClickListener_KeyedListener=" + bookmarkKeyedOnClickListener +
        ", editorKeyedOnClickListener_KeyedListener=" + editorKeyedOnClickListener +
        ", interactionKeyedOnClickListener_KeyedListener=" + interactionKeyedOnClickListener +
        ", commentKeyedOnClickListener_KeyedListener=" + commentKeyedOnClickListener +
        ", commentNameKeyedOnClickListener_KeyedListener=" + commentNameKeyedOnClickListener +
        ", commentReplyKeyedOnClickListener_KeyedListener=" + commentReplyKeyedOnClickListener +
        ", firstCommentLikeKeyedOnClickListener_KeyedListener=" + firstCommentLikeKeyedOnClickListener +
        ", firstReplyLikeKeyedOnClickListener_KeyedListener=" + firstReplyLikeKeyedOnClickListener +
        ", keyedOnCtaClickListener_KeyedListener=" + keyedOnCtaClickListener +
        ", keyedOnCtaButtonClickListener_KeyedListener=" + keyedOnCtaButtonClickListener +
        ", position_Number=" + position +
        ", desc_StringAttributeData=" + desc +
        ", cTALink_StringAttributeData=" + ctaLink +
        ", cTAButton_StringAttributeData=" + ctaButton +
        ", pinText_StringAttributeData=" + pinText +
        ", statusText_StringAttributeData=" + statusText +
        ", pinMenuText_StringAttributeData=" + pinMenuText +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Full bind, used the first time a view gets this model or when the previous model was another
   * class. Every value is pushed, in no particular order, so no setter on the view may depend on
   * another having run first.
   */
  @Override
  public void bind(final CommunityCardView2022 object) {
    // Applies the style only when the view's tag holds a different one, then saves it in the tag;
    // handlePreBind reads that tag later.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CommunityCardView2022StyleApplier(object).apply(this.style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }
    // The base bind runs after styling and before the card values, so the card setters have the
    // final say.
    super.bind(object);
    object.setLikeCount(likeCount);
    object.setStatusVisibility(statusVisibility);
    object.setFirstCommentLikeKeyedOnClickListener(firstCommentLikeKeyedOnClickListener);
    object.setKeyedMuteListener(keyedMuteListener);
    object.setLikeCountVisibility(likeCountVisibility);
    object.setEditorName(editorName);
    object.setLikeKeyedOnClickListener(likeKeyedOnClickListener);
    object.setMenuClickListener(menuClickListener);
    object.setPublishDate(publishDate);
    object.setKeyedVideoPauseListener(keyedVideoPauseListener);
    object.setCommentNameVisibility(commentNameVisibility);
    object.setFirstReply(firstReply);
    object.setFirstReplyLike(firstReplyLike);
    object.setCTALinkVisibility(ctaLinkVisibility);
    object.setCommentCountVisibility(commentCountVisibility);
    object.setFirstCommentVisibility(firstCommentVisibility);
    object.setFirstCommentLike(firstCommentLike);
    object.setCommentNameKeyedOnClickListener(commentNameKeyedOnClickListener);
    object.setKeyedPinListener(keyedPinListener);
    object.setInteractionKeyedOnClickListener(interactionKeyedOnClickListener);
    object.setMultiMediaRatio(multiMediaRatio);
    object.setKeyedPageChangeListener(keyedPageChangeListener);
    object.setInteractionVisibility(interactionVisibility);
    object.setAvatarUrl(avatarUrl);
    object.setStatusBackgroundColor(statusBackgroundColor);
    object.setBookmarkRes(bookmarkRes);
    object.setDescVisibility(descVisibility);
    object.setBanners(banners);
    object.setEditorItemVisibility(editorItemVisibility);
    // Each text holder is resolved with the view's Context at bind time; a resource id is turned
    // into text here, not when it is set.
    object.setPinMenuText(pinMenuText.toString(object.getContext()));
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setKeyedVideoPlayListener(keyedVideoPlayListener);
    object.setFirstComment(firstComment);
    // Written to the view's field directly, with no setter, so nothing on the view reacts at the
    // moment it changes.
    object.position = position;
    object.setCTAButtonVisibility(ctaButtonVisibility);
    object.setCTALink(ctaLink.toString(object.getContext()));
    object.setImageUrl(imageUrl);
    object.setMenuVisibility(menuVisibility);
    object.setKeyedOnCtaButtonClickListener(keyedOnCtaButtonClickListener);
    object.setCTAVisibility(ctaVisibility);
    object.setFirstReplyVisibility(firstReplyVisibility);
    object.setFirstReplyLikeKeyedOnClickListener(firstReplyLikeKeyedOnClickListener);
    object.setCommentVisibility(commentVisibility);
    object.setShareKeyedOnClickListener(shareKeyedOnClickListener);
    object.setCommentReplyKeyedOnClickListener(commentReplyKeyedOnClickListener);
    object.setContentId(contentId);
    object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    object.setFirstCommentLikeCountVisibility(firstCommentLikeCountVisibility);
    object.setCommentName(commentName);
    object.setFirstReplyLikeCountVisibility(firstReplyLikeCountVisibility);
    object.setEditorKeyedOnClickListener(editorKeyedOnClickListener);
    object.setCommentKeyedOnClickListener(commentKeyedOnClickListener);
    object.setBannerClickListener(bannerClickListener);
    object.setLikeRes(likeRes);
    object.setDesc(desc.toString(object.getContext()));
    object.setStatusTextColor(statusTextColor);
    object.setIndicatorVisibility(indicatorVisibility);
    object.setBannerPosition(bannerPosition);
    object.setLikeCountColor(likeCountColor);
    object.setFirstCommentLikeCount(firstCommentLikeCount);
    object.setCommentCount(commentCount);
    object.setShareVisibility(shareVisibility);
    object.setFirstReplyLikeCount(firstReplyLikeCount);
    object.setStatusText(statusText.toString(object.getContext()));
    object.setKeyedOnCtaClickListener(keyedOnCtaClickListener);
    object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    object.setKeyedEnterFullscreenListener(keyedEnterFullscreenListener);
    object.setInteraction(interaction);
    object.setCTAButton(ctaButton.toString(object.getContext()));
    object.setPinVisibility(pinVisibility);
    object.setFirstReplyLikeCountColor(firstReplyLikeCountColor);
    object.setPinText(pinText.toString(object.getContext()));
    object.setPinBackgroundColor(pinBackgroundColor);
    object.setFirstCommentLikeCountColor(firstCommentLikeCountColor);
    object.setPinTextColor(pinTextColor);
  }

  /**
   * Partial bind used when the list rebinds a row whose model changed. Each field is compared with
   * the previous model, and only differing values reach the view.
   */
  @Override
  public void bind(final CommunityCardView2022 object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare with, so it falls back to
    // the full bind.
    if (!(previousModel instanceof CommunityCardView2022Model_)) {
      bind(object);
      return;
    }
    CommunityCardView2022Model_ that = (CommunityCardView2022Model_) previousModel;
    // Compared with the previous model's style, not the view tag; the tag is updated so the two
    // stay in step.
    if (!Objects.equals(this.style, that.style)) {
      new CommunityCardView2022StyleApplier(object).apply(this.style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Primitives use !=; for example, a like count going from 12 to 13 calls setLikeCount(13),
    // while an unchanged count calls nothing.
    if (likeCount != that.likeCount) {
      object.setLikeCount(likeCount);
    }
    if (statusVisibility != that.statusVisibility) {
      object.setStatusVisibility(statusVisibility);
    }
    // Listener holders use the same null-safe equals as equals(), so a holder that compares equal
    // leaves the view's existing callback in place.
    if (firstCommentLikeKeyedOnClickListener != null ? !firstCommentLikeKeyedOnClickListener.equals(that.firstCommentLikeKeyedOnClickListener) : that.firstCommentLikeKeyedOnClickListener != null) {
      object.setFirstCommentLikeKeyedOnClickListener(firstCommentLikeKeyedOnClickListener);
    }
    if (keyedMuteListener != null ? !keyedMuteListener.equals(that.keyedMuteListener) : that.keyedMuteListener != null) {
      object.setKeyedMuteListener(keyedMuteListener);
    }
    if (likeCountVisibility != that.likeCountVisibility) {
      object.setLikeCountVisibility(likeCountVisibility);
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      object.setEditorName(editorName);
    }
    if (likeKeyedOnClickListener != null ? !likeKeyedOnClickListener.equals(that.likeKeyedOnClickListener) : that.likeKeyedOnClickListener != null) {
      object.setLikeKeyedOnClickListener(likeKeyedOnClickListener);
    }
    if (menuClickListener != null ? !menuClickListener.equals(that.menuClickListener) : that.menuClickListener != null) {
      object.setMenuClickListener(menuClickListener);
    }
    if (publishDate != null ? !publishDate.equals(that.publishDate) : that.publishDate != null) {
      object.setPublishDate(publishDate);
    }
    if (keyedVideoPauseListener != null ? !keyedVideoPauseListener.equals(that.keyedVideoPauseListener) : that.keyedVideoPauseListener != null) {
      object.setKeyedVideoPauseListener(keyedVideoPauseListener);
    }
    if (commentNameVisibility != that.commentNameVisibility) {
      object.setCommentNameVisibility(commentNameVisibility);
    }
    if (firstReply != null ? !firstReply.equals(that.firstReply) : that.firstReply != null) {
      object.setFirstReply(firstReply);
    }
    if (firstReplyLike != that.firstReplyLike) {
      object.setFirstReplyLike(firstReplyLike);
    }
    if (ctaLinkVisibility != that.ctaLinkVisibility) {
      object.setCTALinkVisibility(ctaLinkVisibility);
    }
    if (commentCountVisibility != that.commentCountVisibility) {
      object.setCommentCountVisibility(commentCountVisibility);
    }
    if (firstCommentVisibility != that.firstCommentVisibility) {
      object.setFirstCommentVisibility(firstCommentVisibility);
    }
    if (firstCommentLike != that.firstCommentLike) {
      object.setFirstCommentLike(firstCommentLike);
    }
    if (commentNameKeyedOnClickListener != null ? !commentNameKeyedOnClickListener.equals(that.commentNameKeyedOnClickListener) : that.commentNameKeyedOnClickListener != null) {
      object.setCommentNameKeyedOnClickListener(commentNameKeyedOnClickListener);
    }
    if (keyedPinListener != null ? !keyedPinListener.equals(that.keyedPinListener) : that.keyedPinListener != null) {
      object.setKeyedPinListener(keyedPinListener);
    }
    if (interactionKeyedOnClickListener != null ? !interactionKeyedOnClickListener.equals(that.interactionKeyedOnClickListener) : that.interactionKeyedOnClickListener != null) {
      object.setInteractionKeyedOnClickListener(interactionKeyedOnClickListener);
    }
    if (multiMediaRatio != null ? !multiMediaRatio.equals(that.multiMediaRatio) : that.multiMediaRatio != null) {
      object.setMultiMediaRatio(multiMediaRatio);
    }
    if (keyedPageChangeListener != null ? !keyedPageChangeListener.equals(that.keyedPageChangeListener) : that.keyedPageChangeListener != null) {
      object.setKeyedPageChangeListener(keyedPageChangeListener);
    }
    if (interactionVisibility != that.interactionVisibility) {
      object.setInteractionVisibility(interactionVisibility);
    }
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      object.setAvatarUrl(avatarUrl);
    }
    if (statusBackgroundColor != that.statusBackgroundColor) {
      object.setStatusBackgroundColor(statusBackgroundColor);
    }
    if (bookmarkRes != that.bookmarkRes) {
      object.setBookmarkRes(bookmarkRes);
    }
    if (descVisibility != that.descVisibility) {
      object.setDescVisibility(descVisibility);
    }
    if (banners != null ? !banners.equals(that.banners) : that.banners != null) {
      object.setBanners(banners);
    }
    if (editorItemVisibility != that.editorItemVisibility) {
      object.setEditorItemVisibility(editorItemVisibility);
    }
    // For text holders the stored values are compared, and only a difference resolves the text
    // again with the view's Context.
    if (pinMenuText != null ? !pinMenuText.equals(that.pinMenuText) : that.pinMenuText != null) {
      object.setPinMenuText(pinMenuText.toString(object.getContext()));
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (keyedVideoPlayListener != null ? !keyedVideoPlayListener.equals(that.keyedVideoPlayListener) : that.keyedVideoPlayListener != null) {
      object.setKeyedVideoPlayListener(keyedVideoPlayListener);
    }
    if (firstComment != null ? !firstComment.equals(that.firstComment) : that.firstComment != null) {
      object.setFirstComment(firstComment);
    }
    // The position field is compared with Number.equals, so a change in boxed type alone also
    // reassigns it.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      object.position = position;
    }
    if (ctaButtonVisibility != that.ctaButtonVisibility) {
      object.setCTAButtonVisibility(ctaButtonVisibility);
    }
    if (ctaLink != null ? !ctaLink.equals(that.ctaLink) : that.ctaLink != null) {
      object.setCTALink(ctaLink.toString(object.getContext()));
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (menuVisibility != that.menuVisibility) {
      object.setMenuVisibility(menuVisibility);
    }
    if (keyedOnCtaButtonClickListener != null ? !keyedOnCtaButtonClickListener.equals(that.keyedOnCtaButtonClickListener) : that.keyedOnCtaButtonClickListener != null) {
      object.setKeyedOnCtaButtonClickListener(keyedOnCtaButtonClickListener);
    }
    if (ctaVisibility != that.ctaVisibility) {
      object.setCTAVisibility(ctaVisibility);
    }
    if (firstReplyVisibility != that.firstReplyVisibility) {
      object.setFirstReplyVisibility(firstReplyVisibility);
    }
    if (firstReplyLikeKeyedOnClickListener != null ? !firstReplyLikeKeyedOnClickListener.equals(that.firstReplyLikeKeyedOnClickListener) : that.firstReplyLikeKeyedOnClickListener != null) {
      object.setFirstReplyLikeKeyedOnClickListener(firstReplyLikeKeyedOnClickListener);
    }
    if (commentVisibility != that.commentVisibility) {
      object.setCommentVisibility(commentVisibility);
    }
    if (shareKeyedOnClickListener != null ? !shareKeyedOnClickListener.equals(that.shareKeyedOnClickListener) : that.shareKeyedOnClickListener != null) {
      object.setShareKeyedOnClickListener(shareKeyedOnClickListener);
    }
    if (commentReplyKeyedOnClickListener != null ? !commentReplyKeyedOnClickListener.equals(that.commentReplyKeyedOnClickListener) : that.commentReplyKeyedOnClickListener != null) {
      object.setCommentReplyKeyedOnClickListener(commentReplyKeyedOnClickListener);
    }
    if (contentId != that.contentId) {
      object.setContentId(contentId);
    }
    if (videoIndicatorVisibility != that.videoIndicatorVisibility) {
      object.setVideoIndicatorVisibility(videoIndicatorVisibility);
    }
    if (firstCommentLikeCountVisibility != that.firstCommentLikeCountVisibility) {
      object.setFirstCommentLikeCountVisibility(firstCommentLikeCountVisibility);
    }
    if (commentName != null ? !commentName.equals(that.commentName) : that.commentName != null) {
      object.setCommentName(commentName);
    }
    if (firstReplyLikeCountVisibility != that.firstReplyLikeCountVisibility) {
      object.setFirstReplyLikeCountVisibility(firstReplyLikeCountVisibility);
    }
    if (editorKeyedOnClickListener != null ? !editorKeyedOnClickListener.equals(that.editorKeyedOnClickListener) : that.editorKeyedOnClickListener != null) {
      object.setEditorKeyedOnClickListener(editorKeyedOnClickListener);
    }
    if (commentKeyedOnClickListener != null ? !commentKeyedOnClickListener.equals(that.commentKeyedOnClickListener) : that.commentKeyedOnClickListener != null) {
      object.setCommentKeyedOnClickListener(commentKeyedOnClickListener);
    }
    if (bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null) {
      object.setBannerClickListener(bannerClickListener);
    }
    if (likeRes != that.likeRes) {
      object.setLikeRes(likeRes);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc.toString(object.getContext()));
    }
    if (statusTextColor != that.statusTextColor) {
      object.setStatusTextColor(statusTextColor);
    }
    if (indicatorVisibility != that.indicatorVisibility) {
      object.setIndicatorVisibility(indicatorVisibility);
    }
    if (bannerPosition != that.bannerPosition) {
      object.setBannerPosition(bannerPosition);
    }
    if (likeCountColor != that.likeCountColor) {
      object.setLikeCountColor(likeCountColor);
    }
    if (firstCommentLikeCount != that.firstCommentLikeCount) {
      object.setFirstCommentLikeCount(firstCommentLikeCount);
    }
    if (commentCount != that.commentCount) {
      object.setCommentCount(commentCount);
    }
    if (shareVisibility != that.shareVisibility) {
      object.setShareVisibility(shareVisibility);
    }
    if (firstReplyLikeCount != that.firstReplyLikeCount) {
      object.setFirstReplyLikeCount(firstReplyLikeCount);
    }
    if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) {
      object.setStatusText(statusText.toString(object.getContext()));
    }
    if (keyedOnCtaClickListener != null ? !keyedOnCtaClickListener.equals(that.keyedOnCtaClickListener) : that.keyedOnCtaClickListener != null) {
      object.setKeyedOnCtaClickListener(keyedOnCtaClickListener);
    }
    if (bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null) {
      object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    }
    if (keyedEnterFullscreenListener != null ? !keyedEnterFullscreenListener.equals(that.keyedEnterFullscreenListener) : that.keyedEnterFullscreenListener != null) {
      object.setKeyedEnterFullscreenListener(keyedEnterFullscreenListener);
    }
    if (interaction != null ? !interaction.equals(that.interaction) : that.interaction != null) {
      object.setInteraction(interaction);
    }
    if (ctaButton != null ? !ctaButton.equals(that.ctaButton) : that.ctaButton != null) {
      object.setCTAButton(ctaButton.toString(object.getContext()));
    }
    if (pinVisibility != that.pinVisibility) {
      object.setPinVisibility(pinVisibility);
    }
    if (firstReplyLikeCountColor != that.firstReplyLikeCountColor) {
      object.setFirstReplyLikeCountColor(firstReplyLikeCountColor);
    }
    if (pinText != null ? !pinText.equals(that.pinText) : that.pinText != null) {
      object.setPinText(pinText.toString(object.getContext()));
    }
    if (pinBackgroundColor != that.pinBackgroundColor) {
      object.setPinBackgroundColor(pinBackgroundColor);
    }
    if (firstCommentLikeCountColor != that.firstCommentLikeCountColor) {
      object.setFirstCommentLikeCountColor(firstCommentLikeCountColor);
    }
    if (pinTextColor != that.pinTextColor) {
      object.setPinTextColor(pinTextColor);
    }
  }

  /**
   * Restores the model to the constructor's defaults, except that the six required object fields
   * go back to null, and clears the four model-level listeners and every required bit.
   */
  @Override
  public CommunityCardView2022Model_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // After this, addTo fails until each of the seven required setters has been called again.
    requiredFields.clear();
    this.contentId = 0;
    this.bannerPosition = 0;
    this.banners = null;
    this.bannerClickListener = null;
    this.menuClickListener = null;
    this.indicatorVisibility = 8;
    this.imageUrl = null;
    this.multiMediaRatio = null;
    this.videoIndicatorVisibility = 8;
    this.descVisibility = 0;
    this.interaction = null;
    this.interactionVisibility = 8;
    this.likeRes = 0;
    this.likeCount = 0;
    this.likeCountColor = 0;
    this.likeCountVisibility = 8;
    this.commentCount = 0;
    this.commentCountVisibility = 8;
    this.commentVisibility = 0;
    this.shareVisibility = 0;
    this.bookmarkRes = 0;
    this.avatarUrl = "";
    this.editorName = "";
    this.publishDate = "";
    this.editorItemVisibility = 8;
    this.commentName = null;
    this.commentNameVisibility = 8;
    this.firstComment = null;
    this.firstCommentLike = 0;
    this.firstCommentLikeCount = 0;
    this.firstCommentLikeCountColor = 0;
    this.firstCommentLikeCountVisibility = 8;
    this.firstCommentVisibility = 8;
    this.firstReply = null;
    this.firstReplyLike = 0;
    this.firstReplyLikeCount = 0;
    this.firstReplyLikeCountColor = 0;
    this.firstReplyLikeCountVisibility = 8;
    this.firstReplyVisibility = 8;
    this.ctaVisibility = 8;
    this.ctaLinkVisibility = 8;
    this.ctaButtonVisibility = 8;
    this.pinBackgroundColor = 0xff000000;
    this.pinTextColor = 0xff000000;
    this.pinVisibility = 8;
    this.statusBackgroundColor = 0xff000000;
    this.statusTextColor = 0xff000000;
    this.statusVisibility = 8;
    this.menuVisibility = 8;
    this.keyedOnClickListener = null;
    this.likeKeyedOnClickListener = null;
    this.shareKeyedOnClickListener = null;
    this.bookmarkKeyedOnClickListener = null;
    this.editorKeyedOnClickListener = null;
    this.interactionKeyedOnClickListener = null;
    this.commentKeyedOnClickListener = null;
    this.commentNameKeyedOnClickListener = null;
    this.commentReplyKeyedOnClickListener = null;
    this.firstCommentLikeKeyedOnClickListener = null;
    this.firstReplyLikeKeyedOnClickListener = null;
    this.keyedOnCtaClickListener = null;
    this.keyedOnCtaButtonClickListener = null;
    this.keyedEnterFullscreenListener = null;
    this.keyedPageChangeListener = null;
    this.keyedVideoPlayListener = null;
    this.keyedVideoPauseListener = null;
    this.keyedMuteListener = null;
    this.keyedPinListener = null;
    this.position = 0f;
    // New text holders replace the old ones, so text set before the reset cannot reach the view.
    this.desc = new StringAttributeData();
    this.ctaLink = new StringAttributeData((CharSequence) null);
    this.ctaButton = new StringAttributeData((CharSequence) null);
    this.pinText = new StringAttributeData((CharSequence) null);
    this.statusText = new StringAttributeData((CharSequence) null);
    this.pinMenuText = new StringAttributeData((CharSequence) null);
    this.style = defaultStyle;

    // The base reset runs last, after this class's fields are restored.
    super.reset();
    return this;
  }

  /**
   * Returns the list as stored, without copying it; it is null until the setter has run.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<? extends Banner> banners() {
    return this.banners;
  }

  /**
   * Rejects null before it touches any state, so a failed call leaves the model unchanged.
   */
  @Override
  public CommunityCardView2022Model_ banners(@NotNull(
      exception = Exception.class,
      value = ""
  ) List<? extends Banner> banners) {
    if (banners == null) {throw new IllegalArgumentException("banners cannot be null");}
    // Marks bit 2 so addTo accepts the model; setting an empty list still counts as set.
    requiredFields.set(2);
    // Lets the base class reject changes to a model that is already added, before the new value is
    // stored.
    onMutation();
    this.banners = banners;
    return this;
  }

  public int contentId() {
    return this.contentId;
  }

  /**
   * Optional setters only call onMutation and store the value; they touch no required bit.
   */
  @Override
  public CommunityCardView2022Model_ contentId(int contentId) {
    onMutation();
    this.contentId = contentId;
    return this;
  }

  public int bannerPosition() {
    return this.bannerPosition;
  }

  @Override
  public CommunityCardView2022Model_ bannerPosition(int bannerPosition) {
    onMutation();
    this.bannerPosition = bannerPosition;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> bannerClickListener(
      ) {
    return bannerClickListener;
  }

  @Override
  public CommunityCardView2022Model_ bannerClickListener(
      @Nullable("")
      KeyedListener<?, Function1<Integer, Unit>> bannerClickListener) {
    onMutation();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<String, Unit>> menuClickListener(
      ) {
    return menuClickListener;
  }

  @Override
  public CommunityCardView2022Model_ menuClickListener(
      @Nullable("")
      KeyedListener<?, Function1<String, Unit>> menuClickListener) {
    onMutation();
    this.menuClickListener = menuClickListener;
    return this;
  }

  public int indicatorVisibility() {
    return this.indicatorVisibility;
  }

  @Override
  public CommunityCardView2022Model_ indicatorVisibility(int indicatorVisibility) {
    onMutation();
    this.indicatorVisibility = indicatorVisibility;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * Required setter: the null check comes first, then bit 6, then onMutation, then the store.
   */
  @Override
  public CommunityCardView2022Model_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    if (imageUrl == null) {throw new IllegalArgumentException("imageUrl cannot be null");}
    requiredFields.set(6);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable("")
  public String multiMediaRatio() {
    return this.multiMediaRatio;
  }

  /**
   * Accepts null, which clears the value; nothing is validated.
   */
  @Override
  public CommunityCardView2022Model_ multiMediaRatio(@Nullable("") String multiMediaRatio) {
    onMutation();
    this.multiMediaRatio = multiMediaRatio;
    return this;
  }

  public int videoIndicatorVisibility() {
    return this.videoIndicatorVisibility;
  }

  @Override
  public CommunityCardView2022Model_ videoIndicatorVisibility(int videoIndicatorVisibility) {
    onMutation();
    this.videoIndicatorVisibility = videoIndicatorVisibility;
    return this;
  }

  public int descVisibility() {
    return this.descVisibility;
  }

  @Override
  public CommunityCardView2022Model_ descVisibility(int descVisibility) {
    onMutation();
    this.descVisibility = descVisibility;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String interaction() {
    return this.interaction;
  }

  /**
   * Marks bit 10 only after the null check passes.
   */
  @Override
  public CommunityCardView2022Model_ interaction(@NotNull(
      exception = Exception.class,
      value = ""
  ) String interaction) {
    if (interaction == null) {throw new IllegalArgumentException("interaction cannot be null");}
    requiredFields.set(10);
    onMutation();
    this.interaction = interaction;
    return this;
  }

  public int interactionVisibility() {
    return this.interactionVisibility;
  }

  @Override
  public CommunityCardView2022Model_ interactionVisibility(int interactionVisibility) {
    onMutation();
    this.interactionVisibility = interactionVisibility;
    return this;
  }

  @DrawableRes
  public int likeRes() {
    return this.likeRes;
  }

  /**
   * Stores the resource id as given; 0 and invalid ids are not checked here.
   */
  @Override
  public CommunityCardView2022Model_ likeRes(@DrawableRes int likeRes) {
    onMutation();
    this.likeRes = likeRes;
    return this;
  }

  public int likeCount() {
    return this.likeCount;
  }

  @Override
  public CommunityCardView2022Model_ likeCount(int likeCount) {
    onMutation();
    this.likeCount = likeCount;
    return this;
  }

  @ColorRes
  public int likeCountColor() {
    return this.likeCountColor;
  }

  /**
   * Expects a color resource id, not a color value; see the field.
   */
  @Override
  public CommunityCardView2022Model_ likeCountColor(@ColorRes int likeCountColor) {
    onMutation();
    this.likeCountColor = likeCountColor;
    return this;
  }

  public int likeCountVisibility() {
    return this.likeCountVisibility;
  }

  @Override
  public CommunityCardView2022Model_ likeCountVisibility(int likeCountVisibility) {
    onMutation();
    this.likeCountVisibility = likeCountVisibility;
    return this;
  }

  public int commentCount() {
    return this.commentCount;
  }

  @Override
  public CommunityCardView2022Model_ commentCount(int commentCount) {
    onMutation();
    this.commentCount = commentCount;
    return this;
  }

  public int commentCountVisibility() {
    return this.commentCountVisibility;
  }

  @Override
  public CommunityCardView2022Model_ commentCountVisibility(int commentCountVisibility) {
    onMutation();
    this.commentCountVisibility = commentCountVisibility;
    return this;
  }

  public int commentVisibility() {
    return this.commentVisibility;
  }

  @Override
  public CommunityCardView2022Model_ commentVisibility(int commentVisibility) {
    onMutation();
    this.commentVisibility = commentVisibility;
    return this;
  }

  public int shareVisibility() {
    return this.shareVisibility;
  }

  @Override
  public CommunityCardView2022Model_ shareVisibility(int shareVisibility) {
    onMutation();
    this.shareVisibility = shareVisibility;
    return this;
  }

  @DrawableRes
  public int bookmarkRes() {
    return this.bookmarkRes;
  }

  @Override
  public CommunityCardView2022Model_ bookmarkRes(@DrawableRes int bookmarkRes) {
    onMutation();
    this.bookmarkRes = bookmarkRes;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String avatarUrl() {
    return this.avatarUrl;
  }

  /**
   * Rejects null like the required setters but sets no bit, because the empty-string default
   * already satisfies it.
   */
  @Override
  public CommunityCardView2022Model_ avatarUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String avatarUrl) {
    if (avatarUrl == null) {throw new IllegalArgumentException("avatarUrl cannot be null");}
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String editorName() {
    return this.editorName;
  }

  @Override
  public CommunityCardView2022Model_ editorName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String editorName) {
    if (editorName == null) {throw new IllegalArgumentException("editorName cannot be null");}
    onMutation();
    this.editorName = editorName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String publishDate() {
    return this.publishDate;
  }

  @Override
  public CommunityCardView2022Model_ publishDate(@NotNull(
      exception = Exception.class,
      value = ""
  ) String publishDate) {
    if (publishDate == null) {throw new IllegalArgumentException("publishDate cannot be null");}
    onMutation();
    this.publishDate = publishDate;
    return this;
  }

  public int editorItemVisibility() {
    return this.editorItemVisibility;
  }

  @Override
  public CommunityCardView2022Model_ editorItemVisibility(int editorItemVisibility) {
    onMutation();
    this.editorItemVisibility = editorItemVisibility;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String commentName() {
    return this.commentName;
  }

  /**
   * Marks bit 25 once a non-null name is given; an empty string is accepted.
   */
  @Override
  public CommunityCardView2022Model_ commentName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String commentName) {
    if (commentName == null) {throw new IllegalArgumentException("commentName cannot be null");}
    requiredFields.set(25);
    onMutation();
    this.commentName = commentName;
    return this;
  }

  public int commentNameVisibility() {
    return this.commentNameVisibility;
  }

  @Override
  public CommunityCardView2022Model_ commentNameVisibility(int commentNameVisibility) {
    onMutation();
    this.commentNameVisibility = commentNameVisibility;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public Spannable firstComment() {
    return this.firstComment;
  }

  /**
   * Marks bit 27; the Spannable is stored by reference, so later edits to it are seen by equals
   * and bind.
   */
  @Override
  public CommunityCardView2022Model_ firstComment(@NotNull(
      exception = Exception.class,
      value = ""
  ) Spannable firstComment) {
    if (firstComment == null) {throw new IllegalArgumentException("firstComment cannot be null");}
    requiredFields.set(27);
    onMutation();
    this.firstComment = firstComment;
    return this;
  }

  @DrawableRes
  public int firstCommentLike() {
    return this.firstCommentLike;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentLike(@DrawableRes int firstCommentLike) {
    onMutation();
    this.firstCommentLike = firstCommentLike;
    return this;
  }

  public int firstCommentLikeCount() {
    return this.firstCommentLikeCount;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentLikeCount(int firstCommentLikeCount) {
    onMutation();
    this.firstCommentLikeCount = firstCommentLikeCount;
    return this;
  }

  @ColorRes
  public int firstCommentLikeCountColor() {
    return this.firstCommentLikeCountColor;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentLikeCountColor(@ColorRes int firstCommentLikeCountColor) {
    onMutation();
    this.firstCommentLikeCountColor = firstCommentLikeCountColor;
    return this;
  }

  public int firstCommentLikeCountVisibility() {
    return this.firstCommentLikeCountVisibility;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentLikeCountVisibility(int firstCommentLikeCountVisibility) {
    onMutation();
    this.firstCommentLikeCountVisibility = firstCommentLikeCountVisibility;
    return this;
  }

  public int firstCommentVisibility() {
    return this.firstCommentVisibility;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentVisibility(int firstCommentVisibility) {
    onMutation();
    this.firstCommentVisibility = firstCommentVisibility;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public Spannable firstReply() {
    return this.firstReply;
  }

  /**
   * Marks bit 33 after the null check.
   */
  @Override
  public CommunityCardView2022Model_ firstReply(@NotNull(
      exception = Exception.class,
      value = ""
  ) Spannable firstReply) {
    if (firstReply == null) {throw new IllegalArgumentException("firstReply cannot be null");}
    requiredFields.set(33);
    onMutation();
    this.firstReply = firstReply;
    return this;
  }

  @DrawableRes
  public int firstReplyLike() {
    return this.firstReplyLike;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyLike(@DrawableRes int firstReplyLike) {
    onMutation();
    this.firstReplyLike = firstReplyLike;
    return this;
  }

  public int firstReplyLikeCount() {
    return this.firstReplyLikeCount;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyLikeCount(int firstReplyLikeCount) {
    onMutation();
    this.firstReplyLikeCount = firstReplyLikeCount;
    return this;
  }

  @ColorRes
  public int firstReplyLikeCountColor() {
    return this.firstReplyLikeCountColor;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyLikeCountColor(@ColorRes int firstReplyLikeCountColor) {
    onMutation();
    this.firstReplyLikeCountColor = firstReplyLikeCountColor;
    return this;
  }

  public int firstReplyLikeCountVisibility() {
    return this.firstReplyLikeCountVisibility;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyLikeCountVisibility(int firstReplyLikeCountVisibility) {
    onMutation();
    this.firstReplyLikeCountVisibility = firstReplyLikeCountVisibility;
    return this;
  }

  public int firstReplyVisibility() {
    return this.firstReplyVisibility;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyVisibility(int firstReplyVisibility) {
    onMutation();
    this.firstReplyVisibility = firstReplyVisibility;
    return this;
  }

  /**
   * The accessor uses the cTA spelling while the field uses cta; both refer to the same value.
   */
  public int cTAVisibility() {
    return this.ctaVisibility;
  }

  @Override
  public CommunityCardView2022Model_ cTAVisibility(int cTAVisibility) {
    onMutation();
    this.ctaVisibility = cTAVisibility;
    return this;
  }

  public int cTALinkVisibility() {
    return this.ctaLinkVisibility;
  }

  @Override
  public CommunityCardView2022Model_ cTALinkVisibility(int cTALinkVisibility) {
    onMutation();
    this.ctaLinkVisibility = cTALinkVisibility;
    return this;
  }

  public int cTAButtonVisibility() {
    return this.ctaButtonVisibility;
  }

  @Override
  public CommunityCardView2022Model_ cTAButtonVisibility(int cTAButtonVisibility) {
    onMutation();
    this.ctaButtonVisibility = cTAButtonVisibility;
    return this;
  }

  @ColorInt
  public int pinBackgroundColor() {
    return this.pinBackgroundColor;
  }

  /**
   * Expects a resolved ARGB color such as 0xff000000, not a resource id.
   */
  @Override
  public CommunityCardView2022Model_ pinBackgroundColor(@ColorInt int pinBackgroundColor) {
    onMutation();
    this.pinBackgroundColor = pinBackgroundColor;
    return this;
  }

  @ColorInt
  public int pinTextColor() {
    return this.pinTextColor;
  }

  @Override
  public CommunityCardView2022Model_ pinTextColor(@ColorInt int pinTextColor) {
    onMutation();
    this.pinTextColor = pinTextColor;
    return this;
  }

  public int pinVisibility() {
    return this.pinVisibility;
  }

  @Override
  public CommunityCardView2022Model_ pinVisibility(int pinVisibility) {
    onMutation();
    this.pinVisibility = pinVisibility;
    return this;
  }

  @ColorInt
  public int statusBackgroundColor() {
    return this.statusBackgroundColor;
  }

  @Override
  public CommunityCardView2022Model_ statusBackgroundColor(@ColorInt int statusBackgroundColor) {
    onMutation();
    this.statusBackgroundColor = statusBackgroundColor;
    return this;
  }

  @ColorInt
  public int statusTextColor() {
    return this.statusTextColor;
  }

  @Override
  public CommunityCardView2022Model_ statusTextColor(@ColorInt int statusTextColor) {
    onMutation();
    this.statusTextColor = statusTextColor;
    return this;
  }

  public int statusVisibility() {
    return this.statusVisibility;
  }

  @Override
  public CommunityCardView2022Model_ statusVisibility(int statusVisibility) {
    onMutation();
    this.statusVisibility = statusVisibility;
    return this;
  }

  public int menuVisibility() {
    return this.menuVisibility;
  }

  @Override
  public CommunityCardView2022Model_ menuVisibility(int menuVisibility) {
    onMutation();
    this.menuVisibility = menuVisibility;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener(
      ) {
    return keyedOnClickListener;
  }

  /**
   * Listener setters accept null, which clears the handler; the holder is stored as given and
   * compared later with its equals.
   */
  @Override
  public CommunityCardView2022Model_ keyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener(
      ) {
    return likeKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ likeKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener) {
    onMutation();
    this.likeKeyedOnClickListener = likeKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener(
      ) {
    return shareKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ shareKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener) {
    onMutation();
    this.shareKeyedOnClickListener = shareKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener(
      ) {
    return bookmarkKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ bookmarkKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener) {
    onMutation();
    this.bookmarkKeyedOnClickListener = bookmarkKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener(
      ) {
    return editorKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ editorKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener) {
    onMutation();
    this.editorKeyedOnClickListener = editorKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> interactionKeyedOnClickListener(
      ) {
    return interactionKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ interactionKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> interactionKeyedOnClickListener) {
    onMutation();
    this.interactionKeyedOnClickListener = interactionKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener(
      ) {
    return commentKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ commentKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener) {
    onMutation();
    this.commentKeyedOnClickListener = commentKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> commentNameKeyedOnClickListener(
      ) {
    return commentNameKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ commentNameKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> commentNameKeyedOnClickListener) {
    onMutation();
    this.commentNameKeyedOnClickListener = commentNameKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> commentReplyKeyedOnClickListener(
      ) {
    return commentReplyKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ commentReplyKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> commentReplyKeyedOnClickListener) {
    onMutation();
    this.commentReplyKeyedOnClickListener = commentReplyKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> firstCommentLikeKeyedOnClickListener(
      ) {
    return firstCommentLikeKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ firstCommentLikeKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> firstCommentLikeKeyedOnClickListener) {
    onMutation();
    this.firstCommentLikeKeyedOnClickListener = firstCommentLikeKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> firstReplyLikeKeyedOnClickListener(
      ) {
    return firstReplyLikeKeyedOnClickListener;
  }

  @Override
  public CommunityCardView2022Model_ firstReplyLikeKeyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> firstReplyLikeKeyedOnClickListener) {
    onMutation();
    this.firstReplyLikeKeyedOnClickListener = firstReplyLikeKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnCtaClickListener(
      ) {
    return keyedOnCtaClickListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedOnCtaClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnCtaClickListener) {
    onMutation();
    this.keyedOnCtaClickListener = keyedOnCtaClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnCtaButtonClickListener(
      ) {
    return keyedOnCtaButtonClickListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedOnCtaButtonClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnCtaButtonClickListener) {
    onMutation();
    this.keyedOnCtaButtonClickListener = keyedOnCtaButtonClickListener;
    return this;
  }

  /**
   * Returns the stored holder for the fullscreen handler, or null.
   */
  @Nullable("")
  public KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> keyedEnterFullscreenListener(
      ) {
    return keyedEnterFullscreenListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedEnterFullscreenListener(
      @Nullable("")
      KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> keyedEnterFullscreenListener) {
    onMutation();
    this.keyedEnterFullscreenListener = keyedEnterFullscreenListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> keyedPageChangeListener(
      ) {
    return keyedPageChangeListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedPageChangeListener(
      @Nullable("")
      KeyedListener<?, Function1<Integer, Unit>> keyedPageChangeListener) {
    onMutation();
    this.keyedPageChangeListener = keyedPageChangeListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPlayListener(
      ) {
    return keyedVideoPlayListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedVideoPlayListener(
      @Nullable("")
      KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPlayListener) {
    onMutation();
    this.keyedVideoPlayListener = keyedVideoPlayListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPauseListener(
      ) {
    return keyedVideoPauseListener;
  }

  @Override
  public CommunityCardView2022Model_ keyedVideoPauseListener(
      @Nullable("")
      KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPauseListener) {
    onMutation();
    this.keyedVideoPauseListener = keyedVideoPauseListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> keyedMuteListener(
      ) {
    return keyedMuteListener;
  }

  /**
   * The handler takes a kotlin Triple of Integer, Integer and Boolean.
   */
  @Override
  public CommunityCardView2022Model_ keyedMuteListener(
      @Nullable("")
      KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> keyedMuteListener) {
    onMutation();
    this.keyedMuteListener = keyedMuteListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedPinListener(
      ) {
    return keyedPinListener;
  }

  /**
   * The handler takes no arguments; null means no pin action.
   */
  @Override
  public CommunityCardView2022Model_ keyedPinListener(
      @Nullable("")
      KeyedListener<?, Function0<Unit>> keyedPinListener) {
    onMutation();
    this.keyedPinListener = keyedPinListener;
    return this;
  }

  @NonNull
  public Number position() {
    return this.position;
  }

  /**
   * Rejects null. The value stays a Number of whatever boxed type was given, which affects
   * equality: see the field.
   */
  @Override
  public CommunityCardView2022Model_ position(@NonNull  Number position) {
    if (position == null) {throw new IllegalArgumentException("position cannot be null");}
    onMutation();
    this.position = position;
    return this;
  }

  /**
   * Marks bit 69 before the null check, then stores the text in the existing holder rather than
   * replacing it.
   */
  @Override
  public CommunityCardView2022Model_ desc(@NonNull CharSequence value) {
    onMutation();
    requiredFields.set(69);
    if (value == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc.setValue(value);
    return this;
  }

  /**
   * Stores only the resource id; the string is looked up at bind time with the view's Context.
   */
  @Override
  public CommunityCardView2022Model_ desc(@StringRes int resId) {
    onMutation();
    requiredFields.set(69);
    this.desc.setValue(resId);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the text is resolved at bind time.
   */
  @Override
  public CommunityCardView2022Model_ desc(@StringRes int resId, Object... formatArgs) {
    onMutation();
    requiredFields.set(69);
    this.desc.setValue(resId, formatArgs);
    return this;
  }

  /**
   * Keeps the plural resource, the quantity and the format arguments; the plural form is chosen at
   * resolve time from the quantity.
   */
  @Override
  public CommunityCardView2022Model_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFields.set(69);
    this.desc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the description with the given Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getDesc(Context context) {
    return this.desc.toString(context);
  }

  /**
   * May return null when no link text was set.
   */
  @androidx.annotation.Nullable
  public CharSequence getCTALink(Context context) {
    return this.ctaLink.toString(context);
  }

  /**
   * Optional text: it sets no required bit, and null is allowed.
   */
  @Override
  public CommunityCardView2022Model_ cTALink(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.ctaLink.setValue(value);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTALink(@StringRes int resId) {
    onMutation();
    this.ctaLink.setValue(resId);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTALink(@StringRes int resId, Object... formatArgs) {
    onMutation();
    this.ctaLink.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTALinkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.ctaLink.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getCTAButton(Context context) {
    return this.ctaButton.toString(context);
  }

  /**
   * Replaces the button text inside the existing holder; null clears it.
   */
  @Override
  public CommunityCardView2022Model_ cTAButton(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.ctaButton.setValue(value);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTAButton(@StringRes int resId) {
    onMutation();
    this.ctaButton.setValue(resId);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTAButton(@StringRes int resId, Object... formatArgs) {
    onMutation();
    this.ctaButton.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ cTAButtonQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.ctaButton.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getPinText(Context context) {
    return this.pinText.toString(context);
  }

  /**
   * Same four forms as the other texts; resolved at bind time.
   */
  @Override
  public CommunityCardView2022Model_ pinText(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.pinText.setValue(value);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinText(@StringRes int resId) {
    onMutation();
    this.pinText.setValue(resId);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinText(@StringRes int resId, Object... formatArgs) {
    onMutation();
    this.pinText.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.pinText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getStatusText(Context context) {
    return this.statusText.toString(context);
  }

  /**
   * The status text, resolved with the view's Context when bound.
   */
  @Override
  public CommunityCardView2022Model_ statusText(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.statusText.setValue(value);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ statusText(@StringRes int resId) {
    onMutation();
    this.statusText.setValue(resId);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ statusText(@StringRes int resId, Object... formatArgs) {
    onMutation();
    this.statusText.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ statusTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.statusText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getPinMenuText(Context context) {
    return this.pinMenuText.toString(context);
  }

  /**
   * The pin menu text; null is allowed and sets no required bit.
   */
  @Override
  public CommunityCardView2022Model_ pinMenuText(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.pinMenuText.setValue(value);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinMenuText(@StringRes int resId) {
    onMutation();
    this.pinMenuText.setValue(resId);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinMenuText(@StringRes int resId, Object... formatArgs) {
    onMutation();
    this.pinMenuText.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ pinMenuTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.pinMenuText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns a default style, reusing the weakly cached one when it still exists. The instance may
   * differ from the static defaultStyle the constructor uses.
   */
  @Override
  public CommunityCardView2022Model_ withDefaultStyle() {
    Style d = null;
    // The reference exists only after the first call, and its target may have been collected since
    // then.
    if (defaultStyleRef != null) {
      d = defaultStyleRef.get();
    }
    // Rebuilds and caches the style when nothing was cached or the cache was cleared, then
    // installs it through style(), which also calls onMutation.
    if (d == null) {
      d = new CommunityCardView2022StyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(d);
    }
    return style(d);
  }

  /**
   * Replaces the style; it is compared by equals at bind time, so an equal style does not trigger
   * a new apply.
   */
  @Override
  public CommunityCardView2022Model_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default attributes so the callback only has to add or override the
   * ones it changes.
   */
  @Override
  public CommunityCardView2022Model_ styleBuilder(
      StyleBuilderCallback<CommunityCardView2022StyleApplier.StyleBuilder> builderCallback) {
    CommunityCardView2022StyleApplier.StyleBuilder builder = new CommunityCardView2022StyleApplier.StyleBuilder();
    // The callback receives the builder that already holds the defaults; the style built from it
    // is installed through style().
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Stores the bound listener that handlePostBind calls; counts in equals only by presence.
   */
  @Override
  public CommunityCardView2022Model_ onBind(
      OnModelBoundListener<CommunityCardView2022Model_, CommunityCardView2022> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Stores the listener that unbind calls before it clears the view's callbacks.
   */
  @Override
  public CommunityCardView2022Model_ onUnbind(
      OnModelUnboundListener<CommunityCardView2022Model_, CommunityCardView2022> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Stores the listener that onVisibilityStateChanged forwards to before the base class runs.
   */
  @Override
  public CommunityCardView2022Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityCardView2022Model_, CommunityCardView2022> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Stores the listener for visible-size changes, called ahead of the base class.
   */
  @Override
  public CommunityCardView2022Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityCardView2022Model_, CommunityCardView2022> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Always throws, since the view is created in code and a layout resource cannot be used.
   */
  @Override
  public CommunityCardView2022Model_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each of these wrappers only delegates to the base class and returns this model typed as this
   * class, so chains keep access to the card setters.
   */
  @Override
  public CommunityCardView2022Model_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityCardView2022Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityCardView2022Model_ hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the callback, which may be null, to the base class unchanged.
   */
  @Override
  public CommunityCardView2022Model_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The id overloads delegate to the base id logic; the id, together with equals, decides which
   * row a model updates.
   */
  @Override
  public CommunityCardView2022Model_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Combines a key and a number into one id in the base class.
   */
  @Override
  public CommunityCardView2022Model_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Sets a plain numeric id.
   */
  @Override
  public CommunityCardView2022Model_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds one id from two numbers in the base class.
   */
  @Override
  public CommunityCardView2022Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Derives the id from a single CharSequence.
   */
  @Override
  public CommunityCardView2022Model_ id(@androidx.annotation.Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  /**
   * Derives the id from one CharSequence plus any further ones.
   */
  @Override
  public CommunityCardView2022Model_ id(@androidx.annotation.Nullable CharSequence s1,
      @androidx.annotation.Nullable CharSequence... s2) {
    super.id(s1, s2);
    return this;
  }
}
