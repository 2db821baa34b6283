/*
 * Marks a popUpTo call inclusive, so the named destination is popped too.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.navigation.PopUpToBuilder

internal class PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
