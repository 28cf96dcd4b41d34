package i3;

import android.content.SharedPreferences;

public class c_2 {

  /* Reads the long preference named by the key with the mode name appended. */
  public static long a(StringBuilder key, String modeName, SharedPreferences preferences, int defaultValue) {
    return preferences.getLong(key.append(modeName).toString(), defaultValue);
  }
}
