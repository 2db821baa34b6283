/*
 * Shows a looping loading animation in Compose by hosting an ImageView through AndroidView. The
 * factory creates the animated vector drawable, sets it on the view, registers a callback that
 * restarts it each time it ends, then starts it once.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.jallanix.filmfacts.R

@Composable
fun MovieCountdown(){
    // The factory builds the view once, so the callback is registered once; the modifier sizes it
    // to half the available width and height.
    AndroidView(
        factory = { context ->
            val animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_anim_loading)

            val imageView = ImageView(context).apply {
                // If create returns null, the view stays empty and the safe calls below skip both
                // registration and start.
                setImageDrawable(animatedVectorDrawableCompat)
            }

            animatedVectorDrawableCompat?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    // Restart the animation when it ends
                    imageView.post {
                        // Posting runs the restart on the view's message queue after this end
                        // callback has returned.
                        animatedVectorDrawableCompat.start()
                    }
                }
            })

            // Start the animation
            animatedVectorDrawableCompat?.start()

            imageView
        },
        modifier = Modifier
            .fillMaxSize(0.5f) // You can customize the size here
    )
}
