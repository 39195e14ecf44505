/*
 * Shows one problem report taken from the launching Intent: a fixed map centred on its location,
 * its status history newest first, its images, and, when the report config allows, the number of
 * connected users and a button to join the problem. The embedded MapView gets each lifecycle
 * callback forwarded by hand. Joining sends the connectProblem RPC on a background thread through
 * onDefault. Each failure stage becomes a Result.failure that is passed back to onConnectResponse
 * on the UI thread, which either shows a dialog or finishes with RESULT_OK.
 */
package hu.peltafen.onkormanyzatom.view.problem_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus
import hu.peltafen.onkormanyzatom.data.service.ConnectProblemParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import java.io.IOException
import retrofit2.HttpException

/**
 * Registered as the click listener of both adapters: status entries with an image open it full
 * screen, while position clicks from the image list do nothing.
 */
class ProblemDetailActivity :
    BaseActivity<ActivityProblemDetailBinding>(),
    OnItemClickListener<ProblemStatus>,
    OnItemPositionClickListener<String> {

    companion object {
        /**
         * Intent extra key under which the caller must put a Parcelable Problem.
         */
        const val PROBLEM = "problem"
    }

    /**
     * Read on first access, which happens in setupViews during onCreate; a missing extra makes the
     * !! throw at that point.
     */
    val problem: Problem by lazy { intent.getParcelableExtra<Problem>(PROBLEM)!! }
    val adapter: StatusLogAdapter by lazy { StatusLogAdapter(this) }
    /**
     * Item width depends on the image count: exactly one image spans the screen minus a 16dp
     * margin on each side, otherwise each item is half the screen. For example, on a 1080px screen
     * where getDp16() is 48, one image is 984px wide and several are 540px each.
     */
    val imagesAdapter: ArticleImagesAdapter by lazy {
        val screenWidth = getDefaultDisplaySize(windowManager).x
        if (problem.images?.size == 1) {
            ArticleImagesAdapter(screenWidth - 2 * getDp16(), this)
        } else {
            ArticleImagesAdapter(screenWidth / 2, this)
        }
    }

    /**
     * Moves the back button below the top system bar plus 16dp, and pads the scroll view by the
     * bottom system bar inset so its last content stays reachable.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16()
        }
        binding.scrollView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before setupViews calls
        // getMapAsync on it.
        binding.map.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // setupMap runs later, once the map is ready, not inside this call.
        binding.map.getMapAsync(::setupMap)
        binding.problem = problem
        setupStatusLog()
        // With nested scrolling off, the status list scrolls together with the outer scroll view.
        ViewCompat.setNestedScrollingEnabled(binding.statusLog, false)
        binding.imageView.setOnClickListener {
            val image = problem.image
            if (!image.isNullOrEmpty()) {
                openImage(image)
            }
        }

        problem.statusLog?.let {
            // Submits a copy sorted newest first; a null log leaves the list empty.
            adapter.submitList(it.sortedByDescending { it.date })
        }

        binding.address.isVisible = !problem.address.isNullOrEmpty()

        // When problemReport is null, neither branch runs and the connect views keep their layout
        // defaults.
        ConfigDBHelper.problemReport?.let {
            if (!it.unsolvedProblemsVisible) {
                binding.connectCountContainer.isGone = true
                binding.connectContainer.isGone = true
            } else {
                binding.connectedCount.text = problem.connectedUserCount.toString()
                // The click listener is attached only when the user may connect, so a hidden
                // button never has a handler.
                binding.connectContainer.isVisible = problem.canUserConnect
                if (problem.canUserConnect) {
                    binding.connect.setOnClickListener { connectProblem() }
                }
            }
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.title.isVisible = !problem.title.isNullOrEmpty()

        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(SpaceItemDecoration(getDp16()))

        problem.images?.let {
            imagesAdapter.submitList(it)
            // The images container is made visible here only for two or more images.
            if (it.size > 1) {
                binding.imagesContainer.isVisible = true
            }
        }
    }

    private fun setupStatusLog() {
        binding.adapter = this.adapter
    }

    private fun connectProblem() {
        val params = ConnectProblemParams(problem.id)
        // If migz returns null, nothing is sent and the button never enters the loading state;
        // otherwise it stays loading until onConnectResponse clears it.
        migz(params)?.let { migz ->
            binding.connect.isLoading = true
            onDefault {
                // Catches exceptions thrown by execute(), such as IOException on network failure,
                // so they can be reported instead of crashing the background thread.
                val executor = runCatching {
                    Executor.apiService.connectProblem(
                        migz = migz.migzHash,
                        data = toRpc(
                            params = params,
                            method = "connectProblem",
                            timeStamp = migz.timeStamp
                        )
                    ).execute()
                }
                // Every failure stage posts exactly one result and returns, so onConnectResponse
                // runs once per request.
                executor.exceptionOrNull()?.let {
                    onUI {
                        onConnectResponse(Result.failure(it))
                    }
                    return@onDefault
                }
                val response = executor.getOrThrow()
                if (!response.isSuccessful) {
                    onUI {
                        onConnectResponse(Result.failure(HttpException(response)))
                    }
                    return@onDefault
                }
                val rpcResponse = response.body()!!
                // Treats both false and null as failure and wraps the server's error in an
                // RpcException.
                if (rpcResponse.result != true) {
                    onUI {
                        onConnectResponse(Result.failure(RpcException(rpcResponse.error)))
                    }
                    return@onDefault
                }
                // Only true can reach this point, so a success always carries true.
                val result = rpcResponse.result
                onUI {
                    onConnectResponse(Result.success(result!!))
                }
            }
        }
    }

    /**
     * Clears the loading state first. IOException shows the no-connection text, RpcException shows
     * its own message, and anything else, including HttpException, shows the generic failure text.
     */
    private fun onConnectResponse(result: Result<Boolean>) {
        binding.connect.isLoading = false
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is IOException -> showMessageDialog(this@ProblemDetailActivity, message = R.string.error_no_connection)
                is RpcException -> showMessageDialog(this@ProblemDetailActivity, message = error.message)
                else -> showMessageDialog(this@ProblemDetailActivity, message = R.string.problem_detail_connect_failure)
            }
        }
        if (result.isSuccess) {
            // On success the caller receives RESULT_OK and this screen closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun openImage(image: String) {
        val intent = Intent(this, ImageFullscreenActivity::class.java)
            .putExtra(ImageFullscreenActivity.IMAGE_URL, image)
        startActivity(intent)
    }

    override fun onItemClick(item: ProblemStatus) {
        // Status entries without an image ignore the click.
        val image = item.image
        if (!image.isNullOrEmpty()) {
            openImage(image)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_problem_detail

    override fun onItemClick(position: Int, item: String) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    /**
     * The pause, stop, low-memory and destroy callbacks reach the map before super, while start
     * and resume reach it after super.
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    private fun setupMap(map: GoogleMap) {
        // A failure to load or apply the style is swallowed, and the map keeps its default look.
        runCatching { map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style)) }
        val markerImage = ContextCompat.getDrawable(this, R.drawable.ic_marker)!!.toBitmap()
        map.addMarker(
            MarkerOptions()
                .position(problem.latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerImage))
        )
        // Zoom level 16 centres the camera on the same point as the marker.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(problem.latLng, 16f))
        // With every gesture and control turned off, the map stays a fixed preview of the
        // location.
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }
    }
}
