package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * Passes a Glide [RequestBuilder] for the account image through unchanged.
 */
object AccountDataRequestTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    /**
     * Returns the same builder without applying any options, so the account image loads with
     * whatever the caller already configured.
     */
    override fun invoke(requestBuilder: RequestBuilder<Drawable>) = requestBuilder
}
