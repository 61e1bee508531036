/*
 * Shows a screen built from server multimedia entries and offers to update a credit card, skip, or
 * read terms. In onCreate the fragment subscribes, on the main thread, to the view model's
 * subjects and to a bus event. onViewCreated then starts the load and wires the buttons. Loaded
 * entries fill the image, title and HTML body. A credit card request opens a web page, and a
 * reset-success event from it triggers a save in the view model. The caller's class name, taken
 * from the arguments, sets the navigation bar, whether back is allowed, the analytics screen names
 * and where the user goes after finishing.
 */
package com.torrenor.gratus.page.transition.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTransitionBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.event.WebResetCreditCardSuccessEvent
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.loading.fragment.LoadingFragment
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.page.transition.viewmodel.TransitionFragmentViewModel
import com.torrenor.gratus.utils.DialogUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Bundle key under which Builder stores the caller's simple class name. initNavigationBar and
 * onViewCreated read it back.
 */
private const val FROM_PAGE_TYPE = "from_page_type"

class TransitionFragment : BaseFragment() {

    /**
     * fromFragment is lateinit, so build() throws if setFromFragment was never called.
     */
    class Builder {

        private lateinit var fromFragment: String

        fun setFromFragment(fromFragment: String): Builder {
            this.fromFragment = fromFragment
            return this
        }

        fun build(): TransitionFragment {
            val fragment = TransitionFragment()
            val bundle = Bundle()
            bundle.putString(FROM_PAGE_TYPE, fromFragment)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentTransitionBinding

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var transitionFragmentViewModel: TransitionFragmentViewModel

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Compared against the simple names of LoadingFragment and RegisterSuccessFragment. Any other
     * value, including an empty string from missing arguments, takes the default branches.
     */
    private lateinit var fromFragment: String

    /**
     * Created in onCreate and disposed in onDestroy. It holds only the six subscriptions made in
     * onCreate.
     */
    private lateinit var disposables: CompositeDisposable

    private fun loadCreditCardPage(url: String) {
        // The analytics screen name depends on the caller. For example, a caller of
        // RegisterSuccessFragment gives "Register Add Credit Card".
        val fragmentScreen = when (fromFragment) {
            LoadingFragment::class.java.simpleName -> "Launch App Add Credit Card"
            RegisterSuccessFragment::class.java.simpleName -> "Register Add Credit Card"
            else -> "Subscription Transition Add Credit Card"
        }
        // The custom web view client is what lets the card page report success. This fragment
        // receives that success as WebResetCreditCardSuccessEvent.
        val fragment = WebFragment.Builder()
                .setTitle(getString(R.string.product_common_payment_delivery_select_payment_btn_add))
                .setScreen(fragmentScreen)
                .setUrl(url)
                .setCustomWebViewClient(creditCardWebViewClient)
                .build()
        fragmentFlowManager.addFragment(fragment)
    }

    private fun openTermsPage() {
        val tngFragment = TncFragment.Builder().setTermAndConditionId(70).build()
        fragmentFlowManager.addFragment(tngFragment)
    }

    /**
     * The view model's isLoadingSubject drives this, so every true must be followed by a false, or
     * the blocking dialog stays up.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * first is the success flag and second is the message. On failure only the message is shown as
     * a toast. On success the dialog appears only while attached to an activity, and its button
     * finishes the flow.
     */
    private fun handleTransitionComplete(pair: Pair<Boolean, String>) {
        if (pair.first) {
            activity?.let {
                DialogUtils.showSimpleDialog(it,
                        getString(R.string.transition_success_msg),
                        getString(R.string.wish_list_continue_shopping),
                        DialogInterface.OnClickListener {
                            _: DialogInterface, _: Int ->
                            navigateAfterUpdate()
                        })
            }
        } else {
            showToast(pair.second)
        }
    }

    /**
     * The container is shown before any entries arrive. cache() lets the three branches below
     * share one emission of the flattened list.
     */
    private fun showMultimedia(multimediaList: List<MultimediaResponseModel>) {
        binding.llContainer.visibility = View.VISIBLE
        // Each branch filters by name, maps one field and writes one view. If two entries share a
        // name, the later one overwrites the earlier. Under RxJava 2 a null from a mapper becomes
        // an error, which the empty handler swallows, so the view keeps its old content. For
        // example, entries main_media(path p), title(desc t) and detail(desc d) load image p, set
        // title t and render d as HTML.
        Observable.just(multimediaList)
                .flatMapIterable(ListToIterable)
                .cache()
                .also {
                    it.filter(MainMediaFilter)
                            .map(MediaFilePathMapper)
                            .subscribe({
                                imageController.loadHttpImage(binding.ivImage, it)
                            }, { })
                }
                .also {
                    it.filter(TitleFilter)
                            .map(MediaDescMapper)
                            .subscribe({
                                binding.tvTitle.text = it
                            }, { })
                }
                .also {
                    it.filter(DetailFilter)
                            .map(DetailDescMapper)
                            .subscribe({
                                binding.tvContent.text = StringUtils.fromHtml(it)
                            }, { })
                }
    }

    /**
     * Both the skip button and the success dialog end here, so the thank-you screen name is
     * recorded on both paths.
     */
    private fun navigateAfterUpdate() {
        setScreen("Transition Update Credit Card Thank You")
        when (fromFragment) {
            // From launch, the next activity depends on region (MainActivityCN or MainActivity),
            // and finishing the current activity keeps the user from returning to this screen.
            LoadingFragment::class.java.simpleName -> {
                activity?.let {
                    val intent = Intent()
                    if (regionManager.isCN()) {
                        intent.setClass(it, MainActivityCN::class.java)
                    } else {
                        intent.setClass(it, MainActivity::class.java)
                    }
                    it.startActivity(intent)
                    it.finish()
                }
            }
            RegisterSuccessFragment::class.java.simpleName -> {
                // From registration, RESULT_OK tells the activity that started this one that the
                // flow completed.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            else -> {
                fragmentFlowManager.popBackStackFragment()
            }
        }
    }

    /**
     * Back is blocked for the launch and registration callers, whose exits run through
     * navigateAfterUpdate instead.
     */
    override fun allowBackPress(): Boolean {
        return fromFragment != LoadingFragment::class.java.simpleName
                && fromFragment != RegisterSuccessFragment::class.java.simpleName
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Only the default caller gets a back button, which matches allowBackPress. A missing argument
     * yields "", so it counts as the default caller.
     */
    override fun initNavigationBar() {
        fromFragment = arguments?.getString(FROM_PAGE_TYPE, "") ?: ""
        if (fromFragment != LoadingFragment::class.java.simpleName) {
            if (fromFragment != RegisterSuccessFragment::class.java.simpleName) {
                navigationBarViewModel.setNavigationBar(
                        titleDrawableResId = R.drawable.app_logo,
                        leftButtonDrawableResId = R.drawable.btn_back)
            } else {
                navigationBarViewModel.setNavigationBar(
                        titleDrawableResId = R.drawable.app_logo)
            }
        } else {
            navigationBarViewModel.setNavigationBar(
                    titleDrawableResId = R.drawable.app_logo)
        }
        navigationBarViewModel.setVisibility(View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Transition")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        // Every subscription observes on the main thread because each handler touches views or
        // starts fragments.
        disposables.addAll(
                rxBus.event(WebResetCreditCardSuccessEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Sent by the credit card web flow. The view model then saves the
                            // member plan request.
                            transitionFragmentViewModel.saveMemberPlanRequestForNDBeautyToSuperAppBeautyBoxSubscriptionTransition()
                        },
                transitionFragmentViewModel.isLoadingSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateLoadingState(it)
                        },
                transitionFragmentViewModel.retryViewVisibilitySubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setRetryViewVisibility(it)
                        },
                transitionFragmentViewModel.transitionSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showMultimedia(it)
                        },
                transitionFragmentViewModel.transitionCompleteSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            handleTransitionComplete(it)
                        },
                transitionFragmentViewModel.changeToWebFragmentSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            loadCreditCardPage(it)
                        }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTransitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the caller cannot be known, so the fragment removes itself before
        // loading anything.
        if (arguments == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        // Reread here, and a missing key becomes "", so the default branches apply.
        fromFragment = arguments?.getString(FROM_PAGE_TYPE) ?: ""

        // Starts the load, whose results come back through the subjects subscribed in onCreate.
        // The retry button below repeats this same call.
        transitionFragmentViewModel.onViewCreated()

        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    transitionFragmentViewModel.onViewCreated()
                }

        RxViewUtils.clicks(binding.tvTnC)
                .subscribe {
                    openTermsPage()
                }

        RxViewUtils.clicks(binding.tvSkip)
                .subscribe {
                    navigateAfterUpdate()
                }

        RxViewUtils.clicks(binding.tvUpdateCreditCard)
                .subscribe {
                    // The view model answers through changeToWebFragmentSubject, which opens
                    // loadCreditCardPage.
                    transitionFragmentViewModel.updateCreditCard()
                }
    }

    /**
     * Takes a View visibility constant from retryViewVisibilitySubject.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
}
