// Stands in for AndroidEmoji's EmojiDisplay (com.sj.emoji): finds Unicode emoji in text and shows each as the
// app's drawable named prefix + code point in hex (e.g. "emoji_0x1f600"), sized to the font.
package com.sj.emoji;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmojiDisplay {
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2300}-\\x{23FF}\\x{2B00}-\\x{2BFF}"
                    + "\\x{2190}-\\x{21FF}\\x{3030}\\x{303D}\\x{3297}\\x{3299}\\x{203C}\\x{2049}\\x{2122}\\x{2139}]\\x{FE0F}?");

    private EmojiDisplay() {}

    public static Matcher getMatcher(CharSequence text) { return EMOJI.matcher(text); }

    /** The text's line height in pixels. */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /** Spans each emoji of spannable that has a drawable (or hands it to listener); returns spannable. */
    public static Spannable filterFromResource(Context context, Spannable spannable, int fontSize, String prefix,
                                               EmojiDisplayListener listener) {
        Matcher m = getMatcher(spannable);
        while (m.find()) {
            String hex = Integer.toHexString(Character.codePointAt(spannable, m.start()));
            if (listener != null) {
                listener.onEmojiDisplay(context, spannable, hex, fontSize, m.start(), m.end());
                continue;
            }
            int id = context.getResources().getIdentifier(prefix + hex, "drawable", context.getPackageName());
            if (id == 0) id = context.getResources().getIdentifier(prefix + hex, "mipmap", context.getPackageName());
            if (id == 0) continue;
            Drawable d = context.getResources().getDrawable(id, context.getTheme());
            d.setBounds(0, 0, fontSize, fontSize);
            spannable.setSpan(new EmojiSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
