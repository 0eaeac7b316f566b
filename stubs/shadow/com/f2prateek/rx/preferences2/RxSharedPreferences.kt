// Stands in for the shaded copy of rx-preferences (com.f2prateek.rx.preferences2), relocated under
// shadow: each call is handed on to the served rx-preferences 2.0.1; the enum set, which that
// version lacks, is kept as one string of enum names.
package shadow.com.f2prateek.rx.preferences2

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference.Converter

class RxSharedPreferences private constructor(
  private val delegate: com.f2prateek.rx.preferences2.RxSharedPreferences
) {
  fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
    Handed(delegate.getBoolean(key, defaultValue))

  fun getLong(key: String): Preference<Long> = Handed(delegate.getLong(key))

  fun getString(key: String): Preference<String> = Handed(delegate.getString(key))

  fun getString(key: String, defaultValue: String): Preference<String> =
    Handed(delegate.getString(key, defaultValue))

  fun getStringSet(key: String): Preference<Set<String>> = Handed(delegate.getStringSet(key))

  fun <T : Enum<T>> getEnumSet(key: String, defaultValue: Set<T>, enumClass: Class<T>): Preference<Set<T>> =
    Handed(delegate.getObject(key, defaultValue, object : Converter<Set<T>> {
      override fun deserialize(serialized: String): Set<T> =
        serialized.split(',').filter { it.isNotEmpty() }.map { java.lang.Enum.valueOf(enumClass, it) }.toSet()

      override fun serialize(value: Set<T>): String = value.joinToString(",") { it.name }
    }))

  private class Handed<T>(preference: com.f2prateek.rx.preferences2.Preference<T>) :
    Preference<T>, com.f2prateek.rx.preferences2.Preference<T> by preference

  companion object {
    @JvmStatic
    fun create(preferences: SharedPreferences): RxSharedPreferences =
      RxSharedPreferences(com.f2prateek.rx.preferences2.RxSharedPreferences.create(preferences))
  }
}
