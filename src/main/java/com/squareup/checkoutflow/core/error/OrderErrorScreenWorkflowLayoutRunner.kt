/*
 * Shows an order error screen: a warning glyph, a required title, an optional message, an optional
 * action button and a buyer action bar with a close glyph. The constructor finds the views in the
 * inflated order_error_workflow layout and adds a separately inflated glyph view to its glyph
 * container once. Each showRendering call pushes the latest OrderErrorScreenWorkflowScreen into
 * those same views. It replaces every click and back listener so they call the newest rendering's
 * callbacks. The companion object ties the screen type to the layout and to this runner, so a view
 * builder can create it.
 */
package com.squareup.checkoutflow.core.error

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.checkout.PAYMENT_PROCESSING_BUYER_ACTION_BAR_ID
import com.squareup.checkout.PAYMENT_PROCESSING_PRIMARY_BUTTON_ID
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphView
import com.squareup.noho.NohoButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Preconditions
import com.squareup.util.RuntimeEnvironment
import com.squareup.util.Strings
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.InflaterDelegate
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.ScreenViewRunnerCoordinator
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.ui.setBackHandler
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

class OrderErrorScreenWorkflowLayoutRunner(view: View) :
  ScreenViewRunner<OrderErrorScreenWorkflowScreen> {
  private val spinnerTitle: TextView = Views.findById(view, com.squareup.sdk.reader.api.R.id.glyph_title)
  private val spinnerMessage: MessageView = Views.findById(view,
      com.squareup.sdk.reader.api.R.id.glyph_message)
  private val actionButton: NohoButton = Views.findById(view, PAYMENT_PROCESSING_PRIMARY_BUTTON_ID)
  private val buyerActionBar: BuyerNohoActionBar = Views.findById(view,
      PAYMENT_PROCESSING_BUYER_ACTION_BAR_ID)
  private val context: Context = view.context
  private val view: View = view

  init {
    // Inflated with no parent and then cast, so the layout's root must be a SquareGlyphView or the
    // cast throws; it is attached to glyph_container by hand below.
    View.inflate(view.context, com.squareup.sdk.reader.api.R.layout.checkout_glyph_view, null)
        .let { it as SquareGlyphView }
        .apply {
          setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          val container = Views.findById<ViewGroup>(view, com.squareup.sdk.reader.api.R.id.glyph_container)
          container.addView(this)
          // In any test runtime the glyph is still added to the container but set to GONE.
          if (RuntimeEnvironment.isAnyTest()) visibility = View.GONE
        }
  }

  override fun showRendering(rendering: OrderErrorScreenWorkflowScreen, viewEnvironment: ViewEnvironment) {
    setTotal(rendering.buyerActionBarTitle)

    setSpinnerTitleText(rendering.glyphTitle.evaluate(context))
    setSpinnerMessageText(rendering.glyphMessage.evaluate(context))
    setUpActionButton(rendering.action, context)

    // System back and the X glyph in the action bar both route to the same onBack callback of the
    // current rendering.
    view.setBackHandler { rendering.onBack() }

    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X) { rendering.onBack() }

    // A null subtitle hides the subtitle view, so a subtitle from an earlier rendering does not
    // stay on screen.
    rendering.buyerActionSubtitle?.also {
      buyerActionBar.setSubtitle(it)
    } ?: buyerActionBar.hideSubtitle()
  }

  private fun setUpActionButton(
    action: Action,
    buyerContext: Context
  ) {
    // HasAction sets the evaluated label and a debounced click listener, then shows the button;
    // NoAction removes the button from layout with GONE.
    when (action) {
      is Action.HasAction -> {
        val title = action.title.evaluate(buyerContext)
        actionButton.text = title
        actionButton.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            action.onClick()
          }
        })
        Views.setVisible(actionButton)
      }
      is Action.NoAction -> {
        Views.setGone(actionButton)
      }
    }
  }

  private fun setTotal(total: TextModel<CharSequence>) {
    buyerActionBar.setTitle(total)
  }

  private fun setSpinnerTitleText(title: String) {
    // The title must not be blank; Preconditions.nonBlank checks it before it is shown.
    Preconditions.nonBlank(title, "title")
    spinnerTitle.text = title
  }

  private fun setSpinnerMessageText(
    message: String
  ) {
    // A blank message makes the view INVISIBLE rather than GONE, so it keeps its space and the
    // layout around it does not shift.
    if (!Strings.isBlank(message)) {
      spinnerMessage.visibility = View.VISIBLE
      spinnerMessage.text = message
    } else {
      spinnerMessage.visibility = View.INVISIBLE
    }
  }

  /**
   * Binds this screen type's key to the order_error_workflow layout with a default ScreenHint;
   * each inflated view gets a ScreenViewRunnerCoordinator that builds a runner from it.
   */
  companion object : BasePosViewBuilder.LayoutBinding<OrderErrorScreenWorkflowScreen> by
  BasePosViewBuilder.RealLayoutBinding<OrderErrorScreenWorkflowScreen>(
      LayeringUtils.screenKey(OrderErrorScreenWorkflowScreen::class),
      com.squareup.sdk.reader.api.R.layout.order_error_workflow,
      ScreenHint(),
      InflaterDelegate.Real,
      { screens, viewEnvironment ->
        ScreenViewRunnerCoordinator(screens, ::OrderErrorScreenWorkflowLayoutRunner, viewEnvironment)
      }
  )
}
