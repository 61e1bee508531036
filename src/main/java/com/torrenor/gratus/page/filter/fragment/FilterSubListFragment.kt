/*
 * Shows the filters that belong to one tag type chosen on the previous screen. The type id travels
 * from Builder through the fragment arguments and is read in onViewCreated. That id picks the
 * matching FilterTypeModel from the injected filterTypeList, whose description becomes the title
 * and whose filters feed the adapter. clearAllSelection clears isSelected on those same filter
 * objects and redraws the list. If no id was supplied, the screen removes itself from the back
 * stack.
 */
package com.torrenor.gratus.page.filter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentFilterSubListBinding
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.filter.recyclerview.adapter.FilterSubListRecyclerViewAdapter
import com.torrenor.gratus.utils.getIntOrNull
import javax.inject.Inject

class FilterSubListFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated, then holds the argument value, or -1 when the argument is
     * absent.
     */
    private var selectedTagTypeId: Int? = null

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var filterSubListRecyclerViewAdapter: FilterSubListRecyclerViewAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var filterTypeList: ArrayList<FilterTypeModel>

    private lateinit var binding: FragmentFilterSubListBinding

    /**
     * Edits the model objects directly rather than through the adapter, then redraws every row. If
     * no type matches, for example when called before onViewCreated while the id is still null,
     * nothing is cleared but the refresh still runs.
     */
    fun clearAllSelection() {
        filterTypeList.firstOrNull { it.tagTypeId == selectedTagTypeId }
            ?.filters
            ?.forEach {
                it.isSelected = false
            }
        filterSubListRecyclerViewAdapter.notifyDataSetChanged()
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Sets a generic title first, and onViewCreated replaces it with the type's own description
     * once the type is found, using otherwise identical arguments.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.common_gratus_filter),
            R.drawable.btn_back_white,
            0,
            0,
            0,
            R.string.common_clear
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterSubListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes -1 through the elvis operator, so Builder.build(null) leads
        // to the pop branch below. A real tagTypeId of -1 is handled the same way.
        selectedTagTypeId = arguments?.getIntOrNull(ARGUMENT_TAG_TYPE_ID) ?: -1
        if (selectedTagTypeId != -1) {
            binding.rvFilter.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            binding.rvFilter.adapter = filterSubListRecyclerViewAdapter
            filterSubListRecyclerViewAdapter.onFilterItemClick = { _, position ->
                filterSubListRecyclerViewAdapter.setSelection(position)
            }
            // If no type has this id, the list stays empty and the title stays generic, but the
            // screen is not popped.
            filterTypeList.firstOrNull { it.tagTypeId == selectedTagTypeId }
                ?.also {
                    navigationBarViewModel.setNavigationBar(
                        it.tagTypeDesc,
                        R.drawable.btn_back_white,
                        0,
                        0,
                        0,
                        R.string.common_clear
                    )
                    filterSubListRecyclerViewAdapter.setFilterItems(it.filters)
                }
        } else {
            // Leaves the screen without showing anything, because there is no type id to look up.
            fragmentFlowManager.popBackStackFragment()
        }
    }

    class Builder {
        /**
         * With a null tagTypeId the bundle is still attached but empty, and onViewCreated then
         * falls back to -1.
         */
        fun build(tagTypeId: Int?): FilterSubListFragment {
            val fragment = FilterSubListFragment()
            val bundle = Bundle()
            tagTypeId?.also {
                bundle.putInt(ARGUMENT_TAG_TYPE_ID, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        /**
         * The key shared by Builder.build and onViewCreated, so both must use this same constant.
         */
        private const val ARGUMENT_TAG_TYPE_ID = "tag_type_id"
    }
}
