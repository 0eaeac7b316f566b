package com.squareup.cardreader

/**
 * What the reader's secure session feature reports. Its enums go to the server as protobuf, each
 * entry as its position (see the serializer providers beside this file).
 */
sealed class SecureSessionFeatureOutput : ReaderMessage.ReaderOutput {
  /** How a secure session call ended on the reader. */
  enum class SecureSessionFeatureResult {
    SUCCESS,
    INVALID_PARAMETER,
    NOT_INITIALIZED,
    ALREADY_INITIALIZED,
    NOT_TERMINATED,
    ALREADY_TERMINATED,
    SESSION_ERROR,
    UNEXPECTED_CALL,
    GENERIC_ERROR,
    NO_READER,
    SERVER_DENIED,
    MAX_READERS_CONNECTED,
    BAD_ARGUMENT,
    BAD_SESSION_STATE,
    BAD_INPUT_SIZE,
    BAD_OUTPUT_SIZE,
    BAD_MESSAGE_TYPE,
    BAD_SESSION_ID,
    KEY_AGREEMENT_FAILED,
    KEY_DERIVATION_FAILED,
    DENIED,
    BAD_PIN_DIGIT,
    PIN_FULL,
    PIN_TOO_SHORT,
    BAD_PIN_REQUEST,
    BAD_KEY_UPDATE,
    ENCRYPTION_FAILED,
    DECRYPTION_FAILED,
    PROTOCOL_VERSION_MISMATCH,
    APPROVAL_MISMATCH,
    APPROVAL_EXPIRED,
    NO_TRANSACTIONS_LEFT,
    API_CALL_FAILED,
    HASH_FAILED,
    BAD_MAC,
    ENCODING_FAILED,
    DECODING_FAILED,
    NO_CONTEXT,
    OUT_OF_CONTEXTS,
    BAD_FIELD,
    KEY_LOAD_FAILED,
    TIMED_OUT,
    UNKNOWN
  }

  /** Why the server refused the reader's secure session. */
  enum class SecureSessionServerError {
    GENERIC_ERROR,
    PARSE_ERROR,
    UNKNOWN_ERROR,
    NOT_AUTHORIZED,
    SESSION_EXPIRED,
    DEVICE_NOT_SUPPORTED,
    READER_NOT_SUPPORTED,
    READER_BLOCKED,
    ACCOUNT_BLOCKED,
    APP_VERSION_TOO_OLD,
    FIRMWARE_TOO_OLD,
    BAD_REQUEST,
    SERVER_UNAVAILABLE,
    TIMED_OUT,
    RATE_LIMITED,
    BAD_SIGNATURE,
    REPLAYED_MESSAGE,
    INTERNAL_ERROR
  }
}
