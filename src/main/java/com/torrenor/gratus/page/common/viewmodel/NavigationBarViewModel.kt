/*
 * Holds the state of a shared navigation bar and turns its button taps into Rx events that the
 * screen subscribes to. Callers configure the bar through the setNavigationBar overloads, which
 * cancel pending count requests, zero the badge counts and then emit on
 * onNavigationBarViewModelChangedProcessor so the view re-reads the public fields. Cart and inbox
 * badge counts are fetched in coroutines started on the main dispatcher, with the network call
 * moved to the IO dispatcher, and each result or failure is stored before another change event.
 * Taps are routed by the drawable resource shown on the pressed button, so the icon id decides the
 * action. Back handling uses the fragment flow manager's stack together with the ableToFinish
 * flag.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.request.GetInboxForUnreadCountRequestModel
import com.torrenor.gratus.api.model.response.NotificationChannelsModel
import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusPage
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.utils.RxNull
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opting in is required for the GlobalScope launches below; those jobs are bound to no lifecycle
 * and run until they finish or are cancelled through the stored Job references.
 */
@OptIn(DelicateCoroutinesApi::class)
@ActivityScope
class NavigationBarViewModel @Inject
constructor(private val apiManager: ApiManager,
            private val fragmentFlowManager: FragmentFlowManager,
            private val affiliateCartManager: AffiliateCartManager,
            private val regionManager: RegionManager,
            private val analyticsManager: AnalyticsManager,
            private val shoppingCartGuidManager: ShoppingCartGuidManager,
            private val userManager: UserManager,
            private val purchaseRepository: PurchaseRepository) {

    // Handle to the in-flight cart count request, kept so a new request or a bar reset can cancel
    // it before its result overwrites productCartItemCount.
    private var productCartItemCountJob: Job? = null

    // Handle to the in-flight inbox count request, cancelled the same way as the cart job.
    private var inboxUnreadCountJob: Job? = null

    // Replays the last visibility value to each new subscriber, so a view that subscribes late
    // still gets the current state.
    val visibilitySubject: BehaviorSubject<Int> = BehaviorSubject.create()

    // Emitted by the plain close icons and by back handling when the page cannot be popped and
    // ableToFinish is true.
    val finishSubject: PublishSubject<RxNull> = PublishSubject.create()

    // Carries no data: it only signals that some public field changed, and listeners must read the
    // fields themselves. Being a BehaviorProcessor, it replays the latest signal to a subscriber
    // that attaches after a change.
    val onNavigationBarViewModelChangedProcessor: BehaviorProcessor<RxNull> = BehaviorProcessor.create()

    // Navigation requests from header icons; these are PublishSubjects, so a tap made while
    // nothing is subscribed is lost.
    val changeToProductCartFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val changeToAffiliateCartFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val changeToInboxFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val changeToWishListFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val changeToInbodyFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val changeToSkinSnapCameraFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    val searchIconClicked: PublishSubject<RxNull> = PublishSubject.create()

    val qrCodeIconClicked: PublishSubject<RxNull> = PublishSubject.create()

    val locationIconClicked: PublishSubject<RxNull> = PublishSubject.create()

    val rightTextClickSubject: PublishSubject<RxNull> = PublishSubject.create()

    // Zero means no title drawable; the text overloads of setNavigationBar always reset it to
    // zero.
    @DrawableRes
    var titleDrawableResId: Int = 0

    var title: String? = null

    // Reset to zero by every setNavigationBar call and on a failed request; only a successful
    // request sets another value.
    var productCartItemCount: Int = 0

    var inboxUnreadCount: Int = 0

    // Unlike the other counts, setNavigationBar leaves this untouched; only
    // updateAffiliateCartItemCount changes it.
    var affiliateCartItemCount: Int = 0

    // The button resource ids double as action keys in handleButtonClick; a slot left at 0 matches
    // no branch, so tapping it does nothing there.
    @DrawableRes
    var leftButtonDrawableResId: Int = 0

    @DrawableRes
    var rightButtonDrawableResId: Int = 0

    @DrawableRes
    var secondLeftButtonDrawableResId: Int = 0

    @DrawableRes
    var secondRightButtonDrawableResId: Int = 0

    @StringRes
    var rightTextStringResId: Int = 0

    private var visibility: Int = 0

    // Guards against nested back handling, for example when a subscriber of finishSubject or a
    // fragment transaction calls onBackPressed again while the first call is still running.
    private var isHandlingBackPress: Boolean = false

    // When true, back on a page that cannot be popped emits finishSubject; when false, the
    // HomeFragment is shown instead.
    private var ableToFinish: Boolean = true

    // JvmField exposes the relay to Java callers as a plain public field; a relay accepts values
    // and never terminates.
    @JvmField
    val actionShareClickRelay: PublishRelay<RxNull> = PublishRelay.create()

    @JvmField
    val reportClickRelay: PublishRelay<RxNull> = PublishRelay.create()

    @JvmField
    val actionBackCustomClickRelay: PublishRelay<RxNull> = PublishRelay.create()

    val actionFeedbackRelay: PublishRelay<RxNull> = PublishRelay.create()

    fun setAbleToFinish(ableToFinish: Boolean) {
        this.ableToFinish = ableToFinish
    }

    @Deprecated(message = "")
    fun setAbleToOpenLeftMenu(ableToOpenLeftMenu: Boolean) {
    }

    // Each shorter overload passes 0 for the missing resource ids, and every chain ends at the
    // six-argument text version.
    fun setNavigationBar(title: String?) {
        setNavigationBar(title, 0)
    }

    fun setNavigationBar(title: String?,
                         @DrawableRes leftButtonDrawableResId: Int) {
        setNavigationBar(title, leftButtonDrawableResId, 0)
    }

    fun setNavigationBar(title: String?,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int) {
        setNavigationBar(title, leftButtonDrawableResId, rightButtonDrawableResId, 0, 0)
    }

    fun setNavigationBar(title: String?,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int,
                         @DrawableRes secondLeftButtonDrawableResId: Int,
                         @DrawableRes secondRightButtonDrawableResId: Int) {
        setNavigationBar(title, leftButtonDrawableResId, rightButtonDrawableResId,
                secondLeftButtonDrawableResId, secondRightButtonDrawableResId, 0)
    }

    fun setNavigationBar(title: String?,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int,
                         @DrawableRes secondLeftButtonDrawableResId: Int,
                         @DrawableRes secondRightButtonDrawableResId: Int,
                         @StringRes rightStringResId: Int) {
        // Every configuration shows the bar again, so a bar hidden earlier through setVisibility
        // reappears.
        setVisibility(View.VISIBLE)

        // Cancelling first keeps a response for the previous page from being applied afterwards; a
        // job cancelled during its IO call can at most reach its failure branch, which also writes
        // 0.
        cancelProductCartItemCountJob()
        cancelInboxUnreadCountJob()

        this.title = title
        productCartItemCount = 0
        inboxUnreadCount = 0
        // Cleared so the text title takes effect instead of a drawable left over from an earlier
        // configuration.
        titleDrawableResId = 0

        // update the left button
        this.leftButtonDrawableResId = leftButtonDrawableResId

        // update the right button
        this.rightButtonDrawableResId = rightButtonDrawableResId

        // update the second left button
        this.secondLeftButtonDrawableResId = secondLeftButtonDrawableResId

        // update the second right button
        this.secondRightButtonDrawableResId = secondRightButtonDrawableResId

        rightTextStringResId = rightStringResId

        // Emitted only after every field is set, so a listener never reads a half-updated bar.
        onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
    }

    // The drawable-title overloads mirror the text ones; they differ only in setting
    // titleDrawableResId and clearing title to an empty string.
    fun setNavigationBar(@DrawableRes titleDrawableResId: Int) {
        setNavigationBar(titleDrawableResId, 0)
    }

    fun setNavigationBar(@DrawableRes titleDrawableResId: Int,
                         @DrawableRes leftButtonDrawableResId: Int) {
        setNavigationBar(titleDrawableResId, leftButtonDrawableResId, 0)
    }

    fun setNavigationBar(@DrawableRes titleDrawableResId: Int,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int) {
        setNavigationBar(titleDrawableResId, leftButtonDrawableResId, rightButtonDrawableResId, 0, 0)
    }

    fun setNavigationBar(@DrawableRes titleDrawableResId: Int,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int,
                         @DrawableRes secondLeftButtonDrawableResId: Int,
                         @DrawableRes secondRightButtonDrawableResId: Int) {
        setNavigationBar(titleDrawableResId, leftButtonDrawableResId, rightButtonDrawableResId,
                secondLeftButtonDrawableResId, secondRightButtonDrawableResId, 0)
    }

    fun setNavigationBar(@DrawableRes titleDrawableResId: Int,
                         @DrawableRes leftButtonDrawableResId: Int,
                         @DrawableRes rightButtonDrawableResId: Int,
                         @DrawableRes secondLeftButtonDrawableResId: Int,
                         @DrawableRes secondRightButtonDrawableResId: Int,
                         @StringRes rightStringResId: Int) {
        setVisibility(View.VISIBLE)

        cancelProductCartItemCountJob()
        cancelInboxUnreadCountJob()

        // update the title drawable
        title = ""
        productCartItemCount = 0
        inboxUnreadCount = 0
        this.titleDrawableResId = titleDrawableResId

        // update the left button
        this.leftButtonDrawableResId = leftButtonDrawableResId

        // update the right button
        this.rightButtonDrawableResId = rightButtonDrawableResId

        // update the second left button
        this.secondLeftButtonDrawableResId = secondLeftButtonDrawableResId

        // update the second right button
        this.secondRightButtonDrawableResId = secondRightButtonDrawableResId

        rightTextStringResId = rightStringResId

        onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
    }

    // Stores the value and pushes it to visibilitySubject; any Int is passed through without a
    // check.
    fun setVisibility(visibility: Int) {
        this.visibility = visibility

        visibilitySubject.onNext(visibility)
    }

    // Reads the count synchronously from affiliateCartManager, with no coroutine or cancellation
    // involved.
    fun updateAffiliateCartItemCount() {
        affiliateCartItemCount = affiliateCartManager.getItemCount()

        onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
    }

    fun requestShoppingCartItemCount() {
        // Only the latest request may apply its result, so any earlier job is cancelled before a
        // new one starts.
        cancelProductCartItemCountJob()
        // Runs on the main dispatcher so the field writes and the change emission happen on the
        // main thread.
        productCartItemCountJob = GlobalScope.launch(context = Dispatchers.Main) {
            var shoppingCartGuid: String? = null
            var itemPurchaseFlag: Int? = null
            var shoppingCartTypes: MutableList<Pair<String?, Int>>? = null

            // China sends two cart type pairs with no cart guid and no purchase flag; other
            // regions send the stored guid with a flag. Example: a staff member outside China
            // sends the guid with PRODUCT's value and a null type list, while any other member
            // type gets COMBINED.
            when {
                regionManager.isCN() -> {
                    shoppingCartTypes = ArrayList(2)
                    shoppingCartTypes.add(Pair(null, ShoppingCartTypeId.PRODUCT.value))
                    shoppingCartTypes.add(Pair(null, ShoppingCartTypeId.PRODUCT_CN.value))
                }
                else -> {
                    shoppingCartGuid = shoppingCartGuidManager.get()
                    itemPurchaseFlag = when {
                        userManager.getMemberType() == MemberType.STAFF -> ShoppingCartTypeId.PRODUCT.value
                        else -> ShoppingCartTypeId.COMBINED.value
                    }
                }
            }

            // runCatching catches anything thrown on the IO thread, including a null failure
            // inside ShoppingCartItemCountMapper, and turns it into a count of 0.
            runCatching {
                withContext(Dispatchers.IO) {
                    // blockingFirst parks the IO thread until the first emission; toList passes
                    // the repository a separate read-only copy of the types.
                    purchaseRepository.getShoppingCartItemCountForProduct(shoppingCartGuid,
                            itemPurchaseFlag,
                            shoppingCartTypes?.toList()).map(ShoppingCartItemCountMapper).blockingFirst()
                }
            }.onSuccess {
                // A response without a count is shown as 0.
                productCartItemCount = it ?: 0

                onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
            }.onFailure {
                productCartItemCount = 0

                onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
            }
        }
    }

    fun requestInboxUnreadCount() {
        // Same cancel-then-launch pattern as the cart count, so only the newest response is
        // applied.
        cancelInboxUnreadCountJob()
        inboxUnreadCountJob = GlobalScope.launch(context = Dispatchers.Main) {
            val request = GetInboxForUnreadCountRequestModel()
            val notificationChannels = ArrayList<NotificationChannelsModel>(2)
            // Unread counts for the Inbox, Alert and StaffInbox channels are asked for in one
            // request; the single inboxUnreadCount of the response is what gets stored.
            notificationChannels.add(NotificationChannelsModel(NotificationChannel.Inbox.channelId))
            notificationChannels.add(NotificationChannelsModel(NotificationChannel.Alert.channelId))
            notificationChannels.add(NotificationChannelsModel(NotificationChannel.StaffInbox.channelId))
            request.notificationChannels = notificationChannels

            runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.getInboxForUnreadCount(request).map(InboxUnreadCountMapper).blockingFirst()
                }
            }.onSuccess {
                // A null count from InboxUnreadCountMapper becomes 0.
                inboxUnreadCount = it ?: 0

                onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
            }.onFailure {
                inboxUnreadCount = 0

                onNavigationBarViewModelChangedProcessor.onNext(RxNull.INSTANCE)
            }
        }
    }

    // Each slot handler passes the icon currently set for that slot, so the same icon triggers the
    // same action in any slot.
    fun onLeftButtonClick(view: View) {
        // handle the left button click
        handleButtonClick(view, leftButtonDrawableResId)
    }

    fun onRightButtonClick(view: View) {
        handleButtonClick(view, rightButtonDrawableResId)
    }

    // Unlike the icon buttons, the text button emits directly with no icon lookup and no
    // analytics.
    fun onRightTextClick() {
        rightTextClickSubject.onNext(RxNull.INSTANCE)
    }

    fun onSecondLeftButtonClick(view: View) {
        handleButtonClick(view, secondLeftButtonDrawableResId)
    }

    fun onSecondRightButtonClick(view: View) {
        handleButtonClick(view, secondRightButtonDrawableResId)
    }

    // The page and element ids are fixed for every header click; only the search, location, cart,
    // affiliate cart and inbox icons log an event before emitting. An id matching no branch,
    // including 0, does nothing.
    private fun handleButtonClick(v: View, @DrawableRes drawableResId: Int) {
        val pageId: Int? = 15204
        val elementId: Int? = 15552

        when (drawableResId) {
            // The custom back icons also come here, but onBackPressed checks the left slot's icon,
            // so custom back handling applies only when the left slot shows one of them.
            R.drawable.close_fragment, R.drawable.btn_back, R.drawable.btn_back_black_custom, R.drawable.btn_back_custom, R.drawable.btn_back_white -> onBackPressed()
            // The plain close icons finish directly without looking at the back stack, while the
            // for_back variants below go through back handling.
            R.drawable.close, R.drawable.close_white -> finishSubject.onNext(RxNull.INSTANCE)
            R.drawable.close_for_back, R.drawable.close_white_for_back -> onBackPressed()
            R.drawable.gratus_ic_share, R.drawable.ic_share_new, R.drawable.ic_community_share -> actionShareClickRelay.accept(RxNull.INSTANCE)
            R.drawable.icn_camera -> changeToSkinSnapCameraFragmentSubject.onNext(RxNull.INSTANCE)
            R.drawable.ic_search -> {
                analyticsManager.logClickEvent(v, null, "header_menu", "header_menu", pageId, elementId, "search", null)
                searchIconClicked.onNext(RxNull.INSTANCE)
            }
            R.drawable.qr_code_white -> qrCodeIconClicked.onNext(RxNull.INSTANCE)
            R.drawable.icn_location_white -> {
                analyticsManager.logClickEvent(v, null, "header_menu", "header_menu", pageId, elementId, "region", null)
                locationIconClicked.onNext(RxNull.INSTANCE)
            }
            R.drawable.ic_cart -> {
                analyticsManager.logClickEvent(v, null, "header_menu", "header_menu", pageId, elementId, "shopping_cart", null)
                changeToProductCartFragmentSubject.onNext(RxNull.INSTANCE)
            }
            R.drawable.icn_affiliate_cart -> {
                analyticsManager.logClickEvent(v, null, "header_menu", "header_menu", pageId, elementId, "affiliate_shopping_cart", null)
                changeToAffiliateCartFragmentSubject.onNext(RxNull.INSTANCE)
            }
            R.drawable.icn_inbox_white -> {
                analyticsManager.logClickEvent(v, null, "header_menu", "header_menu", pageId, elementId, "inbox", null)
                changeToInboxFragmentSubject.onNext(RxNull.INSTANCE)
            }
            R.drawable.icn_heart_white -> changeToWishListFragmentSubject.onNext(RxNull.INSTANCE)
            R.drawable.ic_report -> reportClickRelay.accept(RxNull.INSTANCE)
            R.drawable.ic_community_feedback -> actionFeedbackRelay.accept(RxNull.INSTANCE)
            R.drawable.inbody -> changeToInbodyFragmentSubject.onNext(RxNull.INSTANCE)
        }
    }

    fun onBackPressed() {
        if (isHandlingBackPress) {
            return
        }

        // Read before the flag is set; the fragment is later checked for GratusPage and
        // allowBackPress.
        val currentFragment = fragmentFlowManager.currentFragment

        isHandlingBackPress = true

        // A custom back icon on the left slot hands the press to actionBackCustomClickRelay,
        // skipping all stack handling.
        if ((leftButtonDrawableResId != R.drawable.btn_back_custom) && (leftButtonDrawableResId != R.drawable.btn_back_black_custom)) {
            // With an empty stack there is nothing to pop, so the page either finishes or is
            // replaced by HomeFragment.
            if (fragmentFlowManager.getCurrentStackCount() == 0) {
                if (ableToFinish) {
                    finishSubject.onNext(RxNull.INSTANCE)
                } else {
                    fragmentFlowManager.replaceFragment(HomeFragment.newInstance())
                }
            } else if (currentFragment is GratusPage && currentFragment.allowBackPress()) {
                fragmentFlowManager.popBackStackFragment()
            } else {
                if (ableToFinish) {
                    finishSubject.onNext(RxNull.INSTANCE)
                } else {
                    fragmentFlowManager.replaceFragment(HomeFragment.newInstance())
                }
            }

            // Cleared once the synchronous work is done, so the guard blocks only calls nested
            // inside this one.
            isHandlingBackPress = false
        } else {
            actionBackCustomClickRelay.accept(RxNull.INSTANCE)
            isHandlingBackPress = false
        }
    }

    // Nulling the reference after cancel makes repeated calls harmless.
    private fun cancelProductCartItemCountJob() {
        productCartItemCountJob?.cancel()
        productCartItemCountJob = null
    }

    private fun cancelInboxUnreadCountJob() {
        inboxUnreadCountJob?.cancel()
        inboxUnreadCountJob = null
    }
}
