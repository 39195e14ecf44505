// Stand-in for Facebook's SDK exception (facebook-core).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
