/*
 * Persists one int, the index of the chosen font size, in a private SharedPreferences file that
 * each instance opens once.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen font size as an index into R.array.dialog_font_size.
 */
public class FontSizeStore {
    public static final String PREFS_NAME = "font_size";
    public static final String FONT_SIZE = "font_size_index";
    /**
     * getFontSize returns this until setFontSize has stored a value.
     */
    public static final int DEFAULT_FONT_SIZE = 2;

    public final SharedPreferences preferences;

    public FontSizeStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getFontSize() {
        return preferences.getInt(FONT_SIZE, DEFAULT_FONT_SIZE);
    }

    public void setFontSize(int index) {
        // The value is not range-checked here.
        preferences.edit().putInt(FONT_SIZE, index).apply();
    }
}
