package hu.peltafen.onkormanyzatom.util

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

suspend fun deliverRpcResult(result: (Result<Any?>) -> Unit, calculations: Result<Any?>) {
    result(calculations)
}

suspend fun applyRefreshedToken(tokenResult: Result<BearerAuthData>) {
    // getOrNull is null for a failed result, so a failure throws NullPointerException here instead
    // of being stored.
    UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
}

suspend fun deliverDeviceIdFirst(result: (String) -> Unit, deviceId: String){
    result(deviceId)
}

suspend fun deliverDeviceIdSecond(result: (String) -> Unit, deviceId: String){
    result(deviceId)
}
