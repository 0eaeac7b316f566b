/*
 * Tests CdpClient against a local CdpEndpointServer, which collects the messages it receives as
 * parsed JSON maps in a blocking queue. The config uses Unconfined dispatchers, so coroutine work
 * starts on the calling thread. The first test logs one message, flushes, and checks the name,
 * environment, device id, properties and build type in the JSON. The second test checks that
 * create rejects an endpoint whose path lacks a trailing slash.
 */
package com.squareup.cdp

import android.app.Application
import com.squareup.cdp.messages.CdpMessage
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CdpClientTest {
  private val context: Application = RuntimeEnvironment.getApplication()

  @Test fun loggedMessageReachesTheEndpointAsJsonOnFlush() {
    // use closes the server when the block ends, even if an assertion fails.
    CdpEndpointServer("auth-key").use { server ->
      val client = CdpClient.create(config(server.endpoint))
      // Set before logging, so the message carries "sandbox".
      client.environment = CdpEnvironment.SANDBOX
      client.log(CdpMessage("checkout_tapped", mapOf("amount" to 1250)))
      client.flush()

      // Waits up to 10 seconds for the flushed message, and !! fails the test if none arrived.
      val message = server.messages.poll(10, SECONDS)!!
      assertEquals("checkout_tapped", message["name"])
      assertEquals("sandbox", message["environment"])
      assertEquals("device-1", message["device_id"])
      // JSON numbers parse back as doubles, so the logged 1250 reads as 1250.0.
      assertEquals(mapOf("amount" to 1250.0), message["properties"])
      // BuildType.BETA appears as "beta" under the message's app object.
      assertEquals("beta", (message["app"] as Map<*, *>)["build_type"])
    }
  }

  @Test fun endpointWithoutFinalSlashFailsAtCreate() {
    assertThrows(IllegalArgumentException::class.java) {
      // The path "/cdp" has no final slash, so create throws IllegalArgumentException.
      CdpClient.create(config(Endpoint("http://127.0.0.1/cdp")))
    }
  }

  private fun config(endpoint: Endpoint) = CdpClient.Config(
    appContext = context, appName = "register", logClientId = "cdp-test", authApiKey = "auth-key",
    apiKey = "api-key", buildType = LogDriver.BuildType.BETA, endpoint = endpoint,
    deviceId = "device-1", computationContext = Dispatchers.Unconfined, ioContext = Dispatchers.Unconfined,
    logdriverFeatureFlagsProvider = LogdriverFeatureFlagsProvider(),
    sqlFileDriver = LogDriverSqlDriver(context, "cdp.db"),
    sqlInMemoryDriver = { LogDriverSqlDriver(context, null) }
  )
}
