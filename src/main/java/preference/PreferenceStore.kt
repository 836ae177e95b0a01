/*
 * Reads and writes longs and ints in one private preferences file, which every call looks up again
 * from the given context.
 */
package preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings. A put is applied at once; it returns the editor, so a caller may also
 * commit it.
 */
object PreferenceStore {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("cadfree", Context.MODE_PRIVATE)

    fun getLong(context: Context, key: String, defValue: Long): Long = prefs(context).getLong(key, defValue)

    /**
     * apply makes the value readable at once and writes it to disk in the background.
     */
    fun putLong(context: Context, key: String, value: Long): SharedPreferences.Editor =
        prefs(context).edit().putLong(key, value).also { it.apply() }

    /**
     * Here the default comes before the key, unlike the other methods.
     */
    fun getInt(context: Context, defValue: Int, key: String): Int = prefs(context).getInt(key, defValue)

    fun putInt(context: Context, key: String, value: Int): SharedPreferences.Editor =
        prefs(context).edit().putInt(key, value).also { it.apply() }
}
