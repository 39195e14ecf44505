package hu.peltafen.onkormanyzatom.view.add_problem

import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemCameraBinding
import hu.peltafen.onkormanyzatom.util.CameraXHandler
import hu.peltafen.onkormanyzatom.util.createNewProblemImage
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import java.io.File

/**
 * The in-app camera panel of step 3/4. AddProblemActivity slides it open and closed and reports
 * the animation phases; the preview runs only while the panel is open. A taken photo is saved
 * into the problem image directory and handed to the activity through [imageFile].
 */
class AddProblemCameraFragment : BaseFragment<FragmentAddProblemCameraBinding>() {

    companion object {
        const val TAG = "AddProblemCameraFragment"

        fun newInstance(): AddProblemCameraFragment = AddProblemCameraFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_add_problem_camera

    /** The file of the last photo taken, or null when none could be created. */
    var imageFile: File? = null
        private set

    private val cameraHandler by lazy { CameraXHandler(requireContext(), viewLifecycleOwner) }

    private val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { (activity as? AddProblemActivity)?.closeCamera() }
        binding.openCamera.setOnClickListener { (activity as? AddProblemActivity)?.openCamera() }
        binding.takePhoto.setOnClickListener { takePhoto() }
    }

    fun startCamera() {
        if (view == null) return
        cameraHandler.startCamera(binding.cameraPreview) { imageCapture }
    }

    fun stopCamera() {
        if (view == null) return
        cameraHandler.stopCameraPreview()
    }

    fun onFragmentOpenStarted() {
        binding.openCamera.isVisible = false
    }

    fun onFragmentOpenEnded() {
        startCamera()
    }

    fun onFragmentCloseStarted() {
        stopCamera()
    }

    fun onFragmentCloseEnded() {
        binding.openCamera.isVisible = true
    }

    private fun takePhoto() {
        val file = createNewProblemImage(requireContext()) ?: return
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    imageFile = file
                    (activity as? AddProblemActivity)?.onImageTaken()
                }

                override fun onError(exception: ImageCaptureException) {
                    file.delete()
                }
            })
    }
}
