/*
 * Stand-in for AndroidX's bundled-font EmojiCompat configuration; it carries no font.
 */
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    /**
     * The context is ignored; the library's constructor uses it to load the font.
     */
    public BundledEmojiCompatConfig(Context context) {
    }
}
