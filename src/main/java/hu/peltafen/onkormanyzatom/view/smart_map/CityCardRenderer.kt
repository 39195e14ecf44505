/*
 * Draws city cards on a Google Map through the clustering library's default renderer, deciding
 * when items merge and which icon each marker gets. A single card shows its main title and a
 * category bitmap, falling back to a gradient circle drawable. A cluster shows a count badge on
 * that same gradient background, styled by the cluster text appearance.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.util.createCityCardCategoryBitmap

class CityCardRenderer(
        private val context: Context,
        map: GoogleMap,
        manager: ClusterManager<CityCard>
) : DefaultClusterRenderer<CityCard>(
        context,
        map,
        manager
) {

    /**
     * Any group of two or more cards becomes a cluster, while a lone card is drawn as its own
     * marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CityCard>): Boolean {
        return cluster.size > 1
    }

    override fun onBeforeClusterItemRendered(mapObject: CityCard, markerOptions: MarkerOptions) {
        markerOptions.title(mapObject.mainTitle)
        // When no category bitmap can be made, the elvis branch sets the gradient circle resource
        // as the icon instead.
        createCityCardCategoryBitmap(context, mapObject)?.let {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
        } ?: kotlin.run {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gradient_main_reverse_circle))
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CityCard>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)

        // draw circle with size of cluster
        val size: String = if (cluster.size > 9) "9+" else {
            cluster.size.toString()
        }
        val mIconGenerator = IconGenerator(context)
        mIconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle))
        mIconGenerator.setTextAppearance(R.style.MapClusterItemTextAppearance)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(size)))
    }
}
