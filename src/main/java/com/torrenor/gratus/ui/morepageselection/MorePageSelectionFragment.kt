/*
 * Shows a list of selectable entries for the More menu, built from a selection type and a list of
 * pairs passed in the fragment arguments. newInstance packs both into the Bundle. onViewCreated
 * gets the view model, wires the controller's click streams in initView, observes the view state
 * and feeds the argument list to getContents, and renderViewState then hands the resulting items
 * to the controller. A selection either stores a language or opens a deep link, depending on the
 * type. Click subscriptions are cleared with each view and disposed with the fragment.
 */
package com.torrenor.gratus.ui.morepageselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.config.MoreMenuSelectionType
import com.torrenor.gratus.databinding.FragmentMorePageSelectionBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MorePageSelectionFragment : BaseFragment() {

    private lateinit var viewModel: MorePageSelectionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    lateinit var binding: FragmentMorePageSelectionBinding

    @Inject
    lateinit var controller: MorePageSelectionController

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * The type is read from the arguments once and then cached. A missing or mismatched value
     * gives null, so neither the LANGUAGE nor the ABOUT_GRATUS branch runs and the navigation bar
     * is left unchanged.
     */
    private val selectionTypeLazy: Lazy<MoreMenuSelectionType?> = lazy {
        arguments?.getSerializable(SELECTION_TYPE) as? MoreMenuSelectionType
    }

    private fun initView() {
        // Retry fetches nothing. It rebuilds the items from the same argument list that was used
        // when the view was created.
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    arguments?.getSerializable(SELECTION_LIST)?.let {
                        viewModel.getContents(it as ArrayList<Pair<Int, String>>)
                    }
                }

        // Clicks for a selection type other than the two handled below are ignored.
        disposables += controller.selectionClickRelay
                .preventMultipleClicks()
                .subscribe { deeplink ->
                    if (selectionType() == MoreMenuSelectionType.LANGUAGE) {
                        // The second path segment of the deep link holds the language
                        val parseData = deeplink.replace("gratus://", "").split("/")
                        if (parseData.size >= 2) {
                            sharedPreferencesManager.setLanguage(parseData[1])
                        }
                    } else if (selectionType() == MoreMenuSelectionType.ABOUT_GRATUS) {
                        fragmentFlowManager.addFragmentWithDeepLink(deeplink)
                    }
                }

        binding.recyclerView.setController(controller)
    }

    private fun selectionType() = selectionTypeLazy.value

    private fun renderViewState(viewState: MorePageSelectionViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
    }

    /**
     * The title depends on the selection type, and both titles use the back icon.
     */
    override fun initNavigationBar() {
        if (selectionType() == MoreMenuSelectionType.LANGUAGE) {
            navigationBarViewModel.setNavigationBar(
                    getString(R.string.menu_language),
                    R.drawable.btn_back
            )
        } else if (selectionType() == MoreMenuSelectionType.ABOUT_GRATUS) {
            navigationBarViewModel.setNavigationBar(
                    getString(R.string.menu_about_gratus),
                    R.drawable.btn_back
            )
        }
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMorePageSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View subscriptions are added again by initView when the view is recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final disposal happens at fragment destruction. After this, anything added to the
        // composite is disposed at once.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so its state outlives the view and is still
        // there when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(MorePageSelectionViewModel::class.java)

        initView()

        // Observing through viewLifecycleOwner ties the observer to the view, so observers do not
        // pile up across view recreations. Null states are skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                renderViewState(it)
            }
        })

        // The items are rebuilt from the arguments each time the view is created, replacing any
        // controllerItems the retained state still held.
        arguments?.getSerializable(SELECTION_LIST)?.let {
            viewModel.getContents(it as ArrayList<Pair<Int, String>>)
        }

        // Only the about page logs a screen-enter event, and it does so once per view creation.
        if (selectionType() == MoreMenuSelectionType.ABOUT_GRATUS) {
            analyticsManager.logViewEnterEvent(
                    screenNameKey = "about_us",
                    module = "miscellaneous",
                    appPageId = 10041,
                    action = "page")
        }
    }

    override fun allowBackPress(): Boolean = true

    companion object {
        /**
         * The Bundle keeps both values across fragment recreation, where the framework uses the
         * no-argument constructor. Both values must be Serializable for putSerializable.
         */
        fun newInstance(type: MoreMenuSelectionType, list: ArrayList<Pair<Int, String>>): MorePageSelectionFragment {
            return MorePageSelectionFragment().also { frag ->
                frag.arguments = Bundle().also { bundle ->
                    bundle.putSerializable(SELECTION_TYPE, type)
                    bundle.putSerializable(SELECTION_LIST, list)
                }
            }
        }

        private const val SELECTION_TYPE = "selection_type"
        private const val SELECTION_LIST = "selection_list"
    }
}
