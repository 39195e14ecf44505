/*
 * Sends an updateUserData profile request synchronously and, on a successful reply, saves the
 * returned user data while keeping the stored terms version and login type. With a listener, each
 * outcome reaches it through onUI: thrown exceptions and non-2xx responses fail, an unsuccessful
 * RPC body fails with RpcException, and otherwise it gets whether the new phone number matches.
 * Without a listener, only the saving happens.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Migz
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.UpdateProfileParams
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

/** Frissíti a profilt, elmenti a felhasználót, és értesíti a [listener]t, hogy a telefonszám beállt-e */
internal suspend fun addPhoneNumberUpdate(
    migz: Migz,
    params: UpdateProfileParams,
    listener: ((Result<Boolean>) -> Unit)?,
    phoneNumber: String
) {
    // Migz supplies both the hash and the timestamp; execute() blocks, so any exception it throws
    // lands in onFailure.
    runCatching { Executor.apiService.updateProfile(migz.migzHash,params.toRpc("updateUserData",migz.timeStamp)).execute() }
        .onFailure { e-> if (listener!=null) onUI { listener(Result.failure(e))} }
        .onSuccess { res->
            if (listener != null) {
                if (!res.isSuccessful)
                    onUI { listener(Result.failure( HttpException(res))) }
                else {
                    val body=res.body()!!

                    if (!body.isSuccessful())
                        onUI { listener(Result.failure(RpcException(res.body()))) }
                    else {
                        val userData=body.result!!
                        UserDBHelper.userData = UserDBHelper.userData.let {
                            return@let UserData24(userData, it.termsVersion, it.loginType)}
                        // Success still reports false when the phone number the server returns
                        // differs from the requested one.
                        onUI { listener(Result.success(userData.phoneNumber == phoneNumber)) }
                    }
                }
            } else
                res.body()?.result?.let { result ->
                    UserDBHelper.userData=UserDBHelper.userData.let {
                        UserData24(result, it.termsVersion, it.loginType)
                    }
                }
        }
}
