/*
 * Sends usage events as fire-and-forget RPC calls. sendStat builds StatsParams from the stored
 * user id, the event name of a Type and an optional item id, wraps it for the "stat" method, and
 * executes it synchronously.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper

object Stat {

    suspend fun sendStat(type: Type, itemId: Long? = null) {
        // Nothing is sent while no user id is stored.
        UserDBHelper.userId?.let { userId ->
            val request = StatsParams(userId = userId, event = type.event, itemId = itemId)
                .toMigzRpc("stat")

            // execute() blocks the calling thread; runCatching swallows anything the call throws,
            // and the response is ignored.
            runCatching { Executor.apiService.stat(request.hash, request.rpc).execute() }
        }
    }

    enum class Type(val event: String) {
        NEWS("newsOpen"),
        TRAFFIC_INFO("trafficInfoOpen"),
        PUBLICATION("publicationOpen"),
        PUBLICATION_DOWNLOAD("publicationDownload"),
        EVENT("eventOpen"),
        MAP("mapOpen"),
        PLACE("placeDetailOpen"),
        LOCAL_TV("localTv"),
        INFO_PAGE("infoPageOpen"),
        APP_OPEN("appOpen"),
        SG_TV("sgTv"),
        YOUTUBE("youtube"),
        YOUTUBE_SZEKESFEHERVAR("video")
    }

}
