/*
 * Stores the application context in a companion field for code without a Context, then initializes
 * ReaderSdk during process startup.
 */
package com.galvedor.mda.ralleren

import android.content.Context

import com.squareup.sdk.reader.ReaderSdk

import io.flutter.app.FlutterApplication

class MainApplication: FlutterApplication(){

    companion object {
        var appContext: Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        ReaderSdk.initialize(this)
    }

}
