/*
 * Label sets for grid cells, with twelve entries each, so index i is the label of cell i for every
 * grid of up to twelve cells. The two Chinese sets are fixed-size lists from Arrays.asList. The
 * other sets are new ArrayLists on every call.
 */
package com.talrovel.picture.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cell labels, read by cell index row by row: one entry for each cell of the largest grid (12).
 */
public class NumberUtils {

    public static List<String> getArabicNumberList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public static List<String> getChineseNumberLowerList() {
        return Arrays.asList("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二");
    }

    public static List<String> getChineseNumberUpperList() {
        return Arrays.asList("壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖", "拾", "拾壹", "拾贰");
    }

    public static List<String> getABCNumberUpperList() {
        List<String> list = new ArrayList<>();
        // 'A' through 'L' are twelve letters, the same count as the other sets.
        for (char c = 'A'; c <= 'L'; c++) {
            list.add(String.valueOf(c));
        }
        return list;
    }

    public static List<String> getAbcNumberUpperList() {
        List<String> list = new ArrayList<>();
        for (char c = 'a'; c <= 'l'; c++) {
            list.add(String.valueOf(c));
        }
        return list;
    }
}
