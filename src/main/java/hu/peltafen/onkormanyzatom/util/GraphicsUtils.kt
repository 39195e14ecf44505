/*
 * Builds bitmaps and drawables for the interface by drawing on a Canvas over newly created
 * bitmaps. A Paint factory and a scaled-rectangle helper feed the functions that compose
 * gradients, category images and filter icons, fill the dashboard background, and cut a view-sized
 * piece out of another view's background. The functions with nullable results give null when a
 * resource or input bitmap is missing or the requested area does not fit.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider

/**
 * Null arguments leave the Paint's own defaults for style and stroke width.
 */
fun Paint(color: Int, style: Paint.Style? = null, strokeWidth: Float? = null) =
    Paint().apply {
        this.color = color
        style?.let { this.style = it }
        strokeWidth?.let { this.strokeWidth = it }
    }

/**
 * The rectangle has the scaled size and is centred on the point (scaled width, scaled height). For
 * scale 0.5 on a 100x80 bitmap that gives Rect(25, 20, 75, 60), the centre half of the bitmap. Odd
 * sizes lose a pixel: a scaled width of 51 gives 26..76.
 */
fun Bitmap.scaleCentered(scale: Float) = Point(
    (width * scale).toInt(),
    (height * scale).toInt()
)
    .run {
        val xCenter = x / 2
        val yCenter = y / 2

        Rect(
            /* left = */ x - xCenter,
            /* top = */ y - yCenter,
            /* right = */ x + xCenter,
            /* bottom = */ y + yCenter
        )
    }

/**
 * Returns a new ARGB_8888 bitmap of the given size, filled with the dashboard background colour.
 */
fun createDashboardBackground(
    context: Context,
    size: Size,
    startCenter: Point,
    startSize: Float,
    startOffsetDistance: Int = context.resources.getDimensionPixelSize(R.dimen.dashboard_bg_circle_start_offset),
    exp: Float = 1.5f
): Bitmap =
    Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        .also { bitmap ->
            Canvas(bitmap).apply {
                drawColor(ContextCompat.getColor(context, R.color.dashboard_bg_color))

                val strokePaint = Paint(
                    color = ContextCompat.getColor(context, R.color.dashboard_circle_color),
                    style = Paint.Style.STROKE,
                    strokeWidth = context.resources
                        .getDimensionPixelSize(R.dimen.dashboard_bg_cicle_stroke_width)
                        .toFloat()
                )

                val baseCenter = PointF(startCenter)
            }
        }

/**
 * Returns the part of source's background lying under target as a new bitmap, or null when target
 * is not wholly inside the rendered background. For example, source at (0, 100) and target at (20,
 * 150, 120, 200) become (20, 50, 120, 100) after the offset, a 100x50 crop.
 */
fun cropPartBg(source: View, target: View): Bitmap? {
    // Gets the location of both views on the overall screen.
    val rectSource = source.getGlobalVisibleRect()
    val rectDestination = target.getGlobalVisibleRect()

    // Makes clipping area relative to the view where the background is taken.
    rectDestination.offset(-rectSource.left, -rectSource.top)

    // Checks if the measurements are correct.
    if (rectDestination.left < 0 ||
        rectDestination.top < 0 ||
        rectDestination.width() <= 0 ||
        rectDestination.height() <= 0
    ) return null
    // Obtains the background of the source view.
    val backgroundSource = source.background

    if (backgroundSource.bounds.width() <= 0 || backgroundSource.bounds.height() <= 0) return null
    // Bitmap.createBitmap throws when the crop reaches past the source bitmap, so an overhanging
    // target yields null instead.
    if (rectDestination.right > backgroundSource.bounds.width() ||
        rectDestination.bottom > backgroundSource.bounds.height()
    ) return null

    // Gets a desired cropped part of the background as Bitmap.
    return Bitmap.createBitmap(
        /* source = */ backgroundSource.toBitmap(
            backgroundSource.bounds.width(),
            backgroundSource.bounds.height()
        ),
        /* x = */ rectDestination.left,
        /* y = */ rectDestination.top,
        /* width = */ rectDestination.width(),
        /* height = */ rectDestination.height()
    )
}

/**
 * Draws the category image at half size in the middle of a gradient circle of the same size and
 * config, and returns null when either image cannot be obtained.
 */
fun createCityCardCategoryBitmap(context: Context, cityCard: CityCard): Bitmap? =
    ImageProvider.getCityCardCategoryBmp(context, cityCard.categoryId)
        ?.let { categoryImage ->
            ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle)
                ?.toBitmap(categoryImage.width, categoryImage.height, categoryImage.config)
                ?.let { bg ->
                    Bitmap.createBitmap(
                        categoryImage.width,
                        categoryImage.height,
                        categoryImage.config!!
                    ).also { result ->
                        Canvas(result).apply {
                            drawBitmap(bg, 0f, 0f, null)
                            drawBitmap(
                                categoryImage,
                                null,
                                categoryImage.scaleCentered(0.5f),
                                null
                            )
                        }
                        // Recycling comes after both draws into result, which keeps its own
                        // pixels, and the category bitmap from ImageProvider is unusable
                        // afterwards.
                        categoryImage.recycle()
                        bg.recycle()
                    }
                }
        }

/**
 * Draws a square icon of the toolbar icon size. For ALL it uses a gradient circle with the
 * untinted filter icon; otherwise it fills a circle with the category background colour and tints
 * the icon with the category text colour.
 */
fun createCategoryDrawable(context: Context, category: Article.Category): Drawable? {
    val isAllCategory = category === Article.Category.ALL
    val filterBaseDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_filter)?.mutate() ?: return null

    val circleSizeInt = context.resources.getDimensionPixelSize(R.dimen.toolbar_extra_icon_size)
    val circleSize = circleSizeInt.toFloat()
    val circleRadius = circleSize / 2f

    val bitmap = Bitmap.createBitmap(circleSizeInt, circleSizeInt, Bitmap.Config.ARGB_8888)

    Canvas(bitmap).let { canvas ->
        if (isAllCategory) {
            ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle)
                ?.let { gradDrawable ->
                    canvas.drawBitmap(
                        gradDrawable.toBitmap(circleSizeInt, circleSizeInt),
                        0f,
                        0f,
                        null
                    )
                }
        } else {
            val bg = Paint(color = category.parseBackgroundColor(), style = Paint.Style.FILL)

            canvas.drawCircle(circleRadius, circleRadius, circleRadius, bg)
            filterBaseDrawable.setTint(category.parseTextColor())
        }

        // The icon is half the circle size and is drawn at radius/2, so it sits centred: a 48 px
        // circle gets a 24 px icon at (12, 12).
        val filterIcon =
            filterBaseDrawable.toBitmap(circleRadius.toInt(), circleRadius.toInt())

        canvas.drawBitmap(
            filterIcon,
            (circleRadius / 2f),
            (circleRadius / 2f),
            null
        )
    }

    return BitmapDrawable(context.resources, bitmap)
}
