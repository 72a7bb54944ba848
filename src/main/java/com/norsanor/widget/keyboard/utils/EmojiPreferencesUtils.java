/*
 * Keeps a most-recent-first list of used emoji in shared preferences. Each put moves the item to
 * the front and saves up to eight entries as one comma-joined string, which getEmojiList splits
 * back apart.
 */
package com.norsanor.widget.keyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiPreferencesUtils {

    private SharedPreferences preferences;
    private List<String> list;

    public EmojiPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences("EmojiList", Context.MODE_PRIVATE);
    }

    public void putEmojiList(String str) {
        // The list is loaded lazily on the first put; null from storage means nothing has been
        // saved yet.
        if (list == null) {
            list = getEmojiList();
        }
        if (list == null) {
            list = new ArrayList<>();
        }

        for (int i = list.size() - 1; i >= 0; i--) {
            if (str.equals(list.get(i))) {
                list.remove(i);
                break;
            }
        }
        list.add(0, str);
        StringBuilder sb = new StringBuilder();
        // Only the first eight entries are written; e.g. a saved "a,b,c" followed by a put of "b"
        // stores "b,a,c".
        for (int i = 0; i < list.size() && i < 8; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("el", sb.toString());
        editor.apply();
    }

    public List<String> getEmojiList() {
        String l = preferences.getString("el", "");
        if (!"".equals(l)) {
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(l.split(",")));
            return list;
        }
        // Returns null, not an empty list, when nothing is stored.
        return null;
    }
}
