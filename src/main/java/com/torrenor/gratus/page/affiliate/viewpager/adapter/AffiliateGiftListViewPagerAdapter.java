/*
 * Supplies ViewPager pages for a list of GiftResponseModel items, one AffiliateGiftListItemView
 * per position. setGiftItems replaces the adapter's own list and notifies the pager.
 * instantiateItem creates a view for a position, binds it to that item, the ImageController and
 * the current detail-click consumer, and adds it to the container. The view itself is the page
 * key, so isViewFromObject compares by identity and destroyItem removes the object as a View.
 */
package com.torrenor.gratus.page.affiliate.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment;
import com.torrenor.gratus.page.affiliate.view.AffiliateGiftListItemView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * an Adapter for the view pager used to create and destroy the gift item views
 */
@FragmentScope
public class AffiliateGiftListViewPagerAdapter extends PagerAdapter {

    // variable
    private final AffiliateGiftListDialogFragment fragment;
    private final ImageController imageController;
    /**
     * Created once in the constructor and only cleared and refilled by setGiftItems, so later
     * changes to the caller's list do not reach the pager.
     */
    private final List<GiftResponseModel> giftItems;

    // delegate
    private Consumer<GiftResponseModel> onDetailClick = AffiliateGiftListViewPagerAdapter::onDefaultDetailClick;

    @Inject
    public AffiliateGiftListViewPagerAdapter(AffiliateGiftListDialogFragment fragment,
                                             ImageController imageController) {

        this.fragment = fragment;
        this.imageController = imageController;

        this.giftItems = new ArrayList<>();
    }

    private static void onDefaultDetailClick(GiftResponseModel it) throws Exception {
        // no-op
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return giftItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AffiliateGiftListItemView itemView = new AffiliateGiftListItemView(fragment.getActivity());
        // The consumer is read at bind time, so a later setOnDetailClick reaches only pages
        // created after it; pages already built keep the one they were bound with, the no-op
        // default if none was set yet.
        itemView.bind(giftItems.get(position), imageController, onDetailClick);
        container.addView(itemView);
        return itemView;
    }

    public void setGiftItems(List<GiftResponseModel> giftItems) {
        this.giftItems.clear();
        // A null argument throws here, after the old items were already cleared.
        this.giftItems.addAll(giftItems);
        this.notifyDataSetChanged();
    }

    public void setOnDetailClick(Consumer<GiftResponseModel> onDetailClick) {
        this.onDetailClick = onDetailClick;
    }
}
