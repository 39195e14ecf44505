/*
 * Resolves city card category icons from PNG files named by category id in an app-private
 * directory, with the favorite category served from a bundled drawable instead. The Drawable and
 * Bitmap getters each take either a category or its raw id, and both build the same file path.
 */
package hu.peltafen.onkormanyzatom.data.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import java.io.File

object ImageProvider {
    /**
     * Both directory names sit under the app's internal files dir; the getters only build the File
     * path and never create the directory.
     */
    private const val DIR_NAME = "city_card_images"
    private const val EDUCATION_TRAIL_DIR_NAME = "education_trail_images"

    fun getParentDir(context: Context): File {
        return File(context.filesDir, DIR_NAME)
    }

    fun getEducationTrailParentDir(context: Context): File {
        return File(context.filesDir, EDUCATION_TRAIL_DIR_NAME)
    }

    fun getCityCardCategoryDrawable(context: Context, category: CityCardCategory): Drawable? {
        return getCityCardCategoryDrawable(context, category.id)
    }

    fun getCityCardCategoryBmp(context: Context, category: CityCardCategory): Bitmap? {
        return getCityCardCategoryBmp(context, category.id)
    }

    /**
     * The favorite id returns the resource drawable; any other id, e.g. 42, is looked up as
     * 42.png, and null comes back when that file is absent.
     */
    fun getCityCardCategoryDrawable(context: Context, categoryId: Long): Drawable? {
        if (categoryId == CityCardCategory.TYPE_FAVORITE.id) {
            return ContextCompat.getDrawable(context, R.drawable.ic_city_card_category_favorite)
        } else {
            val file = File(getParentDir(context), "$categoryId.png")
            if (file.exists()) {
                return BitmapDrawable.createFromPath(file.absolutePath)
            }
        }
        return null
    }

    /**
     * Unlike the Drawable variant, the favorite id gets no special case here, so it only resolves
     * if a matching PNG exists.
     */
    fun getCityCardCategoryBmp(context: Context, categoryId: Long): Bitmap? {
        val file = File(getParentDir(context), "$categoryId.png")
        return if (file.exists()) {
            // The decoded image is always scaled to 100 by 100 pixels, whatever its aspect ratio.
            Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.path, BitmapFactory.Options()),100,100,false)
        } else null
    }
}
