// Stands in for AndroidEmoji's EmojiBean (com.sj.emoji): one emoji of the keyboard, as its text.
package com.sj.emoji;

public class EmojiBean {
    public final String emoji;

    public EmojiBean(String emoji) { this.emoji = emoji; }
}
