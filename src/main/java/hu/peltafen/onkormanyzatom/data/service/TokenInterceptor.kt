/*
 * OkHttp interceptor that adds a Bearer Authorization header from the stored access token. It does
 * so only for requests whose host equals ownHost and also contains one of a fixed list of
 * keywords, ignoring case. Every other request, and any request made while the token is null or
 * empty, passes through unchanged.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** [ownHost]: the host of the portal base URL that the services are built with. */
class TokenInterceptor(private val ownHost: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlAsCharSequence = originalRequest.url.host

        // The token goes only to the service's own host.
        if (urlAsCharSequence != ownHost
            || !(urlAsCharSequence.contains("isaszeg", true)
                || urlAsCharSequence.contains("onkormanyzatom", true)
                || urlAsCharSequence.contains("onkormdev", true)
                || urlAsCharSequence.contains("atmeneti", true)
                || urlAsCharSequence.contains("komarom", true)
                || urlAsCharSequence.contains("tatabanya", true))) {

            // Example: a host that contains "komarom" but differs from ownHost still goes out
            // without the header.
            return chain.proceed(originalRequest)
        }

        val token = UserDBHelper.accessToken

        // Sends the request unmodified rather than with an empty Bearer value.
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }

        // addHeader appends, so an Authorization header already on the request is kept next to
        // this one.
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()

        return chain.proceed(newRequest)
    }
}
