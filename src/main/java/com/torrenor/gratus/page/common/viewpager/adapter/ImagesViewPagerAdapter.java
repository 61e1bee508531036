/*
 * Shows one network image per ViewPager page from a list of paths. instantiateItem builds an
 * ImageView, hands it and its path to the ImageController, and returns the view as the page key.
 * destroyItem removes that view, and setFilePaths swaps the list.
 */
package com.torrenor.gratus.page.common.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.torrenor.gratus.core.ImageController;

import java.util.ArrayList;
import java.util.List;

public class ImagesViewPagerAdapter extends PagerAdapter {

    private final ImageController imageController;
    private List<String> filePaths;

    public ImagesViewPagerAdapter(ImageController imageController) {
        this.imageController = imageController;
        this.filePaths = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    /**
     * The key returned by instantiateItem is the view itself, so an identity check matches a page
     * to its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView mImageView = new ImageView(container.getContext());
        imageController.loadHttpImage(mImageView, filePaths.get(position));
        container.addView(mImageView);
        return mImageView;
    }

    /**
     * Keeps the caller's list by reference. notifyDataSetChanged makes the pager re-read getCount.
     */
    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
        notifyDataSetChanged();
    }
}
