/*
 * Adds nothing to AhzyMineViewModel; AccountConfirmDialog calls its inherited logout().
 */
package com.bririvik.cadfree.module.mine.account

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class AccountViewModel(
    app: Application,
) : AhzyMineViewModel(app)
