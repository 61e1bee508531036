package com.torrenor.gratus;
import com.torrenor.gratus.epoxy.ChainedImageTitleImageView;
import com.torrenor.gratus.epoxy.ChainedImageTitleImageViewStyleApplier;
import com.torrenor.gratus.epoxy.ChainedImageTitleView;
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.ChainedTitleImageView;
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier;
import com.torrenor.gratus.epoxy.ChatRoomRecommendationView;
import com.torrenor.gratus.epoxy.ChatRoomRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView;
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CheckBoxTitleView;
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CommentView;
import com.torrenor.gratus.epoxy.CommentViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityAdCardView;
import com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityBannerView;
import com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityCardView;
import com.torrenor.gratus.epoxy.CommunityCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityChannelView;
import com.torrenor.gratus.epoxy.CommunityChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityContentView;
import com.torrenor.gratus.epoxy.CommunityContentViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityDetailsView;
import com.torrenor.gratus.epoxy.CommunityDetailsViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderView;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelView;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityGridView;
import com.torrenor.gratus.epoxy.CommunityGridViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityGroupBuyView;
import com.torrenor.gratus.epoxy.CommunityGroupBuyViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityLatestPostView;
import com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderView;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelView;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.ConfirmProductView;
import com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationCardView;
import com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationControlUserView;
import com.torrenor.gratus.epoxy.ConsultationControlUserViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationProductView;
import com.torrenor.gratus.epoxy.ConsultationProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationRecommendationView;
import com.torrenor.gratus.epoxy.ConsultationRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationView;
import com.torrenor.gratus.epoxy.ConsultationViewStyleApplier;
import com.torrenor.gratus.epoxy.CountDownTitleView;
import com.torrenor.gratus.epoxy.CountDownTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CountDownView;
import com.torrenor.gratus.epoxy.CountDownViewStyleApplier;
import com.torrenor.gratus.epoxy.CouponView;
import com.torrenor.gratus.epoxy.CouponViewStyleApplier;
import com.torrenor.gratus.epoxy.CreditCardView;
import com.torrenor.gratus.epoxy.CreditCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CustomCarousel;
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier;
import com.torrenor.gratus.epoxy.DividerView;
import com.torrenor.gratus.epoxy.DividerViewStyleApplier;
import com.torrenor.gratus.epoxy.DollarView;
import com.torrenor.gratus.epoxy.DollarViewStyleApplier;
import com.torrenor.gratus.epoxy.EShopProductView;
import com.torrenor.gratus.epoxy.EShopProductViewStyleApplier;
import com.torrenor.gratus.epoxy.EditTextMultiLineView;
import com.torrenor.gratus.epoxy.EditTextMultiLineViewStyleApplier;
import com.torrenor.gratus.epoxy.EditTextView;
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier;
import com.torrenor.gratus.epoxy.EditorProfileView;
import com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier;
import com.torrenor.gratus.epoxy.EditorView;
import com.torrenor.gratus.epoxy.EditorViewStyleApplier;
import com.torrenor.gratus.epoxy.common.CommonTitleView;
import com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.community.CommunityCardView2022;
import com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayout;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayoutStyleApplier;

/**
 * Single static entry point that maps each styleable view class to its own applier type. The class
 * holds no fields, so every method is independent and returns a newly built object each time;
 * nothing is cached or shared between calls. Java picks the overload from the compile-time type of
 * the argument. A view held only through a supertype reference matches none of these methods until
 * it is cast to its concrete class.
 */
public final class Paris {

    /**
     * The builder wraps a newly built applier bound to the view passed in, so each call creates
     * two objects: the applier and the builder around it. Whatever the builder collects is meant
     * for this one view instance, not for other instances of the same class.
     */
    public static CertificatesLayoutStyleApplier.StyleBuilder styleBuilder(CertificatesLayout view) {
        return new CertificatesLayoutStyleApplier.StyleBuilder(new CertificatesLayoutStyleApplier(view));
    }

    /**
     * Each call returns a separate applier tied to the given view. Calling it twice gives two
     * independent appliers aimed at the same view, so keeping one around does not stop another
     * call site from styling that view too.
     */
    public static ChainedImageTitleImageViewStyleApplier style(ChainedImageTitleImageView view) {
        return new ChainedImageTitleImageViewStyleApplier(view);
    }

    /**
     * Same pairing as the rest of the class. style() gives a direct applier, while styleBuilder()
     * wraps a fresh applier of the same type in that applier's own StyleBuilder. Adding a new
     * styleable view means adding both methods with matching types, or callers of the missing form
     * will not compile.
     */
    public static ChainedImageTitleImageViewStyleApplier.StyleBuilder styleBuilder(ChainedImageTitleImageView view) {
        return new ChainedImageTitleImageViewStyleApplier.StyleBuilder(new ChainedImageTitleImageViewStyleApplier(view));
    }

    public static ChainedImageTitleViewStyleApplier style(ChainedImageTitleView view) {
        return new ChainedImageTitleViewStyleApplier(view);
    }

    public static ChainedImageTitleViewStyleApplier.StyleBuilder styleBuilder(ChainedImageTitleView view) {
        return new ChainedImageTitleViewStyleApplier.StyleBuilder(new ChainedImageTitleViewStyleApplier(view));
    }

    public static ChainedTitleImageViewStyleApplier style(ChainedTitleImageView view) {
        return new ChainedTitleImageViewStyleApplier(view);
    }

    public static ChainedTitleImageViewStyleApplier.StyleBuilder styleBuilder(ChainedTitleImageView view) {
        return new ChainedTitleImageViewStyleApplier.StyleBuilder(new ChainedTitleImageViewStyleApplier(view));
    }

    public static ChatRoomRecommendationViewStyleApplier style(ChatRoomRecommendationView view) {
        return new ChatRoomRecommendationViewStyleApplier(view);
    }

    public static ChatRoomRecommendationViewStyleApplier.StyleBuilder styleBuilder(ChatRoomRecommendationView view) {
        return new ChatRoomRecommendationViewStyleApplier.StyleBuilder(new ChatRoomRecommendationViewStyleApplier(view));
    }

    public static CheckBoxHtmlTitleViewStyleApplier style(CheckBoxHtmlTitleView view) {
        return new CheckBoxHtmlTitleViewStyleApplier(view);
    }

    public static CheckBoxHtmlTitleViewStyleApplier.StyleBuilder styleBuilder(CheckBoxHtmlTitleView view) {
        return new CheckBoxHtmlTitleViewStyleApplier.StyleBuilder(new CheckBoxHtmlTitleViewStyleApplier(view));
    }

    public static CheckBoxTitleViewStyleApplier style(CheckBoxTitleView view) {
        return new CheckBoxTitleViewStyleApplier(view);
    }

    public static CheckBoxTitleViewStyleApplier.StyleBuilder styleBuilder(CheckBoxTitleView view) {
        return new CheckBoxTitleViewStyleApplier.StyleBuilder(new CheckBoxTitleViewStyleApplier(view));
    }

    public static CommentViewStyleApplier style(CommentView view) {
        return new CommentViewStyleApplier(view);
    }

    public static CommentViewStyleApplier.StyleBuilder styleBuilder(CommentView view) {
        return new CommentViewStyleApplier.StyleBuilder(new CommentViewStyleApplier(view));
    }

    /**
     * CommonTitleView comes from a subpackage, but it is dispatched the same way as the others.
     * Only its import makes this overload resolve here.
     */
    public static CommonTitleViewStyleApplier style(CommonTitleView view) {
        return new CommonTitleViewStyleApplier(view);
    }

    public static CommonTitleViewStyleApplier.StyleBuilder styleBuilder(CommonTitleView view) {
        return new CommonTitleViewStyleApplier.StyleBuilder(new CommonTitleViewStyleApplier(view));
    }

    public static CommunityAdCardViewStyleApplier style(CommunityAdCardView view) {
        return new CommunityAdCardViewStyleApplier(view);
    }

    public static CommunityAdCardViewStyleApplier.StyleBuilder styleBuilder(CommunityAdCardView view) {
        return new CommunityAdCardViewStyleApplier.StyleBuilder(new CommunityAdCardViewStyleApplier(view));
    }

    public static CommunityBannerViewStyleApplier style(CommunityBannerView view) {
        return new CommunityBannerViewStyleApplier(view);
    }

    public static CommunityBannerViewStyleApplier.StyleBuilder styleBuilder(CommunityBannerView view) {
        return new CommunityBannerViewStyleApplier.StyleBuilder(new CommunityBannerViewStyleApplier(view));
    }

    /**
     * CommunityCardView and CommunityCardView2022 have separate overloads and separate applier
     * types. If a screen switches from one class to the other, the same Paris.style(view) text
     * compiles to a different method and applier. Styles written for one applier do not carry over
     * on their own.
     */
    public static CommunityCardViewStyleApplier style(CommunityCardView view) {
        return new CommunityCardViewStyleApplier(view);
    }

    public static CommunityCardViewStyleApplier.StyleBuilder styleBuilder(CommunityCardView view) {
        return new CommunityCardViewStyleApplier.StyleBuilder(new CommunityCardViewStyleApplier(view));
    }

    /**
     * This overload is chosen only when the argument's static type is CommunityCardView2022. A
     * reference typed as any other card class goes to that class's own method, or matches nothing.
     */
    public static CommunityCardView2022StyleApplier style(CommunityCardView2022 view) {
        return new CommunityCardView2022StyleApplier(view);
    }

    public static CommunityCardView2022StyleApplier.StyleBuilder styleBuilder(CommunityCardView2022 view) {
        return new CommunityCardView2022StyleApplier.StyleBuilder(new CommunityCardView2022StyleApplier(view));
    }

    public static CommunityChannelViewStyleApplier style(CommunityChannelView view) {
        return new CommunityChannelViewStyleApplier(view);
    }

    public static CommunityChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityChannelView view) {
        return new CommunityChannelViewStyleApplier.StyleBuilder(new CommunityChannelViewStyleApplier(view));
    }

    public static CommunityContentViewStyleApplier style(CommunityContentView view) {
        return new CommunityContentViewStyleApplier(view);
    }

    public static CommunityContentViewStyleApplier.StyleBuilder styleBuilder(CommunityContentView view) {
        return new CommunityContentViewStyleApplier.StyleBuilder(new CommunityContentViewStyleApplier(view));
    }

    public static CommunityDetailsViewStyleApplier style(CommunityDetailsView view) {
        return new CommunityDetailsViewStyleApplier(view);
    }

    public static CommunityDetailsViewStyleApplier.StyleBuilder styleBuilder(CommunityDetailsView view) {
        return new CommunityDetailsViewStyleApplier.StyleBuilder(new CommunityDetailsViewStyleApplier(view));
    }

    public static CommunityFollowingChannelHeaderViewStyleApplier style(CommunityFollowingChannelHeaderView view) {
        return new CommunityFollowingChannelHeaderViewStyleApplier(view);
    }

    public static CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder styleBuilder(CommunityFollowingChannelHeaderView view) {
        return new CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder(new CommunityFollowingChannelHeaderViewStyleApplier(view));
    }

    public static CommunityFollowingChannelViewStyleApplier style(CommunityFollowingChannelView view) {
        return new CommunityFollowingChannelViewStyleApplier(view);
    }

    public static CommunityFollowingChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityFollowingChannelView view) {
        return new CommunityFollowingChannelViewStyleApplier.StyleBuilder(new CommunityFollowingChannelViewStyleApplier(view));
    }

    public static CommunityGridViewStyleApplier style(CommunityGridView view) {
        return new CommunityGridViewStyleApplier(view);
    }

    public static CommunityGridViewStyleApplier.StyleBuilder styleBuilder(CommunityGridView view) {
        return new CommunityGridViewStyleApplier.StyleBuilder(new CommunityGridViewStyleApplier(view));
    }

    public static CommunityGroupBuyViewStyleApplier style(CommunityGroupBuyView view) {
        return new CommunityGroupBuyViewStyleApplier(view);
    }

    public static CommunityGroupBuyViewStyleApplier.StyleBuilder styleBuilder(CommunityGroupBuyView view) {
        return new CommunityGroupBuyViewStyleApplier.StyleBuilder(new CommunityGroupBuyViewStyleApplier(view));
    }

    public static CommunityLatestPostViewStyleApplier style(CommunityLatestPostView view) {
        return new CommunityLatestPostViewStyleApplier(view);
    }

    public static CommunityLatestPostViewStyleApplier.StyleBuilder styleBuilder(CommunityLatestPostView view) {
        return new CommunityLatestPostViewStyleApplier.StyleBuilder(new CommunityLatestPostViewStyleApplier(view));
    }

    public static CommunityRecommendChannelHeaderViewStyleApplier style(CommunityRecommendChannelHeaderView view) {
        return new CommunityRecommendChannelHeaderViewStyleApplier(view);
    }

    public static CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder styleBuilder(CommunityRecommendChannelHeaderView view) {
        return new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder(new CommunityRecommendChannelHeaderViewStyleApplier(view));
    }

    public static CommunityRecommendChannelViewStyleApplier style(CommunityRecommendChannelView view) {
        return new CommunityRecommendChannelViewStyleApplier(view);
    }

    public static CommunityRecommendChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityRecommendChannelView view) {
        return new CommunityRecommendChannelViewStyleApplier.StyleBuilder(new CommunityRecommendChannelViewStyleApplier(view));
    }

    public static ConfirmProductViewStyleApplier style(ConfirmProductView view) {
        return new ConfirmProductViewStyleApplier(view);
    }

    public static ConfirmProductViewStyleApplier.StyleBuilder styleBuilder(ConfirmProductView view) {
        return new ConfirmProductViewStyleApplier.StyleBuilder(new ConfirmProductViewStyleApplier(view));
    }

    public static ConsultationCardViewStyleApplier style(ConsultationCardView view) {
        return new ConsultationCardViewStyleApplier(view);
    }

    public static ConsultationCardViewStyleApplier.StyleBuilder styleBuilder(ConsultationCardView view) {
        return new ConsultationCardViewStyleApplier.StyleBuilder(new ConsultationCardViewStyleApplier(view));
    }

    public static ConsultationControlUserViewStyleApplier style(ConsultationControlUserView view) {
        return new ConsultationControlUserViewStyleApplier(view);
    }

    public static ConsultationControlUserViewStyleApplier.StyleBuilder styleBuilder(ConsultationControlUserView view) {
        return new ConsultationControlUserViewStyleApplier.StyleBuilder(new ConsultationControlUserViewStyleApplier(view));
    }

    public static ConsultationProductViewStyleApplier style(ConsultationProductView view) {
        return new ConsultationProductViewStyleApplier(view);
    }

    public static ConsultationProductViewStyleApplier.StyleBuilder styleBuilder(ConsultationProductView view) {
        return new ConsultationProductViewStyleApplier.StyleBuilder(new ConsultationProductViewStyleApplier(view));
    }

    public static ConsultationRecommendationViewStyleApplier style(ConsultationRecommendationView view) {
        return new ConsultationRecommendationViewStyleApplier(view);
    }

    public static ConsultationRecommendationViewStyleApplier.StyleBuilder styleBuilder(ConsultationRecommendationView view) {
        return new ConsultationRecommendationViewStyleApplier.StyleBuilder(new ConsultationRecommendationViewStyleApplier(view));
    }

    public static ConsultationViewStyleApplier style(ConsultationView view) {
        return new ConsultationViewStyleApplier(view);
    }

    public static ConsultationViewStyleApplier.StyleBuilder styleBuilder(ConsultationView view) {
        return new ConsultationViewStyleApplier.StyleBuilder(new ConsultationViewStyleApplier(view));
    }

    public static CountDownTitleViewStyleApplier style(CountDownTitleView view) {
        return new CountDownTitleViewStyleApplier(view);
    }

    public static CountDownTitleViewStyleApplier.StyleBuilder styleBuilder(CountDownTitleView view) {
        return new CountDownTitleViewStyleApplier.StyleBuilder(new CountDownTitleViewStyleApplier(view));
    }

    public static CountDownViewStyleApplier style(CountDownView view) {
        return new CountDownViewStyleApplier(view);
    }

    public static CountDownViewStyleApplier.StyleBuilder styleBuilder(CountDownView view) {
        return new CountDownViewStyleApplier.StyleBuilder(new CountDownViewStyleApplier(view));
    }

    public static CouponViewStyleApplier style(CouponView view) {
        return new CouponViewStyleApplier(view);
    }

    public static CouponViewStyleApplier.StyleBuilder styleBuilder(CouponView view) {
        return new CouponViewStyleApplier.StyleBuilder(new CouponViewStyleApplier(view));
    }

    public static CreditCardViewStyleApplier style(CreditCardView view) {
        return new CreditCardViewStyleApplier(view);
    }

    public static CreditCardViewStyleApplier.StyleBuilder styleBuilder(CreditCardView view) {
        return new CreditCardViewStyleApplier.StyleBuilder(new CreditCardViewStyleApplier(view));
    }

    /**
     * CustomCarousel is dispatched by its own concrete type here. A carousel typed only as its
     * parent class will not reach this overload.
     */
    public static CustomCarouselStyleApplier style(CustomCarousel view) {
        return new CustomCarouselStyleApplier(view);
    }

    public static CustomCarouselStyleApplier.StyleBuilder styleBuilder(CustomCarousel view) {
        return new CustomCarouselStyleApplier.StyleBuilder(new CustomCarouselStyleApplier(view));
    }

    /**
     * A divider gets its own applier like every other view. The return type fixes which style
     * attributes the caller can chain, so changing the parameter type also changes what compiles
     * at every call site.
     */
    public static DividerViewStyleApplier style(DividerView view) {
        return new DividerViewStyleApplier(view);
    }

    public static DividerViewStyleApplier.StyleBuilder styleBuilder(DividerView view) {
        return new DividerViewStyleApplier.StyleBuilder(new DividerViewStyleApplier(view));
    }

    public static DollarViewStyleApplier style(DollarView view) {
        return new DollarViewStyleApplier(view);
    }

    public static DollarViewStyleApplier.StyleBuilder styleBuilder(DollarView view) {
        return new DollarViewStyleApplier.StyleBuilder(new DollarViewStyleApplier(view));
    }

    public static EShopProductViewStyleApplier style(EShopProductView view) {
        return new EShopProductViewStyleApplier(view);
    }

    public static EShopProductViewStyleApplier.StyleBuilder styleBuilder(EShopProductView view) {
        return new EShopProductViewStyleApplier.StyleBuilder(new EShopProductViewStyleApplier(view));
    }

    public static EditTextMultiLineViewStyleApplier style(EditTextMultiLineView view) {
        return new EditTextMultiLineViewStyleApplier(view);
    }

    public static EditTextMultiLineViewStyleApplier.StyleBuilder styleBuilder(EditTextMultiLineView view) {
        return new EditTextMultiLineViewStyleApplier.StyleBuilder(new EditTextMultiLineViewStyleApplier(view));
    }

    public static EditTextViewStyleApplier style(EditTextView view) {
        return new EditTextViewStyleApplier(view);
    }

    public static EditTextViewStyleApplier.StyleBuilder styleBuilder(EditTextView view) {
        return new EditTextViewStyleApplier.StyleBuilder(new EditTextViewStyleApplier(view));
    }

    /**
     * EditorProfileView and EditorView each resolve to their own applier. If one class ever
     * extends the other, Java picks the most specific static type at the call site, so the
     * declared type of the variable decides which applier is used.
     */
    public static EditorProfileViewStyleApplier style(EditorProfileView view) {
        return new EditorProfileViewStyleApplier(view);
    }

    public static EditorProfileViewStyleApplier.StyleBuilder styleBuilder(EditorProfileView view) {
        return new EditorProfileViewStyleApplier.StyleBuilder(new EditorProfileViewStyleApplier(view));
    }

    /**
     * Returns a direct applier bound to this EditorView. Like every method here, it forwards the
     * view straight to the applier's constructor without any checks of its own.
     */
    public static EditorViewStyleApplier style(EditorView view) {
        return new EditorViewStyleApplier(view);
    }

}
