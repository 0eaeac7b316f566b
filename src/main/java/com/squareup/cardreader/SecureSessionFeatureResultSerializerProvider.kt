/*
 * Produces a kotlinx.serialization serializer for
 * SecureSessionFeatureOutput.SecureSessionFeatureResult so the protobuf format writes and reads
 * each entry as a number. invoke takes the entries in declaration order and builds two arrays that
 * line up with them by index, one of serial names and one of per-entry annotations. It passes all
 * three to the library's enum serializer factory. The file-level suppression lets this code call
 * createAnnotatedEnumSerializer, which sits in the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

// Builds the enum serializer, tagging each entry with its protobuf field number.
internal object SecureSessionFeatureResultSerializerProvider : () -> KSerializer<SecureSessionFeatureOutput.SecureSessionFeatureResult> {
  /**
   * Each call builds a new serializer, because the object stores nothing between calls.
   */
  override fun invoke(): KSerializer<SecureSessionFeatureOutput.SecureSessionFeatureResult> {
  // values() lists entries by ordinal, and the factory reads every array below at the same index,
  // so entry i pairs with ss[i] and annotations[i].
  val es = SecureSessionFeatureOutput.SecureSessionFeatureResult.values()
  // Every slot stays null, so no entry gets a custom serial name and each one keeps its own name;
  // both arrays hold 43 slots, so es must have no more entries than that.
  val ss = Array<String?>(43) { null }
  val annotations = arrayOfNulls<Array<Annotation>?>(43)
  // Each holder wraps one ProtoNumber equal to its index; for example, a5 carries ProtoNumber(5),
  // so the sixth declared entry is encoded as 5.
  val a0 = arrayOf<Annotation>(ProtoNumber(0))
  val a1 = arrayOf<Annotation>(ProtoNumber(1))
  val a2 = arrayOf<Annotation>(ProtoNumber(2))
  val a3 = arrayOf<Annotation>(ProtoNumber(3))
  val a4 = arrayOf<Annotation>(ProtoNumber(4))
  val a5 = arrayOf<Annotation>(ProtoNumber(5))
  val a6 = arrayOf<Annotation>(ProtoNumber(6))
  val a7 = arrayOf<Annotation>(ProtoNumber(7))
  val a8 = arrayOf<Annotation>(ProtoNumber(8))
  val a9 = arrayOf<Annotation>(ProtoNumber(9))
  val a10 = arrayOf<Annotation>(ProtoNumber(10))
  val a11 = arrayOf<Annotation>(ProtoNumber(11))
  val a12 = arrayOf<Annotation>(ProtoNumber(12))
  val a13 = arrayOf<Annotation>(ProtoNumber(13))
  val a14 = arrayOf<Annotation>(ProtoNumber(14))
  val a15 = arrayOf<Annotation>(ProtoNumber(15))
  val a16 = arrayOf<Annotation>(ProtoNumber(16))
  val a17 = arrayOf<Annotation>(ProtoNumber(17))
  val a18 = arrayOf<Annotation>(ProtoNumber(18))
  val a19 = arrayOf<Annotation>(ProtoNumber(19))
  val a20 = arrayOf<Annotation>(ProtoNumber(20))
  val a21 = arrayOf<Annotation>(ProtoNumber(21))
  val a22 = arrayOf<Annotation>(ProtoNumber(22))
  val a23 = arrayOf<Annotation>(ProtoNumber(23))
  val a24 = arrayOf<Annotation>(ProtoNumber(24))
  val a25 = arrayOf<Annotation>(ProtoNumber(25))
  val a26 = arrayOf<Annotation>(ProtoNumber(26))
  val a27 = arrayOf<Annotation>(ProtoNumber(27))
  val a28 = arrayOf<Annotation>(ProtoNumber(28))
  val a29 = arrayOf<Annotation>(ProtoNumber(29))
  val a30 = arrayOf<Annotation>(ProtoNumber(30))
  val a31 = arrayOf<Annotation>(ProtoNumber(31))
  val a32 = arrayOf<Annotation>(ProtoNumber(32))
  val a33 = arrayOf<Annotation>(ProtoNumber(33))
  val a34 = arrayOf<Annotation>(ProtoNumber(34))
  val a35 = arrayOf<Annotation>(ProtoNumber(35))
  val a36 = arrayOf<Annotation>(ProtoNumber(36))
  val a37 = arrayOf<Annotation>(ProtoNumber(37))
  val a38 = arrayOf<Annotation>(ProtoNumber(38))
  val a39 = arrayOf<Annotation>(ProtoNumber(39))
  val a40 = arrayOf<Annotation>(ProtoNumber(40))
  val a41 = arrayOf<Annotation>(ProtoNumber(41))
  val a42 = arrayOf<Annotation>(ProtoNumber(42))
  // Slot i gets holder i, so the encoded numbers follow the declaration order; reordering the enum
  // entries would change how each one is written.
  annotations[0] = a0
  annotations[1] = a1
  annotations[2] = a2
  annotations[3] = a3
  annotations[4] = a4
  annotations[5] = a5
  annotations[6] = a6
  annotations[7] = a7
  annotations[8] = a8
  annotations[9] = a9
  annotations[10] = a10
  annotations[11] = a11
  annotations[12] = a12
  annotations[13] = a13
  annotations[14] = a14
  annotations[15] = a15
  annotations[16] = a16
  annotations[17] = a17
  annotations[18] = a18
  annotations[19] = a19
  annotations[20] = a20
  annotations[21] = a21
  annotations[22] = a22
  annotations[23] = a23
  annotations[24] = a24
  annotations[25] = a25
  annotations[26] = a26
  annotations[27] = a27
  annotations[28] = a28
  annotations[29] = a29
  annotations[30] = a30
  annotations[31] = a31
  annotations[32] = a32
  annotations[33] = a33
  annotations[34] = a34
  annotations[35] = a35
  annotations[36] = a36
  annotations[37] = a37
  annotations[38] = a38
  annotations[39] = a39
  annotations[40] = a40
  annotations[41] = a41
  annotations[42] = a42
  // The string becomes the descriptor's serial name, and the trailing null attaches no annotation
  // to the enum as a whole.
  return createAnnotatedEnumSerializer("com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult", es, ss, annotations, null)
  }
}
