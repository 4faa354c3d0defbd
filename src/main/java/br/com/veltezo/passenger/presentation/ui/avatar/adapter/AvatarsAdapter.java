/*
 * Pager adapter that shows one centred ImageView for each drawable resource id in the list it was
 * given, creating each view when the pager asks for that page and removing it when the page is
 * dropped.
 */
package br.com.veltezo.passenger.presentation.ui.avatar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AvatarsAdapter extends PagerAdapter {

    private final List<Integer> mAvatarsRes;

    public AvatarsAdapter(final List<Integer> avatarsRes) {
        mAvatarsRes = avatarsRes;
    }

    @Override
    public int getCount() {
        return mAvatarsRes.size();
    }

    /**
     * Returns the constructor's list itself, so the activity's indexOf and get calls see the same
     * order as the pages.
     */
    public List<Integer> getItems() {
        return mAvatarsRes;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Integer avatarRes = mAvatarsRes.get(position);

        final ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps each image's aspect ratio inside the full-height, content-width slot.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(avatarRes);

        // Adds the view and returns the view itself as the page key, which is why isViewFromObject
        // can just compare with equals and destroyItem can cast the key back to a View.
        container.addView(imageView, 0);

        return imageView;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view.equals(object);
    }
}
