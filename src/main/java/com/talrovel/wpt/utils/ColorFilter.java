/*
 * Stores named 4×5 colour matrices and a helper that applies one to an ImageView. Android computes
 * each output channel from one row as a·R + b·G + c·B + d·A + e and clamps the result to 0..255.
 * Every matrix here ends with the row 0,0,0,1,0, so alpha passes through unchanged. Worked: the
 * inversion matrix maps a red of 200 to −200 + 255 = 55. The greyscale matrix turns pure red
 * (255,0,0) into about 76 on all three channels, since its three rows are identical. The arrays
 * also fit ImageFilterManager.setFilter, which takes the same float layout.
 */
package com.talrovel.wpt.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * 滤镜：4×5 的颜色矩阵（每行 R、G、B、A 系数加偏移），用于 ImageView 预览与拼图图片
 */
public class ColorFilter {

    // 黑白
    public static final float[] colormatrix_heibai = {
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0, 0, 0, 1, 0};
    // 复古
    public static final float[] colormatrix_fugu = {
            0.6f, 0.3f, 0.1f, 0, 20,
            0.2f, 0.6f, 0.1f, 0, 10,
            0.2f, 0.2f, 0.4f, 0, 0,
            0, 0, 0, 1, 0};
    // 哥特
    public static final float[] colormatrix_gete = {
            1.9f, -0.3f, -0.2f, 0, -87,
            -0.2f, 1.7f, -0.1f, 0, -87,
            -0.1f, -0.6f, 2.0f, 0, -87,
            0, 0, 0, 1, 0};
    // 传统
    public static final float[] colormatrix_chuan_tong = {
            1.0f, 0.1f, 0, 0, 10,
            0, 0.95f, 0.05f, 0, 5,
            0, 0.05f, 0.8f, 0, 0,
            0, 0, 0, 1, 0};
    // 淡雅
    public static final float[] colormatrix_danya = {
            0.6f, 0.3f, 0.1f, 0, 73,
            0.2f, 0.7f, 0.1f, 0, 73,
            0.2f, 0.3f, 0.5f, 0, 73,
            0, 0, 0, 1, 0};
    // 光晕
    public static final float[] colormatrix_guangyun = {
            0.9f, 0, 0, 0, 64,
            0, 0.9f, 0, 0, 64,
            0, 0, 0.9f, 0, 64,
            0, 0, 0, 1, 0};
    // 反色
    public static final float[] colormatrix_fanse = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};
    // 褐片
    public static final float[] colormatrix_hepian = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};
    // 怀旧
    public static final float[] colormatrix_huajiu = {
            0.2f, 0.5f, 0.1f, 0, 40,
            0.2f, 0.5f, 0.1f, 0, 40,
            0.2f, 0.5f, 0.1f, 0, 0,
            0, 0, 0, 1, 0};
    // 胶片
    public static final float[] colormatrix_jiao_pian = {
            1.4f, 0, 0, 0, -50,
            0, 1.4f, 0, 0, -50,
            0, 0, 1.4f, 0, -50,
            0, 0, 0, 1, 0};
    // 蓝调
    public static final float[] colormatrix_landiao = {
            0.8f, 0, 0, 0, 0,
            0, 0.9f, 0, 0, 10,
            0, 0.2f, 1.2f, 0, 40,
            0, 0, 0, 1, 0};
    // 浪漫
    public static final float[] colormatrix_langman = {
            1.1f, 0.1f, 0, 0, 30,
            0, 0.9f, 0, 0, 10,
            0.1f, 0, 1.0f, 0, 30,
            0, 0, 0, 1, 0};
    // 锐色
    public static final float[] colormatrix_ruise = {
            1.6f, -0.4f, -0.2f, 0, 0,
            -0.2f, 1.4f, -0.2f, 0, 0,
            -0.2f, -0.4f, 1.6f, 0, 0,
            0, 0, 0, 1, 0};
    // 梦幻
    public static final float[] colormatrix_menghuan = {
            0.8f, 0.3f, 0.1f, 0, 46,
            0.1f, 0.9f, 0, 0, 46,
            0.1f, 0.3f, 0.7f, 0, 46,
            0, 0, 0, 1, 0};
    // 清宁
    public static final float[] colormatrix_qingning = {
            0.9f, 0, 0, 0, 0,
            0, 1.1f, 0, 0, 0,
            0, 0, 0.9f, 0, 0,
            0, 0, 0, 1, 0};
    // 夜色
    public static final float[] colormatrix_yese = {
            1.0f, 0, 0, 0, -66,
            0, 1.1f, 0, 0, -66,
            0, 0, 1.0f, 0, -66,
            0, 0, 0, 1, 0};

    /** 给 ImageView 加上矩阵 colorMatrix 的颜色滤镜 */
    public static void imageViewColorFilter(ImageView imageView, float[] colorMatrix) {
        // A new filter object is built on every call and replaces any filter the ImageView already
        // had. The array needs at least 20 entries in the row order above, and a null array
        // throws. Worked with the film matrix: red 200 becomes 1.4·200 − 50 = 230 and red 100
        // becomes 90, so values above 125 get brighter and those below get darker.
        imageView.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(colorMatrix)));
    }
}
