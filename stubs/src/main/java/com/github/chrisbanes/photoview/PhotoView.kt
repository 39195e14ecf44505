// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no Maven registry serves.
// The app inflates it in the full-screen image layouts and loads images into it like any
// ImageView; nothing calls its zoom API, so it is a plain ImageView here.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr)
