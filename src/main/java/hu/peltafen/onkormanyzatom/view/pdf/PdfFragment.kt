/*
 * Shows one publication's PDF: the Publication is read from the fragment arguments, the
 * activity-scoped PublicationViewModel fetches its file into a cache folder, and the viewer then
 * renders it and hides the progress bar. While the view exists the screen may rotate; teardown
 * forces portrait and recycles the viewer. A missing publication or a viewer error shows a dialog
 * that navigates back.
 */
package hu.peltafen.onkormanyzatom.view.pdf

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.databinding.FragmentPdfBinding
import hu.peltafen.onkormanyzatom.util.cacheDir
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.publication.PublicationViewModel
import java.io.File

private const val PUBLICATIONS_DIRECTORY = "publications"

class PdfFragment : BaseFragment<FragmentPdfBinding>() {

    companion object {
        private const val PUBLICATION = "publication"

        const val TAG = "PdfFragment"

        /**
         * The publication travels in the arguments bundle, so it survives fragment recreation and
         * is read back lazily by publication.
         */
        fun newInstance(publication: Publication) = PdfFragment().apply {
            arguments = bundleOf(
                PUBLICATION to publication
            )
        }
    }

    /**
     * Null when the arguments hold no publication under this key; onViewCreated checks for that
     * before any download starts.
     */
    val publication by lazy {
        requireArguments().getParcelable<Publication>(PUBLICATION)
    }

    val title by lazy {
        publication?.title.orEmpty()
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_pdf

    /**
     * Scoped to the activity, so fragments of the same activity share one view model; the factory
     * receives the publications directory.
     */
    private val viewModel by activityViewModels<PublicationViewModel> {
        PublicationViewModel.Factory(publicationsDirectory(requireContext()))
    }

    /**
     * Bottom padding equal to the system inset keeps the viewer clear of the navigation bar.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.root.updatePadding(bottom = insets.getSystemBottom())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return is what keeps the non-null assertion in downloadPdf from ever seeing
        // null.
        if (publication == null) {
            showMessageDialog(requireContext(), message = R.string.pdf_error_loading) {
                activity?.onBackPressed()
            }
            return
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
        downloadPdf()
    }

    private fun downloadPdf() {
        // Failures go to resolveNetworkError, and only a successful result reaches loadPdf.
        viewModel.requirePdf(cacheDir(requireContext(), PUBLICATIONS_DIRECTORY), publication!!) { result ->
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            result.onSuccess { pdf: File ->
                loadPdf(pdf)
            }
        }
    }

    private fun loadPdf(pdf: File) {
        binding.pdfViewer.fromFile(pdf)
            .onLoad {
                // A null context means the fragment was detached before loading finished, so the
                // UI is left untouched.
                context ?: return@onLoad
                binding.pdfViewer.alpha = 1F
                binding.progressBar.visibility = View.GONE
                binding.progressBar.remove()
            }
            .onError {
                context ?: return@onError
                showMessageDialog(requireContext(), message = R.string.pdf_error_loading) {
                    activity?.onBackPressed()
                }
            }
            .load()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding is still available for recycling the
        // viewer.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.pdfViewer.recycle()
        super.onDestroyView()
    }
}
