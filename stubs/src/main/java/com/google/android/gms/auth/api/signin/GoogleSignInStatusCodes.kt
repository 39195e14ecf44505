// Stand-in for Google Sign-In's status codes (play-services-auth): the common codes plus the
// sign-in ones, with the SDK's values.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.CommonStatusCodes

object GoogleSignInStatusCodes {
    const val SIGN_IN_FAILED = 12500
    const val SIGN_IN_CANCELLED = 12501
    const val API_NOT_CONNECTED = CommonStatusCodes.API_NOT_CONNECTED
    const val CANCELED = CommonStatusCodes.CANCELED
    const val DEVELOPER_ERROR = CommonStatusCodes.DEVELOPER_ERROR
    const val ERROR = CommonStatusCodes.ERROR
    const val INTERNAL_ERROR = CommonStatusCodes.INTERNAL_ERROR
    const val INTERRUPTED = CommonStatusCodes.INTERRUPTED
    const val INVALID_ACCOUNT = CommonStatusCodes.INVALID_ACCOUNT
    const val NETWORK_ERROR = CommonStatusCodes.NETWORK_ERROR
    const val SIGN_IN_REQUIRED = CommonStatusCodes.SIGN_IN_REQUIRED
    const val TIMEOUT = CommonStatusCodes.TIMEOUT
}
