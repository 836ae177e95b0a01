/*
 * Each page reports FOREGROUND or BACKGROUND through one method.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * A page that tells whether it is in the foreground; the ad managers show an ad only then.
 */
interface PageStateProvider {
    fun getPageState(): PageState
}
