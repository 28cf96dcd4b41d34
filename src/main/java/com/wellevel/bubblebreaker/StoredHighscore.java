package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;

public class StoredHighscore {

  /* Reads the long preference named by the key with the mode name appended. */
  public static long read(StringBuilder key, String modeName, SharedPreferences preferences, int defaultValue) {
    return preferences.getLong(key.append(modeName).toString(), defaultValue);
  }
}
