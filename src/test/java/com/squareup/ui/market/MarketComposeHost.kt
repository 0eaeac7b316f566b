package com.squareup.ui.market

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.awaitCancellation

/**
 * Composes content in a ComponentActivity inside `MarketThemes(standardMarketTheme)`, reads it
 * through its semantics and touches it with motion events, as a finger would.
 */
@OptIn(InternalComposeUiApi::class)
class MarketComposeHost(themed: Boolean = true, content: @Composable () -> Unit) {
  val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

  init {
    pauseInfiniteAnimations()
    // Idled even when the composition throws: the queued dispatch of the process-wide
    // AndroidUiDispatcher would be dropped with the looper and stall every later test.
    try {
      activity.setContent {
        if (themed) MarketThemes(standardMarketTheme) { Column { content() } } else Column { content() }
      }
    } finally {
      idle()
    }
  }

  /** Runs what is due on the main thread now, or after [millis] more have passed (frames, animations). */
  fun idle(millis: Long = 0) {
    if (millis == 0L) shadowOf(Looper.getMainLooper()).idle()
    else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
  }

  val root: ViewRootForTest
    get() = composeRoot(activity.window.decorView)!!

  /** The placed nodes of [root], merged, once it is laid out (a draw would lay it out). */
  fun nodes(root: ViewRootForTest = this.root): List<SemanticsNode> {
    root.measureAndLayoutForTest()
    return root.semanticsOwner.getAllSemanticsNodes(true).filter { it.layoutInfo.isPlaced }
  }

  fun texts(root: ViewRootForTest = this.root): List<String> =
    nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

  /** The node that shows [text], or has it as content description or test tag. */
  fun node(text: String, root: ViewRootForTest = this.root): SemanticsNode = nodes(root).single {
    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } ||
      it.config.getOrNull(SemanticsProperties.TestTag) == text ||
      it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
  }

  fun tap(node: SemanticsNode, root: ViewRootForTest = this.root) {
    val center = node.boundsInRoot.center
    gesture(root, listOf(center.x to center.y, center.x to center.y))
  }

  /** Drags from the middle of [node] by [dx], [dy] in steps over [millis]. */
  fun swipe(node: SemanticsNode, dx: Float, dy: Float, millis: Long = 200, root: ViewRootForTest = this.root) {
    val center = node.boundsInRoot.center
    gesture(root, (0..10).map { center.x + dx * it / 10 to center.y + dy * it / 10 }, millis)
  }

  private fun gesture(root: ViewRootForTest, points: List<Pair<Float, Float>>, millis: Long = 0) {
    val view = root.view
    val down = SystemClock.uptimeMillis()
    points.forEachIndexed { index, (x, y) ->
      val action = when (index) {
        0 -> MotionEvent.ACTION_DOWN
        points.lastIndex -> MotionEvent.ACTION_UP
        else -> MotionEvent.ACTION_MOVE
      }
      val time = down + millis.coerceAtLeast(1) * index / points.lastIndex
      view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
    }
    idle(millis)
  }

  companion object {
    /** Infinite animations (a spinning indicator) would keep the looper busy for ever: they wait. */
    fun pauseInfiniteAnimations() = WindowRecomposerPolicy.setFactory {
      it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
      })
    }

    /** The Compose root in [view]'s tree. */
    fun composeRoot(view: View): ViewRootForTest? = when (view) {
      is ViewRootForTest -> view
      is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
      else -> null
    }
  }
}
