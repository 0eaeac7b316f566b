package com.squareup.ui

import android.content.Intent
import com.squareup.applet.legacy.HistoryFactory
import com.squareup.container.inversion.EmitExitOutputIfTop
import com.squareup.sdk.reader.hardware.ReaderSettingsWorkflowRunner
import com.squareup.ui.main.IntentParser
import shadow.flow.History

/**
 * Reads the intents that the Reader SDK sends [ApiActivity]: each action's flow starts over
 * [EmitExitOutputIfTop], so that the activity ends when the flow leaves its screens. An action that
 * no flow takes ends the activity at once.
 */
class ApiIntentParser(
  private val storeCard: ApiStoreCard,
  private val checkout: ApiCheckout
) : IntentParser {
  override fun parseIntent(intent: Intent) = HistoryFactory {
    val start = when (intent.action) {
      "com.squareup.pos.action.STORE_CARD" -> storeCard.start(intent.getStringExtra("com.squareup.pos.CUSTOMER_ID")!!)
      "com.squareup.pos.action.CHARGE" -> checkout.start(intent)
      "com.squareup.pos.action.CONNECT_READER" -> ReaderSettingsWorkflowRunner.BootstrapScreen
      else -> null
    }
    History.emptyBuilder().push(EmitExitOutputIfTop).apply { if (start != null) push(start) }.build()
  }

  override fun isGoBackIntent(intent: Intent) = false
}
