/*
 * Builds a debug screen listing fixed deep-link paths as tappable text rows, and tapping a row
 * hands its path to FragmentFlowManager.addFragmentWithDeepLink. onCreateView inflates the
 * binding. onViewCreated then calls addDeepLinkButton once per path inside with(binding), and each
 * row is appended to llContainer in call order. The overrides set the navigation bar title and
 * back icon, hide the bottom bar and allow back press.
 */
package com.torrenor.gratus.page.debug

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentDeepLinkDebugBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class DeepLinkDebugFragment : BaseFragment() {

    /**
     * Read only inside the row click listeners, so it is used at tap time, not while the rows are
     * built.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Read by initNavigationBar; as a lateinit property it throws if read before injection.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView; addDeepLinkButton reaches llContainer through it, so onViewCreated
     * must run after inflation.
     */
    private lateinit var binding: FragmentDeepLinkDebugBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDeepLinkDebugBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("Deep Links", R.drawable.btn_back)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // with(binding) supplies the receiver that the private extension addDeepLinkButton needs.
        // Calls run top to bottom, so the order of the lines below is the order of the rows. Blank
        // lines only group the source and add no spacing on screen.
        with(binding) {
            // Several groups list a bare path first, followed by variants that add a tab or other
            // query parameter.
            addDeepLinkButton("/gratuscredit")
            addDeepLinkButton("/gratuscredit/membership")
            addDeepLinkButton("/gratuscredit/membership?tab=booking")
            addDeepLinkButton("/gratuscredit/membership?tab=referral")
            addDeepLinkButton("/gratuscredit/membership?tab=management")

            addDeepLinkButton("/event/202303/referralcenter")
            addDeepLinkButton("/event/202303/referralcenter?tab=ranking")
            addDeepLinkButton("/event/202303/referralcenter?tab=rebate")
            addDeepLinkButton("/event/202303/referralcenter?tab=wallet")

            addDeepLinkButton("/shop/edit/editprofile")
            addDeepLinkButton("/shop/edit")
            addDeepLinkButton("/search/bio")
            addDeepLinkButton("/search/bio?shop_code=GS000018")

            // These entries use a GUID path segment, and letter case differs between them. Each
            // string is passed unchanged, so any case handling is left to FragmentFlowManager.
            addDeepLinkButton("/treatment/booking/B935BA10-7CE9-4A8B-A9FB-DD6651F2A67E")
            addDeepLinkButton("/treatment/booking/34a8bb66-2b2b-4a38-afcd-ab054f0fd2fd")
            addDeepLinkButton("/treatment/booking/1f420a8b-be3b-4274-93cf-e1b89d73601b")

            addDeepLinkButton("/community")
            addDeepLinkButton("/community/channel/10009439")
            addDeepLinkButton("/treatmentbooking/8812")
            addDeepLinkButton("/member/treatmenthistory/booking/thankyou")

            addDeepLinkButton("/repay")
            addDeepLinkButton("/subscription/repay")
            addDeepLinkButton("/groupbuy")
            addDeepLinkButton("/oneclickbuy")
            addDeepLinkButton("/groupbuy/detail?campaign_group_guid=eb61209a-aeab-4114-87bb-af18296bd51f")
            addDeepLinkButton("/personalisedoffer")

            addDeepLinkButton("/community/comment/9769")
            addDeepLinkButton("/gratusNFT/collection/4?nft_category_id=8")
            addDeepLinkButton("/gratusNFT/collection/4?tab=marketplace")
            addDeepLinkButton("/gratusNFT/collection/4?tab=free")
            addDeepLinkButton("/iconnectpass")
            addDeepLinkButton("/iconnectpass?staff_id_referral=12332")
            addDeepLinkButton("/iconnectpass/referral")
            addDeepLinkButton("/iconnectpass/membership")
            addDeepLinkButton("/gratusNFT/detail/3")
            addDeepLinkButton("/gratusNFT/detail/3?mission_id=75")
            addDeepLinkButton("/gratusNFT/detail/3?action=redeem")
            // Two query parameters joined by an ampersand are still one string argument, and
            // addDeepLinkButton does no splitting or encoding.
            addDeepLinkButton("/gratusNFT/detail/3?mission_id=75&action=redeem")

            addDeepLinkButton("/therapistmatching/TM20220419112337467")
            addDeepLinkButton("/virtualtherapist")
            addDeepLinkButton("/virtualtherapist/SUPERHERO4")
            addDeepLinkButton("/virtualtherapist/sampletherapistonedev")
            addDeepLinkButton("/virtualtherapist/sampletherapisttwodev")
            addDeepLinkButton("/virtualtherapist/sampletherapistthreedev")

            addDeepLinkButton("/treatment/booking")
            addDeepLinkButton("/treatment/booking/EED845C8-CF2C-4A80-B397-2A180EB3C267")

            // The part after '#' stays in the string handed to addFragmentWithDeepLink.
            addDeepLinkButton("/event/202109/kingmaker4#lucky-draw-backpane")

            addDeepLinkButton("/aibodysnap/report")
            addDeepLinkButton("/aibodysnap")

            addDeepLinkButton("/member/treatmenthistory/smartplanner/selection/2")
            addDeepLinkButton("/gratusclub?mission_id=20")
            addDeepLinkButton("/gratusclub")

            addDeepLinkButton("/treatment/suggestion/DEB9694A-F262-4B2C-82FC-15041FE62F07")

            addDeepLinkButton("/checkout/offline/0F74CB3D-E620-4078-BD99-14FC843E10B0")

            addDeepLinkButton("/skinsnap/inputform")

            addDeepLinkButton("/community/content/9789")

            addDeepLinkButton("/technology")

            addDeepLinkButton("/termsandconditions/treatment")

            addDeepLinkButton("/treatment/detail/2258")
            addDeepLinkButton("/reward")
            addDeepLinkButton("/member/subscriptionretention/coupon")

            addDeepLinkButton("/treatment/detail/1983")

            addDeepLinkButton("/livestreaming/landing")

            addDeepLinkButton("/mission/freetrial/84N8SX")
            addDeepLinkButton("/mission")
            addDeepLinkButton("/mission/landing")
            addDeepLinkButton("/mission/freetrial")

            addDeepLinkButton("/community/content/10000066")
            addDeepLinkButton("/community/content/9854")
            addDeepLinkButton("/community/content/9945")

            // These paths carry two numeric segments.
            addDeepLinkButton("/product/detail/312/373")
            addDeepLinkButton("/product/detail/1529/1531")

            addDeepLinkButton("/tuesdayoffers")

            addDeepLinkButton("/campaign/201903/geneoo")
            addDeepLinkButton("/campaign/201811/bbl/upsell")
            addDeepLinkButton("/campaign/201811/bbl/free")
            addDeepLinkButton("/campaign/201902/ultherapy")

            // Long query strings are shown in full as the row text and passed through exactly as
            // written.
            addDeepLinkButton("/campaigncart?item_type_id=371&price_type_id=2")
            addDeepLinkButton("/campaigncart/redirect?item_type_id=471&content_id=10000224&offer_id=52&report_id=1407&recommendation_guid=EDF39CFE-2EFF-46C6-897B-9C8ED44823E8&notification_channel_id=3")

            addDeepLinkButton("/treatment/campaign/908")

            addDeepLinkButton("/brands/treatment/27")

            addDeepLinkButton("/product/detail/299")
            // The same id appears once as a path segment and once as a query parameter, giving two
            // separate rows.
            addDeepLinkButton("/product/tag_id/88")
            addDeepLinkButton("/product?tag_id=88")

            addDeepLinkButton("/subscription/detail")
            addDeepLinkButton("/subscription/detail/422")
            addDeepLinkButton("/subscription/detail/1673")

            addDeepLinkButton("/treatment")
            addDeepLinkButton("/treatment/106")
            addDeepLinkButton("/treatment/detail/908")
            addDeepLinkButton("/treatment/detail/1491")

            addDeepLinkButton("/affiliate")
            addDeepLinkButton("/affiliate/point")
            addDeepLinkButton("/affiliate/brand")
            addDeepLinkButton("/affiliate/redemption_status")
            addDeepLinkButton("/affiliate/offer/2/17")

            addDeepLinkButton("/crosssell/booking")

            addDeepLinkButton("/seminar")
            addDeepLinkButton("/seminar/124")
            addDeepLinkButton("/seminar/detail/1005")

            addDeepLinkButton("/beforeafter")
            addDeepLinkButton("/beforeafter/118")
            addDeepLinkButton("/beforeafter/detail/965")

            addDeepLinkButton("/jtbd/product/detail/299")
            addDeepLinkButton("/jtbd/slimming")
            addDeepLinkButton("/jtbd/wrinkle")
            addDeepLinkButton("/jtbd/pores")
            addDeepLinkButton("/jtbd/hairremoval")
            addDeepLinkButton("/jtbd/hairremoval/comparison")
            addDeepLinkButton("/jtbd/hairremoval/qa")

            addDeepLinkButton("/member")
            addDeepLinkButton("/member/inbox")
            addDeepLinkButton("/member/inbox/3983")
            addDeepLinkButton("/purchase_history/treatment/8/BTR-2774562")
            addDeepLinkButton("/purchase_history/product")
            addDeepLinkButton("/purchase_history/subscription")
            addDeepLinkButton("/purchase_history/treatment")
            addDeepLinkButton("/skincv")
            addDeepLinkButton("/inbody")
            addDeepLinkButton("/feedback")
            addDeepLinkButton("/aboutus")
            addDeepLinkButton("/shoppingguide")
            addDeepLinkButton("/faq")
            addDeepLinkButton("/termsandconditions")
            addDeepLinkButton("/privacy")
            addDeepLinkButton("/contactus")

            // The query values in this group are handed over verbatim; this fragment neither reads
            // nor decodes them.
            addDeepLinkButton("/t/123456")
            addDeepLinkButton("/register/simplified?s=0x0100000060beb379986491dbadbb9f7ce212d7c9c62c715b04f0f000b7dc0dbaf523fc37c584643cd2a8881774fb714ee5d06e274a9ecb66a20dd9f2cf7f0eaa09803145c0464b24109cf20716c07bd8316a88b08b70bff74b2e910db391b391bdb40d99d3192278a5fde5204c63b2703af66f30e9a03eaff174e9310d4a65fff7d2e6503a4d63c7d4d9d6ea4adbce370fa71429")
            addDeepLinkButton("/register?member_referral_code=123123")
            addDeepLinkButton("/register")

            // A path with three query parameters in a single row.
            addDeepLinkButton("/newgratuspass?tab=membership&plan=premium&item_type_id=4589")
        }
    }

    /**
     * Hides the bottom bar while this debug list is on screen.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Lets back press leave the screen.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Creates one row per call. Wrapping the activity in a ContextThemeWrapper with Debug_TextView
     * applies that style's theme attributes to the TextView. The row is appended to llContainer,
     * so the rows stack in call order.
     */
    private fun FragmentDeepLinkDebugBinding.addDeepLinkButton(url: String) {
        TextView(ContextThemeWrapper(activity, R.style.Debug_TextView)).apply {
            text = url
            llContainer.addView(this)

            setOnClickListener {
                // The lambda captures this call's url, so each row opens its own path no matter
                // how many rows exist.
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }
    }
}
