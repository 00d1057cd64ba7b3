package com.solvefen.base.lib.util;

public class EmojiUtils {

    /**
     * True when the text holds a character outside the emoji-free ranges: surrogate pairs (most
     * emoji), the miscellaneous symbol and dingbat blocks, and variation selectors.
     */
    public static boolean containsEmoji(String text) {
        // Null counts as holding no emoji.
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each surrogate half matches here, so any character outside the Basic Multilingual
            // Plane counts, not only emoji.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0xFE00 && c <= 0xFE0F)) {
                return true;
            }
        }
        return false;
    }
}
