// Stand-in for Facebook's login button view (facebook-login), which the start screen's layout holds:
// a plain button, since the app starts its Facebook login from its own view.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class LoginButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
