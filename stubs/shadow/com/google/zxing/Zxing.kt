// Stands in for the shaded zxing (com.google.zxing, barcodes), relocated under shadow: the served
// zxing core 3.5.4 types under the shadow names.
package shadow.com.google.zxing

typealias BarcodeFormat = com.google.zxing.BarcodeFormat
typealias EncodeHintType = com.google.zxing.EncodeHintType
typealias MultiFormatWriter = com.google.zxing.MultiFormatWriter
