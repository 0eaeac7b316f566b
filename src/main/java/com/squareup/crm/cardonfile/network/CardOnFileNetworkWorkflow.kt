package com.squareup.crm.cardonfile.network

import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.reader2.payment.Card
import com.squareup.server.cardonfile.CardOnFileService
import com.squareup.server.cardonfile.LinkCardRequest
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

/** Saves a card through the card-on-file server while it is rendered, and outputs the result. */
class CardOnFileNetworkWorkflow @Inject constructor(
  private val service: CardOnFileService
) : StatelessWorkflow<LinkCardRequest, CardOnFileNetworkOutput, Unit>() {
  override fun render(renderProps: LinkCardRequest, context: RenderContext<LinkCardRequest, CardOnFileNetworkOutput>) {
    context.runningWorker(
      Worker.from { service.linkCard(renderProps).awaitReceivedResponse() },
      renderProps.contactToken
    ) { received ->
      action("linkCardResult") {
        val card = (received as? ReceivedResponse.Okay.Accepted)?.response?.card
        setOutput(
          if (card != null) CardOnFileNetworkOutput.Success(card)
          else CardOnFileNetworkOutput.Failure((received as? ReceivedResponse.Okay)?.response?.errorMessage)
        )
      }
    }
  }
}

sealed class CardOnFileNetworkOutput {
  /** The card was saved: [card] is the saved one. */
  data class Success(val card: Card) : CardOnFileNetworkOutput()

  /** Not saved; [message] tells why, when the server said. */
  data class Failure(val message: String?) : CardOnFileNetworkOutput()
}
