/*
 * Checks the messages models and renderings. The tests cover conversion of the contact key to the
 * v3 proto, consent status mapping, parcelling an utterance, and how ConversationProps derives its
 * medium and key from a selection. They also cover the newest-first merge of utterances, how
 * ConversationRendering orders its layers, and the properties each CDP event carries. Every test
 * builds values directly and compares them with expected ones; no server or view is involved.
 */
package com.squareup.messages

import android.net.Uri
import android.os.Parcel
import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarinInnerCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.messages.cdp.clicks.ConversationMenuAction
import com.squareup.messages.cdp.clicks.MessageModalAction
import com.squareup.messages.cdp.opens.MessagesScreen
import com.squareup.messages.model.AttachmentSummary.PhotoAttachment
import com.squareup.messages.model.ContactMethodAndSellerKey
import com.squareup.messages.model.CustomerUtterance
import com.squareup.messages.model.MediumType
import com.squareup.messages.model.MerchantUtterance
import com.squareup.messages.model.SendStatusType
import com.squareup.messages.model.TranscriptSummary
import com.squareup.messages.model.UtteranceSummary
import com.squareup.messages.model.getPhotoAttachments
import com.squareup.messages.model.isSameAs
import com.squareup.messages.model.replaceOrInsertUtterances
import com.squareup.messages.model.toConsentStatusType
import com.squareup.messages.model.toProtoV3
import com.squareup.messages.ui.conversation.ConversationProps
import com.squareup.messages.ui.conversation.ConversationRendering
import com.squareup.messages.ui.conversation.ConversationSelection
import com.squareup.messages.ui.conversation.contactMethodAndSellerKey
import com.squareup.messages.ui.conversation.selectedMedium
import com.squareup.messages.ui.conversation.transcript
import com.squareup.protos.messenger.v3.ConsentStatus
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.protos.messenger.v3.Medium
import com.squareup.protos.messenger.v3.ContactMethodAndSellerKey as PbContactMethodAndSellerKey
import com.squareup.messages.model.ConsentStatusType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
  /**
   * Shared attachment, used both in the parcel round trip and to check getPhotoAttachments.
   */
  private val photo = PhotoAttachment(
    id = "a1", url = "https://files.test/a1", token = "t", mimeType = "image/png", hash = "h1"
  )

  @Test fun modelsComeFromTheServerMessagesAndSurviveAParcel() {
    val key = ContactMethodAndSellerKey(MediumType.SMS, "seller", "+15550100")
    // The round trip through bytes shows that each value lands in the right proto field. Note that
    // the model's constructor takes the seller before the contact.
    val wire = PbContactMethodAndSellerKey.ADAPTER.decode(key.toProtoV3().encode())
    assertEquals(Medium.SMS, wire.medium)
    assertEquals("+15550100", wire.contact_id)
    assertEquals("seller", wire.seller_key)
    assertEquals(ConsentStatusType.REVOKED, ConsentStatus.REVOKED.toConsentStatusType())
    // An unrecognized consent status has no mapping, so the conversion throws rather than falling
    // back to a default.
    assertThrows(IllegalStateException::class.java) {
      ConsentStatus.CONSENT_STATUS_UNRECOGNIZED.toConsentStatusType()
    }

    val sent = MerchantUtterance(
      serverId = 7L, text = "Your table is ready", spokenAtMillis = 1_000L,
      attachments = listOf(photo), sendStatus = SendStatusType.SENT, clientId = "c7"
    )
    // The parcel must be rewound to position 0 after writing; otherwise createFromParcel would
    // read from the end.
    val parcel = Parcel.obtain()
    sent.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    assertEquals(sent, MerchantUtterance.CREATOR.createFromParcel(parcel))
  }

  @Test fun aMediumAddedLaterOnTheServerIsKeptAsAnUnknownField() {
    // When a medium value is not in the enum, the adapter leaves medium null but keeps the raw
    // field in unknownFields, so re-encoding would not lose it.
    val wire = PbContactMethodAndSellerKey.ADAPTER.decode(byteArrayOf(0x08, 0x63, 0x12, 0x01, 0x63))
    assertNull(wire.medium)
    assertEquals("c", wire.contact_id)
    assertEquals("0863", wire.unknownFields.hex())
  }

  @Test fun conversationDataIsBuiltFromTheSelectionAndUtterances() {
    val transcript = TranscriptSummary(id = 42L, medium = MediumType.EMAIL)
    // A transcript selection supplies its medium and its transcript, but no contact key.
    val byTranscript = ConversationProps(ConversationSelection.TranscriptSummarySelection(transcript))
    assertEquals(MediumType.EMAIL, byTranscript.selectedMedium)
    assertEquals(transcript, byTranscript.transcript)
    assertNull(byTranscript.contactMethodAndSellerKey)

    // A contact selection has no transcript; its key is built from the contact id and the medium.
    val byContact = ConversationProps(
      ConversationSelection.ContactMethodSelection(contactId = "+15550100", medium = MediumType.SMS)
    )
    assertEquals(MediumType.SMS, byContact.selectedMedium)
    // The props have no seller key to supply, so the check uses isSameAs, which this assertion
    // shows passes with an arbitrary seller key.
    assertTrue(
      byContact.contactMethodAndSellerKey!!.isSameAs(ContactMethodAndSellerKey(MediumType.SMS, "s", "+15550100"))
    )

    // Newest first; an utterance with a known server id replaces the old one in place.
    val old = CustomerUtterance(serverId = 1L, text = "hi", spokenAtMillis = 100L)
    val newer = MerchantUtterance(
      serverId = 2L, text = "hello", spokenAtMillis = 200L, attachments = listOf(photo),
      sendStatus = SendStatusType.PENDING
    )
    // Server id 2 is not yet in the list, so it is inserted ahead of the older id 1.
    val list: List<UtteranceSummary> = listOf(old).replaceOrInsertUtterances(listOf(newer))
    assertEquals(listOf<UtteranceSummary>(newer, old), list)
    // copy keeps server id 2, so the merge replaces the pending utterance in place instead of
    // adding a third entry.
    val delivered = newer.copy(sendStatus = SendStatusType.SENT)
    assertEquals(listOf<UtteranceSummary>(delivered, old), list.replaceOrInsertUtterances(listOf(delivered)))
    // Collects photos across all utterances; only the merchant utterance has one.
    assertEquals(listOf(photo), list.getPhotoAttachments())
  }

  /**
   * Minimal layer that is both a LayerRendering and a Screen, so it can go into the layer map and
   * also serve as a stack body or as overlay content.
   */
  private class Layer(val name: String) : LayerRendering, Screen

  @Test fun conversationRenderingStacksItsLayersOverTheConversation() {
    val conversation = Layer("conversation")
    val card = Layer("card")
    val sheet = Layer("sheet")
    val dialog = Layer("dialog")
    // The map is given in dialog, card, sheet order, which shows that the stack does not follow
    // map order.
    val rendering = ConversationRendering(
      conversation,
      mapOf(PosLayering.DIALOG to dialog, PosLayering.CARD to card, PosLayering.SHEET to sheet)
    )
    // asLayeredScreen adds the conversation under the layer passed as its argument.
    assertEquals(
      mapOf(
        PosLayering.BODY to conversation, PosLayering.DIALOG to dialog,
        PosLayering.CARD to card, PosLayering.SHEET to sheet
      ),
      rendering.asLayeredScreen(PosLayering.BODY)
    )

    // Card under sheet under dialog, whatever the order of the map.
    val stack = rendering.asMarketStack()!!
    assertSame(conversation, stack.body)
    assertEquals(
      listOf(MarinInnerCard::class, MarinSheet::class, LegacyDialog::class),
      stack.overlays.map { it::class }
    )
    // Card and sheet wrap their layers as content, while the dialog layer is held as a dialog
    // layer rendering.
    assertEquals(listOf<Screen>(card, sheet), stack.overlays.take(2).map { it.content })
    assertSame(dialog, (stack.overlays[2] as LegacyDialog).dialogLayerRendering)

    // While waiting for the legacy flow, nothing is shown: there is no stack and the layer map is
    // empty.
    val waiting = rendering.copy(isWaitingForLegacyFlow = true)
    assertNull(waiting.asMarketStack())
    assertEquals(emptyMap<PosLayering, LayerRendering>(), waiting.asLayeredScreen(PosLayering.BODY))
  }

  @Test fun cdpEventsCarryTheMessageIds() {
    val transcript = TranscriptSummary(id = 42L, medium = MediumType.SMS)
    // The block action wraps its single transcript id in a list.
    assertEquals(
      mapOf(ConversationMenuAction.KEY_TRANSCRIPT_IDS to listOf(42L)),
      ConversationMenuAction.BlockAction(transcript).properties
    )
    assertEquals(
      mapOf(MessagesScreen.KEY_TRANSCRIPT_ID to 42L),
      MessagesScreen.Conversation(transcriptId = 42L).properties
    )
    // Without a transcript id, the key is left out rather than mapped to null.
    assertEquals(emptyMap<String, Any>(), MessagesScreen.Conversation().properties)
    assertEquals(
      mapOf(MessageModalAction.KEY_UTTERANCE_ID to 7L),
      MessageModalAction.RequestConsentFeedback(utteranceId = 7L).properties
    )
  }
}
