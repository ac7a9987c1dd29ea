// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.model.facebeauty;

/** Beauty settings: the blur type, whether the blur uses the face mask, the item values and the filter. */
public class FaceBeauty {
  private int blurType;
  private boolean blurUseMask;

  public int getBlurType() {
    return blurType;
  }

  public void setBlurType(int blurType) {
    this.blurType = blurType;
  }

  public void setEnableBlurUseMask(boolean blurUseMask) {
    this.blurUseMask = blurUseMask;
  }

  private final java.util.Map<String, Double> values = new java.util.HashMap<>();
  private String filterName = "origin";
  private double filterIntensity;

  /** An item parameter (blur_level, color_level, cheek_thinning, ...) by its name; 0 when unset. */
  public double getValue(String key) {
    Double value = values.get(key);
    return value == null ? 0.0 : value;
  }

  public void setValue(String key, double value) {
    values.put(key, value);
  }

  public String getFilterName() {
    return filterName;
  }

  public double getFilterIntensity() {
    return filterIntensity;
  }

  public void setFilter(String name, double intensity) {
    filterName = name;
    filterIntensity = intensity;
  }

  private boolean enable = true;

  public boolean getEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }
}
