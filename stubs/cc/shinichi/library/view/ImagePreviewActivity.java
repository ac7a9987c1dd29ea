// Replacement for ImagePreview's preview screen (cc.shinichi BigImageViewPager, not served): the
// images of ImagePreview in a ViewPager2, from its index, each loaded from its URL (http(s), file or
// content) off the main thread, with an "n/count" indicator.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cc.shinichi.library.ImagePreview;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A full-screen pager of the images. */
public class ImagePreviewActivity extends Activity {
  private final ExecutorService loader = Executors.newFixedThreadPool(2);
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImagePreview preview = ImagePreview.getInstance();
    List<cc.shinichi.library.bean.ImageInfo> images = preview.getImageInfoList();
    ViewPager2 pager = new ViewPager2(this);
    pager.setBackgroundColor(Color.BLACK);
    TextView indicator = new TextView(this);
    indicator.setTextColor(Color.WHITE);
    FrameLayout root = new FrameLayout(this);
    root.addView(pager);
    if (preview.isShowIndicator()) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
      root.addView(indicator, params);
    }
    setContentView(root);

    pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page is a plain ImageView fitted to the screen, so this stub has no pinch or
        // double-tap zoom, unlike the library's preview, which lets the user zoom into the image.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(image) {};
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        String url = preview.urlOf(images.get(position));
        image.setImageDrawable(null);
        image.setTag(url);
        image.setOnClickListener(preview.isCloseOnClick() ? v -> finish() : null);
        load(url, image);
      }

      @Override
      public int getItemCount() {
        return images.size();
      }
    });
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        indicator.setText((position + 1) + "/" + images.size());
      }
    });
    pager.setCurrentItem(preview.getIndex(), false);
    indicator.setText((preview.getIndex() + 1) + "/" + images.size());
  }

  private void load(String url, ImageView image) {
    if (url == null) {
      return;
    }
    loader.execute(() -> {
      Bitmap bitmap = null;
      try (InputStream in = url.startsWith("http://") || url.startsWith("https://")
          ? new URL(url).openStream() : getContentResolver().openInputStream(Uri.parse(url))) {
        bitmap = BitmapFactory.decodeStream(in);
      } catch (Exception e) {
        // Not loadable: the page stays black.
      }
      Bitmap loaded = bitmap;
      mainHandler.post(() -> {
        if (loaded != null && url.equals(image.getTag())) {
          image.setImageBitmap(loaded);
        }
      });
    });
  }

  @Override
  protected void onDestroy() {
    loader.shutdownNow();
    super.onDestroy();
  }
}
