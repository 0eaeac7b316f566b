/*
 * Tests how applets are built and matched. It covers an ordinary workflow adapted into an applet
 * through mapPropsAndOutput, a legacy applet provider whose deep link matcher asks a handler, and
 * the check the Applets container makes when it is constructed.
 */
package com.squareup.applet

import android.net.Uri
import com.squareup.applet.AppletFeatureProvider.FixedProvider.LegacyAppletProvider
import com.squareup.applet.legacy.deeplinks.DeepLinkHandler
import com.squareup.applet.legacy.deeplinks.DeepLinkResult
import com.squareup.applet.legacy.deeplinks.DeepLinkStatus
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.stateless
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppletsTest {
  private object Session : AppletSession

  @Test fun anAppletWorkflowRunsItsChildFromTheAppletPropsAndClosesWithItsOutput() {
    // The child renders its string props together with a handler that emits an output naming those
    // props.
    val child = Workflow.stateless<String, String, Pair<String, () -> Unit>> { props ->
      props to eventHandler("done") { setOutput("done with $props") }
    }
    val childOutputs = mutableListOf<String>()
    // Applet props become the last path segment of the deep link. Every child output is recorded
    // and then turned into AppletClosed.
    val applet = child.mapPropsAndOutput(
      transformProps = { (it as AppletProps.DeepLinkProps).uri.lastPathSegment!! },
      transformOutput = { childOutputs += it; AppletOutput.AppletClosed }
    )
    val outputs = mutableListOf<AppletOutput>()
    // With an unconfined scope, prop changes and outputs are handled before the next line runs, so
    // renderings can be read straight afterwards.
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val props = MutableStateFlow<AppletProps>(AppletProps.DeepLinkProps(Session, Uri.parse("pos://items/lunch")))
    val renderings = renderWorkflowIn(applet, scope, props) { outputs += it }

    assertEquals("lunch", renderings.value.rendering.first)
    props.value = AppletProps.DeepLinkProps(Session, Uri.parse("pos://items/dinner"))
    assertEquals("dinner", renderings.value.rendering.first)
    renderings.value.rendering.second()
    assertEquals(listOf("done with dinner"), childOutputs)
    assertEquals(listOf(AppletOutput.AppletClosed), outputs)
    scope.cancel()
  }

  @Test fun aLegacyAppletMatchesOnlyTheLinksItsHandlerKnows() {
    val handler = object : DeepLinkHandler {
      override fun handleExternal(uri: Uri) =
        DeepLinkResult(if (uri.host == "items") DeepLinkStatus.KNOWN else DeepLinkStatus.UNRECOGNIZED)
    }
    // The second Lazy fails if it is resolved, so a passing test shows that matching never opens
    // the legacy applet.
    val provider = LegacyAppletProvider({ handler }, Lazy { error("not opened") })
    assertTrue(provider.getDeepLinkMatcher().matches(Uri.parse("pos://items/1")))
    assertFalse(provider.getDeepLinkMatcher().matches(Uri.parse("pos://orders/1")))
    // Without a handler, no link matches.
    assertFalse(LegacyAppletProvider(lazyLegacyApplet = Lazy { error("not opened") }).getDeepLinkMatcher().matches(Uri.parse("pos://items/1")))
  }

  @Test fun appletsWithoutAFavoriteFailAtOnce() {
    // With both lists empty, construction throws NoSuchElementException.
    assertThrows(NoSuchElementException::class.java) { Applets(emptyList(), emptyList()) }
  }
}
