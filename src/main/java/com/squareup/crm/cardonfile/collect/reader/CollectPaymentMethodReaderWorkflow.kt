package com.squareup.crm.cardonfile.collect.reader

import com.squareup.crm.cardonfile.add.AddCardOnFileProps
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.workflow1.Workflow

/** Reads a card of [CollectPaymentMethodReaderProps.cardType] on the card reader while rendered. */
interface CollectPaymentMethodReaderWorkflow :
  Workflow<CollectPaymentMethodReaderProps, CollectPaymentMethodReadOutput, Unit>

data class CollectPaymentMethodReaderProps(
  val cardType: AddCardOnFileProps.CardType,
  val allowContactless: Boolean
)

sealed class CollectPaymentMethodReadOutput {
  /** A card is in the reader. */
  object ReadingCard : CollectPaymentMethodReadOutput()

  data class CardReadSuccessful(val cardData: CardData) : CollectPaymentMethodReadOutput()

  object CardReadFailure : CollectPaymentMethodReadOutput()
}
