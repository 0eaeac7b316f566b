package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage
import io.reactivex.Observable

/** A connected R12 (serial of an R12A) whose messages go to [outbound]. */
internal fun connectedR12(
  identifier: CardreaderIdentifier,
  outbound: PublishRelay<ReaderMessage.ReaderInput> = PublishRelay.create(),
  readyState: Readiness = Readiness.Ready.Online,
  features: CardreaderFeatures = CardreaderFeatures(true, true, true, true, true)
) = ConnectedSmartCardreader(
  CardreaderConnectionId(identifier, 1), identifier, CardreaderType.R12, Observable.never(), outbound,
  readyState, features, "123CS070A1B2", "1.0", FirmwareUpdateReadiness.UP_TO_DATE, false,
  BatteryState(50, false), TamperState.NORMAL, emptySet(), identifier.name
)
