/*
 * Gives a YouTube item's snippet, a nullable video id and a video flag.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

interface SnippetWithId {
    val snippet: Snippet

    val videoId: String?
    val isVideo: Boolean
}
