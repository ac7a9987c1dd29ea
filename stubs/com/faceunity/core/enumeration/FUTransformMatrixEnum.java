// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.enumeration;

/** The rotations and flips of an input frame. */
public enum FUTransformMatrixEnum { CCROT0, CCROT0_FLIPHORIZONTAL, CCROT90_FLIPVERTICAL }
