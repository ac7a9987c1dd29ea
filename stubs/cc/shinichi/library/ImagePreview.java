// Replacement for ImagePreview (cc.shinichi BigImageViewPager, not served): opens a full-screen,
// swipeable preview of images at a given index. The app builds it under short names: M.a()
// (getInstance), Q (setContext), d0 (setIndex), b0 (setImageInfoList), f0 (setLoadStrategy),
// V (tap closes), r0 (page indicator), p0/o0/U (options of the library that this plain preview
// does not offer) and w0 (start).
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import java.util.ArrayList;
import java.util.List;

/** The preview's settings; one instance, read by ImagePreviewActivity. */
public class ImagePreview {

  /** Which of an image's URLs is shown. */
  public enum LoadStrategy {
    Default, NetworkAuto, AlwaysThumb, AlwaysOrigin, Auto
  }

  /** Holds the instance. */
  public static final class Instance {
    private final ImagePreview preview = new ImagePreview();

    /** getInstance. */
    public ImagePreview a() {
      return preview;
    }
  }

  public static final Instance M = new Instance();

  private Context context;
  private List<ImageInfo> imageInfoList = new ArrayList<>();
  private int index;
  private LoadStrategy loadStrategy = LoadStrategy.Default;
  private boolean closeOnClick;
  private boolean showIndicator = true;

  /** setContext. */
  public ImagePreview Q(Context context) {
    this.context = context;
    return this;
  }

  /** setIndex. */
  public ImagePreview d0(int index) {
    this.index = index;
    return this;
  }

  /** setImageInfoList. */
  public ImagePreview b0(List<ImageInfo> imageInfoList) {
    this.imageInfoList = new ArrayList<>(imageInfoList);
    return this;
  }

  /** setLoadStrategy. */
  public ImagePreview f0(LoadStrategy loadStrategy) {
    this.loadStrategy = loadStrategy;
    return this;
  }

  /** A tap on the image closes the preview. */
  public ImagePreview V(boolean closeOnClick) {
    this.closeOnClick = closeOnClick;
    return this;
  }

  /** Shows "n/count" under the images. */
  public ImagePreview r0(boolean showIndicator) {
    this.showIndicator = showIndicator;
    return this;
  }

  /** An option of the library (such as a download button) that this preview does not offer. */
  public ImagePreview p0(boolean enabled) {
    return this;
  }

  /** An option of the library that this preview does not offer. */
  public ImagePreview o0(boolean enabled) {
    return this;
  }

  /** An option of the library that this preview does not offer. */
  public ImagePreview U(boolean enabled) {
    return this;
  }

  /** start: opens the preview; without a context or images nothing opens. */
  public void w0() {
    if (context == null || imageInfoList.isEmpty()) {
      return;
    }
    Intent intent = new Intent(context, ImagePreviewActivity.class);
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public List<ImageInfo> getImageInfoList() {
    return imageInfoList;
  }

  public int getIndex() {
    return Math.max(0, Math.min(index, imageInfoList.size() - 1));
  }

  public boolean isCloseOnClick() {
    return closeOnClick;
  }

  public boolean isShowIndicator() {
    return showIndicator;
  }

  /** The URL that the load strategy picks, the other one where it is missing. */
  public String urlOf(ImageInfo info) {
    String first = loadStrategy == LoadStrategy.AlwaysThumb ? info.getThumbnailUrl() : info.getOriginUrl();
    String second = loadStrategy == LoadStrategy.AlwaysThumb ? info.getOriginUrl() : info.getThumbnailUrl();
    return first != null && !first.isEmpty() ? first : second;
  }
}
