/*
 * Shows one Publication's PDF: the Publication comes in as a parcelable argument, the
 * activity-scoped PublicationViewModel supplies its file in the publications directory, the file
 * name is stored through PublicationsDBHelper, and the viewer renders it. A missing pdf value or a
 * rendering error shows a dialog that goes back, while a failed requirePdf goes to
 * resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.publication

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.PublicationsDBHelper
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationBinding
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import java.io.File

/**
 * One publication's PDF under MainActivity's toolbar, which shows its title. The PDF is kept in
 * the app's publications directory, where the list's refresh removes only files of publications
 * the server no longer lists.
 */
class PublicationFragment : BaseFragment<FragmentPublicationBinding>() {

    companion object {
        private const val PUBLICATION = "publication"

        const val TAG = "PublicationFragment"

        fun newInstance(publication: Publication) = PublicationFragment().apply {
            arguments = bundleOf(PUBLICATION to publication)
        }
    }

    /**
     * Null when the argument is absent; requireArguments throws if the fragment has no arguments
     * at all.
     */
    val publication by lazy {
        requireArguments().getParcelable<Publication>(PUBLICATION)
    }

    /**
     * An empty string instead of null when the argument is missing.
     */
    val title by lazy {
        publication?.title.orEmpty()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_publication

    /**
     * Activity scope means every PublicationFragment in the activity shares one view model, built
     * with the publications directory.
     */
    private val viewModel by activityViewModels<PublicationViewModel> {
        PublicationViewModel.Factory(publicationsDirectory(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Lets the PDF rotate with the device; MainActivity hides its toolbar in landscape.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val publication = publication
        // Covers both a missing publication and one without a pdf value; the dialog's callback
        // goes back and nothing is loaded.
        if (publication?.pdf.isNullOrEmpty()) {
            showMessageDialog(requireContext(), message = R.string.pdf_error_loading) {
                activity?.onBackPressed()
            }
            return
        }
        // The result can arrive after the view is destroyed, so the callback returns early instead
        // of touching the binding.
        viewModel.requirePdf(publicationsDirectory(requireContext()), publication!!) { result ->
            if (this@PublicationFragment.view == null) return@requirePdf
            result.onSuccess {
                // Recorded so the list's refresh can remove the file once the publication drops out.
                PublicationsDBHelper.updatePublicationFile(publication, it.name)
                loadPdf(it)
            }
                .onFailure {
                    binding.progressBar.isVisible = false
                    resolveNetworkError(it)
                }
        }
    }

    private fun loadPdf(pdf: File) {
        // The viewer's callbacks may fire after the fragment is detached, and a null context makes
        // them do nothing; the progress bar is hidden on both outcomes.
        binding.pdfViewer.fromFile(pdf)
            .onLoad {
                context ?: return@onLoad
                binding.progressBar.isVisible = false
            }
            .onError {
                context ?: return@onError
                binding.progressBar.isVisible = false
                showMessageDialog(requireContext(), message = R.string.pdf_error_loading) {
                    activity?.onBackPressed()
                }
            }
            .load()
    }

    override fun onDestroyView() {
        // Portrait is restored before teardown to undo the free rotation set in onCreateView;
        // recycle then frees the viewer's document.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.pdfViewer.recycle()
        super.onDestroyView()
    }
}
