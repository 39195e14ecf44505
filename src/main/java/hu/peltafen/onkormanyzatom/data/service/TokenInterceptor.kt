package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlAsCharSequence = originalRequest.url.host

        // The token goes only to the service's own host (the portal base URL that Executor uses).
        if (urlAsCharSequence != System.getProperty("portal.base_url", BuildConfig.base_url).toHttpUrl().host
            || !(urlAsCharSequence.contains("isaszeg", true)
                || urlAsCharSequence.contains("onkormanyzatom", true)
                || urlAsCharSequence.contains("onkormdev", true)
                || urlAsCharSequence.contains("atmeneti", true)
                || urlAsCharSequence.contains("komarom", true)
                || urlAsCharSequence.contains("tatabanya", true))) {

            return chain.proceed(originalRequest)
        }

        val token = UserDBHelper.accessToken

        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }

        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()

        return chain.proceed(newRequest)
    }
}
