/*
 * Hosts an adventure's detail screen. The main container holds an AdventureDetailFragment, and a
 * bottom task panel has six buttons that swap a point's detail, AR, audio, QR, video and quiz
 * fragments into one shared container. Picking a point through onItemClick stores it in
 * currentPoint and the view model. calcHeight then measures the detail fragment out of view before
 * the panel is revealed. switchTask picks the fragment and one of the panel heights in
 * taskHeights, while setTaskColors and setConstraintTo tint the chosen button and move the
 * indicator under it. Completion callbacks save progress through AdventureProgressionDBHelper, and
 * finishing the last point's quiz completes the adventure and closes the screen with RESULT_OK.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventureDetailBinding
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.animateHeight
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.ArTaskFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.AudioTaskFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointDetailFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointQuizFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.QrTaskFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.VideoTaskFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.Call
import kotlin.coroutines.CoroutineContext

class AdventureDetailActivity : BaseActivity<ActivityAdventureDetailBinding>(), CoroutineScope {

    private val viewModel by viewModels<AdventureViewModel>()

    /**
     * Coroutines started on this scope run on the IO dispatcher under job, a SupervisorJob, so one
     * failing child does not cancel its siblings. onDestroy cancels them all. The getter reads job
     * only when called, so declaring job further down still works.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * The viewModels delegate asks this factory for AdventureViewModel, which is built from the
     * Adventure parcelable the caller puts under ADVENTURE. A missing extra throws at the !! on
     * first use of viewModel.
     */
    override val defaultViewModelProviderFactory: AdventureViewModel.Factory get() {
        val adventure = intent.getParcelableExtra<Adventure>(ADVENTURE)
        return AdventureViewModel.Factory(adventure!!)
    }

    /**
     * Keeps the back button below the status bar with a 16 dp gap under the top inset, and sizes
     * insetView to the bottom system inset so content stays above the navigation bar.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.getSystemTop() + this@AdventureDetailActivity.getDp16()
        }
        val insetBottom = insets.getSystemBottom()
        // A zero bottom inset leaves insetView at its layout height.
        if (insets.getSystemBottom() != 0)
            binding.insetView.updateLayoutParams { height = insetBottom }
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.getSystemTop() + this@AdventureDetailActivity.getDp16()
        }
    }

    /**
     * Reads through to the view model, so the adventure lives as long as the view model does,
     * including across configuration changes.
     */
    val adventure: Adventure
        get() {
            return viewModel.adventure
        }

    private val job = SupervisorJob()
    /**
     * The point whose tasks the panel shows, mirrored into viewModel.currentPoint. It is null
     * until onItemClick, and switchTask and setUpTaskButtons return early while it is null.
     */
    var currentPoint: Point? = null

    /**
     * The button currently tinted as selected, kept so setTaskColors can fade it back to white on
     * the next switch.
     */
    var currentIcon: ImageView? = null
    /**
     * Panel heights in pixels, by slot: 0 is the measured point detail, 1 is AR, 2 is the compact
     * slot (audio, finished QR or quiz, locked quiz), 3 is an unfinished QR, 4 is video, and 5 is
     * near full screen for an open quiz. Slots 0 to 4 include the task container's margins. Slot 0
     * stays 0 until calcHeight runs.
     */
    val taskHeights = IntArray(6)
    var downloadRequest: Call<ResponseBody>? = null
    /**
     * Stays -1 until imageContainer has been laid out and measured.
     */
    private var imgHeight = -1
    /**
     * The task fragment container's layout height before the quiz stretched it. It is captured on
     * the first quiz open and put back by restoreTaskFragmentsHeight.
     */
    private var defaultTaskFragmentsHeight: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true flag makes the callback see child fragments too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            MapViewFragmentLifecycleCallback, true
        )
        setupViews()
        binding.adventure = adventure

        // The initial fragment is not put on the back stack, so popping the stack cannot remove
        // it.
        addDetailFragment()

        setStaticHeights()
    }

    override fun onDestroy() {
        // Cancels coroutines still running, such as download3DAsync, before the activity is torn
        // down.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Each fixed slot is a dimension resource plus the task fragment container's top and bottom
     * margins; for example, margins of 24 and 24 around a 600 px dimension give 648. Layout params
     * that are not margin params count as zero margins.
     */
    private fun setStaticHeights() {
        taskHeights[1] = (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                ?: 0) + (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                ?: 0) + resources.getDimensionPixelSize(R.dimen.dp_300)
        taskHeights[2] = (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                ?: 0) + (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                ?: 0) + resources.getDimensionPixelSize(R.dimen.dp_200)
        taskHeights[3] = (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                ?: 0) + (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                ?: 0) + resources.getDimensionPixelSize(R.dimen.dp_470)
        taskHeights[4] = (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                ?: 0) + (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                ?: 0) + resources.getDimensionPixelSize(R.dimen.dp_320)
        // The root height is known only after layout. If layout is not ready, a one-shot listener
        // fills slot 5 on the first layout pass, and the slot stays 0 until then.
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            // Slot 5 is the root height less 200 px, so a 2000 px root gives 1800.
            taskHeights[5] = binding.root.height - 200
        } else {
            binding.root.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        taskHeights[5] = binding.root.height - 200
                    }
                }
            )
        }
    }

    /**
     * Measures the point detail fragment before showing it. The panel is made invisible but as
     * tall as the root, so the fragment can lay out at its natural height. The height is read
     * after 100 ms; only then is the panel collapsed to 0, made visible and, after another 100 ms,
     * revealed. If the tagged fragment or its view is missing, 800 px is used, so slot 0 becomes
     * 800 plus the margins.
     */
    fun calcHeight(fragment: Fragment, tag: String) {
        setConstraintTo(R.id.btn1)
        setTaskColors(binding.btn1)
        binding.taskContainer.visibility = View.INVISIBLE
        binding.taskContainer.updateLayoutParams { height = binding.root.height }
        // Undoes any stretch left by an open quiz so the measurement is not taken at the quiz
        // height.
        restoreTaskFragmentsHeight()
        replaceTaskFragment(
            fragment,
            tag,
            false
        )
        // The posted delay gives the committed transaction and the layout pass time to finish
        // before the view height is read.
        binding.root.postDelayed({
            val point = supportFragmentManager.findFragmentByTag(tag)
            val height = point?.view?.height ?: 800
            taskHeights[0] = (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                    ?: 0) + (binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                    ?: 0) + height

            // Collapsing to 0 before making the panel visible keeps it from showing at full root
            // height.
            binding.taskContainer.updateLayoutParams { this.height = 0 }
            binding.taskContainer.visibility = View.VISIBLE
            binding.root.postDelayed({
                // Opens the panel to the default height with the indicator under the detail
                // button, then runs TaskPanelReveal.
                setConstraintTo(R.id.btn1)
                TaskPanelReveal(this).run()
            }, 100)
        }, 100)
    }

    private fun addDetailFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                AdventureDetailFragment.newInstance(),
                "AdventureDetailFragment"
            )
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * When the points list comes to the top, the root background cross-fades from plain white to
     * the main gradient over 300 ms. Once the fade ends, the TransitionDrawable is replaced by the
     * plain gradient resource.
     */
    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        super.onNewFragmentOnTop(fragment)

        if (fragment is AdventurePointsFragment) {
            val colorDrawable = ColorDrawable(ContextCompat.getColor(this, R.color.white))
            val gradient = ContextCompat.getDrawable(this, R.drawable.gradient_main_bg)
            val td = TransitionDrawable(arrayOf<Drawable?>(colorDrawable, gradient))
            binding.root.background = td
            td.startTransition(300)
            Handler().postDelayed(
                { binding.root.setBackgroundResource(R.drawable.gradient_main_bg) },
                300
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_adventure_detail
    }

    override val fragmentContainerId: Int get() {
        return R.id.fragment_container
    }

    private fun setupViews() {
        binding.fragmentContainerShadow.setOnClickListener {
            closeTaskContainer()
        }
        // Enabling CHANGING transitions lets the indicator slide, instead of jump, when
        // setConstraintTo re-anchors it.
        binding.navigationButtonContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        binding.back.setOnClickListener { finish() }

        // showImage needs the image height to slide the image out by exactly that amount. A
        // one-shot listener records it if layout has not run yet.
        if (binding.imageContainer.isLaidOut && !binding.imageContainer.isLayoutRequested) {
            imgHeight = binding.imageContainer.height
        } else {
            binding.imageContainer.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        imgHeight = view.height
                    }
                }
            )
        }

        // Tapping opens the headline image full screen, only when the adventure has one.
        if (!adventure.headlineImage.isNullOrEmpty())
            binding.imageContainer.setOnClickListener {
                openImage(
                    adventure.headlineImage
                )
            }

        // Buttons map to switchTask codes as follows: btn1 detail -1, btn2 AR 4, btn3 audio 3,
        // btn4 QR 5, btn5 video 2, btn6 quiz -2.
        binding.btn1.setOnClickListener { switchTask(-1) }
        binding.btn2.setOnClickListener { switchTask(4) }
        binding.btn3.setOnClickListener { switchTask(3) }
        binding.btn4.setOnClickListener { switchTask(5) }
        binding.btn5.setOnClickListener { switchTask(2) }
        binding.btn6.setOnClickListener { switchTask(-2) }

        binding.close.setOnClickListener { closeTaskContainer() }

        // The six buttons share the root width equally; 1080 px gives 180 px each, and integer
        // division drops any remainder.
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            val buttonWidth = binding.root.width / 6
            binding.btn1.updateLayoutParams { width = buttonWidth }
            binding.btn2.updateLayoutParams { width = buttonWidth }
            binding.btn3.updateLayoutParams { width = buttonWidth }
            binding.btn4.updateLayoutParams { width = buttonWidth }
            binding.btn5.updateLayoutParams { width = buttonWidth }
            binding.btn6.updateLayoutParams { width = buttonWidth }
        } else {
            binding.root.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val buttonWidth = view.width / 6
                        binding.btn1.updateLayoutParams { width = buttonWidth }
                        binding.btn2.updateLayoutParams { width = buttonWidth }
                        binding.btn3.updateLayoutParams { width = buttonWidth }
                        binding.btn4.updateLayoutParams { width = buttonWidth }
                        binding.btn5.updateLayoutParams { width = buttonWidth }
                        binding.btn6.updateLayoutParams { width = buttonWidth }
                    }
                }
            )
        }
    }

    /**
     * Shows a button only for tasks the current point has; btn1 is left as it is, and the quiz
     * button needs a non-empty quiz. After 350 ms each present task's button is set to half alpha
     * unless completed, and isQuizEnabled sets the quiz button's alpha.
     */
    internal fun setUpTaskButtons() {
        if (currentPoint == null) return

        binding.btn2.visibility =
            if (currentPoint?.tasks?.ar != null) View.VISIBLE else View.GONE
        binding.btn3.visibility =
            if (currentPoint?.tasks?.audio != null) View.VISIBLE else View.GONE
        binding.btn4.visibility = if (currentPoint?.tasks?.qr != null) View.VISIBLE else View.GONE
        binding.btn5.visibility =
            if (currentPoint?.tasks?.youtube != null) View.VISIBLE else View.GONE
        binding.btn6.visibility = if (currentPoint?.quiz != null && currentPoint?.quiz.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        binding.root.postDelayed({
            currentPoint?.tasks?.ar?.let {
                binding.btn2.alpha = if (it.completed) 1f else 0.5f
            }
            currentPoint?.tasks?.audio?.let {
                binding.btn3.alpha = if (it.completed) 1f else 0.5f
            }
            currentPoint?.tasks?.qr?.let {
                binding.btn4.alpha = if (it.completed) 1f else 0.5f
            }
            currentPoint?.tasks?.youtube?.let {
                binding.btn5.alpha = if (it.completed) 1f else 0.5f
            }
            isQuizEnabled()
        }, 350)
    }

    /**
     * Slides the header image by animating its top margin over 300 ms, to 0 when showing or to
     * minus imgHeight when hiding. With imgHeight 600, hiding runs from 0 to -600, moving the
     * image fully above its slot.
     */
    fun showImage(show: Boolean = true) {
        binding.imageContainer.clearAnimation()
        if ((binding.imageContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                ?: 0) != imgHeight
        ) {
            ValueAnimator.ofInt(
                binding.imageContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                    ?: 0,
                if (!show) -imgHeight else 0
            )
                .apply {
                    duration = 300
                    addUpdateListener { animator ->
                        (binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                            params.topMargin = animator.animatedValue as Int
                            binding.imageContainer.layoutParams = params
                        }
                    }
                }
                .start()
        }
    }

    /**
     * Null or empty URLs are ignored; otherwise ImageFullscreenActivity receives the URL under the
     * image_url extra.
     */
    private fun openImage(url: String?) {
        if (url.isNullOrEmpty()) return
        startActivity(
            Intent(this, ImageFullscreenActivity::class.java).putExtra(
                "image_url",
                url
            )

        )
    }

    /**
     * For a point already completed, all its tasks are flagged complete in memory only, not in the
     * database. That makes setUpTaskButtons show them at full alpha and makes isQuizEnabled return
     * true.
     */
    fun onItemClick(item: Point) {
        currentPoint = item
        viewModel.currentPoint = currentPoint
        currentPoint?.let { point ->
            if (point.completed)
                point.tasks?.let {
                    it.ar?.completed = true
                    it.audio?.completed = true
                    it.qr?.completed = true
                    it.youtube?.completed = true
                }
        }

        calcHeight(PointDetailFragment.newInstance(item, adventure.id), "PointDetailFragment")
    }

    /**
     * Does nothing until the quiz has stretched the container once.
     */
    private fun restoreTaskFragmentsHeight() {
        defaultTaskFragmentsHeight?.let { h ->
            binding.taskFragmentsContainer.updateLayoutParams { height = h }
        }
    }

    /**
     * Tapping the shadow and tapping the close button both land here. It hides the shadow, fades
     * the button row out and collapses the panel.
     */
    fun closeTaskContainer() {
        binding.fragmentContainerShadow.visibility = View.GONE
        binding.navigationButtonContainer.animateAlphaTo(0f, true)
        binding.taskContainer.animateHeight(0)
    }

    /**
     * The 1100 px default applies only when no height is passed, and setConstraintTo always passes
     * one.
     */
    fun openTaskContainer(height: Int = 1100) {
        binding.taskContainer.animateHeight(height)
    }

    /**
     * Switches the panel to one task. Each branch tints its button, moves the indicator, sets the
     * panel height from taskHeights and replaces the task fragment. Any quiz stretch is undone
     * first; after that, a code for a task the point lacks does nothing.
     */
    private fun switchTask(type: Int) {
        currentPoint ?: return
        restoreTaskFragmentsHeight()
        when (type) {
            -1 -> {
                setTaskColors(binding.btn1)
                setConstraintTo(R.id.btn1, taskHeights[0])
                replaceTaskFragment(
                    PointDetailFragment.newInstance(
                        currentPoint!!,
                        adventure.id
                    ), "PointDetailFragment"
                )
            }
            -2 -> {
                // The elvis keeps the first captured height, so a later quiz open never records
                // the stretched height as the default.
                defaultTaskFragmentsHeight = defaultTaskFragmentsHeight
                    ?: binding.taskFragmentsContainer.layoutParams.height
                // Stretches the fragment container to slot 5 minus its own margins; 1800 with
                // margins of 24 and 24 gives 1752.
                binding.taskFragmentsContainer.updateLayoutParams {
                    height = taskHeights[5]
                        .minus(binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin
                                ?: 0)
                        .minus(binding.taskFragmentsContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin
                                ?: 0)
                }
                setTaskColors(binding.btn6)

                // A quiz already passed according to the database, or one still locked by
                // unfinished tasks, gets compact slot 2; an open quiz gets slot 5.
                val isCompleted =
                    AdventureProgressionDBHelper.getPointCompleted(currentPoint!!.id)
                setConstraintTo(
                    R.id.btn6, if (isCompleted || !isQuizEnabled()) taskHeights[2] else
                        taskHeights[5]
                )
                // isQuizEnabled runs again here, and each call also sets the quiz button's alpha.
                replaceTaskFragment(
                    PointQuizFragment.newInstance(
                        adventure.id,
                        currentPoint!!.id,
                        isQuizEnabled()
                    ), "PointQuizFragment"
                )
            }
            2 -> {
                val youtubeTask = currentPoint?.tasks?.youtube
                if (youtubeTask != null) {
                    // Opening the video tab counts as completing it: progress is saved before the
                    // fragment is shown.
                    onVideoComplete()
                    setTaskColors(binding.btn5)
                    setConstraintTo(R.id.btn5, taskHeights[4])
                    replaceTaskFragment(
                        VideoTaskFragment.newInstance(youtubeTask),
                        "VideoTaskFragment"
                    )
                }
            }
            3 -> {
                val audioTask = currentPoint?.tasks?.audio
                if (audioTask != null) {
                    // As with video, opening the audio tab records the task as completed.
                    onAudioComplete()
                    setTaskColors(binding.btn3)
                    setConstraintTo(R.id.btn3, taskHeights[2])
                    replaceTaskFragment(
                        AudioTaskFragment.newInstance(
                            audioTask,
                            adventure.id,
                            currentPoint!!.id
                        ), "AudioTaskFragment"
                    )
                }
            }
            4 -> {
                val arTask = currentPoint?.tasks?.ar
                if (arTask != null) {
                    // Opening the AR tab likewise records the AR task as completed.
                    onArComplete()
                    setTaskColors(binding.btn2)
                    setConstraintTo(R.id.btn2, taskHeights[1])
                    replaceTaskFragment(
                        ArTaskFragment.newInstance(
                            arTask,
                            adventure.id,
                            currentPoint!!.id
                        ), "ArTaskFragment"
                    )
                }
            }
            5 -> {
                val qrTask = currentPoint?.tasks?.qr
                if (qrTask != null) {
                    setTaskColors(binding.btn4)
                    // An unfinished QR task needs the taller slot 3; once done, it uses compact
                    // slot 2.
                    setConstraintTo(
                        R.id.btn4,
                        if (qrTask.completed) taskHeights[2] else taskHeights[3]
                    )
                    replaceTaskFragment(QrTaskFragment.newInstance(qrTask), "QrTaskFragment")
                }
            }
        }
    }

    /**
     * On success, onQRComplete records the QR task and shrinks the panel before a success dialog
     * appears. On failure, a new QrTaskFragment for the same task replaces the current one once
     * the error dialog is dismissed.
     */
    fun onQRResult(isSuccess: Boolean) {
        if (isSuccess) {
            onQRComplete()
            showMessageDialog(
                this,
                getString(R.string.adventure_point_qr_success_title),
                getString(R.string.adventure_point_qr_success)
            )
        } else {
            showMessageDialog(
                this,
                message = getString(R.string.adventure_point_qr_fail),
                onDismiss = {
                    currentPoint?.tasks?.qr?.let {
                        replaceTaskFragment(
                            QrTaskFragment.newInstance(it),
                            "QrTaskFragment"
                        )
                    }
                }
            )
        }
    }

    /**
     * Task fragments replace each other in task_fragments_container. With the default of no back
     * stack entry, Back does not step through earlier task tabs.
     */
    fun replaceTaskFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = false) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        addTransactionExtras(fragment, fragmentTransaction)
        fragmentTransaction.replace(
            R.id.task_fragments_container,
            fragment,
            tag
        )

        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag)
        else
            fragmentTransaction.disallowAddToBackStack()

        fragmentTransaction.commit()
    }

    /**
     * Cross-fades tints over 300 ms: the previously selected icon goes from colorPrimary to white
     * and the new one from white to colorPrimary. SRC_IN makes the whole icon take the colour. On
     * the first call there is no previous icon to fade.
     */
    fun setTaskColors(selectedIcon: ImageView) {
        val white = ContextCompat.getColor(this, R.color.white)
        val primary = ContextCompat.getColor(this, R.color.colorPrimary)
        val previousIcon = currentIcon
        currentIcon = selectedIcon
        if (previousIcon != null) {
            ValueAnimator.ofObject(ArgbEvaluator(), primary, white).apply {
                duration = 300
                // The previous icon is captured when the call starts, so a later call does not
                // redirect this fade.
                addUpdateListener { animator -> previousIcon.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN) }
            }.start()
        }

        ValueAnimator.ofObject(ArgbEvaluator(), white, primary).apply {
            duration = 300
            addUpdateListener { animator -> selectedIcon.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN) }
        }.start()
    }

    /**
     * Opens the panel to the given height and ties the indicator's start and end to the chosen
     * button, centring it under that button. The set is cloned from the current layout, so other
     * constraints are kept. The 1000 px default applies when no height is passed.
     */
    fun setConstraintTo(id: Int, height: Int = 1000) {
        openTaskContainer(height)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.navigationButtonContainer)
        constraintSet.connect(R.id.indicator, ConstraintSet.START, id, ConstraintSet.START, 0)
        constraintSet.connect(R.id.indicator, ConstraintSet.END, id, ConstraintSet.END, 0)
        constraintSet.applyTo(binding.navigationButtonContainer)
    }

    /**
     * Saves the AR task as done by its id and mirrors that on the in-memory task so isQuizEnabled
     * sees it. The button goes to full alpha even when the point has no AR task.
     */
    fun onArComplete() {
        currentPoint?.tasks?.ar?.let {
            AdventureProgressionDBHelper.setTaskCompleted(it.id, true)
            currentPoint?.tasks?.ar?.completed = true
        }

        binding.btn2.alpha = 1f
    }

    /**
     * Follows the same steps as onArComplete, for the audio task and btn3.
     */
    fun onAudioComplete() {
        currentPoint?.tasks?.audio?.let {
            AdventureProgressionDBHelper.setTaskCompleted(it.id, true)
            currentPoint?.tasks?.audio?.completed = true
        }

        binding.btn3.alpha = 1f
    }

    /**
     * Also shrinks the panel to compact slot 2, the height switchTask uses for a finished QR task.
     */
    fun onQRComplete() {
        currentPoint?.tasks?.qr?.let {
            AdventureProgressionDBHelper.setTaskCompleted(it.id, true)
            currentPoint?.tasks?.qr?.completed = true
            setConstraintTo(R.id.btn4, taskHeights[2])
        }

        binding.btn4.alpha = 1f
    }

    /**
     * Follows the same steps as onArComplete, for the video task and btn5.
     */
    fun onVideoComplete() {
        currentPoint?.tasks?.youtube?.let {
            AdventureProgressionDBHelper.setTaskCompleted(it.id, true)
            currentPoint?.tasks?.youtube?.completed = true
        }

        binding.btn5.alpha = 1f
    }

    /**
     * Only a point that has a quiz is marked complete, in the database and in the view model, and
     * the panel shrinks to slot 2. The adventure is then completed when every point in listPoints
     * is complete; all returns true on an empty list, so an empty list completes it too.
     * Dismissing the dialog sets RESULT_OK and finishes the activity.
     */
    fun onQuizComplete() {
        currentPoint?.let {
            if (it.quiz != null) {
                AdventureProgressionDBHelper.setPointCompleted(it.id, true)
                setConstraintTo(R.id.btn6, taskHeights[2])
                viewModel.setPointCompleted(it.id)
            }
        }

        binding.btn6.alpha = 1f

        if (viewModel.listPoints.all { it.completed }) {
            AdventureProgressionDBHelper.setAdventureCompleted(adventure.id, true)
            viewModel.setAdventureCompleted(adventure.id)
            showMessageDialog(
                this,
                R.string.adventure_completed_title,
                R.string.adventure_completed_msg,
                onDismiss = {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
        }
    }

    /**
     * Returns false while any task the point has is unfinished; for example, a completed AR task
     * with an unfinished QR task gives false. The quiz button is dimmed to 0.5 first and raised to
     * 1 only when every present task is done. With no current point it returns true and leaves the
     * alpha alone.
     */
    fun isQuizEnabled(): Boolean {
        currentPoint?.let {
            binding.btn6.alpha = .5f
            if (it.tasks?.ar != null && !it.tasks.ar.completed ||
                it.tasks?.audio != null && !it.tasks.audio.completed ||
                it.tasks?.qr != null && !it.tasks.qr.completed ||
                it.tasks?.youtube != null && !it.tasks.youtube.completed
            )
                return false
            else binding.btn6.alpha = 1f
        }
        return true
    }

    /**
     * Runs the two-argument download3DAsync on this activity's IO scope and returns its Deferred.
     * The coroutine is cancelled when onDestroy cancels job.
     */
    fun download3DAsync(task: Task): Deferred<Unit> = async {
        download3DAsync(task, this@AdventureDetailActivity)
    }

    companion object {
        /**
         * The intent extra key under which callers pass the Adventure parcelable.
         */
        const val ADVENTURE = "adventure"
    }
}
