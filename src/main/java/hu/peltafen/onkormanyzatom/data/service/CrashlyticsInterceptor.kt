/*
 * Records the latest API call into Crashlytics custom keys and then passes the request on
 * unchanged. For matching URLs, it copies the body into a buffer, parses it as JSON and stores the
 * endpoint, time and method name. If any step fails, it still stores the endpoint and time, with
 * an empty method.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.util.now
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets

class CrashlyticsInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The match ignores case. Requests to other URLs, and requests with no body, set no keys,
        // so the values from an earlier call stay in place.
        if (request.url.toString().contains("mobile-ws", true) || request.url.toString().contains("api", true))
            request.body?.also { body ->
                kotlin.runCatching {
                    val sink = Buffer()
                    sink.use { body.writeTo(it) }
                    val charset = body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    if (sink.isProbablyUtf8()) {
                        Gson().fromJson(sink.readString(charset), Rpc::class.java)
                    } else throw IllegalStateException("not UTF-8 body")
                }.onSuccess { rpc ->
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_endpoint", request.url.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_time", now)
                    // an empty body (a POST without one) parses to no Rpc at all
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", rpc?.method.orEmpty())
                }.onFailure {
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_endpoint", request.url.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_time", now)
                    FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", "")
                }
        }
        return chain.proceed(request)
    }
}
