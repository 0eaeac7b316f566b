/*
 * Wraps a message whose content is kept only as unknown bytes. decode collects every tag into that
 * byte string, encode writes it back as it came, and redact replaces it with an empty one. CREATOR
 * passes the message through a Parcel using ADAPTER, and Builder rebuilds the message from the
 * bytes that newBuilder copies in.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A bank account on file. Only the fields that the code reads or sets; the rest is kept in its
 * unknown fields, so that it encodes back unchanged.
 */
class BankAccount(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<BankAccount, BankAccount.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is BankAccount &&
    unknownFields == other.unknownFields

  /**
   * The hash is recomputed on every call; nothing is cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints BankAccount{} whatever the unknown bytes hold.
   */
  override fun toString(): String = "BankAccount{}"

  class Builder : Message.Builder<BankAccount, Builder>() {
    override fun build(): BankAccount = BankAccount(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BankAccount> = object : ProtoAdapter<BankAccount>(
      FieldEncoding.LENGTH_DELIMITED, BankAccount::class,
      "type.googleapis.com/squareup.connect.v2.BankAccount",
      Syntax.PROTO_2, null, "squareup/connect/v2/resources/bank_accounts.proto"
    ) {
      override fun encodedSize(value: BankAccount): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: BankAccount) =
        writer.writeBytes(value.unknownFields)

      // readUnknownField is passed as the action for each tag, so no tag is treated as known.
      override fun decode(reader: ProtoReader): BankAccount =
        BankAccount(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: BankAccount): BankAccount = BankAccount()
    }

    @JvmField val CREATOR: Parcelable.Creator<BankAccount> = AndroidMessage.newCreator(ADAPTER)
  }
}
