/*
 * Shows the user's credit cards during subscription retention and lets them switch to another card
 * or add a new one through a web page. The view model drives the screen through subjects that the
 * fragment subscribes to on the main thread in onViewCreated, and clicks on retry, new card and
 * proceed call back into the view model. The chosen card is held only as the selected state of the
 * card views inside llCreditCards, so proceed scans that layout and passes the selected child's
 * index. Subscriptions made in onViewCreated and the stream that renders the cards go into one
 * CompositeDisposable, which is disposed in onDestroyView.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.CreditCardResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentRetentionSelectCreditCardBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.view.CreditCardItemView
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.myaccount.viewmodel.RetentionSelectCreditCardFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class RetentionSelectCreditCardFragment : BaseFragment() {

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var viewModel: RetentionSelectCreditCardFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var gson: Gson

    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentRetentionSelectCreditCardBinding
    /**
     * Raw JSON text taken from the arguments. It is parsed with Gson into a JsonObject each time a
     * click event is logged.
     */
    private var trackingObjectString: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the screen name and id are already set when the base
        // class's onCreate runs.
        setScreenAndAppPageId(
            SCREEN,
            SCREEN_ID
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRetentionSelectCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "subscription_retention_credit_card",
            module = "subscription_retention",
            appPageId = 15095,
            action = "page"
        )

        // Read before the subscriptions are made, because the add-card logging in doOnNext and
        // onProceedClicked both parse this value.
        trackingObjectString = arguments?.getString(KEY_TRACKING_OBJECT_STRING)

        // Each subject is observed on the main thread because every handler changes views or shows
        // a toast.
        disposables = CompositeDisposable(
            viewModel.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> setIsLoading(isLoading) },
            viewModel.showErrorMessageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { error -> showToast(error) },
            viewModel.retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { visibility ->
                    setRetryViewVisibility(visibility)
                },
            viewModel.creditCardsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { creditCards ->
                    renderCreditCards(creditCards)
                },
            viewModel.changeToAddCreditCardFragmentSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // doOnNext logs the click for the same emission before the subscriber opens
                    // the add-card page with that url.
                    analyticsManager.logClickEvent(
                        screenNameKey = "subscription_retention_credit_card",
                        module = "subscription_retention",
                        appPageId = 15095,
                        appPageSectionId = 15306,
                        action = "add_credit_card",

                        trackingJson = gson.fromJson(
                            trackingObjectString,
                            JsonObject::class.java
                        ))
                }
                .subscribe { url -> openAddCardPage(url) },
            viewModel.confirmChangeCreditCard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { goBack() }
        )
        // Retry starts the same load as the first view creation.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { viewModel.onViewCreated() }

        disposables += RxViewUtils.clicks(binding.tvNewCard)
            .subscribe { viewModel.onNewCardClicked() }
        disposables += RxViewUtils.clicks(binding.tvProceed)
            .subscribe { onProceedClicked() }

        // Fetches page sections first, then starts the card load that feeds creditCardsSubject.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated()
    }

    private fun openAddCardPage(url: String) {
        val webFragment = WebFragment.Builder()
            .setUrl(url)
            .setTitle(getString(R.string.product_common_payment_delivery_select_payment_btn_add))
            .setScreen("Retention Add Credit Card")
            .setCustomWebViewClient(creditCardWebViewClient)
            .build()
        fragmentFlowManager.addFragment(webFragment)
    }

    private fun goBack() {
        fragmentFlowManager.popBackStackFragment()
    }

    /**
     * Walks the children in layout order and confirms the first selected one. Because
     * renderCreditCards adds one view per list item in list order, the child index equals the
     * card's position in the list. For example, with three cards and the second selected, it calls
     * confirmChangeCreditCard(1). If no card is selected, nothing is logged or confirmed.
     */
    fun onProceedClicked() {
        (0 until binding.llCreditCards.childCount).forEach { cardIndex ->
            if (binding.llCreditCards.getChildAt(cardIndex).isSelected) {
                analyticsManager.logClickEvent(
                    screenNameKey = "subscription_retention_credit_card",
                    module = "subscription_retention",
                    appPageId = 15095,
                    appPageSectionId = 15306,
                    action = "change_credit_card",

                    trackingJson = gson.fromJson(
                        trackingObjectString,
                        JsonObject::class.java
                    ))

                viewModel.confirmChangeCreditCard(cardIndex)
                // A non-local return out of the inline forEach, so at most one card is logged and
                // confirmed.
                return
            }
        }
    }

     /**
      * Clears every child before marking the tapped view, so only one card is selected at a time.
      */
     private fun selectCard(view: CreditCardItemView) {
        (0 until binding.llCreditCards.childCount).forEach { cardIndex ->
            binding.llCreditCards.getChildAt(cardIndex).isSelected = false
        }
        view.isSelected = true
    }

    /**
     * Does nothing if the fragment is not attached to an activity, because each card view needs
     * the activity as its context.
     */
    private fun renderCreditCards(creditCards: List<CreditCardResponseModel>) {
        activity?.let { activity ->
            disposables +=
                Observable.fromIterable(creditCards)
                    .doOnSubscribe {
                        // Clears the previous cards when the stream is subscribed, so a reload
                        // (retry or onBackResume) replaces the list instead of adding to it.
                        binding.llCreditCards.removeAllViews()
                    }
                    .subscribe(
                        {
                            val view = CreditCardItemView(activity)
                            view.bind(it)

                            // Only an explicit true makes a card selectable. A null or false value
                            // shows the card's remark, disables it and dims it to half opacity.
                            if (it.isAllowSelect == true) {
                                view.binding.tvRemark.visibility = View.GONE
                                view.binding.tvRemark.text = ""
                                view.isEnabled = true
                                view.alpha = 1f
                            } else {
                                view.binding.tvRemark.visibility = View.VISIBLE
                                view.binding.tvRemark.text = it.remark
                                view.isEnabled = false
                                view.alpha = 0.5f
                            }
                            // A card starts selected only when isDefault is exactly true. A null
                            // value leaves it unselected.
                            view.isSelected = it.isDefault == true

                            RxViewUtils.clicks(view).subscribe {
                                selectCard(view)
                            }

                            binding.llCreditCards.addView(view)
                        },
                        {},
                        {
                            // Runs on completion, after every card view has been added, so the
                            // last child is the final card. The error handler above is empty.
                            updateEmptyState()
                        }
                    )
        }
    }

    /**
     * In this class, children of llCreditCards are added only by renderCreditCards, so every child
     * can be cast to CreditCardItemView. The separator is hidden on the last card only. With no
     * cards, the no-record text is shown instead.
     */
    private fun updateEmptyState() {
        binding.apply {
            if (llCreditCards.childCount > 0) {
                (llCreditCards.getChildAt(llCreditCards.childCount - 1) as CreditCardItemView)
                    .setSeparatorVisibility(View.GONE)
                tvNoRecord.visibility = View.GONE
            } else {
                tvNoRecord.visibility = View.VISIBLE
            }
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant and passes it straight to the retry view's root.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.my_account_landing_menu_subscription),
            leftButtonDrawableResId = R.drawable.btn_back
        )
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Coming back to this screen, for example after the add-card web page is popped, reloads the
     * cards.
     */
    override fun onBackResume() {
        super.onBackResume()
        viewModel.onViewCreated()
    }

    override fun onDestroyView() {
        // Ends the view-model subscriptions and the card rendering stream before the view, and the
        // binding they touch, goes away.
        disposables.dispose()
        super.onDestroyView()
    }

    /**
     * Creates the fragment and stores the tracking JSON text under the argument key that
     * onViewCreated reads. A null string is stored as null.
     */
    class Builder(
        private val trackingObjectString: String? = null
    ) {
        fun build(): RetentionSelectCreditCardFragment {
            return RetentionSelectCreditCardFragment().apply {
                arguments = Bundle().let { bundle ->
                    bundle.putString(
                        KEY_TRACKING_OBJECT_STRING,
                        trackingObjectString
                    )
                    bundle
                }
            }
        }
    }

    companion object {
        private const val SCREEN = "Retention Select Credit Card"
        private const val SCREEN_ID = "15095"
        private const val KEY_TRACKING_OBJECT_STRING: String = "tracking_object_string"
    }

}
