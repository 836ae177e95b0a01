/*
 * Adds nothing: each message goes straight to LogUtil.debug.
 */
package logging

/**
 * The same log as LogUtil, under the name that the share code uses.
 */
object Logger {

    fun log(message: String) {
        LogUtil.debug(message)
    }
}
