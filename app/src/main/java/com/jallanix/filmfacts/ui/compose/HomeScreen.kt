/*
 * Shows genre cards in a horizontally snapping row, one genre per page in portrait and two stacked
 * per page in landscape, and forwards each card's tap to onClick as a StartGenre action. Genres
 * come from the genreImages flow of filmFactsViewModel. The scroll position is written to
 * uiStateViewModel when the effect for one orientation is disposed and read back when the effect
 * for the next orientation launches. pairGenres groups the list into the landscape pages.
 */
package com.jallanix.filmfacts.ui.compose

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.model.UiGenre
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.UiStateViewModel

@Composable
fun HomeScreen(
    filmFactsViewModel: FilmFactsViewModel,
    uiStateViewModel: UiStateViewModel,
    imageContent: @Composable (Modifier, String, String, (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>) -> Unit,
    onClick: (HomeScreenAction) -> Unit,
) {
	val genres by filmFactsViewModel.genreImages.collectAsStateWithLifecycle()
	val isPortrait = LocalContext.current.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
	// One list state serves both layouts, so its item index means a genre in portrait and a pair
	// in landscape.
	val state = rememberLazyListState()

	// The stored offset counts single genres; landscape rows hold two genres each.
	LaunchedEffect(isPortrait) {
		if (isPortrait) {
			state.scrollToItem(uiStateViewModel.homeScreenScrollOffset)
		} else {
			// Integer division maps an odd genre index to the pair that holds it, for example 5
			// becomes pair 2, which holds genres 4 and 5.
			state.scrollToItem(uiStateViewModel.homeScreenScrollOffset / 2)
		}
	}

	// Keyed on isPortrait, so onDispose runs with the orientation this effect was created for when
	// that orientation ends or the screen leaves.
	DisposableEffect(isPortrait) {
		onDispose {
			if (isPortrait) {
				uiStateViewModel.homeScreenScrollOffset = state.firstVisibleItemIndex
			} else {
				// Stores the first genre of the visible pair, so landscape pair 3 is saved as 6.
				uiStateViewModel.homeScreenScrollOffset = state.firstVisibleItemIndex * 2
			}
		}
	}

	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(MaterialTheme.colorScheme.background),
	) {
		LayoutSelector(
			portrait = {
				val flingBehavior = rememberSnapFlingBehavior(state)
				LazyRow(
					modifier = Modifier.fillMaxSize(),
					state = state,
					flingBehavior = flingBehavior,
				) {
					// fillParentMaxWidth makes every item a full page, so the snap moves one genre
					// at a time.
					items(genres) { genre ->
						Box(Modifier.fillParentMaxWidth()) {
							PickGenre(
								uiGenre = genre,
								imageContent = imageContent,
								callback = { genreId: Int? -> onClick(HomeScreenAction.StartGenre(genreId)) },
							)
						}
					}
				}
			},
			landscape = {
				val flingBehavior = rememberSnapFlingBehavior(state)
				LazyRow(
					modifier = Modifier.fillMaxSize(),
					state = state,
					flingBehavior = flingBehavior,
				) {
					items(pairGenres(genres)) { (first, second) ->
						Column(Modifier.fillParentMaxWidth()) {
							PickGenre(
								uiGenre = first,
								imageContent = imageContent,
								callback = { genreId: Int? -> onClick(HomeScreenAction.StartGenre(genreId)) },
							)
							// second is null only for a trailing odd genre.
							second?.let {
								PickGenre(
									uiGenre = it,
									imageContent = imageContent,
									callback = { genreId: Int? -> onClick(HomeScreenAction.StartGenre(genreId)) },
								)
							}
						}
					}
				}
			},
		)
	}
}

/**
 * Pairs neighbours in order and adds a leftover last genre with null at the end, for example A, B,
 * C becomes (A, B), (C, null); an empty list gives an empty list.
 */
private fun pairGenres(genres: List<UiGenre>): List<Pair<UiGenre, UiGenre?>> {
	val genreList = genres.toMutableList()
	val paired = mutableListOf<Pair<UiGenre, UiGenre?>>()

	// Taking the odd genre out first leaves an even count, so the loop pairs everything that
	// remains.
	val odd = if (genreList.size % 2 != 0) genreList.removeLast() else null

	genreList.forEachIndexed { index, genre ->
		if (index % 2 != 0) {
			// Odd indexes close a pair with the genre before them.
			paired.add(Pair(genreList[index - 1], genre))
		}
	}

	odd?.let { paired.add(Pair(odd, null)) }

	return paired
}
