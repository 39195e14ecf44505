/*
 * Declares an empty Activity subclass with no behavior of its own.
 */
package hu.peltafen.onkormanyzatom.view.ar

import android.app.Activity

class ArActivity : Activity()
