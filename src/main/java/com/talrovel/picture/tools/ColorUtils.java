/*
 * Supplies a fixed palette of text colors as packed ARGB ints. Each color is parsed from a
 * six-digit hex string with Android's Color.parseColor, which sets the alpha byte to FF, so every
 * entry is fully opaque. The list is built fresh on every call, in a fixed order, and includes
 * some visually close shades such as #00ff00 and #00ee00.
 */
package com.talrovel.picture.tools;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorUtils {

    /**
     * Returns a new ArrayList of 56 colors on each call, so a caller can reorder or trim its copy
     * without affecting other callers. Positions are stable across calls: white is at index 0 and
     * pure black is at index 22.
     */
    public static ArrayList<Integer> getTextColors() {
        ArrayList<Integer> colors = new ArrayList<>();

        // For example, "#FFFFFF" parses to 0xFFFFFFFF, which is -1 as a signed int, and "#000000"
        // parses to 0xFF000000.
        colors.add(Color.parseColor("#FFFFFF"));
        colors.add(Color.parseColor("#0A9A8B"));
        colors.add(Color.parseColor("#0A9A55"));
        colors.add(Color.parseColor("#fd9426"));
        colors.add(Color.parseColor("#b8860b"));
        colors.add(Color.parseColor("#a52a2a"));
        colors.add(Color.parseColor("#8e388e"));
        colors.add(Color.parseColor("#8968cd"));
        colors.add(Color.parseColor("#7fffd4"));
        colors.add(Color.parseColor("#737373"));
        colors.add(Color.parseColor("#3b3b3b"));
        colors.add(Color.parseColor("#00ff00"));
        colors.add(Color.parseColor("#68228b"));
        colors.add(Color.parseColor("#ee2c2c"));
        colors.add(Color.parseColor("#ff8c00"));
        colors.add(Color.parseColor("#ff00ff"));
        colors.add(Color.parseColor("#ffd700"));
        colors.add(Color.parseColor("#262626"));
        colors.add(Color.parseColor("#00ee00"));
        colors.add(Color.parseColor("#47C187"));
        colors.add(Color.parseColor("#6CFFBF"));
        colors.add(Color.parseColor("#90FF79"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#4C4C4C"));
        colors.add(Color.parseColor("#727070"));
        colors.add(Color.parseColor("#AEADAD"));
        colors.add(Color.parseColor("#CECECE"));
        colors.add(Color.parseColor("#EA4552"));
        colors.add(Color.parseColor("#FF6C6C"));
        colors.add(Color.parseColor("#FF9B6C"));
        colors.add(Color.parseColor("#F8E71C"));
        colors.add(Color.parseColor("#0e1112"));
        colors.add(Color.parseColor("#f7527b"));
        colors.add(Color.parseColor("#9fb7c8"));
        colors.add(Color.parseColor("#1b9ff8"));
        colors.add(Color.parseColor("#FEFE34"));
        colors.add(Color.parseColor("#A645EA"));
        colors.add(Color.parseColor("#EA45CB"));
        colors.add(Color.parseColor("#EA4598"));
        colors.add(Color.parseColor("#FF79C6"));
        colors.add(Color.parseColor("#FFACDC"));
        colors.add(Color.parseColor("#41099A"));
        colors.add(Color.parseColor("#0A719A"));
        colors.add(Color.parseColor("#6C75FF"));
        colors.add(Color.parseColor("#6CB7FF"));
        colors.add(Color.parseColor("#79EFFF"));
        colors.add(Color.parseColor("#5af9f8"));//天空蓝
        colors.add(Color.parseColor("#32f32d"));//嫩绿
        colors.add(Color.parseColor("#fff657"));//亮黄色
        colors.add(Color.parseColor("#fff8dc"));//玉米色
        colors.add(Color.parseColor("#ffdead"));//南瓜色
        colors.add(Color.parseColor("#cdb5cd"));//紫
        colors.add(Color.parseColor("#43cd80"));//苹果绿
        colors.add(Color.parseColor("#0d8d83"));//浅碧绿
        colors.add(Color.parseColor("#040001"));//黑
        colors.add(Color.parseColor("#6f0000"));//暗红

        return colors;
    }
}
