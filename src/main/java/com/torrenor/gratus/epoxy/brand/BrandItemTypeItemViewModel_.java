/*
 * Holds the display state for one BrandItemTypeItemView row in an Epoxy list and pushes that state
 * into the view. Fluent setters store each value, call onMutation, and for five required
 * properties also set a bit in setFlags, which addTo checks before the model may stay in a
 * controller. On binding, the Paris style is applied only when it differs from the style already
 * on the view, and then the properties are pushed; the overload that receives the previous model
 * pushes only those that changed. equals and hashCode cover every property plus whether each
 * lifecycle listener is present, and that is how the controller's diffing decides whether this row
 * needs rebinding.
 */
package com.torrenor.gratus.epoxy.brand;

import android.os.AsyncTask;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.tracking.TrackingObject;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrandItemTypeItemViewModel_ extends EpoxyModel<BrandItemTypeItemView> implements GeneratedModel<BrandItemTypeItemView>, BrandItemTypeItemViewModelBuilder {
	/**
	 * Weakly held so the style built by withDefaultStyle can be collected once no model uses it;
	 * the next call rebuilds and re-caches it.
	 */
	private static WeakReference<Style> cachedDefaultStyle;
	/**
	 * Starting style of every new model, and the reference whose attribute set handlePreBind
	 * checks other styles against.
	 */
	private static final Style DEFAULT_STYLE = new BrandItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build();
	/**
	 * Marks which required setters have run: bit 4 itemTypeName, 5 packingNames, 12
	 * discountedPrice, 13 regularPrice, 14 buttonName. The 20 is only an initial size, and no
	 * other bit is set by the code here.
	 */
	private final BitSet setFlags = new BitSet(20);
	/**
	 * The four lifecycle listeners take part in equals and hashCode only by being null or not, so
	 * replacing one listener with another does not make the model unequal.
	 */
	private OnModelBoundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> boundListener;
	private OnModelUnboundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> unboundListener;
	private OnModelVisibilityStateChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> visibilityStateListener;
	private OnModelVisibilityChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> visibilityListener;
	/**
	 * Compared with KeyedListener.equals in equals and in the diffing bind, so whatever that class
	 * treats as equal decides whether the view receives a new callback.
	 */
	@Nullable("")
    private KeyedListener<?, Function4<BrandItemType, String, String, TrackingObject, Unit>> selectPackingsCallback = null;
	@Nullable("")
    private String imageUrl = null;
	@ColorInt
    private int imageBackgroundColor = 0;
	@ColorInt
    private int itemTypeColor = 0;
	/**
	 * Has no default and stays null until itemTypeName is called; addTo throws if that never
	 * happened.
	 */
	@NotNull(exception = Exception.class, value = "")
    private String itemTypeName;
	@NotNull(exception = Exception.class, value = "")
    private List<String> packingNames;
	@Nullable("")
    private BrandItemType selection = null;
	@ColorInt
    private int buttonBackgroundColor = 0;
	@ColorInt
    private int buttonTextColor = 0;
	@DrawableRes
    private int myFavouriteDrawableResId = 0;
	@ColorInt
    private int myFavouriteColor = 0;
    /**
     * Defaults to false, yet discountedPrice is still required, because addTo checks bit 12
     * regardless of this flag.
     */
    private boolean hasDiscountedPrice = false;
	@NotNull(exception = Exception.class, value = "")
    private String discountedPrice;
	@NotNull(exception = Exception.class, value = "")
    private String regularPrice;
	@NotNull(exception = Exception.class, value = "")
    private String buttonName;
	@Nullable("")
    private List<String> icons = null;
	@Nullable("")
    private KeyedListener<?, OnClickListener> itemClickListener = null;
	@Nullable("")
    private KeyedListener<?, OnClickListener> addToFavListener = null;
	@Nullable("")
    private KeyedListener<?, OnClickListener> addToCartListener = null;
	/**
	 * Starts as DEFAULT_STYLE; bind compares it with the style tagged on the view to decide
	 * whether the style must be applied again.
	 */
	private Style style = DEFAULT_STYLE;

	@Override
	public void addTo(EpoxyController epoxyController) {
		// The required-value checks run after the model has been handed to the controller, so a
		// missing value surfaces as an exception thrown from within addTo.
		super.addTo(epoxyController);
		addWithDebugValidation(epoxyController);
		// Checks run in a fixed order; for example, a model missing only buttonName passes the
		// first four checks and fails at the last with the buttonName message.
		if (!setFlags.get(5)) {
			throw new IllegalStateException("A value is required for setPackingNames");
		}
		if (!setFlags.get(4)) {
			throw new IllegalStateException("A value is required for setItemTypeName");
		}
		if (!setFlags.get(13)) {
			throw new IllegalStateException("A value is required for setRegularPrice");
		}
		if (!setFlags.get(12)) {
			throw new IllegalStateException("A value is required for setDiscountedPrice");
		}
		if (!setFlags.get(14)) {
			throw new IllegalStateException("A value is required for setButtonName");
		}
	}

	@Override
	public BrandItemTypeItemView buildView(ViewGroup parent) {
		// The view is built in code from the parent's context, not inflated, which is why both
		// layout-resource methods below throw.
		BrandItemTypeItemView brandItemTypeItemView = new BrandItemTypeItemView(parent.getContext());
		// Wraps content in both directions; MarginLayoutParams gives the view margin fields that
		// plain LayoutParams lack.
		brandItemTypeItemView.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return brandItemTypeItemView;
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final BrandItemTypeItemView view, final int position) {
		// Throws with this message if a setter changed the model after it was added and before
		// binding.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// The style check is only worth running when bind is about to apply this style, meaning
		// the view's tagged style differs.
		if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			// The attribute comparison runs on AsyncTask's shared pool so binding is not delayed;
			// any failure is thrown on that pool thread, not on the thread doing the bind.
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Compares the attributes the chosen style sets against those of
						// DEFAULT_STYLE, turning an AssertionError into an IllegalStateException
						// that names the adapter position.
						StyleApplierUtils.Companion.assertSameAttributes(new BrandItemTypeItemViewStyleApplier(view), style, DEFAULT_STYLE);
					} catch (AssertionError e) {
						throw new IllegalStateException("BrandItemTypeItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
					}
				}
			});
		}
	}

	@Override
	public void handlePostBind(BrandItemTypeItemView object, int position) {
		// The bound listener runs after all properties are on the view, so it sees the final bound
		// state.
		if (boundListener != null) {
			boundListener.onModelBound(this, object, position);
		}
		// Checked again after the listener so that a listener, or the bind itself, changing the
		// model is caught.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(BrandItemTypeItemView object) {
		// Clears listener references, the image URL and the icons from the view; colors, texts and
		// prices stay until the next bind overwrites them.
		super.unbind(object);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, object);
		}
		object.setSelectPackingsListener(null);
		object.setImageUrl(null);
		object.setIcons(null);
		object.setItemClickListener(null);
		object.setAddToFavListener(null);
		object.setAddToCartListener(null);
	}

	@Override
	public BrandItemTypeItemViewModel_ withDefaultStyle() {
		// Reuses the cached default style while some model still holds it; otherwise builds a new
		// one and replaces the weak reference.
		Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
		if (defaultStyle == null) {
			defaultStyle = new BrandItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build();
			cachedDefaultStyle = new WeakReference<>(defaultStyle);
		}
		return style(defaultStyle);
	}

	@Override
	public void bind(BrandItemTypeItemView object) {
		// Applying the style and recording it in the view tag lets the next bind with an equal
		// style skip reapplying it.
		if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
			new BrandItemTypeItemViewStyleApplier(object).apply(style);
			object.setTag(R.id.epoxy_saved_view_style, style);
		}
		// The base bind runs after the style, so values set afterwards are not overridden by style
		// attributes.
		super.bind(object);
		// The full bind pushes every property, nulls included, because the view may hold state
		// from an unrelated model.
		object.setImageUrl(imageUrl);
		object.setPackingNames(packingNames);
		object.setAddToFavListener(addToFavListener);
		object.setItemTypeName(itemTypeName);
		object.setRegularPrice(regularPrice);
		object.setMyFavouriteDrawableResId(myFavouriteDrawableResId);
		object.setHasDiscountedPrice(hasDiscountedPrice);
		object.setAddToCartListener(addToCartListener);
		object.setButtonBackgroundColor(buttonBackgroundColor);
		object.setDiscountedPrice(discountedPrice);
		object.setSelection(selection);
		object.setButtonTextColor(buttonTextColor);
		object.setItemClickListener(itemClickListener);
		object.setSelectPackingsListener(selectPackingsCallback);
		object.setItemTypeColor(itemTypeColor);
		object.setMyFavouriteColor(myFavouriteColor);
		object.setIcons(icons);
		object.setImageBackgroundColor(imageBackgroundColor);
		object.setButtonName(buttonName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bind(BrandItemTypeItemView object, EpoxyModel previousModel) {
		// A previous model of another class gives nothing to diff against, so everything is pushed
		// through the full bind.
		if (!(previousModel instanceof BrandItemTypeItemViewModel_)) {
			bind(object);
			return;
		}
		BrandItemTypeItemViewModel_ that = (BrandItemTypeItemViewModel_) previousModel;
		// Compares with the previous model's style rather than the view tag, on the basis that the
		// view was last bound with that model.
		if (!Objects.equals(style, that.style)) {
			new BrandItemTypeItemViewStyleApplier(object).apply(style);
			object.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(object);
		// Null-safe comparison: for example, a previous imageUrl of null and a current "x" calls
		// setImageUrl("x"), while null on both sides skips the call.
		if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
			object.setImageUrl(imageUrl);
		}
		if ((packingNames != null ? !packingNames.equals(that.packingNames) : that.packingNames != null)) {
			object.setPackingNames(packingNames);
		}
		if ((addToFavListener != null ? !addToFavListener.equals(that.addToFavListener) : that.addToFavListener != null)) {
			object.setAddToFavListener(addToFavListener);
		}
		if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
			object.setItemTypeName(itemTypeName);
		}
		if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
			object.setRegularPrice(regularPrice);
		}
		// Primitive fields compare with !=; for example, drawable ids 5 and 5 skip the setter,
		// while 5 and 7 push 7.
		if (myFavouriteDrawableResId != that.myFavouriteDrawableResId) {
			object.setMyFavouriteDrawableResId(myFavouriteDrawableResId);
		}
		if (hasDiscountedPrice != that.hasDiscountedPrice) {
			object.setHasDiscountedPrice(hasDiscountedPrice);
		}
		if ((addToCartListener != null ? !addToCartListener.equals(that.addToCartListener) : that.addToCartListener != null)) {
			object.setAddToCartListener(addToCartListener);
		}
		if (buttonBackgroundColor != that.buttonBackgroundColor) {
			object.setButtonBackgroundColor(buttonBackgroundColor);
		}
		if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
			object.setDiscountedPrice(discountedPrice);
		}
		if ((selection != null ? !selection.equals(that.selection) : that.selection != null)) {
			object.setSelection(selection);
		}
		if (buttonTextColor != that.buttonTextColor) {
			object.setButtonTextColor(buttonTextColor);
		}
		if ((itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null)) {
			object.setItemClickListener(itemClickListener);
		}
		// The callback is stored as selectPackingsCallback but reaches the view through
		// setSelectPackingsListener.
		if ((selectPackingsCallback != null ? !selectPackingsCallback.equals(that.selectPackingsCallback) : that.selectPackingsCallback != null)) {
			object.setSelectPackingsListener(selectPackingsCallback);
		}
		if (itemTypeColor != that.itemTypeColor) {
			object.setItemTypeColor(itemTypeColor);
		}
		if (myFavouriteColor != that.myFavouriteColor) {
			object.setMyFavouriteColor(myFavouriteColor);
		}
		if ((icons != null ? !icons.equals(that.icons) : that.icons != null)) {
			object.setIcons(icons);
		}
		if (imageBackgroundColor != that.imageBackgroundColor) {
			object.setImageBackgroundColor(imageBackgroundColor);
		}
		if ((buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null)) {
			object.setButtonName(buttonName);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, BrandItemTypeItemView object) {
		// The model's own listener is notified first, then the base class handling runs.
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandItemTypeItemView object) {
		// Passes the visible percentages and pixel sizes through in the same order the view
		// reported them.
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
    @LayoutRes
	protected int getDefaultLayout() {
		// No layout resource exists because buildView creates the view directly; any path that
		// asks Epoxy to inflate this model fails here.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public BrandItemTypeItemViewModel_ layout(@LayoutRes int layoutRes) {
		// Setting a layout is refused for the same reason, so a caller cannot switch this model to
		// inflation.
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public BrandItemTypeItemViewModel_ itemClickListener(@Nullable("") KeyedListener<?, OnClickListener> itemClickListener) {
		// onMutation runs before the field changes, giving Epoxy a chance to reject edits to a
		// model already added to a controller.
		onMutation();
		this.itemClickListener = itemClickListener;
		return this;
	}

	@Nullable("")
	public KeyedListener<?, OnClickListener> itemClickListener() {
		return itemClickListener;
	}

	@Override
	public BrandItemTypeItemViewModel_ addToFavListener(@Nullable("") KeyedListener<?, OnClickListener> addToFavListener) {
		onMutation();
		this.addToFavListener = addToFavListener;
		return this;
	}

	@Nullable("")
	public KeyedListener<?, OnClickListener> addToFavListener() {
		return addToFavListener;
	}

	@Override
	public BrandItemTypeItemViewModel_ addToCartListener(@Nullable("") KeyedListener<?, OnClickListener> addToCartListener) {
		onMutation();
		this.addToCartListener = addToCartListener;
		return this;
	}

	@Nullable("")
	public KeyedListener<?, OnClickListener> addToCartListener() {
		return addToCartListener;
	}

	@Override
	public BrandItemTypeItemViewModel_ icons(@Nullable List<String> icons) {
		onMutation();
		this.icons = icons;
		return this;
	}

	@Nullable("")
	public List<String> icons() {
		return icons;
	}

	@Override
	public BrandItemTypeItemViewModel_ buttonName(@NotNull String buttonName) {
		// The null check comes before the flag, so a rejected null leaves bit 14 clear and addTo
		// still reports buttonName as missing.
		if (buttonName == null) {
			throw new IllegalArgumentException("buttonName cannot be null");
		}
		setFlags.set(14);
		onMutation();
		this.buttonName = buttonName;
		return this;
	}

	@NotNull
	public String buttonName() {
		return buttonName;
	}

	@Override
	public BrandItemTypeItemViewModel_ regularPrice(@NotNull String regularPrice) {
		// Same pattern as buttonName: a null argument throws and leaves bit 13 unset.
		if (regularPrice == null) {
			throw new IllegalArgumentException("regularPrice cannot be null");
		}
		setFlags.set(13);
		onMutation();
		this.regularPrice = regularPrice;
		return this;
	}

	@NotNull
	public String regularPrice() {
		return regularPrice;
	}

	@Override
	public BrandItemTypeItemViewModel_ discountedPrice(@NotNull String discountedPrice) {
		// A value is required here even when hasDiscountedPrice is false, since addTo checks bit
		// 12 unconditionally.
		if (discountedPrice == null) {
			throw new IllegalArgumentException("discountedPrice cannot be null");
		}
		setFlags.set(12);
		onMutation();
		this.discountedPrice = discountedPrice;
		return this;
	}

	@NotNull
	public String discountedPrice() {
		return discountedPrice;
	}

	@Override
	public BrandItemTypeItemViewModel_ hasDiscountedPrice(boolean hasDiscountedPrice) {
		// Optional, so no flag bit is set; an unset model keeps false.
		onMutation();
		this.hasDiscountedPrice = hasDiscountedPrice;
		return this;
	}

	public boolean hasDiscountedPrice() {
		return hasDiscountedPrice;
	}

	@Override
	public BrandItemTypeItemViewModel_ myFavouriteDrawableResId(@DrawableRes int myFavouriteDrawableResId) {
		// Zero is the default when this is never called, and bind passes that zero on to the view.
		onMutation();
		this.myFavouriteDrawableResId = myFavouriteDrawableResId;
		return this;
	}

	@DrawableRes
	public int myFavouriteDrawableResId() {
		return myFavouriteDrawableResId;
	}

	@Override
	public BrandItemTypeItemViewModel_ myFavouriteColor(@ColorInt int myFavouriteColor) {
		onMutation();
		this.myFavouriteColor = myFavouriteColor;
		return this;
	}

	@ColorInt
	public int myFavouriteColor() {
		return myFavouriteColor;
	}

	@Override
	public BrandItemTypeItemViewModel_ selection(@Nullable BrandItemType selection) {
		// Null is accepted and, when it differs from the previous model's selection, is pushed to
		// the view as null.
		onMutation();
		this.selection = selection;
		return this;
	}

	@Nullable("")
	public BrandItemType selection() {
		return selection;
	}

	@Override
	public BrandItemTypeItemViewModel_ buttonBackgroundColor(@ColorInt int buttonBackgroundColor) {
		onMutation();
		this.buttonBackgroundColor = buttonBackgroundColor;
		return this;
	}

	@ColorInt
	public int buttonBackgroundColor() {
		return buttonBackgroundColor;
	}

	@Override
	public BrandItemTypeItemViewModel_ buttonTextColor(@ColorInt int buttonTextColor) {
		onMutation();
		this.buttonTextColor = buttonTextColor;
		return this;
	}

	@ColorInt
	public int buttonTextColor() {
		return buttonTextColor;
	}

	@Override
	public BrandItemTypeItemViewModel_ packingNames(@NotNull List<String> packingNames) {
		// The list reference is stored as given; equals later compares it by content through
		// List.equals.
		if (packingNames == null) {
			throw new IllegalArgumentException("packingNames cannot be null");
		}
		// Bit 5 is the one addTo checks first, so a model missing packingNames fails before any
		// other check.
		setFlags.set(5);
		onMutation();
		this.packingNames = packingNames;
		return this;
	}

	@NotNull
	public List<String> packingNames() {
		return packingNames;
	}

	@Override
	public BrandItemTypeItemViewModel_ itemTypeName(@NotNull String itemTypeName) {
		if (itemTypeName == null) {
			throw new IllegalArgumentException("itemTypeName cannot be null");
		}
		// Bit 4 corresponds to the second check in addTo.
		setFlags.set(4);
		onMutation();
		this.itemTypeName = itemTypeName;
		return this;
	}

	@NotNull
	public String itemTypeName() {
		return itemTypeName;
	}

	@Override
	public BrandItemTypeItemViewModel_ itemTypeColor(@ColorInt int itemTypeColor) {
		onMutation();
		this.itemTypeColor = itemTypeColor;
		return this;
	}

	@ColorInt
	public int itemTypeColor() {
		return itemTypeColor;
	}

	@Override
	public BrandItemTypeItemViewModel_ imageBackgroundColor(@ColorInt int imageBackgroundColor) {
		onMutation();
		this.imageBackgroundColor = imageBackgroundColor;
		return this;
	}

	@ColorInt
	public int imageBackgroundColor() {
		return imageBackgroundColor;
	}

	@Override
	public BrandItemTypeItemViewModel_ imageUrl(@Nullable String imageUrl) {
		// Null is allowed; unbind also sets the view's image URL to null.
		onMutation();
		this.imageUrl = imageUrl;
		return this;
	}

	@Nullable("")
	public String imageUrl() {
		return imageUrl;
	}

	@Override
	public BrandItemTypeItemViewModel_ selectPackingsListener(@Nullable KeyedListener<?, Function4<BrandItemType, String, String, TrackingObject, Unit>> selectPackingsCallback) {
		onMutation();
		this.selectPackingsCallback = selectPackingsCallback;
		return this;
	}

	@Nullable("")
	public KeyedListener<?, Function4<BrandItemType, String, String, TrackingObject, Unit>> selectPackingsListener() {
		return selectPackingsCallback;
	}

	@Override
	public BrandItemTypeItemViewModel_ show(boolean show) {
		// Delegates visibility to the base model and returns this so calls can be chained on the
		// subclass type.
		super.show(show);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ show() {
		super.show();
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Order of checks: identity, type, base-class state, then each field; the first mismatch
		// returns false.
		if (this == o) {
			return true;
		}
		if (!(o instanceof BrandItemTypeItemViewModel_)) {
			return false;
		}
		// The base comparison covers the base-class state of the model before any field of this
		// class is examined.
		if (!super.equals(o)) {
			return false;
		}
		BrandItemTypeItemViewModel_ that = (BrandItemTypeItemViewModel_) o;
		// Only presence matters: two models with different non-null bound listeners still compare
		// equal, so a listener change alone does not trigger a rebind.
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
		// Unlike the lifecycle listeners, the keyed listeners are compared by their own equals.
		if ((selectPackingsCallback != null ? !selectPackingsCallback.equals(that.selectPackingsCallback) : that.selectPackingsCallback != null)) {
			return false;
		}
		if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
			return false;
		}
		if (imageBackgroundColor != that.imageBackgroundColor) {
			return false;
		}
		if (itemTypeColor != that.itemTypeColor) {
			return false;
		}
		if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
			return false;
		}
		if ((packingNames != null ? !packingNames.equals(that.packingNames) : that.packingNames != null)) {
			return false;
		}
		if ((selection != null ? !selection.equals(that.selection) : that.selection != null)) {
			return false;
		}
		if (buttonBackgroundColor != that.buttonBackgroundColor) {
			return false;
		}
		if (buttonTextColor != that.buttonTextColor) {
			return false;
		}
		if (myFavouriteDrawableResId != that.myFavouriteDrawableResId) {
			return false;
		}
		if (myFavouriteColor != that.myFavouriteColor) {
			return false;
		}
		if (hasDiscountedPrice != that.hasDiscountedPrice) {
			return false;
		}
		if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
			return false;
		}
		if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
			return false;
		}
		if ((buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null)) {
			return false;
		}
		if ((icons != null ? !icons.equals(that.icons) : that.icons != null)) {
			return false;
		}
		if ((itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null)) {
			return false;
		}
		if ((addToFavListener != null ? !addToFavListener.equals(that.addToFavListener) : that.addToFavListener != null)) {
			return false;
		}
		if ((addToCartListener != null ? !addToCartListener.equals(that.addToCartListener) : that.addToCartListener != null)) {
			return false;
		}
		// Style takes part in equality, so switching styles makes the model unequal and leads to a
		// rebind that reapplies it.
		if ((style != null ? !style.equals(that.style) : that.style != null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the same fields that equals uses, in the same spirit, so equal models hash
		// equally; int overflow simply wraps.
		int result = super.hashCode();
		// A listener contributes only 1 or 0; for a base hash h, this step gives 31h+1 when
		// boundListener is set and 31h when it is not.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (selectPackingsCallback != null ? selectPackingsCallback.hashCode() : 0);
		result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
		// Color ints are added directly; for example, after one step r, an imageBackgroundColor of
		// 2 gives 31r+2.
		result = 31 * result + imageBackgroundColor;
		result = 31 * result + itemTypeColor;
		result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
		result = 31 * result + (packingNames != null ? packingNames.hashCode() : 0);
		result = 31 * result + (selection != null ? selection.hashCode() : 0);
		result = 31 * result + buttonBackgroundColor;
		result = 31 * result + buttonTextColor;
		result = 31 * result + myFavouriteDrawableResId;
		result = 31 * result + myFavouriteColor;
		// The boolean folds in as 1 or 0, matching how listener presence is folded above.
		result = 31 * result + (hasDiscountedPrice ? 1 : 0);
		result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
		result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
		result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
		result = 31 * result + (icons != null ? icons.hashCode() : 0);
		result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
		result = 31 * result + (addToFavListener != null ? addToFavListener.hashCode() : 0);
		result = 31 * result + (addToCartListener != null ? addToCartListener.hashCode() : 0);
		result = 31 * result + (style != null ? style.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Lists every property except selectPackingsCallback and the four lifecycle listeners,
		// then appends the base description.
		return "BrandItemTypeItemViewModel_{" +
				"imageUrl_String=" + imageUrl +
				", imageBackgroundColor_Int=" + imageBackgroundColor +
				", itemTypeColor_Int=" + itemTypeColor +
				", itemTypeName_String=" + itemTypeName +
				", packingNames_List=" + packingNames +
				", selection_BrandItemType=" + selection +
				", buttonBackgroundColor_Int=" + buttonBackgroundColor +
				", buttonTextColor_Int=" + buttonTextColor +
				", myFavouriteDrawableResId_Int=" + myFavouriteDrawableResId +
				", myFavouriteColor_Int=" + myFavouriteColor +
				", hasDiscountedPrice_Boolean=" + hasDiscountedPrice +
				", discountedPrice_String=" + discountedPrice +
				", regularPrice_String=" + regularPrice +
				", buttonName_String=" + buttonName +
				", icons_List=" + icons +
				", itemClickListener_KeyedListener=" + itemClickListener +
				", addToFavListener_KeyedListener=" + addToFavListener +
				", addToCartListener_KeyedListener=" + addToCartListener +
				", style=" + style +
				"}" + super.toString();
	}

	@Override
	public BrandItemTypeItemViewModel_ id(long id) {
		// Each id overload delegates to the base model and returns this for chaining on the
		// subclass type.
		super.id(id);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ onBind(OnModelBoundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener) {
		// The stored listener is invoked from handlePostBind; setting it counts as a mutation.
		onMutation();
		this.boundListener = listener;
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ onUnbind(OnModelUnboundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener) {
		// Invoked from unbind before the view's listeners are cleared, so it still sees the bound
		// view state.
		onMutation();
		this.unboundListener = listener;
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener) {
		// Invoked from onVisibilityStateChanged ahead of the base class handling.
		onMutation();
		this.visibilityStateListener = listener;
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener) {
		onMutation();
		this.visibilityListener = listener;
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ style(Style style) {
		// Any style set here is later checked against DEFAULT_STYLE's attributes on a background
		// thread when the view is bound with it.
		onMutation();
		this.style = style;
		return this;
	}

	@Override
	public BrandItemTypeItemViewModel_ styleBuilder(StyleBuilderCallback<BrandItemTypeItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
		// Starts from the default attributes and lets the callback add to them; each call builds a
		// fresh Style with no caching, unlike withDefaultStyle.
		BrandItemTypeItemViewStyleApplier.StyleBuilder styleBuilder = new BrandItemTypeItemViewStyleApplier.StyleBuilder();
		styleBuilderCallback.buildStyle(styleBuilder.addDefault());
		return style(styleBuilder.build());
	}

	@Override
	public BrandItemTypeItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		// Delegates span sizing to the base model and returns this for chaining.
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}
}
