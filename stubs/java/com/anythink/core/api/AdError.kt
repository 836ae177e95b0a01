/* Ad stand-in for the AnyThink SDK (com.anythink): why an ad did not load. */
package com.anythink.core.api

class AdError(val desc: String)
