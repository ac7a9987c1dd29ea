/*
 * Shows a full-screen, swipeable gallery of images from a list of URLs passed in the launching
 * intent. handleIntent inflates one page view per URL up front, wraps them in PreviewAdapter and
 * selects the requested start page. Each image is only fetched when its page is selected, and the
 * counter text is updated at the same time. Tapping an image closes the screen, and a long press
 * saves that page's image through ImageUtil. Opening and closing run without transition
 * animations.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 预览大图
 */
@SuppressLint("SetTextI18n")
public class ImagePreviewActivity extends OldBaseActivity implements ViewPager.OnPageChangeListener {
    private int currentIndex;
    private ViewPager viewPager;
    /**
     * Holds one pre-inflated page per URL at the same index as imageUrls; the adapter and
     * onPageSelected both read from it.
     */
    private ArrayList<View> itemViews;


    private ArrayList<String> imageUrls;
    private TextView indexText;

    /**
     * Closes the screen when there is no intent or no URLs, so the rest of the class can assume
     * imageUrls holds at least one entry.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        itemViews = new ArrayList<>();
        currentIndex = intent.getIntExtra("current", 0);
        imageUrls = (ArrayList<String>) intent.getSerializableExtra("imgUrlArr");
        if (imageUrls == null || imageUrls.isEmpty()) {
            finish();
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_image_viewer, null);
            itemViews.add(itemView);

            PhotoView imageView = itemView.findViewById(R.id.photoVi_item_imgViewer);
            // The page index is stored on the view under the view's own id as the tag key, so the
            // long-press handler can find its URL without a captured variable.
            imageView.setTag(R.id.photoVi_item_imgViewer, i);
            //点击图片触发
            imageView.setOnViewTapListener((view, x, y) -> ImagePreviewActivity.this.onImageTap(view, x, y));
            //长按图片保存到相册
            imageView.setOnLongClickListener(view -> {
                //长按图片
                onImageLongClick(view);
                return true;
            });
        }
        PreviewAdapter previewAdapter = new PreviewAdapter(itemViews);
        viewPager.setAdapter(previewAdapter);
        // ViewPager clamps an out-of-range start index, so the position is read back from the
        // pager rather than taken from currentIndex.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(this);
        // The listener is attached after setCurrentItem, so the first page is loaded and the
        // counter set by this explicit call.
        onPageSelected(viewPager.getCurrentItem());
    }

    //长按图片
    private boolean onImageLongClick(View view) {
        //获取PhotoView设置的tag的Integer对象
        Object obj = view.getTag(R.id.photoVi_item_imgViewer);
        // The type check makes a view without an index tag do nothing instead of failing on the
        // cast.
        if (obj instanceof Integer) {
            Integer index = (Integer) obj;
            ImageUtil.saveImageFromUrl(this, imageUrls.get(index));
        }
        return true;
    }

    private void initView() {
        viewPager = findViewById(R.id.vp_preview);
        indexText = findViewById(R.id.tv_preview_index);
    }


    /**
     * An ArrayList is Serializable, so it travels through the Serializable extra overload and is
     * read back with getSerializableExtra.
     */
    public static void start(Context context, int current, ArrayList<String> imgUrlArr) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("current", current);
        intent.putExtra("imgUrlArr", imgUrlArr);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition; startActivity
        // below does the same for screens opened from here.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        initView();
        handleIntent(getIntent());

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent rebuilds the page list and the adapter from scratch, so the old views are
        // replaced, not merged.
        handleIntent(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int count = imageUrls.size();
        // This guard skips any position beyond the URL list. Each selection starts a new load,
        // even for a page seen before.
        if (position < count) {
            String imageUrl = imageUrls.get(position);
            PhotoView imageView = itemViews.get(position).findViewById(R.id.photoVi_item_imgViewer);
            ProgressBar progressBar = itemViews.get(position).findViewById(R.id.proBar_item_imgViewer);
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its normal failure handling, so the
                            // progress bar stays visible because only onResourceReady hides it.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still set the drawable into the PhotoView
                            // after the progress bar is hidden.
                            return false;
                        }
                    })
                    .into(imageView);
            // The counter is one-based: position 0 of 5 images shows "1/5".
            indexText.setText((position + 1) + "/" + count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void onImageTap(View view, float x, float y) {
        // A single tap anywhere on the image closes the preview.
        finish();
    }

    /**
     * Serves the views built in handleIntent instead of inflating new ones, so each position
     * always gets the same view object.
     */
    static class PreviewAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public PreviewAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views != null ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            if (views != null) {
                container.addView(views.get(position));
                return views.get(position);
            }
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager; the list keeps it, so it can be added again
            // when the page comes back into range.
            container.removeView((View) object);
        }
    }
}
