package com.squareup.messagebar.v2

import android.view.View
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject

/** The bar over the app's screens that shows its messages; [message] is null when there is none. */
data class MessageBarScreen(val message: CharSequence?) : Screen

/** Renders the message bar: no message has been posted to it. */
class MessageBarWorkflow @Inject constructor() : StatelessWorkflow<Unit, Nothing, MessageBarScreen>() {
  override fun render(renderProps: Unit, context: RenderContext<Unit, Nothing>) = MessageBarScreen(message = null)
}

/** Shows a [MessageBarScreen]: its message, and nothing while it has none. */
class MessageBarViewRegistry @Inject constructor() :
  ViewRegistry by ViewRegistry(
    ScreenViewFactory.fromCode<MessageBarScreen> { _, environment, context, _ ->
      val text = android.widget.TextView(context)
      ScreenViewHolder(environment, text) { screen, _ ->
        text.text = screen.message
        text.visibility = if (screen.message == null) View.GONE else View.VISIBLE
      }
    }
  )
