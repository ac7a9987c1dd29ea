/*
 * Names four function kinds: banner, model, title and model Lottie.
 */
package com.faceunity.app.entity;

public enum FunctionType {
    Banner, Model, Title,ModelLottie
}
