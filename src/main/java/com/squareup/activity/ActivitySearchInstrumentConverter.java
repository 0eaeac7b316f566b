/*
 * Turns a card, or raw bytes read from a card reader, into an InstrumentSearch for a
 * GetBillsRequest: the card data is wrapped in a PaymentInstrument and paired with an entry
 * method. The card path uses the injected CardConverter and derives the entry method itself. The
 * two static byte paths use CardConverterUtils and take the entry method from the caller.
 */
package com.squareup.activity;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.payment.CardConverter;
import com.squareup.payment.CardConverterUtils;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod;
import com.squareup.protos.client.bills.GetBillsRequest.InstrumentSearch;
import com.squareup.protos.client.bills.PaymentInstrument;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public class ActivitySearchInstrumentConverter {

  private final CardConverter cardConverter;

  @Inject ActivitySearchInstrumentConverter(CardConverter cardConverter) {
    this.cardConverter = cardConverter;
  }

  /**
   * The entry method comes from the card itself, so a manually entered card searches as KEYED and
   * any other card as SWIPED.
   */
  public InstrumentSearch instrumentSearchForCard(Card card) {
    CardData cardData = cardConverter.getCardData(card);
    return new InstrumentSearch.Builder()
        .entry_method(entryMethodForCard(card))
        .payment_instrument(new PaymentInstrument.Builder()
            .card_data(cardData)
            .build())
        .build();
  }

  /**
   * Same as the ReaderType overload, except that the reader type is read from the CardReaderInfo.
   */
  public static InstrumentSearch instrumentSearchForBytes(CardReaderInfo cardReaderInfo,
      byte[] bytes, EntryMethod entryMethod) {
    CardData cardData =
        CardConverterUtils.createCardDataFromBytes(cardReaderInfo.getReaderType(), bytes);
    return new InstrumentSearch.Builder()
        .entry_method(entryMethod)
        .payment_instrument(new PaymentInstrument.Builder()
            .card_data(cardData)
            .build())
        .build();
  }

  public static InstrumentSearch instrumentSearchForBytes(ReaderType readerType, byte[] bytes,
      EntryMethod entryMethod) {
    CardData cardData = CardConverterUtils.createCardDataFromBytes(readerType, bytes);
    return new InstrumentSearch.Builder()
        .entry_method(entryMethod)
        .payment_instrument(new PaymentInstrument.Builder()
            .card_data(cardData)
            .build())
        .build();
  }

  private EntryMethod entryMethodForCard(Card card) {
    return card.isManual() ? EntryMethod.KEYED : EntryMethod.SWIPED;
  }
}
