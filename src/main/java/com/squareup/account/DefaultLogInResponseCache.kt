package com.squareup.account

import android.content.SharedPreferences
import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.encryption.KeystoreEncryptor
import com.squareup.persistent.PersistentFactory
import java.io.File
import javax.inject.Provider

/**
 * Keeps the last sign-in's response in [rootFolder], encrypted; nothing is read or written through
 * it yet.
 */
@Suppress("UNUSED_PARAMETER")
class DefaultLogInResponseCache(
  rootFolder: File,
  persistentFactory: PersistentFactory,
  deviceSettings: SharedPreferences,
  keystoreEncryptor: KeystoreEncryptor,
  analyticsProvider: Provider<Analytics>,
  gson: Gson
) : LogInResponseCache {
  /** What is kept of a sign-in: its session token. */
  class CachedData(val sessionToken: String?)
}
