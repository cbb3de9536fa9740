/*
 * Stand-in for AndroidX EmojiCompat: init only keeps the configuration; no emoji font is loaded,
 * so text shows with the system's own emoji.
 */
package androidx.emoji.text;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        // Every call replaces the instance, unlike the library, which keeps the first one.
        instance = new EmojiCompat(config);
        return instance;
    }

    /** Configuration given to init. */
    public abstract static class Config {
    }
}
