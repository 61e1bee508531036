/*
 * Shows the filter screen, where filter types and filter tags appear in one vertical list driven
 * by an injected adapter. In onViewCreated the fragment hands the injected type and tag lists to
 * the adapter and wires its two click callbacks. A type click pushes FilterSubListFragment for
 * that type's tagTypeId, and a tag click toggles selection in place. The adapter is fully redrawn
 * on both onResume and onBackResume, so rows reflect the current state of the model objects when
 * the screen comes back into view.
 */
package com.torrenor.gratus.page.filter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentFilterListBinding
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.filter.recyclerview.adapter.FilterListRecyclerViewAdapter
import javax.inject.Inject

class FilterListFragment : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var filterTagList: ArrayList<FilterTypeModel.FilterModel>

    @Inject
    lateinit var filterTypeList: ArrayList<FilterTypeModel>

    @Inject
    lateinit var filterListRecyclerViewAdapter: FilterListRecyclerViewAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    private lateinit var binding: FragmentFilterListBinding

    /**
     * Redraws every row when the base class reports a return to this screen through back
     * navigation, in addition to the ordinary onResume refresh.
     */
    override fun onBackResume() {
        super.onBackResume()
        filterListRecyclerViewAdapter.notifyDataSetChanged()
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Uses a close icon rather than a back arrow, since this is the entry screen of the filter
     * flow.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.common_gratus_filter),
            R.drawable.close_white
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is not attached here because the fragment manager attaches the returned
        // view to the container itself.
        binding = FragmentFilterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        filterListRecyclerViewAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFilterType.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding.rvFilterType.adapter = filterListRecyclerViewAdapter
        // A null tagTypeId is passed through as is, and FilterSubListFragment then stores no
        // argument and pops itself straight away.
        filterListRecyclerViewAdapter.onFilterTypeItemClick = { item, _ ->
            fragmentFlowManager.addFragment(
                FilterSubListFragment.Builder().build(item.tagTypeId)
            )
        }
        // Only the row position is needed, because the adapter owns the selection state for its
        // items.
        filterListRecyclerViewAdapter.onFilterItemClick = { _, position ->
            filterListRecyclerViewAdapter.setSelection(position)
        }
        // The adapter receives the injected lists directly, so selection changes it makes go into
        // those same objects.
        filterListRecyclerViewAdapter.setFilterTypeItems(filterTypeList)
        filterListRecyclerViewAdapter.setFilterItems(filterTagList)
    }

    /**
     * Takes no parameters and sets no arguments, unlike the sub-list builder.
     */
    class Builder {
        fun build(): FilterListFragment {
            return FilterListFragment()
        }
    }
}
