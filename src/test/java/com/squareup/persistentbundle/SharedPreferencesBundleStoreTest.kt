/*
 * Checks a store that keeps parceled bundles under keys. It keeps only the newest three, hands
 * each one back once, keeps them across new stores of the same version code, and drops them when
 * the version code changes. The executor runs each task at once on the calling thread, so the
 * store's work is done before the next line.
 */
package com.squareup.persistentbundle

import android.os.Bundle
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features
import com.squareup.util.Clock
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesBundleStoreTest {
  private val analytics = object : Analytics by allMethodsThrowUnsupportedOperation(Analytics::class.java, null) {
    override fun logEvent(event: com.squareup.eventstream.v1.EventStreamEvent) = Unit
  }
  private val clock = object : Clock {
    override val currentTimeMillis = 0L
    override val elapsedRealtime = 0L
    override val uptimeMillis = 0L
  }

  private fun store(versionCode: Int) = SharedPreferencesBundleStore(
    RuntimeEnvironment.getApplication(), analytics, Executor { it.run() },
    allMethodsThrowUnsupportedOperation(Features::class.java, null), clock, versionCode
  )

  /**
   * Marshals a bundle holding one string into parcel bytes, the form add takes, and recycles the
   * parcel once its bytes are copied out.
   */
  private fun bytesOf(value: String): ByteArray {
    val parcel = Parcel.obtain()
    parcel.writeBundle(Bundle().apply { putString("screen", value) })
    return parcel.marshall().also { parcel.recycle() }
  }

  @Test fun theNewestThreeBundlesAreKeptAndEachIsGivenBackOnceUntilTheAppChanges() {
    val store = store(versionCode = 7)
    for (key in listOf("a", "b", "c", "d")) store.add(key, bytesOf("screen $key"))

    // Four adds with room for three drop a, the oldest.
    assertFalse(store.contains("a"))
    assertEquals("screen b", store.getAndRemove("b").getString("screen"))
    // The first read of b removed it, so the second read gives an empty bundle.
    assertTrue(store.getAndRemove("b").isEmpty)
    assertTrue(store(versionCode = 7).contains("c"))
    // A store with a different version code no longer sees c.
    assertFalse(store(versionCode = 8).contains("c"))
  }

  @Test fun anUnknownKeyGivesAnEmptyBundle() {
    assertTrue(store(versionCode = 7).getAndRemove("never saved").isEmpty)
  }
}
