/*
 * Model-side copy of the proto's missed-call action enum, with an extension that maps each proto
 * constant to the model constant of the same name.
 */
package com.squareup.messages.model

import com.squareup.protos.messenger.v3.Utterance

enum class MissedCallAction {
  NO_ACTION,
  REQUESTED_TEXT,
  MISSED_CALL_ACTION_UNRECOGNIZED
}

/**
 * The when has no else branch, so a new proto constant stops this from compiling until it is
 * mapped here.
 */
fun Utterance.Metadata.InboundCall.MissedCallAction.toMissedCallAction(): com.squareup.messages.model.MissedCallAction {
  return when (this) {
    Utterance.Metadata.InboundCall.MissedCallAction.NO_ACTION -> com.squareup.messages.model.MissedCallAction.NO_ACTION
    Utterance.Metadata.InboundCall.MissedCallAction.REQUESTED_TEXT -> com.squareup.messages.model.MissedCallAction.REQUESTED_TEXT
    Utterance.Metadata.InboundCall.MissedCallAction.MISSED_CALL_ACTION_UNRECOGNIZED -> com.squareup.messages.model.MissedCallAction.MISSED_CALL_ACTION_UNRECOGNIZED
  }
}
