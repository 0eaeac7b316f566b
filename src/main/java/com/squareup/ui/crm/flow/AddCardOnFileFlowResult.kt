package com.squareup.ui.crm.flow

/**
 * How adding a card on file in the customer flow ended. No member is read yet: the seller screen
 * runner only emits it.
 */
class AddCardOnFileFlowResult
