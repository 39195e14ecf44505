package hu.peltafen.onkormanyzatom.data.service
