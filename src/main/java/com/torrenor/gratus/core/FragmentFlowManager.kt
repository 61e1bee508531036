/*
 * Drives fragment navigation inside one BaseActivity's container and turns deep-link URLs into
 * either in-app fragments or started activities. Transactions target the container id read from
 * the activity and tag fragments and back stack entries with the fragment's class name. Most of
 * them cap the outgoing fragment at STARTED and the incoming one at RESUMED, then let the activity
 * show or hide its bottom bar for GratusPage fragments. Full replacements are posted to the main
 * looper. When the fragment manager has saved its state, those replacements and plain pops are
 * held in fields and run by checkAndExecutePendingPop on the next ON_RESUME.
 * addFragmentWithDeepLink asks DeepLinkManager for a fragment, and for many of the types it
 * recognises it only reads that fragment's arguments to build an activity intent.
 */
package com.torrenor.gratus.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.User
import com.beldetro.pro.uikit.ui_components.beldetro_ui.BeldeTroUI
import com.beldetro.pro.uikit.ui_components.messages.message_list.BeldeTroMessageListActivity
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.getSaveUtmTrackingForAccessRequestBody
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.fragment.LoginTabFragment
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.reward.activity.CrossSellActivity
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment
import com.torrenor.gratus.ui.virtualtherapist.VirtualTherapistFragment
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.uriDecode
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmOverloads
import timber.log.Timber

/**
 * The four managers and ApiManager are used only by the deep-link path; the back stack listener is
 * only registered in init.
 */
class FragmentFlowManager(
    val activity: BaseActivity,
    listener: FragmentManager.OnBackStackChangedListener,
    private val deepLinkManager: DeepLinkManager,
    private val userManager: UserManager,
    private val regionManager: RegionManager,
    private val apiManager: ApiManager
) {

    /**
     * Emits one RxNull after each addFragment and each replaceBackFragment that changes something,
     * and nowhere else. Subscribers learn that a fragment was pushed, not which one. Because
     * commits are queued, not run at once, the new fragment may not be findable yet when the event
     * arrives.
     */
    val addFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Read once at construction, so the activity must already report its container id when this
     * manager is built; every add, replace and lookup uses it.
     */
    private val containerId: Int = activity.getFragmentContainerResId()

    /**
     * Looked up on each access rather than stored, so it always follows the activity's current
     * supportFragmentManager.
     */
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    init {
        // The listener hears every back stack change, including the entries pushed and popped by
        // this class.
        fragmentManager.addOnBackStackChangedListener(listener)
        // Work held back while the state was saved runs once the activity resumes.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) checkAndExecutePendingPop()
        })
    }

    // Links that must be handed to another app instead of being opened in-app
    private fun isExternalDeepLink(uri: Uri): Boolean =
        when (uri.scheme ?: return false) {
            "alipays", "weixin", "kkbox" -> true
            "https", "http" -> {
                // An http or https link without a host stays in-app.
                val host = uri.host ?: return false
                when {
                    // These are substring matches, so subdomains match too. These hosts leave the
                    // app only when the region is CN; in other regions the link is handled in-app.
                    host.contains("brand-one.example") ||
                            host.contains("brand-global.example") ||
                            host.contains("campaign.example") -> regionManager.isCN()
                    // These leave the app in every region; any other http or https host is handled
                    // in-app.
                    host.startsWith("m.me") ||
                            host.contains("orders.example") -> true
                    else -> false
                }
            }
            else -> false
        }

    // Moves the current fragment down to STARTED before another one is shown
    private fun detachCurrentFragment() {
        // With an empty container there is nothing to cap and no transaction is made.
        val currentFragment = currentFragment ?: return
        // Runs as its own transaction, queued before the caller's, and allows state loss like most
        // commits here.
        fragmentManager.beginTransaction()
            .setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            .commitAllowingStateLoss()
    }

    /**
     * Pushes the fragment on top of the current one. The old fragment stays in the container,
     * capped at STARTED. The class name serves as both fragment tag and back stack name, so
     * popBackSelectedStackFragment with that name can later return here. The animations are enter,
     * exit, pop-enter and pop-exit, so Back slides the other way. JvmOverloads gives Java callers
     * the shorter forms.
     */
    @JvmOverloads
    fun addFragment(
        fragment: BaseDaggerFragment,
        isAddToBackStack: Boolean = true,
        isAnimated: Boolean = true
    ) {
        detachCurrentFragment()
        fragmentManager.beginTransaction().apply {
            if (isAnimated) {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            // add keeps the fragments below in place; findFragmentById then returns this newest
            // one.
            add(containerId, fragment, fragment.javaClass.name)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // With isAddToBackStack false, Back cannot remove this fragment, and it stays under
            // whatever is pushed later.
            if (isAddToBackStack) {
                addToBackStack(fragment.javaClass.name)
            }
            // A commit after the state is saved goes through instead of throwing, but it is not
            // part of the saved state.
            commitAllowingStateLoss()
        }
        addFragmentSubject.onNext(RxNull.INSTANCE)
        // The bar follows the fragment just pushed; a fragment that is not a GratusPage leaves the
        // bar as it was.
        if (fragment is GratusPage) activity.handleBottomMenuBarVisibility(fragment.isBottomBarShown())
    }

    /**
     * A call with only a fragment resolves to this overload, since Kotlin prefers the one needing
     * no default arguments. A fragment of the current class is skipped, except HomeFragment:
     * showing HomeFragment over HomeFragment still clears the stack and replaces it.
     */
    fun replaceFragment(fragment: BaseDaggerFragment) {
        if (currentFragment?.javaClass == fragment.javaClass &&
            (fragment.javaClass.name != HomeFragment::class.java.name)
        ) {
            // already have it.. do nothing
        } else {
            forceReplaceFragment(fragment)
        }
    }

    /**
     * Reached only when isForceRefresh is passed explicitly. With true it replaces even a fragment
     * of the same class; with false it skips that case, with no HomeFragment exception.
     */
    fun replaceFragment(fragment: BaseDaggerFragment, isForceRefresh: Boolean = false) {
        if (currentFragment?.javaClass == fragment.javaClass &&
            isForceRefresh.not()
        ) {
            // already have it.. do nothing
        } else {
            forceReplaceFragment(fragment)
        }
    }

    /**
     * The replace happens on a later main-looper turn, after any transaction now running has
     * finished. The caller returns first, and currentFragment reports the old fragment until then.
     */
    fun forceReplaceFragment(fragment: BaseDaggerFragment) {
        Handler(Looper.getMainLooper()).post {
            replaceFragmentDeferred(this, fragment)
        }
    }

    /**
     * Works like addFragment but uses replace, so every fragment in the container is removed and
     * the back stack entry restores them on Back. A fragment of the current class is ignored
     * entirely: no transaction, no event, no bar update.
     */
    fun replaceBackFragment(
        fragment: BaseDaggerFragment,
        isAddToBackStack: Boolean = true,
        isAnimated: Boolean = true
    ) {
        if (currentFragment?.javaClass == fragment.javaClass) {
            // already have it.. do nothing
        } else {
            // Caps the current fragment just before the replace removes it.
            detachCurrentFragment()
            fragmentManager.beginTransaction().apply {
                if (isAnimated) {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
                replace(containerId, fragment, fragment.javaClass.name)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                if (isAddToBackStack) {
                    addToBackStack(fragment.javaClass.name)
                }
                commitAllowingStateLoss()
            }
            addFragmentSubject.onNext(RxNull.INSTANCE)
            if (fragment is GratusPage) activity.handleBottomMenuBarVisibility(fragment.isBottomBarShown())
        }
    }

    /**
     * Sets the container's fragment with no tag, animation, back stack entry or lifecycle cap, and
     * leaves existing back stack entries in place. It uses commit(), which throws once the state
     * is saved, so it must run before onSaveInstanceState.
     */
    fun setRootFragment(fragment: BaseDaggerFragment) {
        fragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            commit()
        }
        if (fragment is GratusPage) activity.handleBottomMenuBarVisibility(fragment.isBottomBarShown())
    }

    /**
     * Swaps the top back stack entry for the new fragment. popBackStack is only queued and the
     * commit is queued after it, so both run in order: with entries [A, B], B is popped and C
     * pushed, leaving [A, C]. With no entries the pop does nothing and C is simply added. No
     * animation or addFragmentSubject event is used.
     */
    fun softReplaceFragment(fragment: BaseDaggerFragment) {
        detachCurrentFragment()
        fragmentManager.popBackStack()
        fragmentManager.beginTransaction().apply {
            add(containerId, fragment, fragment.javaClass.name)
            addToBackStack(fragment.javaClass.name)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            commitAllowingStateLoss()
        }
        if (fragment is GratusPage) activity.handleBottomMenuBarVisibility(fragment.isBottomBarShown())
    }

    /**
     * Returns true when the URL was consumed: handed to another app, sent to login, or mapped to a
     * fragment, even when the chosen branch then starts nothing. Returns false for a null URL or
     * when no fragment matches; a close_tab pop has already happened by then.
     */
    fun addFragmentWithDeepLink(url: String?, isFromDeepLink: Boolean = false): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            // A missing action parameter becomes an empty string, which matches no action.
            val action = uri.getQueryParameter("action") ?: ""

            // Only the TreatmentGrabFragment branch writes and reads this.
            var bookingSetGuid = ""
            if (action == "close_tab") {
                // Resolves to the no-argument popBackStackFragment, so a pop while the state is
                // saved is held back; the same URL is then processed further.
                popBackStackFragment()
            }

            if (isExternalDeepLink(uri)) {
                // When no app can open the link, the exception is printed and the link still
                // counts as handled. External links skip UTM tracking and the login check.
                val openUrlIntent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    activity.startActivity(openUrlIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }

            // Setup utm tracking id for deep link
            apiManager
                .saveUtmTrackingForAccess(Uri.parse(url).getSaveUtmTrackingForAccessRequestBody(url))
                .subscribe(
                    { model ->
                        model.utmTrackingId?.let { TrackingHelper.setUtmTrackingId(it.toInt()) }
                    },
                    { }
                )

            // The UTM request has already been sent by now. The login flow receives the URL so it
            // can open it after login; nothing else is shown now.
            if (deepLinkManager.requireLogin(url) && !userManager.isLoggedIn()) {
                activity.loginAndChangeToDeepLink(url)
                return true
            }

            // The fragment may never be displayed: many branches below only read its arguments or
            // fields to build an intent.
            val fragment = deepLinkManager.getFragment(url)
            if (fragment != null) {
                if (isFromDeepLink) {
                    // The recorded name joins the class name and the fragment's toString with an
                    // underscore.
                    TrackingHelper.setDeeplinkClassName("${fragment.javaClass.name}_$fragment")
                }
                when {
                    fragment is HomeFragment -> {
                        // One-argument call, so the HomeFragment exception applies: it is always
                        // replaced, clearing the back stack.
                        replaceFragment(fragment)
                    }

                    fragment is CrossSellFragment -> {
                        val intent = Intent(activity, CrossSellActivity::class.java)
                        // The query string is forwarded only when the fragment's arguments carry
                        // one.
                        fragment.arguments?.getString("query_string")?.let {
                            intent.putExtra("query_string", it)
                        }
                        activity.startActivity(intent)
                    }

                    fragment is SmartPlannerLandingFragment -> {
                        activity.startActivity(EBookingActivity.newIntent(activity, 4))
                    }

                    fragment is SmartPlannerDetailFragment -> {
                        // brandId is null when the fragment has no arguments, and the intent is
                        // then built with a null brand id.
                        val brandId = fragment.arguments?.getIntOrNull("brand_id")
                        activity.startActivity(
                            EBookingActivity.newIntent(
                                activity,
                                5,
                                brandId = brandId
                            )
                        )
                    }

                    fragment is EBookingRebookFragment -> {

                        // Null when the fragment has no arguments or no booking_set_id; the
                        // activity is started anyway.
                        val targetBookingSetGuid = fragment
                            .arguments
                            ?.getString("booking_set_id")

                        activity.startActivity(
                            EBookingActivity.newIntent(
                                activity,
                                2,
                                bookingSetId = targetBookingSetGuid
                            )
                        )
                    }

                    fragment is EBookingExternalCentreRebookFragment -> {

                        // The guid comes from the parcelable stored under the key Request; any
                        // missing step in the chain gives null.
                        val targetBookingSetGuid = fragment
                            .arguments
                            ?.getParcelable<EBookingExternalCentreRebookFragment.Request>("Request")
                            ?.bookingSetGuid

                        activity.startActivity(
                            EBookingActivity.newIntent(
                                activity,
                                6,
                                bookingSetGuid = targetBookingSetGuid
                            )
                        )
                    }

                    fragment is TreatmentGrabFragment -> {
                        // With arguments but no key, getString returns the empty default. With no
                        // arguments, bookingSetGuid stays empty. Either way the extra is a
                        // non-null string.
                        fragment.arguments?.getString("WORK_ORDER_GUID", "")
                            ?.let { bookingSetGuid = it }
                        val intent = Intent(activity, TreatmentBookingActivity::class.java).apply {
                            putExtra("work_order_guid", bookingSetGuid)
                            putExtra("fragment_name", TreatmentBookingActivity.Companion.FragmentName.TreatmentGrab)
                        }
                        // The request code is shared with the BookingFragment branch, so results
                        // from both arrive under the same code.
                        activity.startActivityForResult(
                            intent,
                            BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY
                        )
                    }

                    fragment is MyAccountFragmentCN -> {
                        // Skipped when the current fragment is already a MyAccountFragmentCN,
                        // since this one-argument overload makes no exception for it.
                        replaceFragment(fragment)
                    }

                    fragment is LiveStreamingPlayFragment -> {
                        // Only the fragment's roomGuid and referralCode are used; the fragment
                        // itself is not shown.
                        val intent = LiveStreamingPlayActivity.newIntent(activity, roomGuid = fragment.roomGuid, referralCode = fragment.referralCode)
                        activity.startActivity(intent)
                    }

                    fragment is CartFragment -> {
                        // Each listed cart type maps to a ShoppingType and its own id value. Any
                        // other value opens nothing, yet the method still returns true.
                        when (fragment.shoppingCartTypeId) {
                            ShoppingCartTypeId.PRODUCT -> {
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        ShoppingType.Product,
                                        ShoppingCartTypeId.PRODUCT.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            ShoppingCartTypeId.TREATMENT -> {
                                // The treatment cart picks its ShoppingType by region.
                                val shoppingType = if (regionManager.isCN()) ShoppingType.TreatmentCN else ShoppingType.Treatment
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        shoppingType,
                                        ShoppingCartTypeId.TREATMENT.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            ShoppingCartTypeId.SUBSCRIPTION -> {
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        ShoppingType.Subscription,
                                        ShoppingCartTypeId.SUBSCRIPTION.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            ShoppingCartTypeId.GIVING -> {
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        ShoppingType.Giving,
                                        ShoppingCartTypeId.GIVING.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            // Both campaign types open the same SkinsnapCampaign cart with the
                            // SKIN_SNAP_CAMPAIGN id value.
                            ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> {
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        ShoppingType.SkinsnapCampaign,
                                        ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            ShoppingCartTypeId.COMBINED -> {
                                activity.startActivity(
                                    CartActivity.newIntent(
                                        activity,
                                        ShoppingType.Combined,
                                        ShoppingCartTypeId.COMBINED.value,
                                        isFromDeepLink = true
                                    )
                                )
                            }
                            else -> {

                            }
                        }
                    }

                    fragment is LoginTabFragment -> {
                        // Falls back to the Login tab when no TabParameters were passed.
                        val tabParameters = fragment.arguments?.getParcelable<LoginActivity.TabParameters>("tab_parameters")
                            ?: LoginActivity.TabParameters.Login
                        // Decoded before it goes to LoginActivity; stays null when absent.
                        val returnUrl =
                            fragment.arguments?.getString("RETURN_URL")
                                ?.uriDecode()

                        // Started for a result under the login request code, so the activity's
                        // result handling decides what follows login.
                        activity.startActivityForResult(
                            LoginActivity.newIntent(
                                activity,
                                tabParameters,
                                returnUrl = returnUrl
                            ),
                            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN
                        )
                    }

                    // The offer link opens the cart with the ICB type instead of showing the
                    // fragment.
                    fragment is PersonalizedOfferFragment -> {
                        activity.startActivity(
                            CartActivity.newIntent(
                                activity,
                                ShoppingType.ICB,
                                ShoppingCartTypeId.ICB.value,
                                isFromDeepLink = true
                            )
                        )
                    }

                    fragment is BookingFragment -> {
                        val intent = Intent(activity, TreatmentBookingActivity::class.java).apply {
                            // The QUERY_STRING argument is sent as the work order guid; a missing
                            // one becomes an empty string.
                            putExtra("work_order_guid", fragment.arguments?.getString("QUERY_STRING") ?: "")
                            // The stored Serializable cart type is passed as is, or an empty
                            // string when absent, so the receiving activity gets either kind.
                            putExtra("shopping_cart_type_id", fragment.arguments?.getSerializable("SHOPPING_CART_TYPE_ID")
                                ?: "")
                        }

                        activity.startActivityForResult(
                            intent,
                            BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY
                        )
                    }

                    fragment is VirtualTherapistFragment -> {
                        // Nothing happens unless a BeldeTro user with a uid is logged in; the let
                        // only gates the block and does not use the uid.
                        BeldeTro.getLoggedInUser()?.uid?.let {
                            var receiverID: String? = fragment.request?.uid
                            // A null or blank receiver opens the general BeldeTroUI screen instead
                            // of a chat.
                            if (receiverID == null || receiverID.isBlank()) {
                                activity.startActivity(Intent(activity, BeldeTroUI::class.java))
                            } else {
                                // Asynchronous: the method returns true before the user arrives.
                                // The chat opens only on success; a failure is only logged.
                                BeldeTro.getUser(receiverID, object : BeldeTro.CallbackListener<User>() {
                                    override fun onSuccess(user: User) {
                                        Timber.d("BeldeTro: get User Successful : $user")
                                        // The fetched user's uid, avatar, status and name go into
                                        // the extras, with type set to user.
                                        val intent = Intent(activity, BeldeTroMessageListActivity::class.java)
                                        intent.putExtra("uid", user.uid)
                                        intent.putExtra("avatar", user.avatar)
                                        intent.putExtra("status", user.status)
                                        intent.putExtra("name", user.name)
                                        intent.putExtra("type", "user")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        activity.startActivity(intent)
                                    }

                                    override fun onError(e: BeldeTroException) {
                                        Timber.d("BeldeTro: get User failed with exception: " + e.message)
                                    }
                                })
                            }
                        }
                    }

                    // The deep-link fragment itself is never shown. Once the lookup succeeds, a
                    // new instance built from the fetched user is pushed instead. No logged-in
                    // user, a blank receiver or a failed lookup shows nothing.
                    fragment is CustomBeldeTroMessageList -> {
                        BeldeTro.getLoggedInUser()?.uid?.let {
                            var receiverID: String? = fragment.request?.uid
                            if (receiverID != null && !receiverID.isBlank()) {
                                BeldeTro.getUser(receiverID, object : BeldeTro.CallbackListener<User>() {
                                    override fun onSuccess(user: User) {
                                        Timber.d("BeldeTro: get User Successful : $user")
                                        // Pushed later from the callback, with the default back
                                        // stack entry and animation.
                                        addFragment(CustomBeldeTroMessageList.newInstance(user))
                                    }

                                    override fun onError(e: BeldeTroException) {
                                        Timber.d("BeldeTro: get User failed with exception: " + e.message)
                                    }
                                })
                            }
                        }
                    }

                    else -> {
                        // Any other fragment is pushed over the current one with a back stack
                        // entry and animation.
                        addFragment(fragment)
                    }
                }
                // Reached after every branch, including those that start nothing.
                return true
            }
        }
        return false
    }

    /**
     * The topmost fragment in the container, or null when it is empty. Since commits here are
     * queued, it can lag behind a change requested just before.
     */
    val currentFragment: BaseDaggerFragment?
        get() = fragmentManager.findFragmentById(containerId) as BaseDaggerFragment?

    @JvmOverloads
    fun popBackSelectedStackFragment(fragmentClassName: String, flags: Int = FragmentManager.POP_BACK_STACK_INCLUSIVE) {
        // By default the named entry is popped too. The pop is asynchronous.
        fragmentManager.popBackStack(fragmentClassName, flags)
    }

    /**
     * A no-argument call always resolves here. Otherwise it pops the top entry at once. An
     * exception from the pop, such as one raised while the manager is already executing
     * transactions, is printed and the pop is dropped.
     */
    fun popBackStackFragment() {
        // After the state is saved the pop would throw; it is kept for checkAndExecutePendingPop.
        if (fragmentManager.isStateSaved) {
            hasPendingPop = true
            return
        }
        try {
            fragmentManager.popBackStackImmediate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set only by popBackStackFragment while the state is saved, and cleared by
     * checkAndExecutePendingPop. Being a Boolean, two held-back pops replay as one.
     */
    private var hasPendingPop = false

    /**
     * Holds the replace most recently deferred by replaceFragmentDeferred. A second deferred
     * replace overwrites the first, so only the last one runs.
     */
    private var pendingRootFragment: BaseDaggerFragment? = null

    /**
     * Runs a pop that popBackStackFragment, or a replace that forceReplaceFragment, had to hold
     * back while the state was saved.
     */
    fun checkAndExecutePendingPop() {
        // The flag is cleared before the pop. Since the state was just seen as not saved, the pop
        // runs now instead of being held again.
        if (hasPendingPop && !fragmentManager.isStateSaved) {
            hasPendingPop = false
            popBackStackFragment()
        }
        // Runs after the pending pop; the replace then clears the whole back stack anyway.
        val pending = pendingRootFragment
        if (pending != null && !fragmentManager.isStateSaved) {
            // Cleared first so a later ON_RESUME does not post it twice. If the state is saved
            // again before the post runs, replaceFragmentDeferred parks it again.
            pendingRootFragment = null
            // Posted, as a caller's onResume may run while the fragment manager executes.
            forceReplaceFragment(pending)
        }
    }

    /**
     * With a tag, flags 0 pops every entry above the most recent one with that name and leaves it
     * on top: [Home, A, B] with tag A pops only B. Returns false when nothing was popped, for
     * example with an unknown tag. It is reached only with an explicit argument, null included,
     * and does not check the saved state.
     */
    fun popBackStackFragment(tag: String? = null): Boolean =
        if (tag != null) {
            fragmentManager.popBackStackImmediate(tag, 0)
        } else {
            fragmentManager.popBackStackImmediate()
        }

    fun clearBackStack() {
        // A null name with the inclusive flag pops every entry synchronously. This is not guarded
        // against saved state here, so replaceFragmentDeferred checks it first.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Same value as backStackEntryCount; both read the fragment manager on each call.
     */
    fun getCurrentStackCount(): Int = fragmentManager.backStackEntryCount

    val backStackEntryCount: Int
        get() = fragmentManager.backStackEntryCount

    companion object {
        /**
         * Runs from the message posted by forceReplaceFragment. If the state is saved by then, the
         * fragment is parked in pendingRootFragment and nothing else changes.
         */
        private fun replaceFragmentDeferred(
            fragmentFlowManager: FragmentFlowManager,
            fragment: BaseDaggerFragment
        ) {
            if (fragmentFlowManager.fragmentManager.isStateSaved) {
                fragmentFlowManager.pendingRootFragment = fragment
                return
            }
            // The back stack is emptied first, so the fragments it pushed are gone before the
            // replace; the saved-state check above also covers this immediate pop.
            fragmentFlowManager.clearBackStack()
            // Caps whatever fragment is left in the container before replace removes it.
            fragmentFlowManager.detachCurrentFragment()
            fragmentFlowManager.fragmentManager.beginTransaction().apply {
                replace(fragmentFlowManager.containerId, fragment)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                commitAllowingStateLoss()
            }
            // The replace itself is never put on the back stack, and every entry was popped
            // inclusively and at once before it, so the new fragment ends up with no back entries
            // behind it.
            if (fragment is GratusPage) fragmentFlowManager.activity
                .handleBottomMenuBarVisibility(fragment.isBottomBarShown())
        }
    }
}
