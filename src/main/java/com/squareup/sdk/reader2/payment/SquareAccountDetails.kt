/*
 * Holds the payment source token and an optional list of errors for a Square account payment, with
 * value-style equality, hashing and a readable text form. The nested Builder carries the same two
 * fields and passes itself to a private constructor that copies them across, so build() gives an
 * object equal to one made directly from the same values.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.core.ErrorDetails

class SquareAccountDetails(
    val paymentSourceToken: String,
    val errors: List<ErrorDetails>?
) {
    class Builder(
        internal var paymentSourceToken: String,
        internal var errors: List<ErrorDetails>?
    ) {
        fun build(): SquareAccountDetails {
            return SquareAccountDetails(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as SquareAccountDetails

        if (paymentSourceToken != other.paymentSourceToken) {
            return false
        }
        if (errors != other.errors) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result: Int = paymentSourceToken.hashCode()
        // A null error list adds 0, which keeps the hash consistent with equals, where two null
        // lists compare as equal.
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SquareAccountDetails(paymentSourceToken='$paymentSourceToken', errors=$errors)"
    }

    private constructor(builder: Builder) : this(
        builder.paymentSourceToken,
        builder.errors
    )
}
