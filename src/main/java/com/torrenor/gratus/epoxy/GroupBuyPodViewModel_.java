/*
 * Describes one group-buy card for an Epoxy list. Chained setters store texts, lists, visibility
 * values, a click listener and a style on the model, and each required value sets a bit in
 * assignedFlags. addTo refuses the model until every required bit is set. When a view is bound,
 * bind applies the style and then pushes every value into a GroupBuyPodView built in code; the
 * two-argument bind compares with the previously bound model and pushes only what changed. equals
 * and hashCode cover the same values, which lets Epoxy's diffing decide whether a rebind is needed
 * at all.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter calls onMutation before storing its value, so Epoxy can detect changes made after
 * the model was added to a controller. Every setter returns this, so calls can be chained in any
 * order before addTo.
 */
public class GroupBuyPodViewModel_ extends EpoxyModel<GroupBuyPodView>
    implements GeneratedModel<GroupBuyPodView>, GroupBuyPodViewModelBuilder {
  /**
   * Shared by all instances and held weakly, so the style built by withDefaultStyle can be
   * collected when no model uses it and is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads. It is the initial value of style, the value reset restores,
   * and the baseline handed to the attribute check in handlePreBind.
   */
  private static final Style defaultStyle= new GroupBuyPodViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Bit indices in use: 0 imageUrl, 1 brandName, 2 itemTypeName, 3 tags, 4 price, 5 memberPoint, 8
   * originalPrice, 9 userImageUrls, 10 groupTitle, 11 remarks, 12 timer. The two visibility ints,
   * the click listener and the style never set a bit, so they are optional.
   */
  private final BitSet assignedFlags = new BitSet(15);

  /**
   * Called from handlePostBind after the view has received all values; null means no callback.
   */
  private OnModelBoundListener<GroupBuyPodViewModel_, GroupBuyPodView> boundListener;

  /**
   * Called from unbind after Epoxy's own unbind and before the view's click listener is cleared.
   */
  private OnModelUnboundListener<GroupBuyPodViewModel_, GroupBuyPodView> unboundListener;

  /**
   * Called from onVisibilityStateChanged before the superclass handles the state.
   */
  private OnModelVisibilityStateChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> visibilityListener;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String brandName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String itemTypeName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<String> tags;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String price;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String memberPoint;

  /**
   * Passed unchanged to setOrVisibility; the default 0 is the value of Android's View.VISIBLE
   * constant, and no range check is done on other values.
   */
  private int orVisibility = 0;

  private int originalPriceVisibility = 0;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String originalPrice;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<String> userImageUrls;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String groupTitle;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String remarks;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String timer;

  /**
   * Optional and may be null. No flag records it, and unbind clears it from the view.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener = null;

  /**
   * Compared with the style saved in the view's epoxy_saved_view_style tag, so an unchanged style
   * is not applied again to a recycled view.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run only after the superclass has added the model and debug
    // validation has run.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The checks run in a fixed order and the first missing value throws. For example, with both
    // timer and remarks unset, the message names setTimer, because bit 12 is checked before bit
    // 11.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedFlags.get(8)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTags");
    }
    if (!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!assignedFlags.get(10)) {
      throw new IllegalStateException("A value is required for setGroupTitle");
    }
    if (!assignedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setMemberPoint");
    }
    if (!assignedFlags.get(12)) {
      throw new IllegalStateException("A value is required for setTimer");
    }
    if (!assignedFlags.get(9)) {
      throw new IllegalStateException("A value is required for setUserImageUrls");
    }
    if (!assignedFlags.get(11)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GroupBuyPodViewModel_ brandName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName) {
    // Null is rejected before the flag or onMutation is touched, so a failed call leaves the model
    // unchanged. The same null check, then flag, then onMutation, then assignment order is used by
    // every required setter below.
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String brandName() {
    return brandName;
  }

  @Override
  public GroupBuyPodViewModel_ btnDetailsKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener) {
    onMutation();
    this.btnDetailsKeyedOnClickListener = btnDetailsKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener() {
    return btnDetailsKeyedOnClickListener;
  }

  @Override
  public GroupBuyPodView buildView(ViewGroup parent) {
    GroupBuyPodView view = new GroupBuyPodView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public GroupBuyPodViewModel_ groupTitle(@NotNull(
      exception = Exception.class,
      value = ""
  ) String groupTitle) {
    if (groupTitle == null) {
      throw new IllegalArgumentException("groupTitle cannot be null");
    }
    assignedFlags.set(10);
    onMutation();
    this.groupTitle = groupTitle;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String groupTitle() {
    return groupTitle;
  }

  @Override
  public void handlePostBind(final GroupBuyPodView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyPodView object,
      final int position) {
    // Checks first that nothing changed since addTo, then checks the style only when it differs
    // from the one saved on the view, which is the same condition under which bind reapplies it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared thread pool, not on the binding
      // thread. An AssertionError from it is rethrown as IllegalStateException carrying the
      // adapter position and the assertion's message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyPodViewStyleApplier(object),
                GroupBuyPodViewModel_.getStyle(GroupBuyPodViewModel_.this), GroupBuyPodViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GroupBuyPodViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public GroupBuyPodViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Bit 0 marks imageUrl as assigned for addTo.
    assignedFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GroupBuyPodViewModel_ itemTypeName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    // Bit 2 marks itemTypeName as assigned.
    assignedFlags.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String itemTypeName() {
    return itemTypeName;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GroupBuyPodViewModel_ layout(@LayoutRes int layoutRes) {
    // Blocks the chained layout setter for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GroupBuyPodViewModel_ memberPoint(@NotNull(
      exception = Exception.class,
      value = ""
  ) String memberPoint) {
    if (memberPoint == null) {
      throw new IllegalArgumentException("memberPoint cannot be null");
    }
    // Bit 5 marks memberPoint as assigned.
    assignedFlags.set(5);
    onMutation();
    this.memberPoint = memberPoint;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String memberPoint() {
    return memberPoint;
  }

  @Override
  public GroupBuyPodViewModel_ onBind(
      OnModelBoundListener<GroupBuyPodViewModel_, GroupBuyPodView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ onUnbind(
      OnModelUnboundListener<GroupBuyPodViewModel_, GroupBuyPodView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ orVisibility(int orVisibility) {
    onMutation();
    this.orVisibility = orVisibility;
    return this;
  }

  public int orVisibility() {
    return orVisibility;
  }

  @Override
  public GroupBuyPodViewModel_ originalPrice(@NotNull(
      exception = Exception.class,
      value = ""
  ) String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    // Bit 8 marks originalPrice as assigned; addTo checks it third.
    assignedFlags.set(8);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String originalPrice() {
    return originalPrice;
  }

  @Override
  public GroupBuyPodViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public GroupBuyPodViewModel_ price(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    // Bit 4 marks price as assigned.
    assignedFlags.set(4);
    onMutation();
    this.price = price;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String price() {
    return price;
  }

  @Override
  public GroupBuyPodViewModel_ remarks(@NotNull(
      exception = Exception.class,
      value = ""
  ) String remarks) {
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    // Bit 11 marks remarks as assigned; addTo checks it last.
    assignedFlags.set(11);
    onMutation();
    this.remarks = remarks;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String remarks() {
    return remarks;
  }

  @Override
  public GroupBuyPodViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    imageUrl = null;
    brandName = null;
    itemTypeName = null;
    tags = null;
    price = null;
    memberPoint = null;
    orVisibility = 0;
    originalPriceVisibility = 0;
    originalPrice = null;
    userImageUrls = null;
    groupTitle = null;
    remarks = null;
    timer = null;
    btnDetailsKeyedOnClickListener = null;
    style = defaultStyle;
    
    super.reset();
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ styleBuilder(
      StyleBuilderCallback<GroupBuyPodViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style, and the callback adds to or overrides it. The
    // result goes through style(), so onMutation still runs.
    GroupBuyPodViewStyleApplier.StyleBuilder builder = new GroupBuyPodViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public GroupBuyPodViewModel_ tags(@NotNull(
      exception = Exception.class,
      value = ""
  ) List<String> tags) {
    if (tags == null) {
      throw new IllegalArgumentException("tags cannot be null");
    }
    // Bit 3 marks tags as assigned. The list is stored as passed, and equals and bind compare it
    // with List.equals.
    assignedFlags.set(3);
    onMutation();
    this.tags = tags;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<String> tags() {
    return tags;
  }

  @Override
  public GroupBuyPodViewModel_ timer(@NotNull(
      exception = Exception.class,
      value = ""
  ) String timer) {
    if (timer == null) {
      throw new IllegalArgumentException("timer cannot be null");
    }
    // Bit 12 marks timer as assigned.
    assignedFlags.set(12);
    onMutation();
    this.timer = timer;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String timer() {
    return timer;
  }

  @Override
  public void unbind(GroupBuyPodView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnDetailsKeyedOnClickListener(null);
  }

  @Override
  public GroupBuyPodViewModel_ userImageUrls(@NotNull(
      exception = Exception.class,
      value = ""
  ) List<String> userImageUrls) {
    if (userImageUrls == null) {
      throw new IllegalArgumentException("userImageUrls cannot be null");
    }
    // Bit 9 marks userImageUrls as assigned.
    assignedFlags.set(9);
    onMutation();
    this.userImageUrls = userImageUrls;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<String> userImageUrls() {
    return userImageUrls;
  }

  /**
   * Caches the default style across all instances in a WeakReference so it isn't rebuilt each time.
   */
  @Override
  public GroupBuyPodViewModel_ withDefaultStyle() {
    Reference<Style> styleReference = cachedDefaultStyle;
    Style defaultStyle = styleReference != null ? styleReference.get() : null;
    // Covers both a first call and a style the collector already reclaimed; the new style is
    // cached again before use.
    if (defaultStyle == null) {
      defaultStyle = new GroupBuyPodViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(GroupBuyPodView object) {
    // The saved tag is compared with equals. For example, a recycled view last styled with an
    // equal style skips the style applier entirely.
    boolean rebindStyle = !Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
    if (rebindStyle) {
      // Applying the style and then tagging the view with it keeps the tag matched to the style
      // actually applied, which later binds rely on to skip work.
      GroupBuyPodViewStyleApplier groupBuyPodViewStyleApplier =
              new GroupBuyPodViewStyleApplier(object);
      groupBuyPodViewStyleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Unlike the two-argument bind, every value is pushed here, because nothing is known about
    // what the view currently shows.
    object.setImageUrl(imageUrl);
    object.setBrandName(brandName);
    object.setOriginalPrice(originalPrice);
    object.setItemTypeName(itemTypeName);
    object.setTags(tags);
    object.setPrice(price);
    object.setGroupTitle(groupTitle);
    object.setBtnDetailsKeyedOnClickListener(btnDetailsKeyedOnClickListener);
    object.setMemberPoint(memberPoint);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setOrVisibility(orVisibility);
    object.setTimer(timer);
    object.setUserImageUrls(userImageUrls);
    object.setRemarks(remarks);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GroupBuyPodView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyPodView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GroupBuyPodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public GroupBuyPodViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void bind(GroupBuyPodView object, EpoxyModel otherModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs instead.
    if (!(otherModel instanceof GroupBuyPodViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyPodViewModel_ that = (GroupBuyPodViewModel_) otherModel;
    // Compares with the previous model's style, not the view tag, on the assumption that the view
    // still shows what that model bound.
    boolean rebindStyle = !Objects.equals(style, that.style);
    if (rebindStyle) {
      GroupBuyPodViewStyleApplier groupBuyPodViewStyleApplier =
              new GroupBuyPodViewStyleApplier(object);
      groupBuyPodViewStyleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Each value uses the same null-safe equals test and is pushed only on a difference. For
    // example, if only price went from "10" to "12", setPrice is the only value setter called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      object.setTags(tags);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    if ((groupTitle != null ? !groupTitle.equals(that.groupTitle) : that.groupTitle != null)) {
      object.setGroupTitle(groupTitle);
    }
    if ((btnDetailsKeyedOnClickListener != null ? !btnDetailsKeyedOnClickListener.equals(that.btnDetailsKeyedOnClickListener) : that.btnDetailsKeyedOnClickListener != null)) {
      object.setBtnDetailsKeyedOnClickListener(btnDetailsKeyedOnClickListener);
    }
    if ((memberPoint != null ? !memberPoint.equals(that.memberPoint) : that.memberPoint != null)) {
      object.setMemberPoint(memberPoint);
    }
    // The visibility ints are compared directly, so a change from 0 to any other int is pushed.
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if (orVisibility != that.orVisibility) {
      object.setOrVisibility(orVisibility);
    }
    if ((timer != null ? !timer.equals(that.timer) : that.timer != null)) {
      object.setTimer(timer);
    }
    if ((userImageUrls != null ? !userImageUrls.equals(that.userImageUrls) : that.userImageUrls != null)) {
      object.setUserImageUrls(userImageUrls);
    }
    if ((remarks != null ? !remarks.equals(that.remarks) : that.remarks != null)) {
      object.setRemarks(remarks);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by whether they are set. Two models holding different listener
    // instances but the same data are equal, so Epoxy's diff does not rebind them for that alone.
    if (o == this) return true;
    if (!(o instanceof GroupBuyPodViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupBuyPodViewModel_ that = (GroupBuyPodViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) return false;
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) return false;
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) return false;
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) return false;
    if ((price != null ? !price.equals(that.price) : that.price != null)) return false;
    if ((memberPoint != null ? !memberPoint.equals(that.memberPoint) : that.memberPoint != null)) return false;
    if (orVisibility != that.orVisibility) return false;
    if (originalPriceVisibility != that.originalPriceVisibility) return false;
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) return false;
    if ((userImageUrls != null ? !userImageUrls.equals(that.userImageUrls) : that.userImageUrls != null)) return false;
    if ((groupTitle != null ? !groupTitle.equals(that.groupTitle) : that.groupTitle != null)) return false;
    if ((remarks != null ? !remarks.equals(that.remarks) : that.remarks != null)) return false;
    if ((timer != null ? !timer.equals(that.timer) : that.timer != null)) return false;
    // The click listener, unlike the four model listeners, is compared with its own equals.
    if ((btnDetailsKeyedOnClickListener != null ? !btnDetailsKeyedOnClickListener.equals(that.btnDetailsKeyedOnClickListener) : that.btnDetailsKeyedOnClickListener != null)) return false;
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: each of the four listeners adds 1 or 0, and every other
    // field adds its hash or 0 for null, so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (memberPoint != null ? memberPoint.hashCode() : 0);
    result = 31 * result + orVisibility;
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (userImageUrls != null ? userImageUrls.hashCode() : 0);
    result = 31 * result + (groupTitle != null ? groupTitle.hashCode() : 0);
    result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
    result = 31 * result + (timer != null ? timer.hashCode() : 0);
    result = 31 * result + (btnDetailsKeyedOnClickListener != null ? btnDetailsKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the style but no listeners, followed by the superclass's own text.
    return "GroupBuyPodViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", brandName_String=" + brandName
        + ", itemTypeName_String=" + itemTypeName
        + ", tags_List=" + tags
        + ", price_String=" + price
        + ", memberPoint_String=" + memberPoint
        + ", orVisibility_Int=" + orVisibility
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", originalPrice_String=" + originalPrice
        + ", userImageUrls_List=" + userImageUrls
        + ", groupTitle_String=" + groupTitle
        + ", remarks_String=" + remarks
        + ", timer_String=" + timer
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Static access to another instance's style for the Runnable in handlePreBind, which reaches the
   * model through GroupBuyPodViewModel_.this.
   */
  static Style getStyle(GroupBuyPodViewModel_ GroupBuyPodViewModel_) {
    return GroupBuyPodViewModel_.style;
  }

  /**
   * Returns the class-load default, not the weakly cached one from withDefaultStyle.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
