package com.squareup.storeandforwardsettings

/**
 * The settings of offline payments (store and forward). No member is called yet: the transaction,
 * the quick-enable workflow and the reader monitor only take it.
 */
interface StoreAndForwardSettingsProvider
