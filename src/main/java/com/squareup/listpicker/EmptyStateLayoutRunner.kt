/*
 * Shows a ListPickerEmptyScreen in a view inflated from empty_state_layout. On each rendering,
 * showRendering fills the title, the subtitle and a row of buttons from the screen's
 * EmptyStateScreen data. A tap on a button reports that button's id through the rendering's
 * callback, and going back runs the data's eventHandler.
 */
package com.squareup.listpicker

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.setBackHandler

/** The list picker's empty state in the empty_state_layout, with its bottom section's buttons. */
class EmptyStateLayoutRunner(private val view: View) :
  ScreenViewRunner<ListPickerScreen.ListPickerEmptyScreen> {
  /**
   * The views are looked up once, when the runner is built, and reused for every rendering.
   */
  private val title: TextView = Views.findById(view, R.id.empty_state_title)
  private val subtitle: TextView = Views.findById(view, R.id.empty_state_subtitle)
  private val buttons: LinearLayout = Views.findById(view, R.id.empty_state_buttons)

  override fun showRendering(
    rendering: ListPickerScreen.ListPickerEmptyScreen,
    viewEnvironment: ViewEnvironment
  ) {
    val data = rendering.data
    val context = view.context
    title.text = data.titleText.evaluate(context)
    // A null subtitleText sets the text to null, so a later rendering without a subtitle does not
    // keep the earlier one.
    subtitle.text = data.subtitleText?.evaluate(context)
    view.setBackHandler(data.eventHandler)
    // The buttons are rebuilt on each rendering. Without this line, two renderings of two buttons
    // would show four.
    buttons.removeAllViews()
    data.bottomSection.forEach { button ->
      buttons.addView(Button(context).apply {
        text = button.label.evaluate(context)
        setOnClickListener { rendering.onBottomSectionButtonClicked(button.id) }
      })
    }
  }

  /**
   * The companion object serves as both the layout binding and the view factory. Through the
   * constructor reference, each inflated view gets its own runner.
   */
  companion object :
    BasePosViewBuilder.LayoutBinding<ListPickerScreen.ListPickerEmptyScreen>,
    ScreenViewFactory<ListPickerScreen.ListPickerEmptyScreen> by ScreenViewFactory.fromLayout(
      R.layout.empty_state_layout,
      ::EmptyStateLayoutRunner
    )
}
