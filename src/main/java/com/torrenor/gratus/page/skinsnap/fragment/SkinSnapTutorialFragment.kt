/*
 * Shows the skin snap tutorial screen inside a host activity that implements
 * OnCloseTutorialListener. newInstance puts a request id into the arguments, and onViewCreated
 * reads it back. The navigation bar gets a title and back icon, with finishing and the left menu
 * turned off. The bottom bar is hidden. Tapping the snap-now view asks the host to close the
 * tutorial, then logs the click with the request id.
 */
package com.torrenor.gratus.page.skinsnap.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentSkinSnapTutorialBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.skinsnap.listener.OnCloseTutorialListener

import javax.inject.Inject

class SkinSnapTutorialFragment : BaseFragment() {

    companion object {
        /**
         * The request id goes into the arguments bundle so it survives fragment recreation;
         * onViewCreated reads it back under the same "request_id" key.
         */
        fun newInstance(requestId: Int): SkinSnapTutorialFragment {
            val bundle = Bundle()
            bundle.putInt("request_id", requestId);

            val fragment = SkinSnapTutorialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    private var closeTutorialListener: OnCloseTutorialListener? = null
    lateinit var binding: FragmentSkinSnapTutorialBinding
    private var requestId: Int? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_skin_snap), R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cast and kept as the close callback that onSnapNowClicked triggers
        // through notifyTutorialClosed.
        if (activity is OnCloseTutorialListener) {
            closeTutorialListener = activity as OnCloseTutorialListener
        } else TODO()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSkinSnapTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The -1 fallback applies only when there is no arguments bundle at all; a bundle without
        // the key gives 0 from getInt.
        requestId = arguments?.getInt("request_id") ?: -1

        binding.llSnapNow.setOnClickListener { onSnapNowClicked(it) }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    private fun notifyTutorialClosed() {
        closeTutorialListener?.onCloseTutorial()
    }

    private fun onSnapNowClicked(v: View) {
        // The host is notified before the click is logged, and the log entry carries the request
        // id read in onViewCreated.
        notifyTutorialClosed()

        accessLogManager.saveAccessLogForUserClick(15148, "skin_snap_photo", "click_snap_now", requestId = requestId)
    }
}
