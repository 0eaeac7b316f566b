/*
 * Produces the protobuf serializer for SecureSessionFeatureOutput.SecureSessionServerError in the
 * same way, over 18 entries. Entry i is tagged ProtoNumber(i) through name and annotation arrays
 * that line up with the entries by index, and these go to the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

// Builds the enum serializer, tagging each entry with its protobuf field number.
internal object SecureSessionServerErrorSerializerProvider : () -> KSerializer<SecureSessionFeatureOutput.SecureSessionServerError> {
  override fun invoke(): KSerializer<SecureSessionFeatureOutput.SecureSessionServerError> {
  val es = SecureSessionFeatureOutput.SecureSessionServerError.values()
  // All 18 names stay null, so entries keep their own names; the factory reads this array and
  // annotations at every index of es, so es needs no more than 18 entries.
  val ss = Array<String?>(18) { null }
  val annotations = arrayOfNulls<Array<Annotation>?>(18)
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
  // Index 0 gets ProtoNumber(0) and index 17 gets ProtoNumber(17), so inserting an entry in the
  // middle shifts the encoded number of every entry after it.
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
  // Each invoke returns a new serializer with no enum-level annotations.
  return createAnnotatedEnumSerializer("com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError", es, ss, annotations, null)
  }
}
