/*
 * Sealed Parcelable base for signup parameters, with mutable lists that default to null; concrete
 * subclasses must implement Parcelable.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcelable
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress

sealed class SignupParams(
    var userTypeIds: List<Int>?=null,
    var publicUtilityOrganizationIds: List<Int>?=null,
    var notificationPlaces: List<NotificationAddress >?=null
): Parcelable
