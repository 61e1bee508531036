/*
 * Shows the user's wish-list products in a list and turns row taps into navigation, purchase or
 * removal. onViewCreated logs a page view, attaches the injected adapter and observes three
 * WishListViewModel streams. Product lists go to setProducts, which switches between the list and
 * an empty-state container and wires the adapter callbacks. Subscription-cart results launch
 * CartActivity, and error messages become toasts. Each view-model lookup uses this fragment as
 * owner, so removal and add-to-cart reach the same instance whose streams are observed.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentWishListBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.WishListProductRecyclerViewAdapter
import com.torrenor.gratus.page.myaccount.viewmodel.WishListViewModel
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.observe
import javax.inject.Inject

class WishListProductFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var regionManager: RegionManager
    private lateinit var binding: FragmentWishListBinding
    @Inject lateinit var wishListRecyclerViewAdapter: WishListProductRecyclerViewAdapter

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    private fun openExploreProducts() {
        fragmentFlowManager.addFragment(
            ExploreFragment.newInstance(
                parameter = ExploreFragment.ExploreParameters.Product,
            ))
    }

    /**
     * Opens CartActivity in subscription mode for the given item type. A null model still launches
     * the screen, with a null item type id.
     */
    private fun changeToSubscriptionCartFragment(itemTypeResponseModel: ItemTypeResponseModel?) {
        val intent = Intent(activity, CartActivity::class.java)
        intent.putExtra("shopping_type", ShoppingType.Subscription)
        intent.putExtra("item_type_id", itemTypeResponseModel?.itemTypeId)
        // The result goes to the hosting activity, not to this fragment, and nothing starts when
        // the fragment is detached.
        activity?.startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    /**
     * Logs the remove_item click with the row's tracking object before asking the view model to
     * drop the item.
     */
    private fun removeItem(itemTypeResponseModel: ItemTypeResponseModel) {
        analyticsManager.logClickEvent(
            screenNameKey = "wish_list_product",
            module = "account",
            appPageId = 15129,
            appPageSectionId = 15343,
            action = "remove_item",
            trackingJson = itemTypeResponseModel.trackingObject
        )
        ViewModelProvider(this, viewModelFactory).get(WishListViewModel::class.java)
            .removeItemType(itemTypeResponseModel)
    }

    /**
     * A null or blank URL does nothing. In the CN region the URL loads inside an ECShopFragment;
     * elsewhere it is handed to the deep-link router.
     */
    private fun openItemUrl(itemTypeResponseModel: ItemTypeResponseModel) {
        itemTypeResponseModel.url?.takeIf { it.isNotBlank() }?.let { url ->
            if (regionManager.isCN()) {
                fragmentFlowManager.addFragment(ECShopFragment.Builder().setUrl(url).build())
            } else {
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }
    }

    /**
     * Logs a click event and a wishlist_add_to_cart event, acts on the item, then logs
     * add_to_cart. A null itemTypeId becomes 0 in the Int entries, but item_id is built with
     * toString, so it holds the text null.
     */
    private fun purchaseItem(itemTypeResponseModel: ItemTypeResponseModel) {
        analyticsManager.logClickEvent(
            screenNameKey = "wish_list_product",
            module = "account",
            appPageId = 15129,
            appPageSectionId = 15343,
            action = "add_to_cart",
            trackingJson = itemTypeResponseModel.trackingObject
        )

        val wishListUpdateBundle = Bundle().apply {
            putInt("item_type_id", itemTypeResponseModel.itemTypeId ?: 0)
        }
        analyticsManager.logEvent("wishlist_add_to_cart", wishListUpdateBundle)

        // Built before the cart action but logged after it, and always with quantity 1.
        val itemBundle = Bundle().apply {
            putString("item_name", itemTypeResponseModel.itemTypeName)
            putString("item_id", itemTypeResponseModel.itemTypeId.toString())
            putInt("item_type_id", itemTypeResponseModel.itemTypeId ?: 0)
            putInt("quantity", 1)
        }
        // With no buttonLeft, no cart action runs, but both analytics events are still logged. An
        // isAddToCart of null or false follows the button's deep link instead of adding to the
        // cart.
        itemTypeResponseModel.buttonLeft?.let {
            if (it.isAddToCart == true) {
                ViewModelProvider(this, viewModelFactory).get(WishListViewModel::class.java)
                    .addToCart(itemTypeResponseModel)
            } else {
                fragmentFlowManager.addFragmentWithDeepLink(it.url)
            }
        }

        analyticsManager.logEvent("add_to_cart", itemBundle)
    }

    /**
     * A null or empty list hides the title and list and shows the empty-state container. The
     * callbacks are assigned again on every non-empty update.
     */
    private fun setProducts(products: MutableList<ItemTypeResponseModel>?) {
        if (products.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.llNoItemContainer.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.llNoItemContainer.visibility = View.GONE
            wishListRecyclerViewAdapter.onItemClickEvent = {
                openItemUrl(it)
            }
            wishListRecyclerViewAdapter.onPurchaseClickEvent = {
                purchaseItem(it)
            }
            wishListRecyclerViewAdapter.onDeleteClickEvent = {
                removeItem(it)
            }
            wishListRecyclerViewAdapter.itemTypes = products
            // The count is formatted into the title string, so 3 products passes "3".
            binding.tvTitle.text =
                binding.tvTitle.context.getString(
                    R.string.wish_list_no_of_fav,
                    products.size.toString()
                )
        }
    }

    /**
     * The binding is not attached to the container here because the fragment's view is attached by
     * its container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "wish_list_product",
            module = "account",
            appPageId = 15129,
            action = "page"
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = wishListRecyclerViewAdapter
        }

        // The streams are observed after the adapter is attached, so the first product list has a
        // list view to fill.
        ViewModelProvider(this, viewModelFactory).get(WishListViewModel::class.java).also {
            observe(it.addToSubscriptionCartSuccess, ::changeToSubscriptionCartFragment)
            observe(it.wishListProducts, ::setProducts)
            observe(it.errorMessage, ::showToast)
        }

        // Tapping the continue-shopping text, shown in the empty state, opens the product explore
        // screen.
        RxViewUtils.clicks(binding.tvContinueShopping).subscribe {
            openExploreProducts()
        }
    }
}
