/*
 * Renders a payment-status screen from StatusScreen renderings onto the status_view layout. It
 * fills a buyer action bar, a glyph title and message, and either a spinner glyph or a static
 * glyph, plus up to two buttons and a hint. The constructor adds both glyph views to the container
 * once, hidden. Each showRendering call then rewrites every part from the rendering's state:
 * Processing and Processed use the spinner with no buttons, while Error uses the static glyph, an
 * optional X up glyph and the buttons. The companion object places the screen on the right spot of
 * the buyer flow and builds one runner per inflated view through a coordinator that forwards
 * renderings.
 */
package com.squareup.checkoutflow.core.paymentengineui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.squareup.checkout.PAYMENT_PROCESSING_ACTION_HINT_ID
import com.squareup.checkout.PAYMENT_PROCESSING_PRIMARY_BUTTON_ID
import com.squareup.checkout.PAYMENT_PROCESSING_SECONDARY_BUTTON_ID
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.HasErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.NoErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.UpGlyphAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.UpGlyphAction.HasUpGlyphAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.UpGlyphAction.NoUpGlyphAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Processed
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Processing
import com.squareup.container.spot.Spots
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphView
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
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
import io.reactivex.Observable

/**
 * One instance is bound to one inflated status_view; all child views are looked up once here and
 * reused for every rendering.
 */
class StatusLayoutRunner(private val view: View) : ScreenViewRunner<StatusScreen> {
    private val buyerActionBar: BuyerNohoActionBar = view.findViewById(R.id.buyer_action_bar)
    private val glyphMessage: MessageView = view.findViewById(R.id.glyph_message)
    private val glyphTitle: MarketTextView = view.findViewById(R.id.glyph_title)
    /**
     * Both glyph views are inflated without a parent and only attached to the glyph container in
     * init.
     */
    private val spinnerGlyph: MarinSpinnerGlyph =
        View.inflate(view.context, R.layout.auth_spinner_glyph, null) as MarinSpinnerGlyph
    private val simpleGlyph: SquareGlyphView =
        View.inflate(view.context, R.layout.checkout_glyph_view, null) as SquareGlyphView
    /**
     * The buttons and the hint are looked up by the checkout id constants rather than by R.id
     * values.
     */
    private val primaryAction = view.findViewById<Button>(PAYMENT_PROCESSING_PRIMARY_BUTTON_ID)
    private val secondaryAction = view.findViewById<Button>(PAYMENT_PROCESSING_SECONDARY_BUTTON_ID)
    private val secondaryActionDescription =
        view.findViewById<MessageView>(PAYMENT_PROCESSING_ACTION_HINT_ID)
    private val context = view.context

    /**
     * Adding both glyphs up front and starting them gone means rendering only has to toggle
     * visibility, never add or remove views.
     */
    init {
        Views.findById<ViewGroup>(view, R.id.glyph_container).apply {
            addView(spinnerGlyph)
            addView(simpleGlyph)
        }
        Views.setGone(spinnerGlyph)
        Views.setGone(simpleGlyph)

        // Back presses are ignored on this screen.
        view.setBackHandler { }
    }

    /**
     * Every field is rewritten on each call, so no earlier rendering leaks through, except where
     * the Error helpers below leave a button untouched.
     */
    override fun showRendering(rendering: StatusScreen, viewEnvironment: ViewEnvironment) {
        buyerActionBar.setTitle(rendering.title)
        if (rendering.subtitle != null) {
            buyerActionBar.setSubtitle(rendering.subtitle)
        } else {
            buyerActionBar.hideSubtitle()
        }
        // The up glyph is hidden first on every rendering; only the Error branch may turn it back
        // on through setupUpGlyph.
        buyerActionBar.hideUpGlyph()

        glyphTitle.text = rendering.glyphTitle.evaluate(context)
        val glyphMessageText = rendering.glyphMessage?.evaluate(context)
        glyphMessage.text = glyphMessageText
        // A null glyphMessage evaluates to null, and blank text counts like null, so either hides
        // the message view instead of leaving empty space.
        if (!Strings.isBlank(glyphMessageText)) {
            glyphMessage.visibility = View.VISIBLE
        } else {
            glyphMessage.visibility = View.GONE
        }

        when (val state = rendering.state) {
            is Processing -> {
                showSpinnerGlyph()
                hidePrimaryAction()
                hideSecondaryAction()

                // Returning to Processing resets the spinner, so a spinner that already showed
                // success starts spinning again.
                spinnerGlyph.reset()
            }
            Processed -> {
                showSpinnerGlyph()
                hidePrimaryAction()
                hideSecondaryAction()

                // Processed is matched as a single object rather than by type; the same spinner
                // view animates into its success look.
                spinnerGlyph.transitionToSuccess()
            }
            is Error -> {
                setupUpGlyph(state.upGlyphAction)
                // Primary and secondary buttons come from separate ErrorStateAction values and are
                // configured independently of each other.
                setupPrimaryAction(state.errorStateAction, view.context)
                setupSecondaryAction(state.errorStateSecondaryAction, view.context)
                showSimpleGlyph(state.glyph)
            }
        }
    }

    private fun showSpinnerGlyph() {
        Views.setGone(simpleGlyph)
        // In any test environment the glyph views stay gone; only the other glyph is hidden.
        if (!RuntimeEnvironment.isAnyTest()) Views.setVisible(spinnerGlyph)
    }

    private fun showSimpleGlyph(glyph: GlyphTypeface.Glyph) {
        Views.setGone(spinnerGlyph)
        if (!RuntimeEnvironment.isAnyTest()) Views.setVisible(simpleGlyph)
        // The glyph is set even when the view stays gone under tests.
        simpleGlyph.setGlyph(glyph)
    }

    private fun setupUpGlyph(upGlyphAction: UpGlyphAction) {
        when (upGlyphAction) {
            NoUpGlyphAction -> buyerActionBar.hideUpGlyph()
            is HasUpGlyphAction -> buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, upGlyphAction.action)
        }
    }

    private fun setupPrimaryAction(
        errorStateAction: ErrorStateAction,
        context: Context
    ) {
        when (errorStateAction) {
            NoErrorStateAction -> hidePrimaryAction()
            is HasErrorStateAction -> {
                val title = errorStateAction.title
                // Only a non-null title updates and shows the button; with a null title this
                // method changes nothing on the primary button.
                if (title != null) {
                    primaryAction.text = title.evaluate(context)
                    // A fresh listener is installed on each rendering so taps run the latest
                    // action, with repeated quick taps debounced.
                    primaryAction.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun doClick(view: View) {
                            errorStateAction.action()
                        }
                    })
                    // This comes after setOnClickListener because setting a listener makes the
                    // view clickable; a disabled action stays visible but ignores taps.
                    primaryAction.isClickable = errorStateAction.enabled
                    Views.setVisible(primaryAction)
                }
            }
        }
    }

    private fun setupSecondaryAction(
        errorStateAction: ErrorStateAction,
        context: Context
    ) {
        when (errorStateAction) {
            NoErrorStateAction -> hideSecondaryAction()
            is HasErrorStateAction -> {
                val title = errorStateAction.title
                val description = errorStateAction.description
                if (title != null) {
                    secondaryAction.text = title.evaluate(context)
                    secondaryAction.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun doClick(view: View) {
                            errorStateAction.action()
                        }
                    })
                    secondaryAction.isClickable = errorStateAction.enabled
                    Views.setVisible(secondaryAction)
                }
                // The hint under the secondary button follows its own description: shown when
                // non-null, hidden otherwise, whether or not a title was given.
                if (description != null) {
                    secondaryActionDescription.text = description.evaluate(context)
                    Views.setVisible(secondaryActionDescription)
                } else {
                    Views.setGone(secondaryActionDescription)
                }
            }
        }
    }

    private fun hidePrimaryAction() {
        Views.setGone(primaryAction)
    }

    /**
     * The action hint belongs to the secondary button, so hiding the button hides its hint too.
     */
    private fun hideSecondaryAction() {
        Views.setGone(secondaryAction)
        Views.setGone(secondaryActionDescription)
    }

    /**
     * The layout binding keys on StatusScreen and creates a StatusLayoutRunner per view, with the
     * coordinator passing each emitted screen to showRendering.
     */
    companion object : BasePosViewBuilder.LayoutBinding<StatusScreen> by BasePosViewBuilder.RealLayoutBinding<StatusScreen>(
        LayeringUtils.screenKey(StatusScreen::class),
        R.layout.status_view,
        ScreenHint(spot = Spots.RIGHT, isInBuyerFlow = true),
        InflaterDelegate.Real,
        { screens: Observable<StatusScreen>, viewEnvironment: ViewEnvironment ->
            ScreenViewRunnerCoordinator(screens, ::StatusLayoutRunner, viewEnvironment)
        }
    )
}
