// Replacement for ImagePreview (cc.shinichi BigImageViewPager, not served): opens a full-screen,
// swipeable preview of images at a given index. The app builds it with getInstance, setContext,
// setIndex, setImageInfoList, setLoadStrategy, setEnableClickClose (tap closes), setShowIndicator
// (page indicator), setShowDownButton/setShowCloseButton/setEnableDragClose (options of the
// library that this plain preview does not offer) and start.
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

  private static final ImagePreview INSTANCE = new ImagePreview();

  /** The one instance. */
  public static ImagePreview getInstance() {
    return INSTANCE;
  }

  private Context context;
  private List<ImageInfo> imageInfoList = new ArrayList<>();
  private int index;
  private LoadStrategy loadStrategy = LoadStrategy.Default;
  private boolean closeOnClick;
  private boolean showIndicator = true;

  public ImagePreview setContext(Context context) {
    this.context = context;
    return this;
  }

  public ImagePreview setIndex(int index) {
    this.index = index;
    return this;
  }

  public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
    this.imageInfoList = new ArrayList<>(imageInfoList);
    return this;
  }

  public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
    this.loadStrategy = loadStrategy;
    return this;
  }

  /** A tap on the image closes the preview. */
  public ImagePreview setEnableClickClose(boolean closeOnClick) {
    this.closeOnClick = closeOnClick;
    return this;
  }

  /** Shows "n/count" under the images. */
  public ImagePreview setShowIndicator(boolean showIndicator) {
    this.showIndicator = showIndicator;
    return this;
  }

  /** The library's download button, which this preview does not offer. */
  public ImagePreview setShowDownButton(boolean enabled) {
    return this;
  }

  /** The library's close button, which this preview does not offer. */
  public ImagePreview setShowCloseButton(boolean enabled) {
    return this;
  }

  /** The library's drag to close, which this preview does not offer. */
  public ImagePreview setEnableDragClose(boolean enabled) {
    return this;
  }

  /** Opens the preview; without a context or images nothing opens. */
  public void start() {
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
