/*
 * Replaces emoji characters typed into an EditText with image spans. After each change it drops
 * old emoji spans in the changed range. It then scans from the change start and attaches a
 * drawable for each emoji that has a matching resource.
 */
package com.norsanor.widget.keyboard.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.widget.EditText;

import com.norsanor.widget.keyboard.interfaces.EmoticonFilter;
import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;

import java.util.regex.Matcher;

public class EmojiFilter extends EmoticonFilter {

    /**
     * Cached emoji edge length in pixels; -1 means it has not yet been read from the font.
     */
    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (emojiSize == -1) {
            emojiSize = EmoticonsKeyboardUtils.getFontHeight(editText);
        }

        clearSpan(editText.getText(), start, text.toString().length());

        Matcher matcher = EmojiDisplay.getMatcher(text.toString().substring(start));

        while (matcher.find()) {
            // The resource key comes from the first code point in lowercase hex, e.g. U+1F600
            // gives "emoji_0x1f600"; a match with no drawable gets no span.
            String value = Integer.toHexString(Character.codePointAt(matcher.group(), 0));
            String key = "emoji_0x" + value;
            Drawable drawable = getDrawable(editText.getContext(), key);
            if (drawable != null) {
                int width = emojiSize;
                int height = emojiSize;
                if (emojiSize == -1) {
                    width = drawable.getIntrinsicWidth();
                    height = drawable.getIntrinsicHeight();
                }
                drawable.setBounds(0, 0, height, width);
                EmojiSpan span = new EmojiSpan(drawable);
                // Matcher offsets are relative to the substring, so start is added back to place
                // the span in the full text.
                editText.getText().setSpan(span, start + matcher.start(), start + matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) {
            return;
        }
        EmojiSpan[] oldSpans = spannable.getSpans(start, end, EmojiSpan.class);
        for (EmojiSpan span : oldSpans) {
            spannable.removeSpan(span);
        }
    }
}
