/*
 * Adds JSON Accept and Content-Type headers and a Platform-Id header to requests whose URL
 * contains one of six fragments, ignoring case. All other requests pass through untouched.
 */
package hu.peltafen.onkormanyzatom.data.service

import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeaderInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This is a substring test on the whole URL string, so a fragment in the path or query
        // also matches.
        if (request.url.toString().contains("isaszeg", true)
            || request.url.toString().contains("onkormanyzatom", true)
            || request.url.toString().contains("onkormdev", true)
            || request.url.toString().contains("atmeneti", true)
            || request.url.toString().contains("komarom", true)
            || request.url.toString().contains("tatabanya", true)) {
            return chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Platform-Id", "2")
                    .build()
            )
        }
        return chain.proceed(request)
    }
}
