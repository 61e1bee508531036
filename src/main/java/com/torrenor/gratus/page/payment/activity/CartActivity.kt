/*
 * Hosts the shopping cart screen. onCreate reads the launch extras, picks a root fragment by
 * shopping type and region, and hands it to the injected fragment flow manager. The injected
 * navigation bar view model is the state shared between the fragments and this activity: clicks on
 * the bar's views are forwarded to it, and while resumed the activity subscribes to its subjects
 * to redraw the bar, finish, open a product cart or toggle the bar's visibility. The cart GUID
 * read at creation is written back to the shared manager on each resume, and onDestroy resets that
 * manager and the purchase parameters. The companion builds launch intents carrying the extras
 * onCreate reads.
 */
package com.torrenor.gratus.page.payment.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.dagger.app.GratusAppComponent
import com.torrenor.gratus.databinding.ActivityCartBinding
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment
import com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN
import com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import com.torrenor.gratus.utils.toGratusDeepLink
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class CartActivity : BaseActivity() {

    /**
     * Snapshot of the shared cart GUID taken in onCreate or by refreshShoppingCartGuid. onResume
     * writes it back to the manager, or resets the manager when it is null.
     */
    private var shoppingCartGuid: String? = null

    /**
     * Taken from the required "shopping_type" extra; the non-null cast in onCreate throws if the
     * extra is absent.
     */
    lateinit var shoppingType: ShoppingType

    /**
     * Raw "shopping_cart_type" extra, or null when the intent does not carry one.
     */
    var shoppingCartTypeId: Int? = null

    /**
     * "report_id" extra, -1 when absent; handed to the purchase repository in onCreate.
     */
    var reportId = -1

    /**
     * Holds the navigation bar click subscriptions made once in onCreate; disposed only in
     * onDestroy, so clicks keep working across pause and resume.
     */
    @Inject
    lateinit var renderDisposables: CompositeDisposable

    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var shoppingCartGuidManager: ShoppingCartGuidManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Subscriptions to the view model's subjects, added in onResume and cleared in onPause so they
     * are live only while the screen is in front.
     */
    private lateinit var disposables: CompositeDisposable

    lateinit var binding: ActivityCartBinding

    override fun getFragmentFlowManager(): FragmentFlowManager = fragmentFlowManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast yields null when the component is of another type, and then the inject call
        // is skipped.
        val appComponent = GratusApp.appComponent as? GratusAppComponent
        appComponent?.inject(application as GratusApp)

        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because the click bindings read views from binding.
        bindNavigationBarClicks()

        shoppingType = intent.getSerializableExtra("shopping_type") as ShoppingType
        // -1000 marks a missing cart type extra
        shoppingCartTypeId = intent.getIntExtra("shopping_cart_type", -1000)
        reportId = intent.getIntExtra("report_id", -1)

        // The report id reaches the repository before any root fragment is built.
        purchaseRepository.sourceReportId(reportId)
        // Example: the intent built by openProductCart carries no "shopping_cart_type", so
        // getIntExtra returns -1000 and the field becomes null.
        if (shoppingCartTypeId == -1000){
            shoppingCartTypeId = null
        }

        val isFromDeepLink = intent.getBooleanExtra("is_from_deep_link", false)

        shoppingCartGuid = shoppingCartGuidManager.get()

        // Product and SkinsnapCampaign also depend on the region. Any type not listed falls into
        // the empty else, and no root fragment is set.
        when (shoppingType) {

            ShoppingType.Product -> fragmentFlowManager.setRootFragment(
                if (regionManager.isCN()) {
                    ProductCartFragmentCN.Builder().build()
                } else {
                    // Outside CN, a non-staff user who did not arrive by deep link gets the
                    // COMBINED cart; a staff user, or any user arriving by deep link, gets
                    // PRODUCT.
                    CartFragment.newInstance(
                        if (userManager.getMemberType() != MemberType.STAFF && !isFromDeepLink)
                            ShoppingCartTypeId.COMBINED
                        else
                            ShoppingCartTypeId.PRODUCT
                    )
                }
            )

            ShoppingType.Subscription -> fragmentFlowManager.setRootFragment(CartFragment.newInstance(ShoppingCartTypeId.SUBSCRIPTION))

            ShoppingType.SkinsnapCampaign -> fragmentFlowManager.setRootFragment(
                if (regionManager.isCN()) {
                    CampaignCartFragmentCN.Builder().build()
                } else {
                    // "price_type" defaults to -1 when the intent lacks it, the same default
                    // newIntent uses.
                    CartFragment.newInstance(
                        ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                        intent.getIntExtra("price_type", -1)
                    )
                }
            )

            ShoppingType.Campaign -> fragmentFlowManager.setRootFragment(
                CartFragment.newInstance(
                    ShoppingCartTypeId.CAMPAIGN,
                    intent.getIntExtra("price_type", -1)
                )
            )

            ShoppingType.TreatmentCN -> fragmentFlowManager.setRootFragment(
                TreatmentCartFragmentCN.Builder().build()
            )
            ShoppingType.Treatment -> fragmentFlowManager.setRootFragment(
                CartFragment.newInstance(
                    ShoppingCartTypeId.TREATMENT
                )
            )

            ShoppingType.EDM -> fragmentFlowManager.setRootFragment(
                EdmTreatmentCartFragment.Builder().build()
            )
            ShoppingType.GroupBuy -> fragmentFlowManager.setRootFragment(
                CartFragment.newInstance(
                    ShoppingCartTypeId.GROUP_BUY
                )
            )

            // A missing authorization code becomes an empty string.
            ShoppingType.TwoStep -> fragmentFlowManager.setRootFragment(
                TwoStepCartFragment.newInstance(
                    intent.getStringExtra("AUTHORIZATION_CODE") ?: ""
                )
            )
            ShoppingType.Giving -> fragmentFlowManager.setRootFragment(
                CartFragment.newInstance(
                    ShoppingCartTypeId.GIVING
                )
            )

            // A missing or null promotion code becomes an empty string.
            ShoppingType.Combined -> fragmentFlowManager.setRootFragment(
                CartFragment.newInstance(
                    ShoppingCartTypeId.COMBINED,
                    promotionCode = intent.getStringExtra("PROMOTION_CODE") ?: ""
                )
            )

            ShoppingType.ICB -> fragmentFlowManager.setRootFragment(
                PersonalizedOfferFragment.newInstance(PersonalizedOfferFragment.Request())
            )

            else -> {}
        }

        // Created here, so it exists before the first onResume, onPause or onDestroy uses it.
        disposables = CompositeDisposable()

        // Top padding grows by the status bar height, so the bar's content starts below the status
        // bar while its background fills the area behind it.
        with(binding.navigationBarView.binding.root) {
            background = ShaderUtils.getGratusBackground()
            setPadding(
                paddingLeft,
                paddingTop + getStatusBarHeight(this@CartActivity),
                paddingRight,
                paddingBottom
            )
            StatusBarUtils.setLightStatusBar(this@CartActivity)
        }
    }

    /**
     * Resetting the shared GUID manager here is undone for a cart screen still in the back stack,
     * because its next onResume writes its own snapshot back.
     */
    public override fun onDestroy() {
        disposables.dispose()
        renderDisposables.dispose()
        purchaseRepository.resetCurrentPurchaseParameters()
        shoppingCartGuidManager.reset()
        super.onDestroy()
    }

    private fun openProductCart() {
        analyticsManager.logEvent("tap_shopping_cart_icon", Bundle.EMPTY)
        // In the CN region a guest is sent to log in instead of the cart.
        // Neither code is handled in onActivityResult, so both fall through to super.
        if (regionManager.isCN() && !userManager.isLoggedIn()) {
            startActivityForResult(Intent(this, LoginActivity::class.java), BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_PRODUCT_CART)
        } else {
            // Starts another CartActivity on top of this one with only "shopping_type" set, so in
            // the new instance the cart type id is null and reportId is -1.
            val intent = Intent(this, CartActivity::class.java)
            intent.putExtra("shopping_type", ShoppingType.Product)
            startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
        }
    }

    /**
     * Each of the five bar views forwards its clicks to the matching view model handler. The image
     * buttons pass themselves as the argument, while the right text view's handler takes none.
     */
    private fun bindNavigationBarClicks() {

        val onLeftClick: (Unit) -> Unit = { navigationBarViewModel.onLeftButtonClick(binding.navigationBarView.binding.ivLeft) }
        renderDisposables.plusAssign(RxViewUtils.clicks(binding.navigationBarView.binding.ivLeft).subscribe(onLeftClick::invoke))

        val onRightClick: (Unit) -> Unit = { navigationBarViewModel.onRightButtonClick(binding.navigationBarView.binding.ivRight) }
        renderDisposables.plusAssign(RxViewUtils.clicks(binding.navigationBarView.binding.ivRight).subscribe(onRightClick::invoke))

        val onRightTextClick: (Unit) -> Unit = { navigationBarViewModel.onRightTextClick() }
        renderDisposables.plusAssign(RxViewUtils.clicks(binding.navigationBarView.binding.tvRight).subscribe(onRightTextClick::invoke))

        val onSecondLeftClick: (Unit) -> Unit = { navigationBarViewModel.onSecondLeftButtonClick(binding.navigationBarView.binding.ivSecondLeft) }
        renderDisposables.plusAssign(RxViewUtils.clicks(binding.navigationBarView.binding.ivSecondLeft).subscribe(onSecondLeftClick::invoke))

        val onSecondRightClick: (Unit) -> Unit = { navigationBarViewModel.onSecondRightButtonClick(binding.navigationBarView.binding.ivSecondRight) }
        renderDisposables.plusAssign(RxViewUtils.clicks(binding.navigationBarView.binding.ivSecondRight).subscribe(onSecondRightClick::invoke))
    }

    /**
     * Runs each time the view model's change processor emits while resumed. A resource id of 0
     * hides the title image, the left button or the right button. Badges show a count only when it
     * is above zero; for example, with the cart icon on the second right button and
     * productCartItemCount 3, tvSecondCount shows "3", and with a count of 0 it is hidden.
     */
    private fun updateNavigationBar() {

        with(binding.navigationBarView.binding) {

            ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId == 0) View.GONE else View.VISIBLE
            tvTitle.visibility = if (TextUtils.isEmpty(navigationBarViewModel.title)) View.GONE else View.VISIBLE
            ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId == 0) View.GONE else View.VISIBLE
            ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId == 0) View.GONE else View.VISIBLE

            // The logo, back and close drawables are swapped for white variants to suit the bar's
            // background; any other id is used as given.
            if (navigationBarViewModel.titleDrawableResId == R.drawable.app_logo) {
                ivTitle.setImageResource(R.drawable.app_logo_white)
            } else {
                ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
            }

            tvTitle.text = navigationBarViewModel.title

            if (navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back) {
                ivLeft.setImageResource(R.drawable.btn_back_white)
            } else {
                ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
            }

            if (navigationBarViewModel.rightButtonDrawableResId == R.drawable.close) {
                ivRight.setImageResource(R.drawable.close_white)
            } else {
                ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
                // Red-on-white badge styling is applied only for the cart icon and is not reset by
                // later updates with another icon.
                if (navigationBarViewModel.rightButtonDrawableResId == R.drawable.ic_cart) {
                    tvCount.setTextColor(ContextCompat.getColor(this@CartActivity, R.color.revamp_red))
                    tvCount.setBackgroundResource(R.drawable.shape_circle_solid_white)
                }
            }

            if (navigationBarViewModel.secondRightButtonDrawableResId == R.drawable.ic_cart) {
                tvSecondCount.setTextColor(ContextCompat.getColor(this@CartActivity, R.color.revamp_red))
                tvSecondCount.setBackgroundResource(R.drawable.shape_circle_solid_white)
            }

            ivSecondLeft.setImageResource(navigationBarViewModel.secondLeftButtonDrawableResId)
            ivSecondRight.setImageResource(navigationBarViewModel.secondRightButtonDrawableResId)

            tvTitle.text = navigationBarViewModel.title

            // A string id of 0 leaves whatever text tvRight already has.
            if (navigationBarViewModel.rightTextStringResId != 0) {
                tvRight.setText(navigationBarViewModel.rightTextStringResId)
            }

            Timber.d("updateNavigationBar: ${navigationBarViewModel.inboxUnreadCount},  ${navigationBarViewModel.productCartItemCount}")
            // The second right badge shows the product cart count for the cart icon and the inbox
            // unread count, with its own rounded style, for the inbox icon; any other icon hides
            // it.
            when (navigationBarViewModel.secondRightButtonDrawableResId) {
                R.drawable.ic_cart -> {
                    if (navigationBarViewModel.productCartItemCount > 0) {
                        tvSecondCount.visibility = View.VISIBLE
                        tvSecondCount.text = navigationBarViewModel.productCartItemCount.toString()
                    } else {
                        tvSecondCount.visibility = View.GONE
                    }
                }
                R.drawable.icn_inbox_white -> {
                    if (navigationBarViewModel.inboxUnreadCount > 0) {
                        tvSecondCount.visibility = View.VISIBLE
                        tvSecondCount.text = navigationBarViewModel.inboxUnreadCount.toString()
                        tvSecondCount.setBackgroundResource(R.drawable.shape_rectangle_rounded_solid_white)
                        tvSecondCount.setTextColor(ContextCompat.getColor(this@CartActivity, R.color.redTheme))
                    } else {
                        tvSecondCount.visibility = View.GONE
                    }
                }
                else -> tvSecondCount.visibility = View.GONE
            }

            // The right badge shows the product cart count for the cart icon and the affiliate
            // cart count for the affiliate cart icon; any other icon hides it.
            when (navigationBarViewModel.rightButtonDrawableResId) {
                R.drawable.ic_cart -> {
                    if (navigationBarViewModel.productCartItemCount > 0) {
                        tvCount.visibility = View.VISIBLE
                        tvCount.text = navigationBarViewModel.productCartItemCount.toString()
                    } else {
                        tvCount.visibility = View.GONE
                    }
                }
                R.drawable.icn_affiliate_cart -> {
                    if (navigationBarViewModel.affiliateCartItemCount > 0) {
                        tvCount.visibility = View.VISIBLE
                        tvCount.text = navigationBarViewModel.affiliateCartItemCount.toString()
                    } else {
                        tvCount.visibility = View.GONE
                    }
                }
                else -> tvCount.visibility = View.GONE
            }

        }
    }

    /**
     * The fragment is sent as its enum ordinal under "fragment_name", so the receiver must map the
     * ordinal back and reordering EnumFragmentName changes which fragment is meant. The bundle is
     * merged afterwards, so a "fragment_name" key inside it overwrites the ordinal.
     */
    fun finishResultOK(fragmentName: EnumFragmentName?, bundle: Bundle? = null) {
        setResult(Activity.RESULT_OK, Intent().apply {
            fragmentName?.let {
                putExtra("fragment_name", it.ordinal)
            }
            bundle?.let {
                putExtras(it)
            }
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result of the treatment booking request is passed on to this screen's caller
        // unchanged, and the cart closes.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY) {
            setResult(resultCode, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called, so back never closes the activity directly; closing happens only if the
     * view model emits on finishSubject, which onResume subscribes to.
     */
    override fun onBackPressed() {
        navigationBarViewModel.onBackPressed()
    }

    /**
     * Reached when an existing instance is reused, for example through the CLEAR_TOP and
     * SINGLE_TOP intent from the second newIntent. setIntent makes later getIntent calls see the
     * new extras. "is_deep_link_flag" and "deep_link_uri" come only from the caller's bundle,
     * because newIntent itself sets the different key "is_from_deep_link".
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        if (intent?.getBooleanExtra("is_deep_link_flag", false) == true) {
            fragmentFlowManager.addFragmentWithDeepLink(intent.extras?.getString("deep_link_uri")?.toGratusDeepLink())
        }

    }

    /**
     * clear, not dispose, keeps the container usable so onResume can add to it again.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Whenever saved state is restored, for example after the process was killed, the screen
     * closes instead of rebuilding the cart.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        finish()
    }

    /**
     * onBackpressureLatest keeps only the newest change when redraws fall behind, so
     * updateNavigationBar draws the latest bar state. The cart-switch and visibility streams are
     * moved to the main thread before they touch views or start activities.
     */
    override fun onResume() {
        super.onResume()
        disposables.addAll(
            navigationBarViewModel.finishSubject.subscribe { finish() },
            navigationBarViewModel.onNavigationBarViewModelChangedProcessor.onBackpressureLatest().subscribe { updateNavigationBar() },
            navigationBarViewModel.changeToProductCartFragmentSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { openProductCart() },
            navigationBarViewModel.visibilitySubject.observeOn(AndroidSchedulers.mainThread()).subscribe { binding.navigationBarView.visibility = it }
        )

        // The GUID snapshot is reinstated on every resume, undoing any change made by a screen
        // opened above this one.
        shoppingCartGuid?.let {
            shoppingCartGuidManager.set(it)
        } ?: shoppingCartGuidManager.reset()
    }

    /**
     * Lets a caller that changed the manager's GUID keep it, since otherwise the next onResume
     * restores the older snapshot.
     */
    fun refreshShoppingCartGuid() {
        shoppingCartGuid = shoppingCartGuidManager.get()
    }

    companion object {

        /**
         * Always writes "shopping_cart_type", so an intent built here never hits the -1000
         * sentinel in onCreate. A null authorizationCode ends up as an empty string for a TwoStep
         * cart.
         */
        fun newIntent(
            context: Context,
            shoppingType: ShoppingType,
            shoppingCartType: Int,
            priceType: Int = -1,
            authorizationCode: String? = null,
            isFromDeepLink: Boolean = false,
            promotionCode: String? = "",
            isFromIcb: Boolean = false
        ): Intent {
            return Intent(context, CartActivity::class.java).apply {
                putExtra("shopping_type", shoppingType)
                putExtra("shopping_cart_type", shoppingCartType)
                putExtra("price_type", priceType)
                putExtra("AUTHORIZATION_CODE", authorizationCode)
                putExtra("is_from_deep_link", isFromDeepLink)
                putExtra("PROMOTION_CODE", promotionCode)
                putExtra("is_from_icb", isFromIcb)
            }
        }

        /**
         * Entry point for deep links into the combined cart. The caller's bundle goes in first,
         * and the fixed values after it override any of the same keys. With CLEAR_TOP and
         * SINGLE_TOP, activities above an existing instance are removed, and an instance already
         * on top receives onNewIntent instead of a new one being created.
         */
        fun newIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, CartActivity::class.java)
                .apply {
                    bundle?.let { putExtras(bundle) }
                    putExtra("shopping_type", ShoppingType.Combined)
                    putExtra("shopping_cart_type", ShoppingCartTypeId.COMBINED.value)
                    putExtra("price_type", -1)
                    putExtra("is_from_deep_link", true)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
        }
    }
}
