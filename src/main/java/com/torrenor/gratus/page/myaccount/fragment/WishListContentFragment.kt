/*
 * Shows the user's wish-list articles in a vertical list, or an empty-state container when there
 * are none. After the view is inflated, onViewCreated logs a page view, attaches the injected
 * adapter to the RecyclerView and observes the view model's wishListContents, passing each
 * emission to setContents. Item taps log a click and open the item's deep link through the flow
 * manager. Delete taps log a click and pass the content to the view model's removeContent.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentWishListBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.WishListContentRecyclerViewAdapter
import com.torrenor.gratus.page.myaccount.viewmodel.WishListViewModel
import com.torrenor.gratus.utils.observe
import javax.inject.Inject

class WishListContentFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var wishListRecyclerViewAdapter: WishListContentRecyclerViewAdapter

    private lateinit var binding: FragmentWishListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setContents reads this binding, so it must be assigned before onViewCreated starts
        // observing; onCreateView always runs first.
        binding = FragmentWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "wish_list_article",
            module = "account",
            appPageId = 15128,
            action = "page"
        )

        binding.apply {

            // Hidden on every entry, whatever the list contents turn out to be.
            tvContinueShopping.visibility = View.GONE

            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = wishListRecyclerViewAdapter
            }

            // The view model is scoped to this fragment, so removeItem gets the same instance when
            // it calls ViewModelProvider with the same owner and class.
            observe(
                ViewModelProvider(this@WishListContentFragment, viewModelFactory).get(WishListViewModel::class.java).wishListContents,
                ::setContents
            )
        }
    }

    private fun setContents(contents: List<ContentResponseModel>?) {
        // A null emission changes nothing, so the views keep whatever visibility they had before.
        contents?.apply {

            if (isEmpty()) {
                binding.apply {
                    recyclerView.visibility = View.GONE
                    llNoItemContainer.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    recyclerView.visibility = View.VISIBLE
                    llNoItemContainer.visibility = View.GONE
                }

                wishListRecyclerViewAdapter.apply {
                    // The callbacks are set again on each non-empty emission, before the adapter's
                    // list is replaced.
                    onItemClickEvent = { openItem(it) }
                    onDeleteClickEvent = { removeItem(it) }
                    setContents(contents)
                }
            }
        }
    }

    /**
     * pair.first is handed to the flow manager as a deep link, and pair.second is the optional
     * tracking JSON.
     */
    private fun openItem(pair: Pair<String, JsonObject?>) {
        analyticsManager.logClickEvent(
            screenNameKey = "wish_list_article",
            module = "account",
            appPageId = 15128,
            appPageSectionId = 15341,
            action = "item",
            trackingJson = pair.second
        )
        fragmentFlowManager.addFragmentWithDeepLink(pair.first)
    }

    private fun removeItem(content: ContentResponseModel) {
        analyticsManager.logClickEvent(
            screenNameKey = "wish_list_article",
            module = "account",
            appPageId = 15128,
            appPageSectionId = 15341,
            action = "remove_item",
            trackingJson = content.trackingObject
        )
        // This targets the same view-model instance whose wishListContents is being observed.
        ViewModelProvider(this, viewModelFactory).get(WishListViewModel::class.java).removeContent(content)
    }
}
