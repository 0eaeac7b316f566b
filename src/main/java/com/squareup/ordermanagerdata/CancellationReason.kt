package com.squareup.ordermanagerdata

/** Why a seller cancels an order (or some of its items). */
class CancellationReason
