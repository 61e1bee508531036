/*
 * Shows a success screen after user content is saved: the navigation bar gets a title from a
 * string resource and a back icon, and the bottom bar is hidden. A Request is passed in as a
 * parcelable argument through newInstance and read back from the arguments, feeding both the view
 * model factory and the action button. The action button unwinds the fragment stack and, for
 * deep-link requests, opens the editor profile through the coordinator. Custom back clicks from
 * the navigation bar go to the view model through a subscription held in the injected
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.torrenor.gratus.ui.usercontentthankyou

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentUserContentThankYouBinding
import com.torrenor.gratus.model.SaveContentsForUgcPostResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class UserContentThankYouFragment : BaseFragment() {

    companion object {

        private const val ARG_REQUEST = "ARG_REQUEST"

        fun newInstance(request: Request) = UserContentThankYouFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST to request
            )
        }
    }

    /**
     * Built lazily on first access, so the factory receives whatever request the arguments hold at
     * that moment, which may be null.
     */
    private val viewModel: UserContentThankYouViewModel by viewModels {
        viewModelFactory.create(this, request)
    }

    @Inject
    lateinit var disposable: CompositeDisposable
    @Inject
    lateinit var communityCoordinator: CommunityCoordinator
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var viewModelFactory: UserContentThankYouViewModelFactory

    private lateinit var binding: FragmentUserContentThankYouBinding

    /**
     * Reads the arguments on every access and yields null when there are no arguments or no entry
     * under ARG_REQUEST.
     */
    private val request get() = arguments?.getParcelable<Request>(ARG_REQUEST)

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.composer_success),
            R.drawable.btn_back_custom
        )
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUserContentThankYouBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container reusable, so a recreated view can
        // subscribe again.
        disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAction.setOnClickListener {
            fragmentFlowManager.popBackSelectedStackFragment(
                UserContentMediasFragment::class.java.name,
                0
            )
            // This runs after the selective pop above, so the two stack operations happen in that
            // order.
            fragmentFlowManager.popBackStackFragment()

            // With a null request, only the stack pops take place.
            request?.let {
                if (it.isFromDeepLink) {
                    communityCoordinator.readMyEditorProfile(fragmentFlowManager)
                }
            }
        }

        disposable +=
            navigationBarViewModel
                .actionBackCustomClickRelay
                .subscribe {
                    // The view model gets a lambda that returns this fragment, not the fragment
                    // itself.
                    viewModel.back { this }
                }
    }

    /**
     * Parcelable so it can be stored in the arguments Bundle by newInstance.
     */
    @Parcelize
    data class Request(
        val response: SaveContentsForUgcPostResponse,
        val isFromDeepLink: Boolean
    ) : Parcelable
}
