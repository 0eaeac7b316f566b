// Stands in for com.squareup.picasso3.Picasso (Picasso, the image loader), relocated under shadow:
// it holds the served picasso 3.0.0-alpha06 instance that it stands for.
package shadow.com.squareup.picasso3

class Picasso(val delegate: com.squareup.picasso3.Picasso)
