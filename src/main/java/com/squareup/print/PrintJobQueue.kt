package com.squareup.print

/** The stored queue of print jobs, read and written on the print queue's thread. */
interface PrintJobQueue
