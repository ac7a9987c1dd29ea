// Stand-in for the Tencent place search SDK (com.tencent.lbssearch; the search service is not
// served and not rebuilt): every search fails through the listener's onFailure.
package com.tencent.lbssearch.object.param;

/** A place search: keyword, region, paging and order. */
public class SearchParam {
  private String keyword;
  private Region boundary;
  private int pageSize = 10;
  private int pageIndex = 1;
  private boolean orderByDistance;

  public SearchParam keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public SearchParam boundary(Region boundary) {
    this.boundary = boundary;
    return this;
  }

  public SearchParam pageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  public SearchParam pageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

  public SearchParam orderby(boolean byDistance) {
    orderByDistance = byDistance;
    return this;
  }

  /** A city to search in, optionally widened beyond it. */
  public static class Region {
    private final String city;
    private boolean autoExtend = true;

    public Region(String city) {
      this.city = city;
    }

    public Region autoExtend(boolean autoExtend) {
      this.autoExtend = autoExtend;
      return this;
    }
  }
}
