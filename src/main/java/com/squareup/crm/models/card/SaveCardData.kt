package com.squareup.crm.models.card

/**
 * What saving a card on file for a customer carries. No member is read yet: the customer scope and
 * the seller screen runner only hand it on.
 */
class SaveCardData
