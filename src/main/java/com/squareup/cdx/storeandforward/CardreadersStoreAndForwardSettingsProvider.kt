package com.squareup.cdx.storeandforward

/** The offline payment (store and forward) settings that the card readers are started with. */
interface CardreadersStoreAndForwardSettingsProvider
