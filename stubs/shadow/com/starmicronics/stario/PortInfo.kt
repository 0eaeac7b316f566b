// Stands in for Star Micronics' PortInfo (Star's printer SDK, not served), relocated under shadow:
// a port that a search found.
package shadow.com.starmicronics.stario

class PortInfo(val portName: String, val usbSerialNumber: String?)
