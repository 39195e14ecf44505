// Stand-in for Facebook's access token (facebook-core): the token string is the account name the
// stand-in portal server takes as the Facebook account.
package com.facebook

class AccessToken internal constructor(val token: String, val declinedPermissions: Set<String>) {
    companion object {
        /** The token of the last login, until LoginManager.logOut. */
        @JvmStatic
        var currentAccessToken: AccessToken? = null
            internal set
    }
}
