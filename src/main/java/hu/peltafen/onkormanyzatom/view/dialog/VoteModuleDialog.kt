/*
 * Shows a dialog asking whether the user likes a menu module, sends that vote to the server in the
 * background and reports the outcome. Button clicks wired in onPostCreate call sendFeedback, which
 * fades in a progress bar and runs the request on Dispatchers.Default. Every outcome becomes a
 * Result that onVoteResponse handles on the UI thread. Success shows a feedback panel that locks
 * the dialog and then dismisses it. Failures show a toast or, for session errors, sign the user
 * out and restart StartActivity.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.VoteParams
import hu.peltafen.onkormanyzatom.data.service.WsError
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.databinding.DialogVoteModuleBinding
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getErrorMessage
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.start.StartActivity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

class VoteModuleDialog(
  val activity: Activity,
  val module: MenuModule
) : BaseBindingDialog<DialogVoteModuleBinding>(activity), CoroutineScope {

  /**
   * The SupervisorJob keeps one failed launch from cancelling the scope for later votes. Because
   * work runs on Dispatchers.Default, every result is passed back through onUI.
   */
  private val job = SupervisorJob()
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Default

  override fun getLayoutResId(): Int =
    R.layout.dialog_vote_module

  override fun onPostCreate() {
    binding.module = module
    binding.title.text = context.getString(R.string.vote_module_title, context.getString(module.text))
    binding.image.setImageResource(module.image)

    // The info button opens a web page. The two vote buttons send true or false for the same
    // module.
    binding.info.setOnClickListener { openWebPage() }
    binding.positive.setOnClickListener { sendFeedback(true) }
    binding.negative.setOnClickListener { sendFeedback(false) }
  }

  private fun openWebPage() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vote-info.example"))
    // Checking resolveActivity avoids starting an intent that no installed app can handle; a long
    // toast is shown instead.
    if (intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    } else {
      Toast.makeText(context, R.string.error_message_cannot_open_url, Toast.LENGTH_LONG).show()
    }
  }

  private fun sendFeedback(liked: Boolean) {
    // The progress fade starts before the request. Only the failure path in onVoteResponse fades
    // it back out.
    showProgress(true)
    val params = VoteParams(module.id, liked)
    // When migz returns null, nothing is sent and onVoteResponse gets a failure.
    migz(params)?.let { migz ->
      launch {
        // runCatching turns transport exceptions from the blocking execute() into the onFailure
        // branch.
        runCatching {
          Executor.apiService.voteModule(migz.migzHash, params.toRpc("voteModule", migz.timeStamp)).execute()
        }.onFailure {
          onUI { onVoteResponse(Result.failure(it)) }
        }.onSuccess { response ->
          if (!response.isSuccessful) {
            onUI { onVoteResponse(Result.failure(HttpException(response))) }
          } else if (!response.body()!!.isSuccessful) {
            onUI { onVoteResponse(Result.failure(RpcException(response.body()!!))) }
          } else {
            onUI { onVoteResponse(Result.success(response.body()!!.result!!)) }
          }
        }
      }
    } ?: onVoteResponse(Result.failure(IllegalStateException()))
  }

  fun showSessionEndedDialog() {
    // Once the message is acknowledged, local data is wiped and StartActivity is opened with
    // skip_splash and FLAG_ACTIVITY_CLEAR_TOP. The host activity is then finished so the user
    // cannot return to it.
    showMessageDialog(context, R.string.session_ended_title, R.string.session_ended_message) {
      deleteLocalUserData()
      val intent = Intent(context, StartActivity::class.java)
          .putExtra("skip_splash", true)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      context.startActivity(intent)
      activity.finish()
    }
  }

  fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
    // These error codes mean the user's session is no longer valid
    if (t is WsError && listOf(-32013, -32004, 20003, 20006).contains(t.code())) {
      showSessionEndedDialog()
    } else if (t is HttpException) {
      // For an HttpException the error is read from the response. Codes 20006 and 20003 end the
      // session; any other code goes to the network error dialog, together with the optional retry
      // listener. If no error can be read, the dialog gets the exception itself.
      t.getError()?.let { error ->
        if (error.code != 20006 && error.code != 20003) {
          showNetworkErrorDialog(context, error as WsError, listener)
        } else {
          showSessionEndedDialog()
        }
      } ?: kotlin.run {
        showNetworkErrorDialog(context, t, listener)
      }
    } else {
      showNetworkErrorDialog(context, t, listener)
    }
  }

  private fun deleteLocalUserData() {
    // stopService is wrapped so that a failure there does not skip the sign-out steps that follow.
    runCatching {
      context.stopService(Intent(context, FirebaseMessagingService::class.java))
    }
    LoginManager.getInstance().logOut()
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
    GoogleSignIn.getClient(context, options).signOut()
    UserDBHelper.logOut()
    DashboardPreferences.logout(context)
    NotificationPreferences.logout(context)
  }

  private fun onVoteResponse(result: Result<Boolean>) {
    result.onFailure {
      // -32000: the user has already voted on this module
      if (it is WsError && it.code() == -32000) {
        showFeedBack(false)
      } else if (it is HttpException) {
        it.getError()?.let { error ->
          if (error.code != 20006 && error.code != 20003) {
            showToast((error as WsError).getErrorMessage())
          } else {
            showSessionEndedDialog()
          }
        } ?: kotlin.run {
          showToast(it.getErrorMessage())
        }
      } else {
        showToast(R.string.error_failed_request)
      }
      showProgress(false)
    }
    result.onSuccess {
      showFeedBack(it)
    }
  }

  private fun showToast(@StringRes res: Int) {
    Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
  }

  private fun showProgress(show: Boolean) {
    val va = ValueAnimator.ofFloat(if (show) 0f else 1f, if (show) 1f else 0f)
    va.duration = 150
    va.addUpdateListener {
      // The two views cross-fade. For example, with show true and an animated value of 0.4, the
      // action container has alpha 0.6 and the progress bar 0.4.
      binding.voteActionContainer.alpha = 1 - it.animatedValue as Float
      binding.progressBar.alpha = it.animatedValue as Float
    }
    va.start()
  }

  private fun showFeedBack(isVoteLegit: Boolean) {
    if (!isVoteLegit) {
      // A successful vote keeps the feedback text set by the layout.
      binding.feedback.text = context.getString(R.string.vote_module_you_already_voted)
    }
    // While feedback is visible the dialog cannot be cancelled. It dismisses itself 1000 ms after
    // the 300 ms fade ends.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    binding.feedbackContainer.animate()
        .alpha(1f)
        .setDuration(300)
        .withStartAction { binding.feedbackContainer.visibility = View.VISIBLE }
        .withEndAction { Handler().postDelayed({ dismiss() }, 1000) }
        .start()
  }

}
