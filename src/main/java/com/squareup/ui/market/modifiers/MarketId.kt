package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketId

/** The semantics property that names the Market component of a node. */
val MarketIdKey = SemanticsPropertyKey<String>("MarketId")

/** Marks this element as the Market component (or the part of one) that [id] names. */
fun Modifier.marketId(id: MarketId): Modifier = semantics { this[MarketIdKey] = id.name }
