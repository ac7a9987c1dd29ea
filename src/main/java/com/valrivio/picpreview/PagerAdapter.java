/*
 * Supplies one ProgressImageLayout page for each URL to a ViewPager and loads each image through
 * GlideImageLoader. Destroyed pages are kept in a pool, and instantiateItem reuses them before
 * inflating new ones. setPrimaryItem tracks the current page. When the current position changes,
 * the zoom on the previous page is reset, so a swipe back finds the earlier photo at its normal
 * size.
 */
package com.valrivio.picpreview;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Pool of detached pages; instantiateItem takes from the front, destroyItem appends.
     */
    private List<ProgressImageLayout> recycledItems = new ArrayList<>();
    private List<String> picUrls;
    private ProgressImageLayout primaryItem;
    private LastItemRecord lastItemRecord;
    private ScaleUpPhotoView.OnPrepareMatrixListener matrixListener;

    public PagerAdapter(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public ViewPager.LayoutParams createLayoutParams() {
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    public int getCount() {
        return picUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager rebuild every page whenever the data set change is
        // notified.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ProgressImageLayout imageLayout = (ProgressImageLayout) object;
        container.removeView(imageLayout);
        recycledItems.add(imageLayout);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ProgressImageLayout itemView;
        if (recycledItems.size() == 0) {
            // The layout is inflated with no parent, so ViewPager layout params must be set by
            // hand before it is added.
            itemView = (ProgressImageLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_progress_image, null);
            itemView.setLayoutParams(createLayoutParams());
        } else {
            itemView = recycledItems.remove(0);
            // Clearing the old bitmap stops the previous picture from showing while the new URL
            // loads.
            itemView.getPhotoView().setImageBitmap(null);
        }
        // Scale-animation and matrix-listener settings are reset on every bind, whether the page
        // is new or recycled.
        itemView.getPhotoView().setCanScaleAnim(false);
        itemView.getPhotoView().setOnPrepareMatrixListener(matrixListener);
        GlideImageLoader.loadImage(itemView, picUrls.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page, so the record changes only when the
        // position differs.
        primaryItem = (ProgressImageLayout) object;
        if (lastItemRecord == null) {
            lastItemRecord = new LastItemRecord();
            lastItemRecord.view = primaryItem;
            lastItemRecord.position = position;
        } else if (lastItemRecord.position != position) {
            // Example: zoom into page 2 and swipe to page 3. The record still holds page 2, so
            // page 2 is restored before the record moves to 3.
            lastItemRecord.view.getPhotoView().restoreIfScaled();
            lastItemRecord.position = position;
            lastItemRecord.view = primaryItem;
        } else {
            // Same position: only the view reference is refreshed, with no zoom reset.
            lastItemRecord.view = primaryItem;
        }
    }

    public ProgressImageLayout getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, so identity comparison is enough.
        return view == object;
    }

    public void setMatrixListener(ScaleUpPhotoView.OnPrepareMatrixListener matrixListener) {
        this.matrixListener = matrixListener;
    }

    class LastItemRecord {
        public int position;
        public ProgressImageLayout view;
    }
}
