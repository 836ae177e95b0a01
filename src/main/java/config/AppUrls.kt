/*
 * Holds the two asset URLs that the member page opens as its agreement links.
 */
package config

/**
 * The privacy policy and user agreement ship with the app (assets/), so they open without a network.
 */
object AppUrls {
    const val privacyUrl = "file:///android_asset/privacy_policy.html"
    const val userUrl = "file:///android_asset/user_agreement.html"
}
