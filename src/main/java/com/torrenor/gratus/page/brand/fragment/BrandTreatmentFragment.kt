/*
 * Fills a brand's treatment page from a view model. onViewCreated hides every section, subscribes
 * to the view model's subjects and then calls load(), which asks the view model for the page with
 * the tag id from the arguments. Each subject emission fills one section and reveals it if it has
 * content. All subscriptions live in one CompositeDisposable that onDestroyView clears. Taps on
 * rows, articles and brands go to the coordinators or open another instance of this fragment.
 */
package com.torrenor.gratus.page.brand.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.api.model.response.TagResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentBrandTreatmentBinding
import com.torrenor.gratus.databinding.ViewBrandTreatmentBrandItemBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.brand.adapter.BrandTreatmentArticleAdapter
import com.torrenor.gratus.page.brand.viewmodel.BrandTreatmentFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.IntentUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * A brand's treatment page: lead-in banner, the brand's treatments, a video, remarks, related
 * articles and related brands, each a section of app page 15122 filtered by the brand tag.
 */
class BrandTreatmentFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Injected inflater used for the rows added by setSlider and setRelatedBrands; onCreateView
     * uses the one passed to it.
     */
    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: BrandTreatmentFragmentViewModel

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    private lateinit var binding: FragmentBrandTreatmentBinding

    /**
     * Every subscription of the current view, including the adapter relays added by each
     * setRelatedArticles call. clear, unlike dispose, leaves the container reusable when the view
     * is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrandTreatmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All six sections start hidden, and one whose subject never emits stays hidden.
        listOf(binding.llLeadIn, binding.llSlider, binding.clYoutube, binding.llRemark, binding.llArticle, binding.llBrand)
            .forEach { it.visibility = View.GONE }
        binding.rvArticleContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.retryView.btnRetry.setOnClickListener { load() }

        disposables += viewModel.isLoadingSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        // The subject carries a View visibility constant, which is applied as it is.
        disposables += viewModel.retryViewVisibilitySubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.retryView.root.visibility = it }
        disposables += viewModel.setLeadInSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(::setLeadIn)
        disposables += viewModel.setSliderSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(::setSlider)
        disposables += viewModel.setVideoSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(::setVideo)
        disposables += viewModel.setRemarksSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(::setRemarks)
        disposables += viewModel.setRelatedArticlesSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setRelatedArticles)
        disposables += viewModel.setRelatedBrandsSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setRelatedBrands)
        // Left on the emitting thread because it only logs. Each (sectionId, tracking) pair is
        // destructured and logged as a VIEW_ENTER event of type "section".
        disposables += viewModel.contentTrackingSubject.subscribe { (sectionId, tracking) ->
            viewModel.logEvent(PREFIX.VIEW_ENTER, "section", tracking, sectionId)
        }
        load()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun load() {
        // The tag id is sent only when the key exists, because getInt returns 0 for a missing key.
        // Example: Builder().build() sends null, and Builder().setTagId(7).build() sends 7.
        viewModel.onViewCreated(APP_PAGE_ID, arguments?.getInt(ARG_TAG_ID)?.takeIf { arguments?.containsKey(ARG_TAG_ID) == true })
    }

    /**
     * Returns the first multimedia entry with the given multimediaName, or null when the list is
     * null or none match.
     */
    private fun List<MultimediaResponseModel>?.named(name: String) = this?.firstOrNull { it.multimediaName == name }

    private fun setLeadIn(contents: List<ContentResponseModel>) {
        // Only the first content is used; an empty list returns early and the section stays
        // hidden.
        val content = contents.firstOrNull() ?: return
        binding.llLeadIn.visibility = View.VISIBLE
        // The banner is loaded only if an entry named "banner" has a filePath; otherwise the image
        // view is left as it was.
        content.multimedia.named("banner")?.filePath?.let { imageController.loadHttpImage(binding.ivLeadInBanner, it) }
        binding.tvLeadInTitle.text = content.contentName
        binding.tvLeadInDetail.text = content.contentDesc
    }

    /**
     * One row per treatment of the brand; a tap opens the treatment.
     */
    private fun setSlider(tags: List<TagResponseModel>) {
        // Cleared first so that a second emission, such as after a retry, replaces the rows rather
        // than adding to them.
        binding.llSliderContent.removeAllViews()
        // The item types of all tags form one list, and a tag with null itemType adds none.
        // Example: tags holding 2 and 0 item types give 2 rows.
        tags.flatMap { it.itemType.orEmpty() }.forEach { itemType ->
            val item = ViewBrandTreatmentBrandItemBinding.inflate(inflater, binding.llSliderContent, true)
            item.tvTitle.text = itemType.itemTypeName
            item.tvSubTitle.text = itemType.itemTypeDesc
            // The row layout is shared with related brands, which use tvDetail for the
            // description; treatments leave it hidden.
            item.tvDetail.visibility = View.GONE
            itemType.multimedia?.firstOrNull()?.filePath?.let { imageController.loadHttpImage(item.ivMain, it) }
            // A row whose itemTypeId is null still shows but does nothing when tapped.
            item.root.setOnClickListener { itemType.itemTypeId?.let { treatmentCoordinator.detail(fragmentFlowManager, it) } }
        }
        binding.llSlider.visibility = if (binding.llSliderContent.childCount > 0) View.VISIBLE else View.GONE
    }

    private fun setVideo(contents: List<ContentResponseModel>) {
        // Picks the first multimedia entry of the first content that has a non-blank url. Its
        // filePath, if any, becomes the thumbnail; without such an entry the section stays hidden.
        val video = contents.firstOrNull()?.multimedia?.firstOrNull { !it.url.isNullOrBlank() } ?: return
        binding.clYoutube.visibility = View.VISIBLE
        video.filePath?.let { imageController.loadHttpImage(binding.ivYoutube, it) }
        binding.clYoutube.setOnClickListener { IntentUtils.externalBrowse(context, video.url) }
    }

    private fun setRemarks(contents: List<ContentResponseModel>) {
        // Joins the descriptions of all contents with newlines and drops nulls. Example: "A",
        // null, "B" gives "A\nB". All nulls give a blank string, which hides the section.
        val remark = contents.mapNotNull { it.contentDesc }.joinToString("\n")
        binding.llRemark.visibility = if (remark.isBlank()) View.GONE else View.VISIBLE
        binding.tvRemark.text = remark
    }

    private fun setRelatedArticles(contents: List<ContentResponseModel>) {
        binding.llArticle.visibility = if (contents.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is made for each emission. Its two relay subscriptions join disposables
        // and end only when onDestroyView clears them.
        val adapter = BrandTreatmentArticleAdapter(contents)
        disposables += adapter.detailRelay.subscribe { content ->
            content.contentId?.let { communityCoordinator.readCommunityPost(fragmentFlowManager, it) }
        }
        disposables += adapter.bookmarkRelay.subscribe { content ->
            content.contentId?.let {
                // Flips the flag with null counted as false, so null becomes true. The new value
                // is written onto the content object and sent with the content's name, or an empty
                // name if it has none.
                val status = content.isWishList != true
                content.isWishList = status
                viewModel.saveMemberContentAssocsForWishList(content.contentName.orEmpty(), it, status, null)
            }
        }
        binding.rvArticleContent.adapter = adapter
    }

    /**
     * Related brands open their own brand treatment page.
     */
    private fun setRelatedBrands(contents: List<ContentResponseModel>) {
        // Cleared first so that a later emission replaces the rows.
        binding.llBrandContent.removeAllViews()
        contents.forEach { content ->
            val item = ViewBrandTreatmentBrandItemBinding.inflate(inflater, binding.llBrandContent, true)
            item.tvTitle.text = content.contentName
            item.tvSubTitle.text = content.brandName
            item.tvDetail.text = content.contentDesc
            content.multimedia?.firstOrNull()?.filePath?.let { loadImage(item.ivMain, it) }
            // The related content's brandId becomes the new page's tag id. A content without a
            // brandId does nothing when tapped.
            item.root.setOnClickListener { _ ->
                content.brandId?.let { fragmentFlowManager.addFragment(Builder().setTagId(it).build()) }
            }
        }
        binding.llBrand.visibility = if (contents.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun loadImage(view: ImageView, url: String) = imageController.loadHttpImage(view, url)

    /**
     * Builds the fragment with its arguments. A null tag id leaves the key out of the bundle,
     * which load() turns into no tag.
     */
    class Builder {
        private var tagId: Int? = null

        fun setTagId(tagId: Int?) = apply { this.tagId = tagId }

        fun build() = BrandTreatmentFragment().apply {
            arguments = Bundle().apply { tagId?.let { putInt(ARG_TAG_ID, it) } }
        }
    }

    companion object {
        private const val ARG_TAG_ID = "tag_id"
        private const val APP_PAGE_ID = 15122
    }
}
