package com.squareup.sdk.reader.anvil

import com.squareup.cardreader.NonX2CardReaderContextParentAnvil
import com.squareup.cdx.cardreaders.AnvilCardReaderContextParent
import com.squareup.dagger.AppScope

import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

/**
 * Dagger Components scoped to the AppScope that are being anvil held instead
 */
@MergeInterfaces(scope = AppScope::class)
interface ReaderSdk1AnvilAppComponent : NonX2CardReaderContextParentAnvil,
  AnvilCardReaderContextParent
