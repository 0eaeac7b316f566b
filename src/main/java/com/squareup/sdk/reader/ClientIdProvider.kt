package com.squareup.sdk.reader

import com.squareup.ReaderSdkApplicationId
import javax.inject.Inject

/** The client id that the SDK's intents carry: the app's id with Square. */
class ClientIdProvider @Inject constructor(@ReaderSdkApplicationId val clientId: String)
