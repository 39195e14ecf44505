/*
 * Shows a PDF from either a local file path or a URL. A URL is first downloaded into a "pdf" cache
 * subdirectory, and later opens reuse that file. onCreate picks the source from the saved state or
 * the intent, and openPdf sends it to openFromFile or openFromUrl. openFromUrl runs the download
 * and file write through onDefault, then uses onUI to display the PDF or report the error.
 * pdfResource and isPath are the shared state, and onSaveInstanceState stores them under the same
 * keys so a recreated activity reopens the same document.
 */
package hu.peltafen.onkormanyzatom.view.pdf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBinding
import hu.peltafen.onkormanyzatom.util.cacheDir
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.writeToFile
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import java.io.File
import java.io.IOException
import retrofit2.HttpException

class PdfActivity : BaseActivity<ActivityPdfBinding>() {

    companion object {

        const val EXTRA_PDF_URL = "pdf_url"

        const val EXTRA_PDF_PATH = "pdf_path"

        private const val PDF_CACHE_DIR = "pdf"
    }

    private lateinit var pdfResource: String

    /**
     * Starts as true and only a URL source sets it to false, so setPdfResource must run before
     * openPdf or onSaveInstanceState read it.
     */
    private var isPath = true

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // The back button is moved down only when getSystemTop reports a nonzero top inset; a 24px
        // status bar gives topMargin 24 plus getDp16().
        getSystemTop(insets).let {
            if (it != 0) {
                binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPdfResource(savedInstanceState)
        openPdf()
        binding.back.setOnClickListener { onBackPressed() }
    }

    private fun setPdfResource(savedInstanceState: Bundle?) {
        // Saved state is checked before the intent so a recreated activity keeps its document, and
        // within each source a path wins over a URL.
        pdfResource = when {
            savedInstanceState?.containsKey(EXTRA_PDF_PATH) == true -> {
                savedInstanceState.getString(EXTRA_PDF_PATH)!!
            }
            savedInstanceState?.containsKey(EXTRA_PDF_URL) == true -> {
                isPath = false
                savedInstanceState.getString(EXTRA_PDF_URL)!!
            }
            intent?.hasExtra(EXTRA_PDF_PATH) == true -> {
                intent.getStringExtra(EXTRA_PDF_PATH)!!
            }
            intent?.hasExtra(EXTRA_PDF_URL) == true -> {
                isPath = false
                intent.getStringExtra(EXTRA_PDF_URL)!!
            }
            else -> return
        }
    }

    private fun openPdf() {
        if (isPath) {
            openFromFile(File(pdfResource))
        } else {
            openFromUrl(pdfResource)
        }
    }

    fun openFromFile(file: File) {

        // A missing file shows an error dialog whose confirm action closes the activity instead of
        // loading the viewer.
        if (!file.exists()) {

            showMessageDialog(
                message = R.string.pdf_error_loading,
                onConfirm = { finish() }
            )

            return
        }

        binding.pdfViewer.fromFile(file)
            .onError { throwable ->
                showMessageDialog(
                    message = getString(R.string.pdf_error_loading) +
                            "\n\n" + throwable.localizedMessage,
                    onConfirm = { finish() }
                )
                // The progress indicator is hidden on both the error and the load callback, so it
                // does not stay visible after either outcome.
                binding.progress.visibility = View.GONE
            }
            .onLoad { binding.progress.visibility = View.GONE }
            .load()
    }

    private fun openFromUrl(pdfResource: String) {

        val file = File(cacheDir(this, PDF_CACHE_DIR), pdfResource.substringAfterLast("/"))

        if (file.exists()) {
            openFromFile(file)
            return
        }

        onDefault {
            // runCatching catches exceptions thrown by execute() and passes them to onFailure,
            // which reports them on the UI thread.
            runCatching { Executor.apiService.downloadFile(pdfResource).execute() }
                .onFailure { onUI { resolveNetworkError(it) } }
                .onSuccess { response ->

                    if (!response.isSuccessful) {
                        // A non-successful HTTP status is wrapped in HttpException so
                        // resolveNetworkError handles it like a thrown network error.
                        onUI { resolveNetworkError(HttpException(response)) }
                        return@onDefault
                    }

                    // Written before it is opened: this already runs off the main thread.
                    if (!response.body()!!.writeToFile(file)) {
                        // Deleting the partly written file stops the exists() check above from
                        // treating it as a valid cached copy on the next open.
                        file.delete()
                        onUI { resolveNetworkError(IOException("Could not write ${file.name}")) }
                        return@onDefault
                    }

                    onUI {
                        // Display returns to the UI thread because openFromFile updates views and
                        // may show a dialog.
                        openFromFile(file)
                    }
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isPath) {
            outState.putString(EXTRA_PDF_PATH, pdfResource)
        } else {
            outState.putString(EXTRA_PDF_URL, pdfResource)
        }
    }

    override fun onDestroy() {
        // recycle is called before super.onDestroy so the viewer releases its rendering resources
        // while the binding is still usable.
        binding.pdfViewer.recycle()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int = R.layout.activity_pdf
}
