// Stands in for the shaded zxing's Code128Writer, relocated under shadow: the served zxing core
// 3.5.4 writer under the shadow name.
package shadow.com.google.zxing.oned

typealias Code128Writer = com.google.zxing.oned.Code128Writer
