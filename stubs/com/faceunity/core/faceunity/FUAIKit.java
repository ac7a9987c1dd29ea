// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// No engine tracks anything: no faces, bodies or hands are found.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

/** The AI kit: loads models and answers what it tracks. */
public class FUAIKit {
  private static final FUAIKit INSTANCE = new FUAIKit();

  /** The kit. */
  public static FUAIKit getInstance() {
    return INSTANCE;
  }

  /** Loads an AI model bundle: there is no engine to load it into. */
  public void loadAIProcessor(String bundlePath, FUAITypeEnum type) {}

  /** The device level that the face processor adapts to. */
  public void setDeviceLevel(int level) {}

  /** The number of tracked faces. */
  public int getFaceCount() {
    return 0;
  }

  /** The number of tracked bodies. */
  public int getHumanCount() {
    return 0;
  }

  /** The number of tracked hands. */
  public int getHandCount() {
    return 0;
  }

  /** The confidence of the face at an index. */
  public float getFaceConfidence(int faceIndex) {
    return 0f;
  }

  /** The gesture of the hand at an index: -1, none. */
  public int getGestureType(int handIndex) {
    return -1;
  }
}
