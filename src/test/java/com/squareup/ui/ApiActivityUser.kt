package com.squareup.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.MarketComposeHost
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The [ApiActivity] that [caller] started through the Reader SDK, opened from its intent as Android
 * would, and used as a person would: the texts on its screen, typing into a field, tapping, going
 * back. Once it has finished, [handBack] gives its result back to [caller].
 */
class ApiActivityUser(private val caller: Activity) {
  init {
    MarketComposeHost.pauseInfiniteAnimations()
  }

  private val started = idle().let { shadowOf(caller).nextStartedActivityForResult }
  private val controller = Robolectric.buildActivity(ApiActivity::class.java, started.intent).setup()
  val activity: ApiActivity get() = controller.get()

  init {
    settle()
  }

  /** The texts shown on screen: a field's as `label: [text]`, a disabled control's with "(disabled)". */
  fun texts(): List<String> {
    val nodes = nodes()
    val labels = nodes.mapNotNull { it.tag }.toSet()
    return views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.mapNotNull { view ->
      when {
        view is EditText -> "${view.hint}: [${view.text}]"
        view.text.isBlank() -> null
        else -> view.text.toString() + if (view.isEnabled) "" else " (disabled)"
      }
    } +
      nodes.flatMap { node ->
        val disabled = if (node.config.getOrNull(SemanticsProperties.Disabled) != null) " (disabled)" else ""
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it !in labels }.map { it + disabled } +
          listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.let { "${node.tag}: [$it]" })
      }
  }

  /** Types [text] into the field labelled [label]: a composed one by its label, a view by its hint. */
  fun type(label: String, text: String) {
    val field = nodes().singleOrNull { it.tag == label }
    if (field == null) {
      views(activity.window.decorView).filterIsInstance<EditText>().single { it.isShown && it.hint?.toString() == label }.setText(text)
    } else {
      field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }
    settle()
  }

  /** Taps what shows [text], composed or a view; a disabled one takes no tap. */
  fun tap(text: String) {
    val node = nodes().singleOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    if (node == null) {
      val view = views(activity.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }
      if (view.isEnabled) view.performClick()
    } else if (node.config.getOrNull(SemanticsProperties.Disabled) == null) {
      node.config[SemanticsActions.OnClick].action!!()
    }
    settle()
  }

  fun back() {
    activity.onBackPressedDispatcher.onBackPressed()
    settle()
  }

  /** Once the activity has finished, hands its result to [caller] as Android does; false while it runs. */
  fun handBack(): Boolean {
    if (!activity.isFinishing) return false
    shadowOf(caller).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    controller.pause().stop().destroy()
    // Runs the frame still queued on the process-wide Compose dispatcher, which would stall later compositions.
    idle()
    return true
  }

  private val SemanticsNode.tag get() = config.getOrNull(SemanticsProperties.TestTag)

  private fun nodes(): List<SemanticsNode> = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
      root.measureAndLayoutForTest()
      root.semanticsOwner.getAllSemanticsNodes(true).filter { it.layoutInfo.isPlaced }
    }

  private fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

  /** Runs the main thread: what is due, and the frames and timers of the next half second. */
  private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

  /** Runs the main thread until the activity has finished or nothing more is due (a minute of its clock at most). */
  fun settle() {
    repeat(120) {
      if (activity.isFinishing || shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.isZero) return
      idle()
    }
  }
}
