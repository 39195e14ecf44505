package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.UserData24

/**
 * Reply of the signin and social signup calls: the user and its tokens.
 */
data class LoginResponse(val user: UserData24, val bearerAuthData: BearerAuthData)
