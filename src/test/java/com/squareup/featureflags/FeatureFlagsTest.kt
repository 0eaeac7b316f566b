/*
 * Checks that the no-op login integration reports loading as complete without loading flags, and
 * that the no-op inspector has observed no flags.
 */
package com.squareup.featureflags

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {
  @Test fun loginCompletesWithoutLoadingFlags() = runBlocking {
    assertEquals(
      FeatureFlagsLoadResult.LoadComplete,
      NoopFeatureFlagsLoginIntegration().loadLatestFlags(SessionToken("session"))
    )
    assertTrue(NoopFeatureFlagsInspector.allObservedFlags.isEmpty())
  }
}
