/*
 * Shows a title and a list of terms and conditions in a web view, makes the user tick an
 * acceptance box, and sends the agreement through the view model. Arguments come in through a
 * Bundle built by either newInstance or the nested Builder, under string keys that onViewCreated
 * reads back. onCreate subscribes to the view model's loading, error and success subjects. Success
 * opens a confirm dialog whose action marks the fragment confirmed, notifies the listener and pops
 * the back stack. If the fragment is destroyed without that confirmation, the listener's cancel is
 * called instead.
 */
package com.torrenor.gratus.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentGn04Binding
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.Gn04FragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.getIntOrNull
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject

class Gn04Fragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: Gn04FragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentGn04Binding

    private lateinit var disposables: CompositeDisposable

    /**
     * Filled from the arguments in onViewCreated, and proceed sends the ids of these entries.
     */
    private var termAndConditions: List<TermAndConditionResponseModel>? = null

    /**
     * Only the confirm dialog's action sets this, and onDestroy reads it to decide whether cancel
     * must still be reported.
     */
    private var confirmed: Boolean = false

    private var actionListener: ActionListener? = null

    private var memberMappingRequestGuid: String? = null

    private var member: String? = null

    private var appPageSectionId: Int? = null

    /**
     * Extends Serializable so an instance can be stored in the arguments Bundle with
     * putSerializable and read back with getSerializable.
     */
    interface ActionListener : Serializable {

        fun confirm()

        fun cancel()
    }

    companion object {

        /**
         * Maps each TermAndCondition to a TermAndConditionResponseModel so the list can be stored
         * as a parcelable array list. Optional values are put only when they are non-null, so
         * missing keys read back as null in onViewCreated.
         */
        fun newInstance(
                title: String,
                termAndConditionList: List<TermAndCondition>,
                memberMappingRequestGuid: String? = null,
                tMember: String? = null,
                appPageSectionId: Int? = null,
                actionListener: ActionListener? = null
        ): Gn04Fragment =

                Gn04Fragment().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putParcelableArrayList(

                                "term_and_condition",
                                ArrayList(termAndConditionList.map {
                                    TermAndConditionResponseModel(
                                            termAndConditionDesc = it.termAndConditionDesc,
                                            termAndConditionId = it.termAndConditionId,
                                            termAndConditionName = it.termAndConditionName,
                                            termAndConditionTypeId = it.termAndConditionTypeId,
                                            termAndConditionTypeName = it.termAndConditionTypeName
                                    )
                                })
                        )
                        if (actionListener != null) putSerializable("ACTION_LISTENER", actionListener)

                        if (memberMappingRequestGuid != null) {
                            putString("member_mapping_request_guid", memberMappingRequestGuid)
                        }
                        if (tMember != null) {
                            putString("member", tMember)
                        }
                        if (appPageSectionId != null) {
                            putInt("app_page_section_id", appPageSectionId)
                        }

                    }
                }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // The loading flag picks a function reference and calls it: true shows the blocking
        // progress dialog and false hides it.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { (if (it) ::showBlockingProgressDialog else ::hideBlockingProgressDialog)() },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.agreeTncSuccessSubject.subscribe {
                    showConfirmDialog(it)
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGn04Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing first stops the view model's subjects from calling back into a fragment that
        // is being torn down.
        disposables.dispose()

        // Leaving by back press or any route other than the dialog's confirm reports cancel. After
        // a confirm the flag is already true, so the listener is not also told cancel.
        if (!confirmed) {
            actionListener?.cancel()
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("title")

        termAndConditions = arguments?.getParcelableArrayList("term_and_condition")
        // Null descriptions become empty strings and entries are joined with <br/>. For example,
        // title "T" with descriptions "A" and "B" loads "T<br/>A<br/>B". If the list is missing,
        // nothing is loaded.
        termAndConditions?.joinToString(
                separator = "<br/>",
                transform = { it.termAndConditionDesc ?: "" }
        )?.let { content ->
            binding.webView.loadSrc("$title<br/>$content")
        }

        actionListener = arguments?.getSerializable("ACTION_LISTENER") as? ActionListener

        member = arguments?.getString("member")
        memberMappingRequestGuid = arguments?.getString("member_mapping_request_guid")

        appPageSectionId = arguments?.getIntOrNull("app_page_section_id")

        // Each tap on the proceed view runs proceed.
        RxViewUtils.clicks(binding.tvProceed).subscribe(::onProceedClicked)
    }

    private fun onProceedClicked(unit: Unit) {
        proceed()
    }

    private fun proceed() {
        // With the box unchecked the user gets a toast, and no request is made.
        if (!binding.cbAccept.isChecked) {
            showToast(R.string.gn_agree_tnc_alert)
            return
        }

        // Each id is force-unwrapped, so an entry with a null id throws before agreeTnc is called.
        // A null list makes no request at all.
        termAndConditions
                ?.map { it.termAndConditionId!! }
                ?.let { tncIds ->
                    viewModel.agreeTnc(tncIds, appPageSectionId, memberMappingRequestGuid, member)
                }
    }

    private fun showConfirmDialog(message: String?) {
        // A null or blank success message falls back to the generic alert string.
        val title = if (message.isNullOrBlank()) getString(R.string.gn_alert_msg) else message

        val dialog = ConfirmDialogFragment.Builder()
                .setMessage(title)
                .build()

        dialog.setConfirmAction {
            // The flag is set before popBackStackFragment, so the onDestroy that the pop can
            // trigger sees it as confirmed and skips cancel.
            confirmed = true

            actionListener?.confirm()

            this@Gn04Fragment.fragmentFlowManager.popBackStackFragment()
        }

        // The dialog is shown only while the fragment still has a fragment manager. Otherwise the
        // success result is dropped silently.
        fragmentManager?.let { dialog.show(it, "confirm_dialog") }

    }

    /**
     * Returning true lets back press close this screen, and that path ends in onDestroy reporting
     * cancel.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Hides the bottom bar while this screen is shown.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Builder
     */
    class Builder {

        private var title: String? = null

        private var termAndConditions: List<TermAndConditionResponseModel>? = null

        private var actionListener: ActionListener? = null

        private var memberMappingRequestGuid: String? = null

        private var member: String? = null

        private var appPageSectionId: Int? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setList(list: List<TermAndConditionResponseModel>?) = apply { this.termAndConditions = list }

        fun setActionListener(actionListener: ActionListener?) = apply { this.actionListener = actionListener }

        fun setMemberMappingRequestGuid(guid: String?) = apply { this.memberMappingRequestGuid = guid }

        fun setTMember(tMember: String?) = apply { this.member = tMember }

        fun setAppPageSectionId(appPageSectionId: Int?) = apply { this.appPageSectionId = appPageSectionId }

        /**
         * Uses the same Bundle keys as newInstance, but it takes response models directly and
         * omits every value, the title included, that was left null.
         */
        fun build(): Gn04Fragment = Gn04Fragment().apply {
            arguments = Bundle().apply {
                title?.let { putString("title", it) }
                termAndConditions?.let { putParcelableArrayList("term_and_condition", ArrayList(it)) }
                actionListener?.let { putSerializable("ACTION_LISTENER", it) }
                memberMappingRequestGuid?.let { putString("member_mapping_request_guid", it) }
                member?.let { putString("member", it) }
                appPageSectionId?.let { putInt("app_page_section_id", it) }
            }
        }
    }
}
