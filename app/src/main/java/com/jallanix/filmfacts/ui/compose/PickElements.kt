/*
 * Two full-width Compose bars: a header that shows a formatted string resource on the primary
 * color, and a footer on the secondary color that shows a continue button once finished is true.
 * The footer colors the button by whether the result is correct, and a click hands that same
 * result back through continueAction. Neither bar holds state; callers pass every value on each
 * recomposition.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.TriviaQuestionResult

@Composable
fun PickHeader(titleId: Int, titleData: List<String>) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.primary
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = stringResource(titleId, *titleData.toTypedArray()),
                style = MaterialTheme.typography.headlineLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}

@Composable
fun PickFooter(
    finished: Boolean,
    result: TriviaQuestionResult,
    modifier: Modifier = Modifier,
    continueAction: (TriviaQuestionResult) -> Unit
) {
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.secondary
    ) {
        // When finished is false, the Surface still fills the width in the secondary color but has
        // no content.
        if (finished) {
            // Button and text colors are chosen as a pair so the label keeps contrast: a correct
            // result gives primary with onPrimary, and any other gives error with onError.
            val containerColor = if (result.correct) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
            val onContainerColor = if (result.correct) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onError
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The click passes the result this footer received, not a new value.
                Button(
                    onClick = {
                        continueAction(result)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor
                    )
                ) {
                    Text(
                        text = stringResource(R.string.continue_button_message),
                        style = MaterialTheme.typography.labelLarge,
                        textAlign = TextAlign.Center,
                        color = onContainerColor
                    )
                }
            }
        }
    }
}
