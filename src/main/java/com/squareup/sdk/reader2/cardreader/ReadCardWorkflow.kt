package com.squareup.sdk.reader2.cardreader

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.DippedCardTracker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import javax.inject.Inject

/** Reads the chip card that the buyer inserts in a reader. */
interface ReadCardWorkflow : Workflow<ReadCardProps, Nothing, ReadCardRendering>

/** [promptForCard]: whether the buyer is still to be asked for a card. */
data class ReadCardProps(val promptForCard: Boolean)

sealed class ReadCardRendering {
  /** A card is inserted in the reader [cardReaderId]. */
  data class CardInsertedRendering(val cardReaderId: CardReaderId) : ReadCardRendering()

  object WaitingForCardRendering : ReadCardRendering()

  /** No card is inserted, and none is asked for: the one being read was removed. */
  object CardRemovedRendering : ReadCardRendering()
}

/** Renders the card that [DippedCardTracker] knows to be inserted, as each render finds it. */
class RealReadCardWorkflow @Inject constructor(
  private val dippedCardTracker: DippedCardTracker
) : StatelessWorkflow<ReadCardProps, Nothing, ReadCardRendering>(), ReadCardWorkflow {
  override fun render(
    renderProps: ReadCardProps,
    context: RenderContext<ReadCardProps, Nothing>
  ): ReadCardRendering = dippedCardTracker.readerWithCardInserted
      ?.let { ReadCardRendering.CardInsertedRendering(it) }
      ?: if (renderProps.promptForCard) ReadCardRendering.WaitingForCardRendering
      else ReadCardRendering.CardRemovedRendering
}
