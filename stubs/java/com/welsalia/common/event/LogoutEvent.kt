/* Replacement for the maker's framework (com.welsalia.common): posted on the EventBus after a sign-out. */
package com.welsalia.common.event

class LogoutEvent
