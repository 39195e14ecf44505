// Stand-in for AndroidPdfViewer's PDFView (com.github.mhiew:android-pdf-viewer), whose renderer is
// PdfiumAndroid's native library: it can't load on this JVM host. Only the members the app calls.
// It reads the document as the real viewer does, off the main thread: a file that isn't a PDF, or
// has no page, is reported through onError; otherwise onLoad gets the page count, and the text
// shown by the pages' content streams (literal strings, plain or Flate-compressed) is put in a
// TextView child, so the screen text shows what the viewer would draw.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.File
import java.io.IOException
import java.util.zip.Inflater

open class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val pageText = TextView(context).also { addView(it) }
    private var pages = 0
    private var recycled = true

    fun fromFile(file: File) = Configurator(file)

    fun getPageCount() = pages

    fun isRecycled() = recycled

    fun recycle() {
        recycled = true
        pages = 0
        pageText.text = null
    }

    inner class Configurator(private val file: File) {
        private var onLoad: OnLoadCompleteListener? = null
        private var onError: OnErrorListener? = null

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }

        fun onError(listener: OnErrorListener) = apply { onError = listener }

        fun load() {
            recycle()
            val main = Handler(Looper.getMainLooper())
            Thread {
                val read = runCatching { read(file.readBytes()) }
                main.post {
                    read.onSuccess { (count, text) ->
                        recycled = false
                        pages = count
                        pageText.text = text
                        onLoad?.loadComplete(count)
                    }.onFailure { onError?.onError(it) }
                }
            }.start()
        }
    }

    private fun read(bytes: ByteArray): Pair<Int, String> {
        val doc = String(bytes, Charsets.ISO_8859_1)
        if (!doc.startsWith("%PDF-")) throw IOException("File not in PDF format or corrupted.")
        val count = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(doc).count()
        if (count == 0) throw IOException("The document has no pages.")
        val text = Regex("<<(.*?)>>\\s*stream\\r?\\n", RegexOption.DOT_MATCHES_ALL).findAll(doc).mapNotNull { m ->
            val start = m.range.last + 1
            val end = doc.indexOf("endstream", start).takeIf { it > 0 } ?: return@mapNotNull null
            val raw = bytes.copyOfRange(start, end)
            val content = if ("/FlateDecode" in m.groupValues[1]) inflate(raw) else String(raw, Charsets.ISO_8859_1)
            Regex("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj").findAll(content).joinToString("\n") { it.groupValues[1].replace(Regex("\\\\(.)"), "$1") }
        }.filter { it.isNotEmpty() }.joinToString("\n")
        return count to text
    }

    private fun inflate(raw: ByteArray): String {
        val inflater = Inflater().apply { setInput(raw) }
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
            out.write(buffer, 0, n)
        }
        inflater.end()
        return String(out.toByteArray(), Charsets.ISO_8859_1)
    }
}
