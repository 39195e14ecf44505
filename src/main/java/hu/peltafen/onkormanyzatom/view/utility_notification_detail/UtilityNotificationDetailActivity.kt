/*
 * Shows one UtilityNotification that the launching Intent carries under
 * UTILITY_NOTIFICATION_DETAIL. onCreate binds it to the layout and makes the back view call
 * onBackPressed. onWindowInsetChanged moves the scroll content and the back button clear of the
 * system bars.
 */
package hu.peltafen.onkormanyzatom.view.utility_notification_detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import hu.peltafen.onkormanyzatom.databinding.ActivityUtilityNotificationDetailBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

class UtilityNotificationDetailActivity :
    BaseActivity<ActivityUtilityNotificationDetailBinding>() {

    val detail: UtilityNotification by lazy {
        // Throws on first access if the Intent has no UtilityNotification extra under that key.
        intent.getParcelableExtra(UTILITY_NOTIFICATION_DETAIL)!!
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_utility_notification_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.detail = detail
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // A zero bottom inset keeps the existing bottom padding; otherwise the inset is used, so a
        // 48px navigation bar gives 48px of padding.
        val bottom = if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom == 0) {
            binding.scrollContent.paddingBottom
        } else {
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
        // Top padding is always reset to 0, while left and right padding are kept.
        binding.scrollContent.setPadding(binding.scrollContent.paddingLeft, 0, binding.scrollContent.paddingRight, bottom)
        // A zero top inset leaves the back button's margin unchanged; for example, a top inset of
        // 60 sets the margin to 60 + dp16.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.layoutParams = (binding.back.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + dp16
            }
        }
    }

    companion object {
        const val UTILITY_NOTIFICATION_DETAIL = "utility_notification_detail"
    }
}
