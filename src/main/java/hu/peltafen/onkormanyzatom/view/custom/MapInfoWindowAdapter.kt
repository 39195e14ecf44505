/*
 * Gives Google Maps a custom info window: one inflated view whose text view shows the tapped
 * marker's title and whose image view shows a settable icon. Because getInfoWindow always returns
 * a view, the map uses it for the whole window and does not ask getInfoContents.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.onkormanyzatom.R

class MapInfoWindowAdapter(
    private val infoView: View,
    private val textResId: Int = R.id.text,
    private val iconResId: Int = R.id.icon,
    icon: Int = R.drawable.ic_info
) : GoogleMap.InfoWindowAdapter {

    /**
     * The setter only runs on later assignments. The constructor value is applied to the view
     * in the init block below.
     */
    var icon = icon
        set(value) {
            field = value
            iconView.setImageResource(field)
        }

    /**
     * iconView is a computed getter with no backing field, so calling it here, above its
     * declaration, still finds the view.
     */
    init {
        iconView.setImageResource(this.icon)
    }

    private val textView: TextView
        get() {
            // Each access runs findViewById again; the !! throws if the layout has no view with
            // that id.
            return infoView.findViewById<TextView>(textResId)!!
        }
    private val iconView: ImageView
        get() {
            return infoView.findViewById<ImageView>(iconResId)!!
        }

    /**
     * Inflates layout_map_info_window with no parent, so that layout must contain views with the
     * default ids R.id.text and R.id.icon.
     */
    constructor(context: Context, icon: Int = R.drawable.ic_info) : this(
        LayoutInflater.from(context).inflate(R.layout.layout_map_info_window, null, false),
        icon = icon
    )

    override fun getInfoContents(marker: Marker): Nothing? {
        return null
    }


    override fun getInfoWindow(marker: Marker): View {
        // A marker with no title shows an empty string, and the same view instance is returned for
        // every marker.
        textView.text = marker.title ?: ""
        return infoView
    }
}
