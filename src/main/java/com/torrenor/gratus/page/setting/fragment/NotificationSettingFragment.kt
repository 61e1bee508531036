/*
 * Shows the notification settings as a list that ComposeAdapter renders from the view model's
 * listOfModel, along with a loading indicator and toast messages. On every resume it checks the
 * system notification permission against the stored push flag, and saves the system value through
 * the view model when the two differ. newInstance puts a Request, a back-press flag and a
 * bottom-bar flag into the arguments bundle, and the view model is built lazily from the injected
 * factory using that Request. The binding exists only between onCreateView and onDestroyView.
 * initView must run before bindView, because the list observer casts the adapter that initView
 * installs.
 */
package com.torrenor.gratus.page.setting.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNotificationSettingBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.setting.viewmodel.NotificationSettingFragmentViewModel
import com.torrenor.gratus.page.setting.viewmodel.NotificationSettingFragmentViewModelFactory
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NotificationSettingFragment : ComposeBaseFragment(
    "notification",
    "account",
    15199,
    15545
) {

    /**
     * Parcelable so it can be stored in the arguments bundle; when no id is passed, each Request
     * gets a new random UUID.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    private var _binding: FragmentNotificationSettingBinding? = null
    /**
     * Throws if used before onCreateView has set the binding or after onDestroyView has cleared it.
     */
    private val binding
        get() = _binding!!

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var viewModelFactory: NotificationSettingFragmentViewModelFactory

    /**
     * Built on first access, so the injected factory must already be set by then; the request
     * passed to it is null if the arguments lack one.
     */
    private val viewModel: NotificationSettingFragmentViewModel by viewModels {
        viewModelFactory.create(request, fragmentTracker)
    }

    /**
     * Null when there are no arguments or no Request under the key, for example when the fragment
     * is created without newInstance.
     */
    private val request
        get() = arguments?.getParcelable<Request>(ARGS_REQUEST)

    /**
     * Bundle.getBoolean returns false for a missing key, so the true fallback applies only when
     * the arguments are null.
     */
    override fun allowBackPress() = arguments?.getBoolean(IS_ALLOW_BACK) ?: true

    companion object {

        private const val ARGS_REQUEST = "ARGS_REQUEST"
        private const val IS_ALLOW_BACK = "IS_ALLOW_BACK"
        private const val IS_SHOW_BOTTOM_BAR = "IS_SHOW_BOTTOM_BAR"

        /**
         * Defaults allow back press and hide the bottom bar, so newInstance(request) alone gives a
         * back-navigable screen without the bar.
         */
        fun newInstance(
            request: Request,
            isAllowBack: Boolean = true,
            isShowBottomBar: Boolean = false
        ) = NotificationSettingFragment().apply {
            arguments = bundleOf(
                ARGS_REQUEST to request,
                IS_ALLOW_BACK to isAllowBack,
                IS_SHOW_BOTTOM_BAR to isShowBottomBar
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; any use of binding after this point
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    override fun onResume() {
        super.onResume()
        // Keep the stored push setting in sync with the system notification permission
        NotificationManagerCompat.from(requireContext()).run {
            // Example: if the system reports notifications off while the stored flag is true,
            // saveNotificationSetting(false) runs; when both agree, nothing is saved.
            areNotificationsEnabled().let { notificationLevelEnable ->
                if (sharedPreferencesManager.isPushNotificationEnable() != notificationLevelEnable)
                    viewModel.saveNotificationSetting(
                        isEnable = notificationLevelEnable
                    )
            }
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.notifications),
            leftButtonDrawableResId = R.drawable.btn_back
        )
    }

    override fun initBottomMenuBar() {
    }

    /**
     * Falls back to false only when the arguments are null; a missing key already yields false
     * from the bundle.
     */
    override fun isBottomBarShown() = arguments?.getBoolean(IS_SHOW_BOTTOM_BAR) ?: false

    fun initView() {

        binding.vList.apply {

            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            // The controller gets one tracking plugin, whose visibility tracker holds the activity
            // through a weak reference, and composeActionViewModel as its repository; both are
            // passed as provider lambdas rather than instances.
            adapter = ComposeAdapter(
                composeController = this@NotificationSettingFragment.composeWith(
                    listOfPluginProvider = listOf { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) },
                    listOfRepoProvider = listOf { composeActionViewModel }
                )
            )
            autoPauseOrResumeGlideRequest()
        }
    }

    fun bindView() {

        // Feedback raised by the composed list items is forwarded unchanged to the view model.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
            viewModel.onFeedback(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // isInvisible keeps the progress bar's layout space, so hiding it does not shift the
            // list.
            binding.pbLoading.isInvisible = !it
        }

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) {
            showToast(it)
        }

        // The safe cast makes this a silent no-op if the adapter is missing or is not a
        // ComposeAdapter.
        viewModel.listOfModel.observe(viewLifecycleOwner) { list ->
            binding.vList.adapter.let {
                (it as? ComposeAdapter)?.submitList(list)
            }
        }

    }

}
