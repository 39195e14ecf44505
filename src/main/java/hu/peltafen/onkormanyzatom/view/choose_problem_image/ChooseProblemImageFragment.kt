/*
 * Lets the user attach images to a problem being added, either by picking one through a system
 * content chooser or by asking the hosting AddProblemActivity to open the camera. A picked image
 * is copied into a newly created file, and that file is added to the activity-scoped view model.
 * The view model's image list is observed and pushed into the adapter, and tapping an item's
 * remove control removes it from the view model and updates the activity's next button. imageFile
 * is shared state: openFileChooser sets it before launching, and the result callback copies into
 * whatever it holds.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemImageBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.createNewProblemImage
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ChooseProblemImageFragment : BaseFragment<FragmentChooseProblemImageBinding>(),
  OnItemClickListener<File> {

  companion object {
    const val TAG = "ChooseProblemImageFragment"

    fun newInstance() = ChooseProblemImageFragment()
  }

  /**
   * Scoped to the activity, so the image list outlives this fragment's view and is shared with the
   * hosting activity.
   */
  private val viewModel by activityViewModels<AddProblemViewModel>()

  /**
   * Target file for the next chooser result, assigned in openFileChooser before the chooser is
   * launched.
   */
  var imageFile: File? = null

  val adapter: ProblemImageAdapter by lazy { ProblemImageAdapter(this) }
  val itemSpace: SpaceItemDecoration by lazy { SpaceItemDecoration() }

  override fun getLayoutResId(): Int =
    R.layout.fragment_choose_problem_image

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The layout reads these binding variables to configure its list.
    binding.adapter = adapter
    binding.itemSpace = itemSpace

    setUpViews()
    observeData()
  }

  private fun observeData() {
    // Bound to viewLifecycleOwner so updates stop once the fragment's view is destroyed.
    viewModel.images.observe(viewLifecycleOwner) { images ->
      adapter.refresh(images)
    }
  }

  private fun setUpViews() {
    binding.chooserContainer.setOnClickListener { openFileChooser() }
    binding.photoContainer.setOnClickListener { (activity as AddProblemActivity).openCamera() }
  }

  /**
   * Registered in a property initializer, during fragment creation, because
   * registerForActivityResult must be called before the fragment is started.
   */
  val singleImageResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        val uri = result.data?.data
        if (uri != null) {
          writeImageToFile(uri)
          // The file is added only if the copy left it in place; on an IOException
          // writeImageToFile deletes it, so exists() is false.
          imageFile?.let {
            if (it.exists()) {
              viewModel.addImage(it)
            }
          }
        }
      }
    }

  fun openFileChooser() {
    // If createNewProblemImage returns null, imageFile keeps its previous value.
    createNewProblemImage(requireContext())?.let { imageFile = it }

    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_GET_CONTENT
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    singleImageResultLauncher.launch(Intent.createChooser(intent, "Select Picture"))
  }

  // Copies the content behind the picked uri into imageFile
  private fun writeImageToFile(image: Uri) {
    val inputStream = activity?.contentResolver?.let {
      if (activity != null) {
        it.openInputStream(image)
      } else {
        null
      }
    }
    val outputStream = FileOutputStream(imageFile)

    try {
      // Copies in 1024-byte chunks until read returns -1; a 2500-byte image takes reads of 1024,
      // 1024 and 452 bytes.
      val buffer = ByteArray(1024)
      var bytesRead: Int
      while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
        outputStream.write(buffer, 0, bytesRead)
      }
    } catch (ex: IOException) {
      ex.printStackTrace()
      // Removes the partly written file so the result callback skips it.
      imageFile?.delete()
    }
    outputStream.close()
    inputStream?.close()
  }

  override fun onItemClick(item: File) {
    // The next button is then enabled according to whether any image remains.
    viewModel.removeImage(item)
    (activity as AddProblemActivity).setNextBtn(viewModel.hasImage)
  }
}
