package com.squareup.api

/** The state of a transaction that an API caller started; only its type is used here. */
interface ApiTransactionState
