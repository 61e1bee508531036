/*
 * Shows the comments of one community content item in a list, with an input box for posting
 * comments or replies to a comment. newInstance stores a Request in the arguments, and the view
 * model is built lazily from that request by the injected factory. onViewCreated sets up the list
 * adapter first and then wires the view model observers and input listeners. replyCommentId is
 * shared state: a view model event sets it, and sending or pressing back clears it. Resume and
 * pause record enter and leave impressions that share one trackingUuid, which is renewed on each
 * resume.
 */
package com.torrenor.gratus.ui.communitycommentlist

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentCommunityCommentListBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.showSoftInput
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class CommunityCommentListFragment : ComposeBaseFragment("community_list", "community", 15232) {

    /**
     * Arguments for this screen, passed in through newInstance; contentId is the item sent to the
     * view model factory and to sendMessage, and id gets a fresh random UUID when none is given.
     */
    @Parcelize
    data class Request(
            val id: String = UUID.randomUUID().toString(),
            val contentId: Int?
    ) : Parcelable

    @Inject
    lateinit var shareCoordinator: ShareCoordinator
    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var deepLinkManager: DeepLinkManager
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var vmf: CommunityCommentListViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; reach it through binding.
     */
    private var _binding: FragmentCommunityCommentListBinding? = null

    /**
     * Throws if used before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding: FragmentCommunityCommentListBinding
        get() = _binding!!

    /**
     * Read from the arguments on each access, under the same key newInstance writes; it is null if
     * the fragment was built without newInstance.
     */
    private val request: Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    private fun handleFeedback(it: IComposeActionFeedback) {
        viewModel.onFeedback(it)
    }

    private fun showToastMessage(it: String) {
        showToast(it)
    }
    /**
     * Shared by the enter event in onResume and the leave event in onPause, so each pair carries
     * the same value.
     */
    private val trackingUuid: TrackingUuid = TrackingUuid()

    /**
     * Comment that the next sent message answers; sendMessage receives null when no reply target
     * is set.
     */
    var replyCommentId: Int? = null

    /**
     * Asking for focus also runs onCommentFocusChanged, so a logged-out user is sent to login
     * rather than shown the keyboard.
     */
    private fun showReplyKeyboard(it: Int) {
        replyCommentId = it
        if (!binding.etComment.isFocused) {
            binding.etComment.requestFocus()
        }
        requireActivity().showSoftInput()
    }

    private fun handleGoToLogin(it: Boolean) {
        goToLogin()
    }

    /**
     * The received id becomes the report's contentId; confirming the report refreshes the list.
     * Logged-out users get LoginActivity directly rather than going through goToLogin.
     */
    private fun handleClickToReport(it: Int) {
        if (userManager.isLoggedIn()) {
            ReportForUgcFragment.newInstance(
                    ReportForUgcFragment.Request(
                            formId = FormId.REPORT_FOR_UGC_FORM_ARTICLE_COMMENT_PAGE.id,
                            formIdForBlock = FormId.BLOCK_FOR_UGC_FORM_ARTICLE_COMMENT_PAGE.id,
                            thankYouStringId = R.string.report_ugc_thank_you_article_comment_page,
                            contentId = it,
                            actionListener = object : ReportForUgcFragment.ActionListener {
                                override fun confirm(isFinishBlock: Boolean) {
                                    viewModel.refresh()
                                }
                            }
                    )
            ).show(
                    parentFragmentManager,
                    "report_for_ugc"
            )
        } else {
            startActivity(
                    Intent(
                            activity,
                            LoginActivity::class.java
                    )
            )
        }
    }

    /**
     * Gates the input: a logged-out user cannot keep focus, and focus is cleared before the login
     * screen opens.
     */
    private fun onCommentFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus && !userManager.isLoggedIn()) {
            binding.etComment.clearFocus()
            goToLogin()
        }
    }

    /**
     * Back on the input drops the reply target, and returning true consumes the key event here.
     */
    private fun onCommentKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            replyCommentId = null
            return true
        }
        return false
    }

    /**
     * Example: with replyCommentId 42, sending "hi" passes (contentId, "hi", 42), after which the
     * target and text are cleared, so the next message has no reply target unless a new reply
     * event arrives.
     */
    private fun onCommentEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val content = binding.etComment.text.toString()
            viewModel.sendMessage(request?.contentId!!, content, replyCommentId)
            replyCommentId = null
            binding.etComment.setText("")
            requireActivity().hideSoftInput()
            return true
        }
        return false
    }

    /**
     * Created on first access with the request and fragmentTracker; bindView is the first caller,
     * so the arguments are already set.
     */
    private val viewModel: CommunityCommentListViewModel by viewModels { vmf.create(request, fragmentTracker) }

    /**
     * Must run after initView: the listOfModel observer reads the adapter with a safe cast, and a
     * missing adapter silently drops the list. All observers use viewLifecycleOwner, so they stop
     * when the view, and with it the binding, is destroyed.
     */
    fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { handleFeedback(it) }
        // INVISIBLE rather than GONE keeps the bar's layout space while hidden.
        viewModel.isLoading.observe (viewLifecycleOwner) { binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE }
        viewModel.toastMessage.observeEvent (viewLifecycleOwner) { showToastMessage(it) }
        viewModel.replyCommentId.observeEvent (viewLifecycleOwner) { showReplyKeyboard(it) }

        viewModel.listOfModel.observe (viewLifecycleOwner) {
            val adapter = ((binding.vList.adapter) as? ComposeAdapter)
            adapter?.submitList(it)
        }
        viewModel.isGoToLogin.observeEvent (viewLifecycleOwner) { handleGoToLogin(it) }
        viewModel.clickToReport.observeEvent (viewLifecycleOwner) { handleClickToReport(it) }

        binding.etComment.setOnFocusChangeListener { v, hasFocus -> onCommentFocusChanged(v, hasFocus) }
        binding.etComment.setOnKeyListener { v, keyCode, event -> onCommentKey(v, keyCode, event) }
        binding.etComment.setOnEditorActionListener { v, actionId, event -> onCommentEditorAction(v, actionId, event) }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    fun goToLogin() {
        activity?.let { loadingCoordinator.startLoginActivity(it) }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.community_all_comments),
                R.drawable.btn_back
        )
    }

    /**
     * Builds the adapter from composeWith with one tracking plugin and composeActionViewModel as
     * its repository; both are lambdas, so their values are produced when composeWith invokes
     * them.
     */
    fun initView() {
        binding.vList.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            adapter = ComposeAdapter(
                this@CommunityCommentListFragment.composeWith(
                    listOfPluginProvider = listOf(
                        {
                            ComposeTrackingPlugin(
                                fragmentTracker,
                                ComposeVisibilityTracker(WeakReference(requireActivity()))
                            )
                        }
                    ),
                    listOfRepoProvider = listOf(
                        { composeActionViewModel }
                    )
                )
            )

            autoPauseOrResumeGlideRequest()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCommunityCommentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that binding stays usable during the base class teardown.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leave event mirroring the enter event in onResume, with the same subject values and the
        // current trackingUuid.
        trackViewLeave(
                ImpressionTrackedSubject(
                        "section",
                        null,
                        15601,
                        TrackingProperties(
                                screenNameKey = screenNameKey,
                                module = "community",
                                appPageId = appPageId,
                                trackingUuid = trackingUuid
                        )
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // A new uuid before each enter event gives every visible period its own id: resume gives
        // A, pause reports A, and the next resume gives B.
        trackingUuid.generateNew()
        trackViewEnter(
            ImpressionTrackedSubject(
                "section",
                null,
                15601,
                TrackingProperties(
                    screenNameKey = screenNameKey,
                    module = "community",
                    appPageId = appPageId,
                    trackingUuid = trackingUuid
                )
            )
        )
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    companion object {

        /**
         * Use this instead of the constructor so that request is available from the arguments.
         */
        fun newInstance(
            request: Request
        ): CommunityCommentListFragment = CommunityCommentListFragment().apply {
            arguments = bundleOf("ARGS_REQUEST" to request)
        }
    }

    /**
     * initView runs before bindView because bindView's list observer relies on the adapter that
     * initView installs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

}
