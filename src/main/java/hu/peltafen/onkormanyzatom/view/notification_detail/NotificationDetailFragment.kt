/*
 * Shows one notification, taken from the fragment arguments, by handing it to the layout's data
 * binding. newInstance stores the Notification under NOTIFICATION, and the lazy notification
 * property reads it back. The fragment therefore has to be created through newInstance, or given
 * that same argument.
 */
package hu.peltafen.onkormanyzatom.view.notification_detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationDetailBinding
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

class NotificationDetailFragment: BaseFragment<FragmentNotificationDetailBinding>() {

    private val notification by lazy {
        // Read on first access in onViewCreated, and throws if the arguments are missing or have
        // no notification under this key.
        requireArguments().getParcelable<Notification>(NOTIFICATION)!!
    }

    private val viewModel: NotificationDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notification = notification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reports the notification's id as a Stat.Type.PLACE statistic, wrapped in onDefault.
     */
    private fun sendStat() = onDefault {
        Stat.sendStat(Stat.Type.PLACE, notification.id)
    }

    override fun getLayoutResId() = R.layout.fragment_notification_detail

    companion object {
        const val NOTIFICATION = "notification"

        fun newInstance(notification: Notification) = NotificationDetailFragment().apply {
            arguments = bundleOf(NOTIFICATION to notification)
        }
    }
}
