/*
 * Paging state for YouTube responses, where the key is each response's next page token and starts
 * as null. Callers must use the single-response onUpdate, since the collection overload always
 * throws.
 */
package hu.peltafen.onkormanyzatom.util

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeResponse

open class YoutubePagingConfig : PagingConfig<YoutubeResponse<*>, String?>(
        initValue = null,
        extractor = YoutubeResponse<*>::nextPageToken
) {
    fun onUpdate(response: YoutubeResponse<*>) {
        // Paging ends on a short page or on a missing token. A full page with no token still
        // stops.
        if (response.items.size < limit || response.nextPageToken == null) {
            hasMoreItems = false
        }

        key = response.nextPageToken
    }

    override fun onUpdate(items: Collection<YoutubeResponse<*>>, nextKey: String?): Nothing {
        throw IllegalArgumentException("onUpdate(YoutubeResponse<*> should be called")
    }
}
