// Stand-in for Facebook's login result (facebook-login).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult internal constructor(val accessToken: AccessToken)
