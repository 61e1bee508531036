/*
 * Shows an iConnect Pass content list in a RecyclerView rendered by ComposeAdapter, with a view
 * model built from the Parcelable Request stored in the fragment arguments. onCreateView inflates
 * the binding, then onViewCreated runs initView to set up the navigation bar and list adapter, and
 * bindView to subscribe to the view model's state and one-shot events. Those events drive the
 * loading indicator, list contents, toasts, navigation title, deep links, external URLs, alerts
 * and sharing. The binding exists only between onCreateView and onDestroyView, and every binding!!
 * access assumes it is called inside that window.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentIconnectPassMainBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

/**
 * iConnect Pass main content
 */
class IConnectPassMainFragment :
    ComposeBaseFragment(FRAGMENT_DISPLAY_NAME, MODULE_NAME, APP_PAGE_ID) {

    /**
     * The three display constants are handed to the ComposeBaseFragment constructor; ARGS_REQUEST
     * is the bundle key shared by newInstance and the viewModel factory.
     */
    companion object {
        private const val FRAGMENT_DISPLAY_NAME = "iconnect_pass_main"
        private const val MODULE_NAME = "iconnect_pass"
        private const val APP_PAGE_ID = 15991

        private const val ARGS_REQUEST = "ARGS_REQUEST"

        /**
         * The request is put into arguments so it can be restored when the fragment is recreated;
         * the view model reads it back under the same key.
         */
        fun newInstance(request: Request) = IConnectPassMainFragment().apply {
            arguments = bundleOf(
                ARGS_REQUEST to request
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: IConnectPassMainViewModelFactory

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    private var binding: FragmentIconnectPassMainBinding? = null

    /**
     * Created lazily on first access; if arguments are missing or hold no request under
     * ARGS_REQUEST, the factory receives null.
     */
    private val viewModel: IConnectPassMainViewModel by viewModels {
        viewModelFactory.create(
            arguments?.getParcelable(ARGS_REQUEST),
            fragmentTracker
        )
    }

    /**
     * Holds the alert currently built by showAlert; the dismiss listener set in buildAlertDialog
     * resets it to null.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept nullable and cleared in onDestroyView so the fragment does not keep views alive
        // after its view is destroyed.
        binding = FragmentIconnectPassMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // pbLoading is VISIBLE only while the isLoading observer reports true, so a resume during
        // a load does not call refresh again.
        if (binding!!.pbLoading.visibility != View.VISIBLE) {

            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView installs the ComposeAdapter that the listOfModel observer in bindView casts to
        // before submitting items.
        initView()
        bindView()
    }

    fun initView() {
        // Starts with the app logo on the left; a later title event replaces it through
        // setNavigationTitle.
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
        binding!!.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Each listOf holds one lambda that supplies its object when invoked: a tracking
            // plugin that watches item visibility through a weak reference to the activity, and
            // the compose action view model.
            adapter = ComposeAdapter(
                this@IConnectPassMainFragment.composeWith(
                    listOf {
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    },
                    listOf { composeActionViewModel }
                )
            )

        }
        binding!!.vList.autoPauseOrResumeGlideRequest()
    }

    override fun initNavigationBar() {
        // do nothing, we do init it on init view function
    }

    fun bindView() {
        viewModel.apply {
            // Feedback from compose item actions is routed back into the page view model through
            // forwardFeedback.
            composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
                forwardFeedback(
                    it
                )
            }
            // INVISIBLE rather than GONE keeps the indicator's layout space; onResume reads this
            // same visibility to decide whether to refresh.
            isLoading().observe(viewLifecycleOwner) { isLoading ->
                binding!!.pbLoading.visibility =
                    if (isLoading) View.VISIBLE else View.INVISIBLE
            }
            toastMessage.observeEvent(viewLifecycleOwner) { showToastMessage(it) }
            // Safe cast: if the adapter is not a ComposeAdapter, the models are ignored instead of
            // throwing.
            listOfModel.observe(viewLifecycleOwner) { models ->
                (binding!!.vList.adapter as? ComposeAdapter)?.submitList(models)
            }
            deepLink.observeEvent(viewLifecycleOwner) { openDeepLink(it) }
            title.observeEvent(viewLifecycleOwner) { setNavigationTitle(it) }
            alert.observeEvent(viewLifecycleOwner) { showAlert(it) }
            // The event value is destructured into the share content and an optional section page
            // id.
            actionShare.observeEvent(viewLifecycleOwner) { (content, appPageId) ->
                startShareFlow(content, appPageId)
            }
            // Share clicks come from the injected navigation bar view model rather than this
            // fragment's views, so the filter drops clicks while another fragment is current; the
            // subscription is tied to disposables, not to viewLifecycleOwner.
            disposables += navigationBarViewModel.actionShareClickRelay
                .preventMultipleClicks()
                .filter {
                    // Only react while this fragment is the current one
                    fragmentFlowManager.currentFragment == this@IConnectPassMainFragment
                }
                .subscribe {
                    viewModel.share()
                }
            jumpToExternal.observeEvent(viewLifecycleOwner) { openExternalUrl(it) }
        }
    }

    private fun forwardFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    private fun openExternalUrl(url: String) {
        IntentUtils.externalBrowse(context, url)
    }

    private fun showToastMessage(message: String) {
        this.showToast(message)
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    /**
     * Once a title arrives, it takes the logo's place while the back and share buttons stay the
     * same.
     */
    private fun setNavigationTitle(title: String) {
        navigationBarViewModel.setNavigationBar(
            title,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    /**
     * The reference is cleared first, and no dialog is built when the fragment has no context; a
     * null message or button name becomes an empty string.
     */
    private fun showAlert(alert: GetContentsForiConnectPassResponse.Alert) {
        alertDialog = null
        context?.let {
            alertDialog = buildAlertDialog(
                context = it,
                message = alert.message ?: "",
                positiveButtonText = alert.buttonAction?.buttonName ?: "",
                positiveButtonListener = {
                    fragmentFlowManager.popBackStackFragment()
                    fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            clickAction = "alert_redirect",
                            clickTrackingObject = alert.trackingObject,
                            appPageSectionId = 18778,
                            trackingProperties = fragmentTracker.trackingProperties
                        )
                    )
                    fragmentFlowManager.addFragmentWithDeepLink(
                        alert.buttonAction?.url
                    )
                }
            )
        }
        // Shows nothing if the dialog could not be built because the context was null.
        alertDialog?.show()
    }

    private fun startShareFlow(
        content: GetContentsForiConnectPassResponse.ShareContent,
        appPageId: Int?
    ) {
        // The click is tracked before the share starts; a null appPageId falls back to section
        // 18778, the same section the alert redirect uses.
        trackClick(
            ClickTrackedSubject(
                clickAction = "share",
                clickTrackingObject = content.trackingObject,
                appPageSectionId = appPageId ?: 18778,
                trackingProperties = trackingProperties
            )
        )
        // Sharing needs an attached activity, so with none the click is still tracked but no share
        // starts; missing share fields are passed as empty strings.
        activity?.let {
            shareCoordinator.startShare(
                it,
                content.shareUrl ?: "",
                content.shareTitle ?: "",
                content.shareMessage ?: "",
                content.shareBanner ?: "",
                "",
                null,
                null,
                screenNameKey,
                module,
                this.appPageId,
                appPageId ?: 18778,
                content.trackingObject?.asJsonObject()
            )
        }
    }

    /**
     * The positive button dismisses the dialog and then runs the listener; showAlert's listener
     * pops this fragment before opening the alert's deep link.
     */
    private fun buildAlertDialog(
        context: Context,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        positiveButtonListener: () -> Unit,
    ): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setShowClose(false)
            .setPositiveButton(positiveButtonText) { dialog ->
                dialog.dismiss()
                positiveButtonListener.invoke()
            }.apply {
                // A negative button is added only when its text is non-null; it just dismisses the
                // dialog.
                if (negativeButtonText != null)
                    setNegativeButton(negativeButtonText) { dialog ->
                        dialog.dismiss()
                    }
            }.create().apply {
                // Dismissing by any route runs clearAlertDialog, so alertDialog never points at a
                // dismissed dialog.
                setOnDismissListener { clearAlertDialog(it) }
            }
    }

    /**
     * The dialog argument is ignored; only the stored reference is reset.
     */
    private fun clearAlertDialog(di: DialogInterface) {
        this.alertDialog = null
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown() = false

    /**
     * id defaults to a random UUID, so two requests with the same itemTypeId still compare unequal
     * as data class values.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val itemTypeId: Int?
    ) : Parcelable
}
