/*
 * Sign-in stand-in for the maker's WeChat sign-in (com.welsalia.common): no sign-in service is
 * reached. The page signs in a local user (AccountHelper) at once and returns; startLogin then runs
 * the action it was given, as after a real sign-in. A signed-in user gets the action at once.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AccountHelper

class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountHelper.login(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Registers, for the page it observes, the launcher of the sign-in page and runs the action after it. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        private lateinit var launcher: ActivityResultLauncher<Intent>
        private var pendingAction: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register(
                "ahzy_login_" + System.identityHashCode(this), owner, ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val action = pendingAction
                pendingAction = null
                if (result.resultCode == Activity.RESULT_OK) action?.invoke()
            }
        }

        internal fun launch(context: Context, action: () -> Unit) {
            pendingAction = action
            launcher.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, action: () -> Unit) {
            if (AccountHelper.getUser(context) != null) {
                action()
            } else {
                observer.launch(context, action)
            }
        }
    }
}
