/*
 * Replaces bracketed tags in an EditText with image spans. filter measures the emoticon size once
 * from the font and strips every ImageSpan from the whole text. spannableFilter then rescans the
 * entire text and adds back a span for each tag that WxEmoticons.emoticonHashMap maps to a file
 * name. Each image is loaded from the app's assets.
 */
package com.norsanor.widget.keyboard.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.norsanor.widget.keyboard.interfaces.EmoticonDisplayListener;
import com.norsanor.widget.keyboard.interfaces.EmoticonFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字里的 [标签]（WxEmoticons 里有的）换成 assets 里对应的表情图，大小为一行字高
 */
public class XhsFilter extends EmoticonFilter {

    /**
     * Matches a bracket pair with at least one non-bracket character inside, e.g. in "a[[b]]" only
     * "[b]" matches.
     */
    public static final Pattern XHS_RANGE = Pattern.compile("\\[[^\\[\\]]+\\]");

    private int emoticonSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Measured on the first call only, so a later change of text size keeps the old size.
        if (emoticonSize == -1) {
            emoticonSize = EmoticonsKeyboardUtils.getFontHeight(editText);
        }
        Spannable spannable = editText.getText();
        // Every span is removed and rebuilt on each change, not only those near start, so edits
        // that split or join tags always show correctly.
        for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
            spannable.removeSpan(span);
        }
        spannableFilter(editText.getContext(), spannable, text, emoticonSize, null);
    }

    /**
     * 在 spannable 上给 text 里的每个 [标签] 设图片；text 与 spannable 的文字一致，listener 不用
     */
    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize,
                                            EmoticonDisplayListener<Object> listener) {
        if (text == null) return spannable;
        Matcher matcher = XHS_RANGE.matcher(text);
        while (matcher.find()) {
            // The key is the whole match, brackets included; a tag missing from the map stays
            // plain text.
            String file = WxEmoticons.emoticonHashMap.get(matcher.group());
            if (file == null) continue;
            try (InputStream in = context.getAssets().open(file)) {
                Drawable drawable = Drawable.createFromStream(in, file);
                if (drawable == null) continue;
                drawable.setBounds(0, 0, fontSize, fontSize);
                // EXCLUSIVE_EXCLUSIVE keeps text typed right next to the tag out of the span.
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IOException e) {
                // A failed asset read skips only that tag; the loop goes on.
                e.printStackTrace();
            }
        }
        return spannable;
    }
}
