// Stands in for AndroidEmoji's EmojiDisplayListener (com.sj.emoji): shows one found emoji instead of the default.
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiDisplayListener {
    /** emojiHex: the emoji's first code point in lower-case hex; start/end: its place in spannable. */
    void onEmojiDisplay(Context context, Spannable spannable, String emojiHex, int fontSize, int start, int end);
}
