/*
 * Describes one full-width banner slider row for an Epoxy list. Callers configure it through
 * chained setters, and each setter calls onMutation before storing its value. Epoxy then asks the
 * model to build, bind and unbind a GratusPassBannerSliderView. A full bind pushes every view
 * property and keyed listener into the view. When a previous model of this class is supplied, only
 * properties that differ from it are pushed, which relies on the field-by-field equals. A Paris
 * Style travels with the model and is applied only when it differs from the style tagged on the
 * view, and its attributes are checked on a background thread before binding.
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
import com.torrenor.gratus.epoxy.banner.Banner;
import com.torrenor.gratus.model.tuples.Quadruple;
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the slider's configuration as plain fields whose starting values come from
 * GratusPassBannerSliderView constants and resource ids, so a model with no setters called still
 * binds a complete state. Its equals and hashCode cover every field, and Epoxy uses them to decide
 * whether the row changed between builds.
 */
public class GratusPassBannerSliderViewModel_ extends EpoxyModel<GratusPassBannerSliderView> implements GeneratedModel<GratusPassBannerSliderView>, GratusPassBannerSliderViewModelBuilder {
    /**
     * The four model-level callbacks fire around bind, unbind and visibility events and are never
     * passed to the view. The equals and hashCode methods look only at whether each one is set,
     * not at which instance it holds.
     */
    private OnModelBoundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onBoundHandler;
    private OnModelUnboundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onUnboundHandler;
    private OnModelVisibilityStateChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> visibilityStateHandler;
    private OnModelVisibilityChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> visibilityHandler;
    /**
     * Kept non-null by the banners setter, which rejects null. Both binds hand this reference
     * straight to setBanners.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private List<? extends Banner> bannerList = GratusPassBannerSliderView.DEFAULT_BANNERS;
    /**
     * Kept non-null by the imageUrls setter. It is handed to setImageUrls by reference.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private List<String> imageUrlList = GratusPassBannerSliderView.DEFAULT_IMAGE_URLS;
    /**
     * Kept non-null by the indicatorAnimationType setter. Bind compares it with equals to decide
     * whether to push it again.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private AnimationType indicatorAnimation = GratusPassBannerSliderView.DEFAULT_INDICATOR_ANIMATION_TYPE;
    /**
     * These are color resource ids, starting as the app theme color and the platform darker_gray,
     * not packed color values. They are forwarded to the view's indicator color setters.
     */
    private int selectedColorRes = com.torrenor.gratus.R.color.theme;
    private int unselectedColorRes = android.R.color.darker_gray;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private GratusPassBannerSliderView.IndicatorPosition indicatorPos = GratusPassBannerSliderView.DEFAULT_INDICATOR_POSITION;
    /**
     * This is the indicator's bottom margin in dp, starting at 8. Bind and equals compare it with
     * Float.compare, so NaN equals NaN while 0.0 and -0.0 count as different.
     */
    private float marginBottomDp = 8.0F;
    /**
     * This page index is forwarded to setInitialItem. It starts at 0 and is not range-checked
     * anywhere here.
     */
    private int startItem = 0;
    /**
     * This value is forwarded to setOffscreenPageLimit and starts at 1.
     */
    private int pageLimit = 1;
    /**
     * The radii are boxed so that null can stand for no value. Null starts each of the five and is
     * forwarded to the matching view setter as is, each corner independently of the others.
     */
    @Nullable(
            value = ""
    )
    private Float radius = null;
    @Nullable(
            value = ""
    )
    private Float radiusTopLeft = null;
    @Nullable(
            value = ""
    )
    private Float radiusTopRight = null;
    @Nullable(
            value = ""
    )
    private Float radiusBottomLeft = null;
    @Nullable(
            value = ""
    )
    private Float radiusBottomRight = null;
    /**
     * Each listener is compared through KeyedListener.equals in both bind and equals, so whether a
     * fresh instance counts as a change depends on that equals. A null field passes null to the
     * view's setter.
     */
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> bannerClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> playClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> learnMoreClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> addToCartClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> leftClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> rightClickHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> productDetailClickHandler = null;
    /**
     * Unlike the other listeners, this one receives a Quadruple of Integer, String, Boolean and
     * Integer instead of a single Integer.
     */
    @Nullable("")
    private KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> fullscreenHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> pageChangeHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> videoPlayHandler = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> videoPauseHandler = null;
    /**
     * This is the current Paris style. It starts as defaultStyle and is replaced by style,
     * styleBuilder or withDefaultStyle.
     */
    private Style style;
    /**
     * Built once when the class loads, from the style builder's default attributes. It is shared
     * by every new model and by reset, and handlePreBind uses it as the reference set of
     * attributes.
     */
    private static final Style defaultStyle = (new GratusPassBannerSliderViewStyleApplier.StyleBuilder()).addDefault().build();
    /**
     * Only withDefaultStyle reads this weakly held default. Once the garbage collector clears it,
     * the next call builds and caches a new instance, which is separate from defaultStyle.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Returns the style stored on the given model. The background Runnable in handlePreBind reads
     * it through this method.
     */
    static Style styleOf(GratusPassBannerSliderViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Starting with the shared default means every new model carries a style for the tag
     * comparisons in handlePreBind and bind.
     */
    public GratusPassBannerSliderViewModel_() {
        this.style = GratusPassBannerSliderViewModel_.defaultStyle;
    }

    /**
     * The base addTo adds the model first. The debug-validation step then records its state so
     * that validateStateHasNotChangedSinceAdded can later catch edits made after the model was
     * added.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * The view is created in code by buildView, so asking for a layout resource always throws.
     */
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Creates the view from the parent's context without inflating a layout. -2 is
     * ViewGroup.LayoutParams.WRAP_CONTENT, so the view wraps its content in both directions.
     */
    public GratusPassBannerSliderView buildView(ViewGroup parent) {
        GratusPassBannerSliderView view = new GratusPassBannerSliderView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Runs before bind. It first fails if the model was edited after being added to the
     * controller. Only when the model's style differs from the style tagged on this view does it
     * queue a check that the style sets the same attributes as the default style. That check runs
     * on the AsyncTask thread pool and does not block the bind.
     */
    public void handlePreBind(EpoxyViewHolder holder, GratusPassBannerSliderView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The tag holds the style last applied by a bind. A recycled view that already shows this
        // model's style therefore skips the attribute check.
        Object savedStyle = view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style);
        if(!Objects.equals(this.style, savedStyle)) {
            // Style attributes are checked off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // assertSameAttributes reports a mismatch by throwing AssertionError. The
                        // catch turns it into an IllegalStateException whose message carries the
                        // adapter position, captured from the final parameter.
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusPassBannerSliderViewStyleApplier(view), styleOf(GratusPassBannerSliderViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GratusPassBannerSliderViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }


    /**
     * Order matters here. The onBind callback runs first, then the check confirms that neither
     * bind nor the callback edited the model, and postBindSetup runs last, after all properties
     * are on the view.
     */
    public void handlePostBind(GratusPassBannerSliderView view, int position) {
        if(this.onBoundHandler != null) {
            this.onBoundHandler.onModelBound(this, view, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.postBindSetup();
    }

    /**
     * This is the rebind path. With no previous model of this class it falls back to the full
     * bind. Otherwise it calls a view setter only for properties whose value differs from the
     * previous model's, so an unchanged list or listener is not pushed again.
     */
    public void bind(GratusPassBannerSliderView view, EpoxyModel previouslyBoundModel) {
        if(!(previouslyBoundModel instanceof GratusPassBannerSliderViewModel_)) {
            this.bind(view);
        } else {
            GratusPassBannerSliderViewModel_ model = (GratusPassBannerSliderViewModel_)previouslyBoundModel;
            // The style is compared with the previous model's style rather than with the view's
            // tag. When it differs, it is applied and written to the tag so that later
            // handlePreBind checks see it.
            if(!Objects.equals(this.style, model.style)) {
                (new GratusPassBannerSliderViewStyleApplier(view)).apply(this.style);
                view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
            }

            // The base bind runs after the style and before any property, in the same order as in
            // the full bind.
            super.bind(view);
            // A nullable field counts as changed when exactly one side is null, or when both are
            // set and unequal. For example, 8.0 against a previous null pushes 8.0, while null
            // against null pushes nothing.
            if((this.radiusBottomRight == null) != (model.radiusBottomRight == null) || this.radiusBottomRight != null && !this.radiusBottomRight.equals(model.radiusBottomRight)) {
                view.setImageRadiusBottomRight(this.radiusBottomRight);
            }

            // Listener changes follow the same null-or-equals rule. A listener removed since the
            // previous model causes setBtnAddToCartClickListener(null) to be called.
            if((this.addToCartClickHandler == null) != (model.addToCartClickHandler == null) || this.addToCartClickHandler != null && !this.addToCartClickHandler.equals(model.addToCartClickHandler)) {
                view.setBtnAddToCartClickListener(this.addToCartClickHandler);
            }

            if((this.pageChangeHandler == null) != (model.pageChangeHandler == null) || this.pageChangeHandler != null && !this.pageChangeHandler.equals(model.pageChangeHandler)) {
                view.setPageChangeListener(this.pageChangeHandler);
            }

            // Primitive fields compare with !=. Changing unselectedColorRes from darker_gray to
            // another id triggers exactly one setIndicatorUnselectedColor call.
            if(this.unselectedColorRes != model.unselectedColorRes) {
                view.setIndicatorUnselectedColor(this.unselectedColorRes);
            }

            // setInitialItem is called only when the index changed from the previous model, so an
            // unchanged start item is not pushed again on rebind.
            if(this.startItem != model.startItem) {
                view.setInitialItem(this.startItem);
            }

            if(this.selectedColorRes != model.selectedColorRes) {
                view.setIndicatorSelectedColor(this.selectedColorRes);
            }

            if((this.videoPlayHandler == null) != (model.videoPlayHandler == null) || this.videoPlayHandler != null && !this.videoPlayHandler.equals(model.videoPlayHandler)) {
                view.setVideoPlayListener(this.videoPlayHandler);
            }

            if((this.radius == null) != (model.radius == null) || this.radius != null && !this.radius.equals(model.radius)) {
                view.setImageRadius(this.radius);
            }

            if((this.videoPauseHandler == null) != (model.videoPauseHandler == null) || this.videoPauseHandler != null && !this.videoPauseHandler.equals(model.videoPauseHandler)) {
                view.setVideoPauseListener(this.videoPauseHandler);
            }

            if((this.bannerClickHandler == null) != (model.bannerClickHandler == null) || this.bannerClickHandler != null && !this.bannerClickHandler.equals(model.bannerClickHandler)) {
                view.setBannerClickListener(this.bannerClickHandler);
            }

            if((this.radiusTopLeft == null) != (model.radiusTopLeft == null) || this.radiusTopLeft != null && !this.radiusTopLeft.equals(model.radiusTopLeft)) {
                view.setImageRadiusTopLeft(this.radiusTopLeft);
            }

            if((this.playClickHandler == null) != (model.playClickHandler == null) || this.playClickHandler != null && !this.playClickHandler.equals(model.playClickHandler)) {
                view.setBtnPlayClickListener(this.playClickHandler);
            }

            if((this.leftClickHandler == null) != (model.leftClickHandler == null) || this.leftClickHandler != null && !this.leftClickHandler.equals(model.leftClickHandler)) {
                view.setBtnLeftClickListener(this.leftClickHandler);
            }

            // A null field reaches the view only when the previous model's value was non-null.
            // Otherwise the animation type is pushed whenever equals reports a difference.
            if(this.indicatorAnimation == null) {
                if(model.indicatorAnimation != null) {
                    view.setIndicatorAnimationType(this.indicatorAnimation);
                }
            } else if(!this.indicatorAnimation.equals(model.indicatorAnimation)) {
                view.setIndicatorAnimationType(this.indicatorAnimation);
            }

            // The page limit is pushed only when it differs. For example, 1 against a previous 2
            // calls setOffscreenPageLimit(1).
            if(this.pageLimit != model.pageLimit) {
                view.setOffscreenPageLimit(this.pageLimit);
            }

            if((this.rightClickHandler == null) != (model.rightClickHandler == null) || this.rightClickHandler != null && !this.rightClickHandler.equals(model.rightClickHandler)) {
                view.setBtnRightClickListener(this.rightClickHandler);
            }

            if((this.radiusBottomLeft == null) != (model.radiusBottomLeft == null) || this.radiusBottomLeft != null && !this.radiusBottomLeft.equals(model.radiusBottomLeft)) {
                view.setImageRadiusBottomLeft(this.radiusBottomLeft);
            }

            // Lists compare with List.equals, so a new list holding equal elements in the same
            // order does not call setBanners again. Because both models can share one list
            // instance, changes made to that instance after binding compare equal and are not
            // pushed.
            if(this.bannerList == null) {
                if(model.bannerList != null) {
                    view.setBanners(this.bannerList);
                }
            } else if(!this.bannerList.equals(model.bannerList)) {
                view.setBanners(this.bannerList);
            }

            if((this.learnMoreClickHandler == null) != (model.learnMoreClickHandler == null) || this.learnMoreClickHandler != null && !this.learnMoreClickHandler.equals(model.learnMoreClickHandler)) {
                view.setBtnLearnMoreClickListener(this.learnMoreClickHandler);
            }

            if((this.productDetailClickHandler == null) != (model.productDetailClickHandler == null) || this.productDetailClickHandler != null && !this.productDetailClickHandler.equals(model.productDetailClickHandler)) {
                view.setBtnProductDetailClickListener(this.productDetailClickHandler);
            }

            // Float.compare makes 8.0 against 8.0 a no-op and treats NaN against NaN as unchanged.
            // 0.0 against -0.0 does push the new margin.
            if(Float.compare(model.marginBottomDp, this.marginBottomDp) != 0) {
                view.setIndicatorMarginBottomDp(this.marginBottomDp);
            }

            // This follows the same List.equals rule as the banner list. An equal list of URLs in
            // the same order leaves setImageUrls uncalled.
            if(this.imageUrlList == null) {
                if(model.imageUrlList != null) {
                    view.setImageUrls(this.imageUrlList);
                }
            } else if(!this.imageUrlList.equals(model.imageUrlList)) {
                view.setImageUrls(this.imageUrlList);
            }

            // The fullscreen listener is compared like the others, through KeyedListener.equals,
            // despite its different callback type.
            if((this.fullscreenHandler == null) != (model.fullscreenHandler == null) || this.fullscreenHandler != null && !this.fullscreenHandler.equals(model.fullscreenHandler)) {
                view.setEnterFullscreenListener(this.fullscreenHandler);
            }

            // The indicator position follows the same null and equals branches as the animation
            // type above.
            if(this.indicatorPos == null) {
                if(model.indicatorPos != null) {
                    view.setIndicatorPosition(this.indicatorPos);
                }
            } else if(!this.indicatorPos.equals(model.indicatorPos)) {
                view.setIndicatorPosition(this.indicatorPos);
            }

            if((this.radiusTopRight == null) != (model.radiusTopRight == null) || this.radiusTopRight != null && !this.radiusTopRight.equals(model.radiusTopRight)) {
                view.setImageRadiusTopRight(this.radiusTopRight);
            }
        }

    }

    /**
     * This full bind is used for a view with no usable previous model. It applies the style only
     * if it differs from the one in the view's tag, then calls all twenty-five property setters
     * unconditionally, so null radii and null listeners are passed too.
     */
    public void bind(GratusPassBannerSliderView view) {
        // Comparing with the tag avoids reapplying a style that the recycled view already shows.
        if(!Objects.equals(this.style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            (new GratusPassBannerSliderViewStyleApplier(view)).apply(this.style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(view);
        // The setter order here is the same as in the diff bind above.
        view.setImageRadiusBottomRight(this.radiusBottomRight);
        view.setBtnAddToCartClickListener(this.addToCartClickHandler);
        view.setPageChangeListener(this.pageChangeHandler);
        view.setIndicatorUnselectedColor(this.unselectedColorRes);
        view.setInitialItem(this.startItem);
        view.setIndicatorSelectedColor(this.selectedColorRes);
        view.setVideoPlayListener(this.videoPlayHandler);
        view.setImageRadius(this.radius);
        view.setVideoPauseListener(this.videoPauseHandler);
        view.setBannerClickListener(this.bannerClickHandler);
        view.setImageRadiusTopLeft(this.radiusTopLeft);
        view.setBtnPlayClickListener(this.playClickHandler);
        view.setBtnLeftClickListener(this.leftClickHandler);
        view.setIndicatorAnimationType(this.indicatorAnimation);
        view.setOffscreenPageLimit(this.pageLimit);
        view.setBtnRightClickListener(this.rightClickHandler);
        view.setImageRadiusBottomLeft(this.radiusBottomLeft);
        view.setBanners(this.bannerList);
        view.setBtnLearnMoreClickListener(this.learnMoreClickHandler);
        view.setBtnProductDetailClickListener(this.productDetailClickHandler);
        view.setIndicatorMarginBottomDp(this.marginBottomDp);
        view.setImageUrls(this.imageUrlList);
        view.setEnterFullscreenListener(this.fullscreenHandler);
        view.setIndicatorPosition(this.indicatorPos);
        view.setImageRadiusTopRight(this.radiusTopRight);
    }

    /**
     * The row always spans the full grid width. With 3 spans it takes all 3, whatever its position
     * or the item count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Always throws, because the view is built by buildView and never from a layout resource.
     */
    public GratusPassBannerSliderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Lists the configured values and the style but leaves out every listener, then appends the
     * base class string.
     */
    public String toString() {
        return "GratusPassBannerSliderViewModel_{banners_List=" + this.bannerList + ", imageUrls_List=" + this.imageUrlList + ", indicatorAnimationType_AnimationType=" + this.indicatorAnimation + ", indicatorSelectedColor_Int=" + this.selectedColorRes + ", indicatorUnselectedColor_Int=" + this.unselectedColorRes + ", indicatorPosition_IndicatorPosition=" + this.indicatorPos + ", indicatorMarginBottomDp_Float=" + this.marginBottomDp + ", initialItem_Int=" + this.startItem + ", offscreenPageLimit_Int=" + this.pageLimit + ", imageRadius_Float=" + this.radius + ", imageRadiusTopLeft_Float=" + this.radiusTopLeft + ", imageRadiusTopRight_Float=" + this.radiusTopRight + ", imageRadiusBottomLeft_Float=" + this.radiusBottomLeft + ", imageRadiusBottomRight_Float=" + this.radiusBottomRight + ", style=" + this.style + "}" + super.toString();
    }

    /**
     * Each field is folded in with the multiplier 31, in the same order that equals checks them.
     * The four model callbacks add only 1 or 0 for set or unset. Two models that differ only in
     * which onBind callback they hold therefore hash the same and compare equal.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBoundHandler != null?1:0);
        result = 31 * result + (this.onUnboundHandler != null?1:0);
        result = 31 * result + (this.visibilityStateHandler != null?1:0);
        result = 31 * result + (this.visibilityHandler != null?1:0);
        result = 31 * result + (this.bannerList != null?this.bannerList.hashCode():0);
        result = 31 * result + (this.imageUrlList != null?this.imageUrlList.hashCode():0);
        result = 31 * result + (this.indicatorAnimation != null?this.indicatorAnimation.hashCode():0);
        result = 31 * result + this.selectedColorRes;
        result = 31 * result + this.unselectedColorRes;
        result = 31 * result + (this.indicatorPos != null?this.indicatorPos.hashCode():0);
        // A margin equal to 0.0 hashes as 0, and so does -0.0, since -0.0 == 0.0 in Java. Any
        // other value adds its raw bits; for example, 8.0F adds floatToIntBits, which is
        // 0x41000000.
        float margin = this.marginBottomDp;
        result = 31 * result + (margin != 0.0F?Float.floatToIntBits(margin):0);
        result = 31 * result + this.startItem;
        result = 31 * result + this.pageLimit;
        result = 31 * result + (this.radius != null?this.radius.hashCode():0);
        result = 31 * result + (this.radiusTopLeft != null?this.radiusTopLeft.hashCode():0);
        result = 31 * result + (this.radiusTopRight != null?this.radiusTopRight.hashCode():0);
        result = 31 * result + (this.radiusBottomLeft != null?this.radiusBottomLeft.hashCode():0);
        result = 31 * result + (this.radiusBottomRight != null?this.radiusBottomRight.hashCode():0);
        result = 31 * result + (this.bannerClickHandler != null?this.bannerClickHandler.hashCode():0);
        result = 31 * result + (this.playClickHandler != null?this.playClickHandler.hashCode():0);
        result = 31 * result + (this.learnMoreClickHandler != null?this.learnMoreClickHandler.hashCode():0);
        result = 31 * result + (this.addToCartClickHandler != null?this.addToCartClickHandler.hashCode():0);
        result = 31 * result + (this.leftClickHandler != null?this.leftClickHandler.hashCode():0);
        result = 31 * result + (this.rightClickHandler != null?this.rightClickHandler.hashCode():0);
        result = 31 * result + (this.productDetailClickHandler != null?this.productDetailClickHandler.hashCode():0);
        result = 31 * result + (this.fullscreenHandler != null?this.fullscreenHandler.hashCode():0);
        result = 31 * result + (this.pageChangeHandler != null?this.pageChangeHandler.hashCode():0);
        result = 31 * result + (this.videoPlayHandler != null?this.videoPlayHandler.hashCode():0);
        result = 31 * result + (this.videoPauseHandler != null?this.videoPauseHandler.hashCode():0);
        result = 31 * result + (this.style != null?this.style.hashCode():0);
        return result;
    }

    /**
     * Checks identity, type and the base class state first, then compares fields one by one and
     * returns false at the first difference. The model callbacks count only by presence. Every
     * object field uses equals, and a null field equals only another null.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof GratusPassBannerSliderViewModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            GratusPassBannerSliderViewModel_ other = (GratusPassBannerSliderViewModel_)o;
            // Callback presence alone is compared, matching hashCode. Swapping one onUnbind
            // callback for another leaves the models equal.
            if((this.onBoundHandler == null) != (other.onBoundHandler == null)) {
                return false;
            } else if((this.onUnboundHandler == null) != (other.onUnboundHandler == null)) {
                return false;
            } else if((this.visibilityStateHandler == null) != (other.visibilityStateHandler == null)) {
                return false;
            } else if((this.visibilityHandler == null) != (other.visibilityHandler == null)) {
                return false;
            } else if(this.bannerList == null ? other.bannerList != null : !this.bannerList.equals(other.bannerList)) {
                return false;
            } else if(this.imageUrlList == null ? other.imageUrlList != null : !this.imageUrlList.equals(other.imageUrlList)) {
                return false;
            } else if(this.indicatorAnimation == null ? other.indicatorAnimation != null : !this.indicatorAnimation.equals(other.indicatorAnimation)) {
                return false;
            } else if(this.selectedColorRes != other.selectedColorRes) {
                return false;
            } else if(this.unselectedColorRes != other.unselectedColorRes) {
                return false;
            } else if(this.indicatorPos == null ? other.indicatorPos != null : !this.indicatorPos.equals(other.indicatorPos)) {
                // Float.compare keeps equals in line with the diff bind: 0.0 and -0.0 differ, and
                // NaN equals NaN.
                return false;
            } else if(Float.compare(other.marginBottomDp, this.marginBottomDp) != 0) {
                return false;
            } else if(this.startItem != other.startItem) {
                return false;
            } else if(this.pageLimit != other.pageLimit) {
                return false;
            } else if(this.radius == null ? other.radius != null : !this.radius.equals(other.radius)) {
                return false;
            } else if(this.radiusTopLeft == null ? other.radiusTopLeft != null : !this.radiusTopLeft.equals(other.radiusTopLeft)) {
                return false;
            } else if(this.radiusTopRight == null ? other.radiusTopRight != null : !this.radiusTopRight.equals(other.radiusTopRight)) {
                return false;
            } else if(this.radiusBottomLeft == null ? other.radiusBottomLeft != null : !this.radiusBottomLeft.equals(other.radiusBottomLeft)) {
                return false;
            } else if(this.radiusBottomRight == null ? other.radiusBottomRight != null : !this.radiusBottomRight.equals(other.radiusBottomRight)) {
                return false;
            } else if(this.bannerClickHandler == null ? other.bannerClickHandler != null : !this.bannerClickHandler.equals(other.bannerClickHandler)) {
                return false;
            } else if(this.playClickHandler == null ? other.playClickHandler != null : !this.playClickHandler.equals(other.playClickHandler)) {
                return false;
            } else if(this.learnMoreClickHandler == null ? other.learnMoreClickHandler != null : !this.learnMoreClickHandler.equals(other.learnMoreClickHandler)) {
                return false;
            } else if(this.addToCartClickHandler == null ? other.addToCartClickHandler != null : !this.addToCartClickHandler.equals(other.addToCartClickHandler)) {
                return false;
            } else if(this.leftClickHandler == null ? other.leftClickHandler != null : !this.leftClickHandler.equals(other.leftClickHandler)) {
                return false;
            } else if(this.rightClickHandler == null ? other.rightClickHandler != null : !this.rightClickHandler.equals(other.rightClickHandler)) {
                return false;
            } else if(this.productDetailClickHandler == null ? other.productDetailClickHandler != null : !this.productDetailClickHandler.equals(other.productDetailClickHandler)) {
                return false;
            } else if(this.fullscreenHandler == null ? other.fullscreenHandler != null : !this.fullscreenHandler.equals(other.fullscreenHandler)) {
                return false;
            } else if(this.pageChangeHandler == null ? other.pageChangeHandler != null : !this.pageChangeHandler.equals(other.pageChangeHandler)) {
                return false;
            } else if(this.videoPlayHandler == null ? other.videoPlayHandler != null : !this.videoPlayHandler.equals(other.videoPlayHandler)) {
                return false;
            } else if(this.videoPauseHandler == null ? other.videoPauseHandler != null : !this.videoPauseHandler.equals(other.videoPauseHandler)) {
                return false;
            } else {
                // The style is compared last. Two separately built default styles are equal here
                // only if Style.equals says so.
                if(this.style != null) {
                    if(!this.style.equals(other.style)) {
                        return false;
                    }
                } else if(other.style != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Runs the base unbind, then the onUnbind callback while the view still holds its listeners.
     * It then passes null to all eleven listener setters and finally calls clear on the view. The
     * model-level callbacks stay stored on the model.
     */
    public void unbind(GratusPassBannerSliderView view) {
        super.unbind(view);
        if(this.onUnboundHandler != null) {
            this.onUnboundHandler.onModelUnbound(this, view);
        }

        view.setBannerClickListener(null);
        view.setBtnPlayClickListener(null);
        view.setBtnLearnMoreClickListener(null);
        view.setBtnAddToCartClickListener(null);
        view.setBtnLeftClickListener(null);
        view.setBtnRightClickListener(null);
        view.setBtnProductDetailClickListener(null);
        view.setEnterFullscreenListener(null);
        view.setPageChangeListener(null);
        view.setVideoPlayListener(null);
        view.setVideoPauseListener(null);
        view.clear();
    }

    /**
     * onMutation gives Epoxy the chance to reject a change to a model that was already added to a
     * controller. Every setter in this class calls it before storing its value.
     */
    public GratusPassBannerSliderViewModel_ onBind(OnModelBoundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> listener) {
        this.onMutation();
        this.onBoundHandler = listener;
        return this;
    }

    public GratusPassBannerSliderViewModel_ onUnbind(OnModelUnboundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> listener) {
        this.onMutation();
        this.onUnboundHandler = listener;
        return this;
    }

    /**
     * The hide, show and id overrides only call the base method and return this with the narrower
     * type, so chained calls keep access to this model's setters.
     */
    public GratusPassBannerSliderViewModel_ hide() {
        super.hide();
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public GratusPassBannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public GratusPassBannerSliderViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Returning true makes Epoxy save and restore this view's state across recycling, keyed by the
     * model's id.
     */
    public boolean shouldSaveViewState() {
        return true;
    }


    /**
     * Rejects null with IllegalArgumentException before onMutation runs, so a failed call leaves
     * the model untouched. The list is stored by reference, not copied.
     */
    @Override
    public GratusPassBannerSliderViewModel_ banners(@NotNull(exception = Exception.class,value = "") List<? extends Banner> banners) {
        if (banners == null) {
            throw new IllegalArgumentException("banners cannot be null");
        } else {
            this.onMutation();
            this.bannerList = banners;
            return this;
        }
    }

    /**
     * Returns the stored reference itself, so changes made through it also change what bind
     * compares and pushes.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public List<? extends Banner> banners() {
        return this.bannerList;
    }


    /**
     * Follows the same rule as banners: null throws before onMutation, and the list is kept by
     * reference.
     */
    @Override
    public GratusPassBannerSliderViewModel_ imageUrls( @NotNull(exception = Exception.class, value = "")  List<String> imageUrls) {
        if (imageUrls == null) {
            throw new IllegalArgumentException("imageUrls cannot be null");
        } else {
            this.onMutation();
            this.imageUrlList = imageUrls;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public List<String> imageUrls() {
        return this.imageUrlList;
    }


    /**
     * Null throws before onMutation, as with the lists. Any other value is stored and compared
     * with equals during bind.
     */
    @Override
    public GratusPassBannerSliderViewModel_ indicatorAnimationType(@NotNull(exception = Exception.class, value = "") AnimationType animationType) {
        if (animationType == null) {
            throw new IllegalArgumentException("indicatorAnimationType cannot be null");
        } else {
            this.onMutation();
            this.indicatorAnimation = animationType;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public AnimationType indicatorAnimationType() {
        return this.indicatorAnimation;
    }


    /**
     * Takes a resource id like the starting value R.color.theme. No check is made that the id
     * exists.
     */
    @Override
    public GratusPassBannerSliderViewModel_ indicatorSelectedColor(int indicatorSelectedColor) {
        this.onMutation();
        this.selectedColorRes = indicatorSelectedColor;
        return this;
    }

    public int indicatorSelectedColor() {
        return this.selectedColorRes;
    }


    @Override
    public GratusPassBannerSliderViewModel_ indicatorUnselectedColor(int indicatorUnselectedColor) {
        this.onMutation();
        this.unselectedColorRes = indicatorUnselectedColor;
        return this;
    }

    public int indicatorUnselectedColor() {
        return this.unselectedColorRes;
    }


    @Override
    public GratusPassBannerSliderViewModel_ indicatorPosition(@NotNull(exception = Exception.class, value = "") GratusPassBannerSliderView.IndicatorPosition indicatorPosition) {
        if (indicatorPosition == null) {
            throw new IllegalArgumentException("indicatorPosition cannot be null");
        } else {
            this.onMutation();
            this.indicatorPos = indicatorPosition;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public GratusPassBannerSliderView.IndicatorPosition indicatorPosition() {
        return this.indicatorPos;
    }


    /**
     * Any float is stored, including negative or NaN values. The diff bind compares it with
     * Float.compare.
     */
    @Override
    public GratusPassBannerSliderViewModel_ indicatorMarginBottomDp(float indicatorMarginBottomDp) {
        this.onMutation();
        this.marginBottomDp = indicatorMarginBottomDp;
        return this;
    }

    public float indicatorMarginBottomDp() {
        return this.marginBottomDp;
    }


    /**
     * No range check is made. An index beyond the banner count is still forwarded to
     * setInitialItem as given.
     */
    @Override
    public GratusPassBannerSliderViewModel_ initialItem(int initialItem) {
        this.onMutation();
        this.startItem = initialItem;
        return this;
    }

    public int initialItem() {
        return this.startItem;
    }


    /**
     * Zero or negative values are stored and passed to setOffscreenPageLimit unchanged.
     */
    @Override
    public GratusPassBannerSliderViewModel_ offscreenPageLimit(int offscreenPageLimit) {
        this.onMutation();
        this.pageLimit = offscreenPageLimit;
        return this;
    }

    public int offscreenPageLimit() {
        return this.pageLimit;
    }


    /**
     * Null is accepted and later forwarded to setImageRadius. The four corner setters below store
     * their values independently of this one.
     */
    @Override
    public GratusPassBannerSliderViewModel_ imageRadius( @Nullable(value = "") Float imageRadius) {
        this.onMutation();
        this.radius = imageRadius;
        return this;
    }

    @Nullable(
            value = ""
    )
    public Float imageRadius() {
        return this.radius;
    }


    @Override
    public GratusPassBannerSliderViewModel_ imageRadiusTopLeft( @Nullable(value = "") Float imageRadiusTopLeft) {
        this.onMutation();
        this.radiusTopLeft = imageRadiusTopLeft;
        return this;
    }

    @Nullable(
            value = ""
    )
    public Float imageRadiusTopLeft() {
        return this.radiusTopLeft;
    }


    @Override
    public GratusPassBannerSliderViewModel_ imageRadiusTopRight( @Nullable(value = "") Float imageRadiusTopRight) {
        this.onMutation();
        this.radiusTopRight = imageRadiusTopRight;
        return this;
    }

    @Nullable(
            value = ""
    )
    public Float imageRadiusTopRight() {
        return this.radiusTopRight;
    }


    @Override
    public GratusPassBannerSliderViewModel_ imageRadiusBottomLeft( @Nullable(value = "") Float imageRadiusBottomLeft) {
        this.onMutation();
        this.radiusBottomLeft = imageRadiusBottomLeft;
        return this;
    }

    @Nullable(
            value = ""
    )
    public Float imageRadiusBottomLeft() {
        return this.radiusBottomLeft;
    }


    @Override
    public GratusPassBannerSliderViewModel_ imageRadiusBottomRight( @Nullable(value = "") Float imageRadiusBottomRight) {
        this.onMutation();
        this.radiusBottomRight = imageRadiusBottomRight;
        return this;
    }

    @Nullable(
            value = ""
    )
    public Float imageRadiusBottomRight() {
        return this.radiusBottomRight;
    }


    /**
     * The listener setters accept null, which makes both binds pass null to the view. Whether a
     * rebuilt model counts as changed depends on KeyedListener.equals.
     */
    @Override
    public GratusPassBannerSliderViewModel_ bannerClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> bannerClickListener) {
        this.onMutation();
        this.bannerClickHandler = bannerClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> bannerClickListener() {
        return this.bannerClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnPlayClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener) {
        this.onMutation();
        this.playClickHandler = btnPlayClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener() {
        return this.playClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnLearnMoreClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener) {
        this.onMutation();
        this.learnMoreClickHandler = btnLearnMoreClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener() {
        return this.learnMoreClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnAddToCartClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener) {
        this.onMutation();
        this.addToCartClickHandler = btnAddToCartClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener() {
        return this.addToCartClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnLeftClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener) {
        this.onMutation();
        this.leftClickHandler = btnLeftClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener() {
        return this.leftClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnRightClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener) {
        this.onMutation();
        this.rightClickHandler = btnRightClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener() {
        return this.rightClickHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ btnProductDetailClickListener( @Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener) {
        this.onMutation();
        this.productDetailClickHandler = btnProductDetailClickListener;
        return this;
    }

    @Nullable(
            value = ""
    )
    public KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener() {
        return this.productDetailClickHandler;
    }


    /**
     * Holds the only listener whose callback takes a Quadruple. Its null and equality rules match
     * the other listeners.
     */
    @Override
    public GratusPassBannerSliderViewModel_ enterFullscreenListener(@Nullable(value = "") KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener) {
        this.onMutation();
        this.fullscreenHandler = enterFullscreenListener;
        return this;
    }

    @Nullable(
            value = ""
    )
    public KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener() {
        return this.fullscreenHandler;
    }

    @Override
    public GratusPassBannerSliderViewModel_ pageChangeListener(@Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> pageChangeListener) {
        this.onMutation();
        this.pageChangeHandler = pageChangeListener;
        return this;
    }

    @Nullable(
            value = ""
    )
    public KeyedListener<?, Function1<Integer, Unit>> pageChangeListener() {
        return this.pageChangeHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ videoPlayListener(@Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> videoPlayListener) {
        this.onMutation();
        this.videoPlayHandler = videoPlayListener;
        return this;
    }

    @Nullable(
            value = ""
    )
    public KeyedListener<?, Function1<Integer, Unit>> videoPlayListener() {
        return this.videoPlayHandler;
    }


    @Override
    public GratusPassBannerSliderViewModel_ videoPauseListener(@Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> videoPauseListener) {
        this.onMutation();
        this.videoPauseHandler = videoPauseListener;
        return this;
    }

    @Nullable(
            value = ""
    )
    public KeyedListener<?, Function1<Integer, Unit>> videoPauseListener() {
        return this.videoPauseHandler;
    }


    public GratusPassBannerSliderViewModel_ show() {
        super.show();
        return this;
    }

    public GratusPassBannerSliderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stored only on the model and compared by presence in equals. onVisibilityStateChanged below
     * invokes it before the base handler.
     */
    public GratusPassBannerSliderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateHandler = visibilityStateChangedListener;
        return this;
    }

    public GratusPassBannerSliderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityHandler = visibilityChangedListener;
        return this;
    }

    /**
     * Forwards the state code unchanged to the stored callback, then lets the base class handle
     * it.
     */
    public void onVisibilityStateChanged(int visibilityState, GratusPassBannerSliderView view) {
        if(this.visibilityStateHandler != null) {
            this.visibilityStateHandler.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Calls the stored callback with the model, the view and the four measurements before the base
     * handler runs.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusPassBannerSliderView view) {
        if(this.visibilityHandler != null) {
            this.visibilityHandler.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Any Style is stored as given. bind compares it with the view's tag, and handlePreBind checks
     * its attributes against the default style.
     */
    public GratusPassBannerSliderViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * The builder starts from the default attributes before the callback adds its own, so the
     * callback sets only what it changes. The result passes through style, including its
     * onMutation call.
     */
    public GratusPassBannerSliderViewModel_ styleBuilder(StyleBuilderCallback<GratusPassBannerSliderViewStyleApplier.StyleBuilder> callback) {
        GratusPassBannerSliderViewStyleApplier.StyleBuilder builder = new GratusPassBannerSliderViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    /**
     * Reuses the weakly cached default while it is still alive, and otherwise builds and caches a
     * new one. Unlike the constructor and reset, this method does not use the static defaultStyle
     * instance.
     */
    public GratusPassBannerSliderViewModel_ withDefaultStyle() {
        Style style = null;
        if(cachedDefaultStyle != null) {
            style = cachedDefaultStyle.get();
        }

        if(style == null) {
            style = (new GratusPassBannerSliderViewStyleApplier.StyleBuilder()).addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }

        return this.style(style);
    }

    /**
     * Restores every field to the same starting values as the field declarations and the
     * constructor, including the shared defaultStyle, and then lets the base class reset its own
     * state. A default changed above must also be changed here to keep the two in step.
     */
    public GratusPassBannerSliderViewModel_ reset() {
        this.bannerClickHandler = null;
        this.playClickHandler = null;
        this.learnMoreClickHandler = null;
        this.addToCartClickHandler = null;
        this.leftClickHandler = null;
        this.rightClickHandler = null;
        this.productDetailClickHandler = null;
        this.fullscreenHandler = null;
        this.pageChangeHandler = null;
        this.videoPlayHandler = null;
        this.videoPauseHandler = null;
        this.onBoundHandler = null;
        this.onUnboundHandler = null;
        this.visibilityStateHandler = null;
        this.visibilityHandler = null;
        this.bannerList = GratusPassBannerSliderView.DEFAULT_BANNERS;
        this.imageUrlList = GratusPassBannerSliderView.DEFAULT_IMAGE_URLS;
        this.indicatorAnimation = GratusPassBannerSliderView.DEFAULT_INDICATOR_ANIMATION_TYPE;
        this.selectedColorRes = com.torrenor.gratus.R.color.theme;
        this.unselectedColorRes = android.R.color.darker_gray;
        this.indicatorPos = GratusPassBannerSliderView.DEFAULT_INDICATOR_POSITION;
        this.marginBottomDp = 8.0F;
        this.startItem = 0;
        this.pageLimit = 1;
        this.radius = null;
        this.radiusTopLeft = null;
        this.radiusTopRight = null;
        this.radiusBottomLeft = null;
        this.radiusBottomRight = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }
}
