package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.AccountData
import com.jallanix.filmfacts.ui.orderedFilmGenres
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import kotlin.math.roundToInt

/** Release-date slider stops, in years before now: index 0 = unlimited, last = present. */
val releaseOffsets: List<Int> = listOf(100, 50, 40, 30, 20, 10, 5, 2, 1, 0)

/** One language code per entry of R.array.film_languages, same order. */
val locales: List<String> = listOf("en", "fr", "de", "es", "ja")

@Composable
fun SettingsScreenContent(
    filmFactsViewModel: FilmFactsViewModel,
    authenticationViewModel: AuthenticationViewModel,
    imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
) {
    val userSettings by filmFactsViewModel.userSettings.collectAsStateWithLifecycle()
    val accountData by authenticationViewModel.accountData.collectAsStateWithLifecycle()
    val settings = remember { userSettings }
    val excludedGenres = remember { mutableStateListOf(*settings.excludedFilmGenres.toTypedArray()) }
    val currentLanguage = remember { mutableIntStateOf(locales.indexOf(settings.language).coerceAtLeast(0)) }
    val dateRange: MutableState<ClosedFloatingPointRange<Float>> = remember {
        val start = settings.yearRangeStart?.let { releaseOffsets.indexOf(it).coerceAtLeast(0) } ?: 0
        val end = settings.yearRangeEnd?.let { releaseOffsets.indexOf(it) }?.takeIf { it >= 0 } ?: releaseOffsets.lastIndex
        mutableStateOf(start.toFloat()..end.toFloat())
    }
    val callback: (SettingsResult) -> Unit = { result ->
        when (result) {
            SettingsResult.SignIn -> authenticationViewModel.signIn()
            SettingsResult.SignOut -> authenticationViewModel.signOut()
            is SettingsResult.UpdatedSettings -> filmFactsViewModel.updateUserSettings(result.userSettings)
        }
    }
    // The live list is handed over, so the save reads the genres as they are when the page closes.
    DisposableEffect(Unit) { SettingsSaveOnDispose(callback, settings, excludedGenres, dateRange, currentLanguage) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AccountSection(accountData, imageContent, callback)
        GenresSection(excludedGenres)
        SectionTitle(stringResource(R.string.settings_film_language_title))
        LayoutSelector(
            portrait = PortraitLanguagesSection(currentLanguage),
            landscape = LandscapeLanguagesSection(currentLanguage),
        )
        ReleaseDateSection(dateRange)
    }
}

@Composable
private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text, style = MaterialTheme.typography.titleLarge, modifier = modifier)
}

@Composable
private fun AccountSection(
    account: AccountData?,
    imageContent: @Composable (Modifier, String, String?, (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?) -> Unit,
    callback: (SettingsResult) -> Unit,
) {
    if (account == null) {
        Text(text = stringResource(R.string.settings_sign_in_prompt))
        Button(onClick = { callback(SettingsResult.SignIn) }, content = SettingsLabels.signInLabel)
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        imageContent(Modifier.size(64.dp).clip(CircleShape), account.avatarUrl, account.name, AccountDataRequestTransform)
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = account.name, style = MaterialTheme.typography.titleLarge)
            CountLine(account.favoriteCount, R.string.settings_singular_favorite_movie, R.string.settings_plural_favorite_movies)
            CountLine(account.ratedCount, R.string.settings_singular_rated_movie, R.string.settings_plural_rated_movies)
            CountLine(account.watchlistCount, R.string.settings_singular_watchlisted_movie, R.string.settings_plural_watchlisted_movies)
        }
    }
    Button(onClick = { callback(SettingsResult.SignOut) }, content = SettingsLabels.signOutLabel)
}

@Composable
private fun CountLine(count: Int, singularId: Int, pluralId: Int) {
    Text(text = stringResource(if (count == 1) singularId else pluralId, count))
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GenresSection(excludedGenres: MutableList<String>) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    val transition = updateTransition(targetState = expanded, label = "genresExpand")
    val rotation by transition.animateFloat(transitionSpec = ExpandableRotationSpec, label = "arrowRotation") {
        if (it) 90f else 0f
    }
    val offset by transition.animateOffset(transitionSpec = ExpandableOffsetSpec, label = "contentOffset") {
        if (it) Offset.Zero else Offset(0f, -48f)
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionTitle(stringResource(R.string.settings_film_genre_title), Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.arrow_forward_48px),
            contentDescription = null,
            modifier = Modifier.size(32.dp).rotate(rotation),
        )
    }
    if (expanded) {
        val names = stringArrayResource(R.array.film_genres)
        FlowRow(modifier = Modifier.offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }) {
            names.forEachIndexed { i, name ->
                val key = orderedFilmGenres[i].key.toString()
                ToggleToken(name, key !in excludedGenres) { enabled ->
                    if (enabled) excludedGenres.remove(key) else excludedGenres.add(key)
                }
            }
        }
    }
}

/** A genre switch: filled with primary while enabled, surfaceVariant while off. */
@Composable
fun ToggleToken(text: String, enabled: Boolean, callback: (Boolean) -> Unit) {
    val scheme = MaterialTheme.colorScheme
    Button(
        onClick = ToggleTokenClick(callback, enabled),
        modifier = Modifier.padding(4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = if (enabled) scheme.primary else scheme.surfaceVariant),
        content = ToggleTokenLabel(text, if (enabled) scheme.onPrimary else scheme.onSurfaceVariant),
    )
}

@Composable
private fun LanguageOption(name: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.selectable(selected = selected, onClick = onClick, role = Role.RadioButton).padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(text = name, modifier = Modifier.padding(start = 8.dp))
    }
}

@Composable
fun LanguagesContentPortrait(selected: Int, onSelect: (Int) -> Unit) {
    Column {
        stringArrayResource(R.array.film_languages).forEachIndexed { i, name ->
            LanguageOption(name, i == selected) { onSelect(i) }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LanguagesContentLandscape(selected: Int, onSelect: (Int) -> Unit) {
    FlowRow {
        stringArrayResource(R.array.film_languages).forEachIndexed { i, name ->
            LanguageOption(name, i == selected) { onSelect(i) }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReleaseDateSection(dateRange: MutableState<ClosedFloatingPointRange<Float>>) {
    SectionTitle(stringResource(R.string.settings_film_release_date_title))
    val range = dateRange.value
    Text(text = "${releaseLabel(range.start.roundToInt())} - ${releaseLabel(range.endInclusive.roundToInt())}")
    RangeSlider(
        value = range,
        onValueChange = DateRangeSetter(dateRange),
        valueRange = 0f..releaseOffsets.lastIndex.toFloat(),
        steps = releaseOffsets.size - 2,
    )
}

@Composable
private fun releaseLabel(index: Int): String {
    val offset = releaseOffsets[index]
    return when {
        index == 0 -> stringResource(R.string.settings_release_date_unlimited)
        index == releaseOffsets.lastIndex -> stringResource(R.string.settings_release_date_present)
        offset == 1 -> stringResource(R.string.settings_release_date_singular_suffix, offset)
        else -> stringResource(R.string.settings_release_date_plural_suffix, offset)
    }
}
