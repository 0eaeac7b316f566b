package com.squareup.print.printableitems.helper

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Simplest implementation of [PrintableItemsHelper]
 *
 * Relies on the default method provided by [PrintableItemsHelper]
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class)
class DefaultPrintableItemsHelper @Inject constructor() : PrintableItemsHelper
