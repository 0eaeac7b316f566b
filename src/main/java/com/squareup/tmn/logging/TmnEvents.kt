/*
 * Defines the TMN logging vocabulary for the event stream: a set of fixed text labels for steps in
 * a TMN payment and reader exchange, plus two event types. TmnStateTransitionEvent goes to the
 * STATUS stream with just a reason string. TmnCommunicationEvent goes to the READER stream and
 * adds the transaction id and optional details.
 */
package com.squareup.tmn.logging

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

object TmnEvents {
  /**
   * Each constant only carries a text label; the enum is not itself an EventStreamEvent.
   */
  internal enum class TmnEventValue(val value: String) {
    RECEIVED_TMN_COMPLETION("TMN Transaction Completion From Cardreader"),
    RECEIVED_TMN_DATA("Received Tmn Data From Cardreader"),
    RECEIVED_TMN_WRITE_NOTIFY("TMN Write Notify From Cardreader"),
    CARDREADER_START_SUCCESS("Cardreader Start Success"),
    CARDREADER_START_FAILED("Cardreader Start Failed "),
    CARDREADER_ERROR("Cardreader Error"),
    CARDREADER_DISCONNECTED("Cardreader Disconnected"),
    NETWORK_FAILURE("Network Failure"),
    NETWORK_SUCCESS("Network Success"),
    TMN_TRANSACTION_COMPLETED("TMN Transaction Completed"),
    TMN_TRANSACTION_CARD_WRITE_STARTED("TMN card write started"),
    ABLE_TO_START_MIRYO("Able To Start Miryo"),
    SHOULD_ENTER_MIRYO("Should Enter Miryo State After Failure"),
    SHOULD_NOT_ENTER_MIRYO("Should Not Enter Miryo State After Failure"),
    /**
     * Entries from here on use a "[TMN] INFO:" prefix in their text, unlike the earlier ones.
     */
    SENDING_PACKET_DATA("[TMN] INFO: Sending Packet Data"),
    SENT_PACKET_DATA("[TMN] INFO: Sent Packet Data"),
    SENDING_READER_DATA("[TMN] INFO: Sending Reader Data"),
    STARTING_PAYMENT_ON_READER("[TMN] INFO: Starting Payment On Reader"),
    RECEIVED_READER_WRITE_NOTIFY("[TMN] INFO: Received Reader Write Notify"),
    RECEIVED_READER_DATA("[TMN] INFO: Received Reader Data"),
    RECEIVED_READER_COMPLETION("[TMN] INFO: Received Reader Completion"),
    PLAYED_AUDIO_MESSAGE("[TMN] INFO: Played Audio Message");
  }

  /**
   * The reason is kept as a data class property and also handed to the superclass as the event
   * value.
   */
  internal data class TmnStateTransitionEvent(
    val reason: String
  ) : EventStreamEvent(EventStream.Name.STATUS, reason)

  /**
   * The optional fields default to null, so callers can log a step without a result, connection
   * id, audio name or retry count.
   */
  internal data class TmnCommunicationEvent constructor(
    val eventValue: String,
    val transactionId: String,
    val isSuccessful: Boolean? = null,
    val connectionId: String? = null,
    val audioMessage: String? = null,
    val retryCount: Long? = null
  ) : EventStreamEvent(EventStream.Name.READER, eventValue)
}
