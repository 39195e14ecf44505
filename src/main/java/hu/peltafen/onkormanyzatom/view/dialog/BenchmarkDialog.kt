/*
 * Runs a device benchmark behind a full-screen dialog that cannot be cancelled, and stores whether
 * premium mode is enabled. onPostCreate wires the next button and starts the benchmark, which
 * reads the display size, waits two seconds and passes onBenchmarkResponse as the callback. The
 * response saves the premium flag, animates in a new title and message, and cross-fades the
 * benchmark animation into the next button and, for premium devices, into the premium animation.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.DialogBenchmarkBinding
import hu.peltafen.onkormanyzatom.util.BenchmarkResult
import hu.peltafen.onkormanyzatom.util.animateText
import hu.peltafen.onkormanyzatom.util.isHighPerformingDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BenchmarkDialog(context: Context) : BaseBindingDialog<DialogBenchmarkBinding>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_benchmark
    }

    override fun onPostCreate() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setupViews()
        startBenchmark()
    }

    private fun setupViews() {
        binding.next.setOnClickListener { dismiss() }
    }

    private fun startBenchmark() {
        val display = window?.windowManager?.defaultDisplay

        val size: Size?
        if (display != null && window != null && window?.windowManager != null) {
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            size = Size(dm.widthPixels, dm.heightPixels)
        } else {
            size = null
        }

        // The two-second delay suspends on the main dispatcher instead of blocking the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            if (size != null) {
                hu.peltafen.onkormanyzatom.util.startBenchmark(size.width, size.height, ::onBenchmarkResponse)
            } else {
                // Without a known display size the benchmark uses its default dimensions
                hu.peltafen.onkormanyzatom.util.startBenchmark { onBenchmarkResponse(it) }
            }
        }
    }

    private fun onBenchmarkResponse(result: BenchmarkResult) {
        // Premium needs both the benchmark verdict and the separate device check, so either one
        // being false disables it, and the flag is saved in both cases.
        val isPremiumDevice = result.isPremium && isHighPerformingDevice(context)
        DashboardPreferences.setIsPremiumEnabled(context, isPremiumDevice)

        if (isPremiumDevice) {
            animateText(binding.title, context.getString(R.string.benchmark_premium_enabled))
            animateText(binding.message, context.getString(R.string.benchmark_premium_message))
        } else {
            animateText(binding.title, context.getString(R.string.benchmark_premium_disabled))
            animateText(binding.message, context.getString(R.string.benchmark_premium_disabled_message))
        }

        // Over 300 ms the value falls from 1 to 0. At 0.25 the benchmark animation has alpha 0.25,
        // while the next button, and the premium animation if enabled, has alpha 0.75.
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 300
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Starts or stops the premium animation as the fade begins, so it is already
                // playing while it fades in.
                if (isPremiumDevice) {
                    binding.premiumAnimation.playAnimation()
                } else {
                    binding.premiumAnimation.clearAnimation()
                }
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Stops the benchmark animation once it has fully faded out.
                binding.benchmarkAnimation.clearAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        valueAnimator.addUpdateListener {
            val v = it.animatedValue as Float
            binding.benchmarkAnimation.alpha = v
            if (isPremiumDevice) {
                binding.premiumAnimation.alpha = 1f - v
            }
            binding.next.alpha = 1f - v
        }

        valueAnimator.start()
    }

    override fun dismiss() {
        // Halts the premium animation first so it does not keep running once the window closes.
        binding.premiumAnimation.clearAnimation()
        super.dismiss()
    }
}

/**
 * Creates the benchmark dialog without showing it, so the caller can set its dismiss listener
 * first.
 */
fun showBenchmarkDialog(context: Context): BenchmarkDialog = BenchmarkDialog(context)
