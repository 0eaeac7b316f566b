// Stands in for Star Micronics' StarIOPortException (Star's printer SDK, not served), relocated
// under shadow: a port failure with its error code.
package shadow.com.starmicronics.stario

class StarIOPortException(message: String, val errorCode: Int = 0) : Exception(message)
