/*
 * Shows a list of comments for one item and lets a logged-in user post a comment or a reply.
 * Subscriptions made in onCreate push each view model emission into the view binding, and a
 * reply-click event from the RxBus picks the comment being replied to. onViewCreated reads the
 * item id and tracking data from the arguments that Builder writes, calls viewModel.onViewCreated,
 * and wires the retry, submit and reply-close clicks. Each subscription in disposables lives from
 * onCreate until onDestroy, across any number of view recreations.
 */
package com.torrenor.gratus.page.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.CommentsResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentCommunityMessageBoardBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.community.recyclerview.adpater.CommunityMessageBoardFragmentRecyclerViewAdapter
import com.torrenor.gratus.page.community.viewmodel.CommunityMessageBoardFragmentViewModel
import com.torrenor.gratus.page.reward.event.OnReplyClickedEvent
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CommunityMessageBoardFragment : BaseFragment() {

    /**
     * Created in onCreate and disposed in onDestroy, so it is tied to the fragment's lifetime
     * rather than the view's.
     */
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModel: CommunityMessageBoardFragmentViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var recyclerViewAdapter: CommunityMessageBoardFragmentRecyclerViewAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var rxBus: RxBus

    lateinit var binding: FragmentCommunityMessageBoardBinding

    /**
     * Id of the comment being replied to, or null for a top-level comment; it is sent with the
     * next submit and then cleared.
     */
    var commentIdParent: Int? = null
    /**
     * Stays null when the arguments have no tracking string or the string fails to parse; it is
     * passed to the post-comment click log.
     */
    var trackingObject: JsonObject? = null

    /**
     * Show items
     *
     * @param list The list
     */
    private fun showItems(list: List<CommentsResponseModel>) {
        binding.recyclerView.visibility = View.VISIBLE
        // The copy keeps the adapter from holding the same list object that the view model
        // emitted.
        recyclerViewAdapter.setList(ArrayList(list)) //pass copy of list
    }

    /**
     * Sets no record visibility
     *
     * @param visibility The visibility
     */
    private fun setNoRecordVisibility(visibility: Int) {
        binding.tvNoRecord.visibility = visibility
    }

    /**
     * A non-null comment enters reply mode by storing its id and showing its member name in the
     * reply bar; null clears all three. It is called by the bus event, after a submit, and by the
     * close button.
     */
    private fun setReplyComment(comments: CommentsResponseModel?) {
        if (comments != null) {
            commentIdParent = comments.commentId
            binding.tvReplyName.text = comments.memberName
            binding.llReply.visibility = View.VISIBLE
        } else {
            commentIdParent = null
            binding.tvReplyName.text = null
            binding.llReply.visibility = View.GONE
        }
    }

    private fun initUI() {
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = recyclerViewAdapter

        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        // These callbacks write to binding, which is only assigned in onCreateView.
        val disposeIsLoading = viewModel.isLoadingSubject.subscribe { isLoading ->
            setIsLoading(isLoading)
        }

        val disposeSetRetryViewVisibility = viewModel.retryViewVisibilitySubject.subscribe { visibility ->
            setRetryViewVisibility(visibility)
        }

        val disposeVisibleMessage = viewModel.showErrorMessageSubject.subscribe { errorMessage ->
            showToast(errorMessage)
        }

        val disposeSetItemList = viewModel.setItemListSubject.subscribe { list ->
            showItems(list)
        }

        val disposeSetNoRecordVisibility = viewModel.setNoRecordSubject.subscribe { visibility ->
            setNoRecordVisibility(visibility)
        }

        // The handler writes to views, so emissions are moved to the main thread before
        // setReplyComment runs.
        val subscribeOnOnReplyClickedEvent = rxBus.event(OnReplyClickedEvent::class.java)
                .map { it.comments }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setReplyComment(it)
                }

        disposables.addAll(
                disposeIsLoading,
                disposeSetRetryViewVisibility,
                disposeVisibleMessage,
                disposeSetItemList,
                disposeSetNoRecordVisibility,
                subscribeOnOnReplyClickedEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCommunityMessageBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected LinearLayoutManager outlives this view, and a RecyclerView layout manager
        // can be attached to only one RecyclerView at a time; detaching it lets a recreated view
        // attach it again.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTabScreen("Community Message Board", true)

        // itemId is null when "item_id" is absent from the arguments or there are no arguments.
        val itemId: Int? = arguments?.takeIf { it.containsKey("item_id") }?.getInt("item_id")
        arguments?.getString("tracking_object_string")?.let {
            try {
                // On a parse error trackingObject keeps its previous value.
                trackingObject = gson.fromJson(it, JsonObject::class.java)
            } catch (e: Exception) {
                // malformed tracking object is ignored
            }
        }

        initUI()
        viewModel.onViewCreated(itemId, 1)

        // Retry repeats the same initial call with the same itemId.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated(itemId, 1)
        }

        // The login check runs once per view creation; logged-out users get no input bar and no
        // submit or close handlers.
        if (userManager.isLoggedIn()) {

            RxViewUtils.clicks(binding.tvSubmit).subscribe {
                // Empty or whitespace-only input is ignored and nothing is logged.
                if (binding.etInput.text.isNotBlank()) {
                    analyticsManager.logClickEvent(null, null, "community_message_board", "community", 15203, 15551, "post_comment", trackingObject)

                    // This must come before setReplyComment(null), because it reads
                    // commentIdParent, which that call resets.
                    viewModel.saveCommentForPostComment(itemId, commentIdParent, binding.etInput.text.toString(), userManager.userData.memberName)
                    setReplyComment(null)
                    binding.etInput.setText("")

                    val params = Bundle()
                    // When itemId is null the event is logged without an item_id parameter.
                    if (itemId != null)
                        params.putInt("item_id", itemId)
                    analyticsManager.logEvent("community_article_submit_comment", params)

                    accessLogManager.saveAccessLogForUserClick(15014, "Community", "click_submit_wom", null, null, itemId, null, null, null, 15239, null, null, null, null)
                }
            }

            RxViewUtils.clicks(binding.ivReplyClose).subscribe {
                setReplyComment(null)
            }
        } else {
            binding.llInput.visibility = View.GONE
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {

    }

    /**
     * Fields left null are simply left out of the bundle, but arguments are always set to a
     * non-null bundle.
     */
    class Builder {
        var itemId: Int? = null
        var strTrackingObject: String? = null

        fun setItemId(itemId: Int?): Builder {
            this.itemId = itemId
            return this
        }

        fun setTrackingObjectString(strTrackingObject: String?): Builder {
            this.strTrackingObject = strTrackingObject
            return this
        }

        fun build(): CommunityMessageBoardFragment {
            val fragment = CommunityMessageBoardFragment()
            val args = Bundle()

            // Leaving out the key matters: for a missing key, getInt would return 0, while the
            // containsKey check in onViewCreated turns a missing key into a null itemId.
            itemId?.let {
                args.putInt("item_id", it)
            }

            strTrackingObject?.let {
                args.putString("tracking_object_string", it)
            }

            fragment.arguments = args

            return fragment
        }
    }
}
