package com.squareup.sdk.reader.http

import android.app.Application
import android.os.Build
import com.squareup.http.useragent.UserAgent
import dagger.Module
import dagger.Provides

/** The user agent that the Reader SDK's calls carry: the SDK, its version, the device and the app. */
@Module
object ReaderSdkUserAgentModule {
  @Provides @UserAgent
  fun provideUserAgent(application: Application, productVersionName: String): String =
    "Square Reader SDK/$productVersionName (Android ${Build.VERSION.RELEASE}; " +
      "${Build.MANUFACTURER} ${Build.MODEL}) ${application.packageName}"
}
