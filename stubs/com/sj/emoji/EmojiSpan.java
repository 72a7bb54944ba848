// Stands in for AndroidEmoji's EmojiSpan (com.sj.emoji): an emoji shown as a picture in text.
package com.sj.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) { super(drawable); }
}
