/*
 * Shows a skin-snap share page built from view-model data. `onCreate` subscribes to the view
 * model's subjects for the loading flag, T&C type id, share action ids and multimedia list, and
 * keeps those subscriptions in one `CompositeDisposable` that `onDestroy` disposes.
 * `onViewCreated` logs a view event, clears the stored skin-snap country code and mobile for
 * logged-in users, and passes `pageId` to the view model. Multimedia items are routed by name into
 * the title, banner, share button and detail rows. The share button opens `ShareActivity` with the
 * URL, the message and whichever action ids have arrived.
 */
package com.torrenor.gratus.page.skinsnap.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSkinSnapReportShareBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.page.skinsnap.view.SkinsnapReportShareItemView
import com.torrenor.gratus.page.skinsnap.viewmodel.SkinSnapReportShareFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.WebServiceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SkinSnapReportShareFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SkinSnapReportShareFragmentViewModel

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Created in `onCreate`. It also collects each T&C click subscription from `bindTncClick`, so
     * all of them end in `onDestroy`.
     */
    private lateinit var disposables: CompositeDisposable

    lateinit var binding: FragmentSkinSnapReportShareBinding

    /**
     * Stays null until the view model emits a value. While it is null, the share intent carries no
     * Facebook action id extra.
     */
    private var facebookActionId: Int? = null

    private var whatsappActionId: Int? = null

    /**
     * The same id is used for the screen id, the view-enter event and the view model call.
     */
    private val pageId: Int = 15137

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        // The bar shows the skin-snap tab title with a back icon. Finishing and opening the left
        // menu are both turned off.
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_skin_snap)
                , R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("SkinSnap Referal", pageId.toString())
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        // The loading, T&C and content handlers write to `binding`, so they must only fire after
        // `onCreateView` has set it.
        disposables.addAll(
                viewModel.isLoadingSubject
                        .subscribe {
                            setIsLoading(it)
                        },
                viewModel.skinSnapTNCTypeIdSubject
                        .subscribe {
                            bindTncClick(it)
                        },
                viewModel.actionIdFacebookSubject
                        .subscribe {
                            facebookActionId = it
                        },
                viewModel.actionIdWhatsappSubject
                        .subscribe {
                            whatsappActionId = it
                        },
                viewModel.skinSnapContentSubject
                        .subscribe {
                            renderMultimedia(it)
                        }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSkinSnapReportShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Ends every subscription held here before the fragment is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(null,
                null,
                "skin_snap_referal",
                "skin_snap",
                pageId,
                null,
                "page",
                null)

        // Stored skin-snap contact details are cleared only when a user is logged in.
        if (userManager.isLoggedIn()) {
            sharedPreferencesManager.skinSnapCountryCode = null
            sharedPreferencesManager.skinSnapMobile = null
        }
        viewModel.onViewCreated(pageId)
    }

    private fun renderMultimedia(multimediaList: List<MultimediaResponseModel>) {
        // Items are handled by `multimediaName`, and any name not listed is ignored. Detail rows
        // are appended in list order and never cleared, so a second emission adds its rows after
        // the first.
        multimediaList.forEach { multimedia ->
            when (multimedia.multimediaName) {
                "title" -> binding.tvTitle.text = multimedia.multimediaDesc
                "main_media" -> {
                    // A null `filePath` leaves the banner untouched. `runCatching` discards any
                    // exception thrown while the Glide request is built.
                    multimedia.filePath?.let { filePath ->
                        runCatching {
                            Glide.with(binding.ivBanner)
                                    .load(filePath)
                                    .placeholder(R.drawable.placeholder)
                                    .into(binding.ivBanner)
                        }
                    }
                }
                "share_message" -> {
                    // Each `share_message` item adds a new click handler to `tvShare`. The URL and
                    // message are worked out at click time from that item.
                    RxViewUtils.clicks(binding.tvShare)
                            .subscribe {
                                // Relative URLs are resolved against the web host
                                var url = multimedia.url
                                // A path without a scheme gets the web host prefixed. Anything
                                // starting with "http", including "https", is kept as it is. A
                                // null URL stays null.
                                if (url != null && !url.startsWith("http")) {
                                    url = WebServiceUtils.getHostWebUrl() + url
                                }

                                val intent = Intent(activity, ShareActivity::class.java).apply {
                                    putExtra("share_url", url)
                                    putExtra("content_name", "skin_snap")
                                    // The shared text is the description, then the URL, when there
                                    // is one, on its own line.
                                    putExtra("shared_message", if (url != null) "${multimedia.multimediaDesc}\n$url" else "${multimedia.multimediaDesc}")
                                    // Action id extras are added only for ids the view model has
                                    // already emitted.
                                    facebookActionId?.let {
                                        putExtra("share_action_id_facebook", it)
                                    }
                                    whatsappActionId?.let {
                                        putExtra("share_action_id_whatsapp", it)
                                    }
                                }

                                startActivity(intent)
                            }

                    // The share button becomes visible only once a `share_message` item arrives.
                    binding.tvShare.visibility = View.VISIBLE
                }
                "detail" -> {
                    // `requireContext` throws if the fragment is not attached when content is
                    // rendered.
                    val view = SkinsnapReportShareItemView(requireContext())
                    view.bind(multimedia)
                    binding.llDetail.addView(view)
                }
            }
        }
    }

    private fun bindTncClick(termAndConditionId: Int?) {
        // Every call shows the T&C link and adds one more click subscription, so two emissions
        // would open `TncFragment` twice per tap.
        binding.tvTnC.visibility = View.VISIBLE
        disposables += RxViewUtils.clicks(binding.tvTnC)
                .subscribe {
                    changeToTncFragment(termAndConditionId)
                }
    }

    private fun changeToTncFragment(termAndConditionId: Int?) {
        // The id may be null and is passed to the builder unchanged.
        fragmentFlowManager.addFragment(TncFragment.Builder()
                .setTermAndConditionTypeId(termAndConditionId)
                .build())
    }

    private fun setIsLoading(isLoading: Boolean) {
        // `GONE` rather than `INVISIBLE`, so the hidden bar takes no layout space.
        binding.progressBar.visibility = (if (isLoading) View.VISIBLE else View.GONE)
    }

    class Builder {
        /**
         * Takes no arguments, because the fragment gets all its content from the injected view
         * model.
         */
        fun build(): SkinSnapReportShareFragment {
            return SkinSnapReportShareFragment()
        }
    }
}
