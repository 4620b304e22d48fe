/*
 * Declares a class with no fields or methods, so it holds no state and defines no behavior.
 */
package com.netease.nim.uikit.common.util.glide;

public class ImgRoundTransform {
}
