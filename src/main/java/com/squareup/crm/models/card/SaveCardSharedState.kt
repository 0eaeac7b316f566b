package com.squareup.crm.models.card

/**
 * What saving a card on file shares with the customer display while it runs. No member is read
 * yet: the seller screen runner only hands it on.
 */
class SaveCardSharedState
