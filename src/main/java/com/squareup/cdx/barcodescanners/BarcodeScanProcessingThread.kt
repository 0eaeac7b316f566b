package com.squareup.cdx.barcodescanners

import javax.inject.Qualifier

/** Qualifies the thread (and its executors) that reads the scanners and assembles their barcodes. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BarcodeScanProcessingThread
