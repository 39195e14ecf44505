package hu.peltafen.onkormanyzatom.data.service

/*
Push üzenetek azonosításához tartozó adatokat tartalmazza
 */
data class RegPushParams(val pushtoken: String, val deviceId: String)
