package com.squareup.sdk.reader2.core

/**
 * One error that the server reported. No member is read yet: a Square account payment only carries
 * its list.
 */
class ErrorDetails
