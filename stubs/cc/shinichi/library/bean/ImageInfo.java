// Replacement for ImagePreview's ImageInfo (cc.shinichi BigImageViewPager, not served): the URLs of
// one image, its original and its thumbnail.
package cc.shinichi.library.bean;

/** One image to preview. */
public class ImageInfo {
  private String originUrl;
  private String thumbnailUrl;

  public String getOriginUrl() {
    return originUrl;
  }

  public void setOriginUrl(String originUrl) {
    this.originUrl = originUrl;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }
}
