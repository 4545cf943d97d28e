/*
 * Saves and reads the whole favourite guide list as one Gson JSON string under a single key of a
 * private SharedPreferences file. Each call opens the file again, so the store itself holds no
 * state.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.GuideItem;

/**
 * Keeps the favourite guides as JSON in SharedPreferences.
 */
public class FavoriteStore {
    public static final String PREFS_NAME = "favorites";
    public static final String FAVORITES = "favorite_guides";

    /**
     * Returns null while nothing has been saved.
     */
    public ArrayList<GuideItem> getFavorites(Context context) {
        String json = prefs(context).getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken keeps the element type, so Gson builds GuideItem objects rather
        // than maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<GuideItem>>() { }.getType());
    }

    public void saveFavorites(Context context, List<GuideItem> favorites) {
        // The given list replaces the stored one, so saving a shorter list is how a removal is
        // persisted.
        prefs(context).edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
