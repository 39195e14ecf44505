/*
 * Shows each image file as a bitmap decoded to fit its ImageView, with a remove control that
 * reports that file to the listener. refresh replaces the whole backing list and passes the
 * previous size to notifyReload. Each holder learns its ImageView's size on the first bind,
 * waiting for layout if the view has not been measured yet, and caches it. Later binds of the same
 * holder decode at the cached size straight away.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemImageBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.decodeBitmapFile
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.notifyReload
import java.io.File

class ProblemImageAdapter(
  val listener: OnItemClickListener<File>
) : RecyclerView.Adapter<ProblemImageAdapter.ImageHolder>() {

  /**
   * Only refresh changes this list.
   */
  private val images = ArrayList<File>()

  fun refresh(list: List<File>) {
    // Captured before clear, because notifyReload is given the old item count.
    val oldSize = images.size
    images.clear()
    images.addAll(list)
    notifyReload(oldSize)
  }

  class ImageHolder(val binding: ListItemProblemImageBinding) : RecyclerView.ViewHolder(binding.root) {

    var isInitialized = false
    /**
     * These defaults are overwritten, together with isInitialized, before any decode reads them.
     */
    var width = 180
    var height = 320

    fun bind(image: File) {
      if (!isInitialized) {
        // A view that is laid out with no pending layout request already has its final width and
        // height.
        if (ViewCompat.isLaidOut(binding.image) && !binding.image.isLayoutRequested) {
          isInitialized = true
          width = binding.image.width
          height = binding.image.height

          val bitmap = decodeBitmapFile(image, binding.image.width, binding.image.height)
          binding.image.setImageBitmap(bitmap)
        } else {
          // Decode once the view has its measured size
          binding.image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
              v: View,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int
            ) {
              // Removes itself so this decode runs once; otherwise every later layout change would
              // decode the bitmap again.
              v.removeOnLayoutChangeListener(this)
              isInitialized = true
              width = v.width
              height = v.height

              val bitmap = decodeBitmapFile(image, v.width, v.height)
              (v as ImageView).setImageBitmap(bitmap)
            }
          })
        }
      } else {
        // A holder that has already been measured reuses its cached size and does not wait for
        // layout.
        val bitmap = decodeBitmapFile(image, width, height)
        binding.image.setImageBitmap(bitmap)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ImageHolder {
    // attachToRoot is false because RecyclerView attaches the item view itself.
    val binding: ListItemProblemImageBinding = DataBindingUtil
      .inflate(parent.getInflater(), R.layout.list_item_problem_image, parent, false)

    return ImageHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ImageHolder,
    position: Int
  ) {
    val item = images[position]
    item?.apply {
      // Set on every bind so a recycled holder reports its current file rather than a previous
      // one.
      holder.binding.remove.setOnClickListener { listener.onItemClick(item) }
      holder.bind(item)
    }
  }

  override fun getItemCount() = images.size

  private class ImageDiffUtil : DiffUtil.ItemCallback<File>() {
    override fun areItemsTheSame(
      oldItem: File,
      newItem: File
    ): Boolean {
      // Two files with the same absolute path count as the same item.
      return (oldItem.absolutePath == newItem.absolutePath)
    }

    override fun areContentsTheSame(
      oldItem: File,
      newItem: File
    ): Boolean {
      // Contents also differ when one file exists on disk and the other does not, for example
      // after a file has been deleted.
      return (oldItem.absolutePath == newItem.absolutePath &&
          oldItem.absoluteFile == newItem.absoluteFile &&
          oldItem.name == newItem.name &&
          oldItem.exists() == newItem.exists())
    }
  }
}
