/*
 * Logs a session in, reports a magstripe reader as connected through the app's Dagger component,
 * and then opens the reader settings twice from a plain Robolectric activity through
 * ApiActivityUser. The callback registered on the reader manager records "done" for a success and
 * the error code for anything else. The first run ends with Done and the second with back, so each
 * adds one entry to results, in that order.
 */
package com.squareup.ui

import android.app.Activity
import com.squareup.AppDelegate
import com.squareup.RegisterAppDelegate
import com.squareup.authenticator.store.SessionStore
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.dagger.Components
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.register.api.LoginResponse
import com.squareup.sdk.reader.DaggerReaderSdkAppComponent
import com.squareup.sdk.reader.ReaderSdk
import com.squareup.sdk.reader.ReaderSdkAppComponent
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shadow.com.squareup.mortar.AppContextWrapper
import shadow.mortar.MortarScope

/** The reader settings in the Reader SDK's activity, as the SDK's reader manager starts them. */
@RunWith(RobolectricTestRunner::class)
class ApiActivityReaderSettingsTest {
  @Test fun theReaderSettingsListTheReadersAndDoneOrBackReturns() {
    val delegate = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as RegisterAppDelegate
    (delegate.authenticator as SessionStore).loggedIn(LoginResponse.Builder().success(true).session_token("t").build())
    val app = Components.component(MortarScope.getScope(AppContextWrapper.appContext())!!, ReaderSdkAppComponent::class.java)
    (app as DaggerReaderSdkAppComponent).cardreaders.onCardReaderConnected(CardReaderInfo(CardReaderId(1), ReaderType.R4))
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    val results = mutableListOf<Any?>()
    // Registered before either start, so both runs reach results: a success adds "done" and a
    // failure adds its ReaderSettingsErrorCode.
    ReaderSdk.readerManager().addReaderSettingsActivityCallback { results += if (it.isSuccess) "done" else it.error.code }
    // Each call starts the activity again from caller. ApiActivityUser takes caller's next started
    // activity, so each start needs exactly one wrapper.
    fun readerSettings(): ApiActivityUser {
      ReaderSdk.readerManager().startReaderSettingsActivity(caller)
      return ApiActivityUser(caller)
    }

    val user = readerSettings()
    assertTrue(user.texts().containsAll(listOf("Card readers", "Done", "Magstripe reader\nConnected, ready")))
    user.tap("Done")
    assertTrue(user.handBack())
    // Back, not Done, ends this second run, and the callback reports it as CANCELED.
    assertTrue(readerSettings().apply { back() }.handBack())
    assertEquals(listOf("done", ReaderSettingsErrorCode.CANCELED), results)
  }
}
