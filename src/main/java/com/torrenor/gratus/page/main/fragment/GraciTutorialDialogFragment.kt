/*
 * Shows a full-screen dialog that pages through the images of one popup Content passed in its
 * arguments, using a ViewPager2 whose pages are image fragments. The Content goes to the view
 * model, and the view state it emits supplies the image URL list, loading flag and toast text that
 * renderState pushes into the adapter. A tap on a page travels from the page fragment through the
 * adapter's position callback to the dialog, which uses the item's cta to advance, open a chat
 * deeplink, share, or open the item url. A page-change callback tracks selectedItem and shows the
 * close button only on the last page. The host supplies behaviour through the public callback
 * properties, which are read only when events fire.
 */
package com.torrenor.gratus.page.main.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.databinding.DialogFragmentGraciTutorialBinding
import com.torrenor.gratus.databinding.DialogFragmentTutorialViewBinding
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse.Content
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.main.viewmodel.TutorialDialogViewModel
import com.torrenor.gratus.widget.listener.SwipeControlTouchListener
import dagger.android.support.DaggerAppCompatDialogFragment
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class GraciTutorialDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TutorialDialogViewModel

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: DialogFragmentGraciTutorialBinding
    lateinit var adapter: GraciTTutorialFragmentViewPagerAdapter

    private val swipeListener: SwipeControlTouchListener by lazy { SwipeControlTouchListener() }
    /**
     * Reads the arguments again on every access; requireArguments throws if no arguments were set,
     * and the result is null when KEY_MODEL is absent.
     */
    private val content get() = BundleCompat.getParcelable(requireArguments(), KEY_MODEL, Content::class.java)

    /**
     * Starts at -1, so the first page selection reports -1 as the old item.
     */
    var selectedItem = -1
        private set

    private var onDismissListener: (() -> Unit)? = null
    var onDeeplinkClicked: ((String) -> Unit)? = null
    var onShareContentClicked: (() -> Unit)? = null
    var onItemClicked: ((model: MultiMedia) -> Unit)? = null
    var onPageSelected: ((oldSelectedItem: Int, newSelectedItem: Int) -> Unit)? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            Timber.d("GraciTutorialDialogFragment onPageSelected: position: $position")
            // The listener runs before selectedItem is updated so that it receives the previous
            // page; swiping from page 0 to page 1 reports (0, 1).
            onPageSelected?.invoke(selectedItem, position)
            selectedItem = position

            // With three media items, only position 2 can show the close button, and only if the
            // first popup info has isShowClose true. With no media the target index is -1, which
            // never matches, so the button stays invisible.
            if (position == (content?.multiMedias?.size ?: 0) - 1) {
                binding.ivClose.visibility = if (content?.popUpInfos?.firstOrNull()?.isShowClose == true) {
                   View.VISIBLE
                }else {
                   View.INVISIBLE
                }
            } else {
                binding.ivClose.visibility = View.INVISIBLE
            }
        }
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGraciTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The host listener runs first, then the close event is saved and the page callback is
     * detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        viewModel.saveCloseEvent()
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background, match-parent size and in-screen layout together let the content
        // fill the whole window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

        // Replaces the injected instance with one obtained through the factory, scoped to this
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[TutorialDialogViewModel::class.java]

        // For any valid position, onItemClicked fires first. The cta then decides in this order:
        // advance if isNextContent and a later page exists, otherwise a chat deeplink, then
        // sharing, then the item url. For example, with three items, tapping position 2 with
        // isNextContent true skips the advance and falls through to the later checks.
        adapter = GraciTTutorialFragmentViewPagerAdapter(
            this
        ) { position ->
            val multiMedia = content
                ?.multiMedias
                ?.getOrNull(position)
                ?: return@GraciTTutorialFragmentViewPagerAdapter
            onItemClicked?.invoke(multiMedia)

            val cta = multiMedia.cta
                ?: return@GraciTTutorialFragmentViewPagerAdapter
            if (cta.isNextContent == true && position + 1 < (content?.multiMedias?.size ?: 0)) {
                binding.viewPage.setCurrentItem(position + 1, true)
            } else if (cta.isBeldetroChatTo == true) {
                dismissAllowingStateLoss()
                onDeeplinkClicked?.invoke("/instantmessengerchecklogin/${cta.uid}")
            } else if (content?.shareContent != null) {
                dismissAllowingStateLoss()
                onShareContentClicked?.invoke()
            } else {
                val url = multiMedia.url
                if (!url.isNullOrBlank()) {
                    dismissAllowingStateLoss()
                    onDeeplinkClicked?.invoke(url)
                }
            }
        }
        binding.viewPage.overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPage.adapter = adapter

        content?.let {
            viewModel.updateUI(GetContentsForPopUpResponse.GetContentsForPopUp(listOf(it)))
            // If any item's cta advances to the next content, swiping is limited to RIGHT;
            // otherwise all directions are allowed.
            swipeListener.setSwipeDirection(
                if (it.multiMedias?.any { item -> item.cta?.isNextContent == true } == true
                ) SwipeControlTouchListener.SwipeDirection.RIGHT
                else SwipeControlTouchListener.SwipeDirection.ALL
            )
        }
        // Null states are ignored, so the last rendered UI stays in place.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                renderState(state)
            }
        })

        binding.ivClose.setOnClickListener(this::onCloseClicked)

        (binding.viewPage[0] as? RecyclerView)?.addOnItemTouchListener(swipeListener)

        // Registered after the adapter is set; onDismiss unregisters it.
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun renderState(viewState: TutorialDialogViewModel.TutorialDialogViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // The toast is shown once and then cleared in the view model through resetToastMsg.
        viewState.showToastMsg?.let {
            (activity as BaseActivity?)?.showToast(it)
            viewModel.resetToastMsg()
        }
        adapter.setList(viewState.imageUrls)
        // setList does not notify on its own, so the full refresh here is what makes the pager
        // pick up the new list.
        adapter.notifyDataSetChanged()
        view?.invalidate()
    }

    /**
     * Keeps its own copy of the image URLs. Each page fragment gets its URL and a lambda that
     * reports that page's position back to the dialog's click handler.
     */
    class GraciTTutorialFragmentViewPagerAdapter(
        fragment: Fragment,
        private val itemClickListener: (position: Int) -> Unit
    ) : FragmentStateAdapter(fragment) {

        private val imageUrls = mutableListOf<String>()
        /**
         * The position is captured when the fragment is created, so a tap reports the index the
         * page was built for.
         */
        override fun createFragment(position: Int): GraciTTutorialFragment {
            return GraciTTutorialFragment.newInstance(
                imageUrls[position]
            ) { itemClickListener(position) }
        }

        override fun getItemCount() = imageUrls.size

        fun setList(list: List<String>) {
            imageUrls.clear()
            imageUrls.addAll(list)
        }
    }

    /**
     * Single pager page that loads one image and forwards taps on it to the supplied listener,
     * which does nothing by default.
     */
    class GraciTTutorialFragment(
        private val itemClickListener: () -> Unit = {}
    ) : Fragment() {

        private lateinit var binding: DialogFragmentTutorialViewBinding
         private var sessionId: String = UUID.randomUUID().toString()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            binding = DialogFragmentTutorialViewBinding.inflate(inflater, container, false)
            return binding.root
        }
        override fun onResume() {
            super.onResume()
            sessionId = UUID.randomUUID().toString()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.ivTutorial.setOnClickListener(this::onImageClicked)
            // Any exception from image loading is swallowed. The URL is null if arguments or the
            // key are missing.
            runCatching { binding.ivTutorial.loadOssImage(arguments?.getString(KEY_IMAGE_URL)) }
        }

        private fun onImageClicked(view: View) {
            itemClickListener()
        }

        companion object {
            /**
             * The URL travels in the arguments Bundle, while the click listener is passed through
             * the constructor.
             */
            fun newInstance(
                imageUrl: String,
                itemClickListener: () -> Unit
            ): GraciTTutorialFragment {
                return GraciTTutorialFragment(itemClickListener).apply {
                    this.arguments = Bundle().apply {
                        putString(KEY_IMAGE_URL, imageUrl)
                    }
                }
            }

            private const val KEY_IMAGE_URL = "IMAGE_URL"
        }
    }

    companion object {
        const val KEY_MODEL = "KEY_MODEL"
        /**
         * Stores the Content as a parcelable under KEY_MODEL, which the content getter reads back.
         */
        fun newInstance(model: Content): GraciTutorialDialogFragment {
            return GraciTutorialDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, model)
                }
            }
        }
    }
}
