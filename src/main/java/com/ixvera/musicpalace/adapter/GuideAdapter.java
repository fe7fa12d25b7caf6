/*
 * Pages a ViewPager through a list of drawable resource ids, building one center-cropped ImageView
 * per page; the page count is the list size.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private Activity mContext;
    private List<Integer> mImgs;

    public GuideAdapter(Activity mContext, List<Integer> list) {
        this.mContext = mContext;
        this.mImgs = list;
    }

    @Override
    public int getCount() {
        return mImgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Each page's view is added to the container and returned as its own key, which is why
     * isViewFromObject matches a view and a key by identity.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(mImgs.get(position));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

    }

    /**
     * The key passed in is the ImageView that instantiateItem returned, so it can be removed from
     * the container directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
