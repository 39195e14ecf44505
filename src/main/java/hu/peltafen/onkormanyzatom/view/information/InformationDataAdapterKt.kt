package hu.peltafen.onkormanyzatom.view.information
