/* Ad stand-in for the AnyThink SDK (com.anythink): the frame a native ad is shown in; no ad fills it here. */
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
