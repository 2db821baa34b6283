/*
 * Shows the About page as one centered, scrollable column: the app description, the TMDB logo and
 * the TMDB disclaimer, all taken from resources.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallanix.filmfacts.R

@Composable
fun AboutScreen() {
    // verticalScroll comes before padding, so the 16 dp padding scrolls with the content instead
    // of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centers each line inside the text block. The column's alignment only
        // centers the block itself.
        Text(
            text = stringResource(R.string.about_page_description),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        // The logo gets a localized description so screen readers name it. Without a size modifier
        // it is drawn at its intrinsic size.
        Image(
            painter = painterResource(R.drawable.tmdb_logo),
            contentDescription = stringResource(R.string.about_page_tmdb_logo_description),
        )
        Text(
            text = stringResource(R.string.about_page_tmdb_disclaimer),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
