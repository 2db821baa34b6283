/*
 * Wraps a page in a Material 3 Scaffold with a centered title bar and a four-item bottom
 * navigation bar. The current route is read from the back stack as state, so the highlighted item
 * changes after every navigation. Each item navigates by a route string that must match a
 * destination registered in ScreenNavigation; navigating to an unknown route fails at runtime
 * rather than at compile time.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel

/**
 * Page frame: a centered title bar, [content], and the bottom navigation bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(
    navController: NavHostController,
    filmFacts: FilmFactsViewModel,
    title: String,
    content: @Composable () -> Unit,
) {
    // Recomposes this frame whenever the back stack changes. Before any entry exists the route is
    // null and no item is selected.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    // The padding the Scaffold passes to its content keeps the page clear of both bars.
    Scaffold(
        topBar = { CenterAlignedTopAppBar(title = { Text(title) }) },
        bottomBar = {
            NavigationBar {
                // The home, settings and about icons come from ScreenNavigationContent. The trophy
                // icon is built inline below.
                NavItem(navController, currentRoute, "HOME_SCREEN", R.string.nav_bar_home_button,
                    ScreenNavigationContent.homeIcon)
                NavItem(navController, currentRoute, "SETTINGS_SCREEN", R.string.nav_bar_settings_button,
                    ScreenNavigationContent.settingsIcon)
                NavItem(navController, currentRoute, "ABOUT_SCREEN", R.string.nav_bar_about_button,
                    ScreenNavigationContent.aboutIcon)
                NavItem(navController, currentRoute, "USER_PROGRESS_SCREEN", R.string.nav_bar_user_progress_button) {
                    Icon(
                        painter = painterResource(R.drawable.trophy_48px),
                        contentDescription = stringResource(R.string.nav_bar_user_progress_button),
                    )
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) { content() }
    }
}

@Composable
private fun RowScope.NavItem(
    navController: NavHostController,
    currentRoute: String?,
    route: String,
    labelId: Int,
    icon: @Composable () -> Unit,
) {
    NavigationBarItem(
        selected = currentRoute == route,
        onClick = {
            navController.navigate(route) {
                // launchSingleTop stops repeated taps on one item from stacking copies of the same
                // page.
                launchSingleTop = true
                // Pops everything above HOME_SCREEN, which itself stays, when home is on the back
                // stack. The stack is then home plus at most one tab, and Back from a tab returns
                // home.
                popUpTo("HOME_SCREEN")
            }
        },
        icon = icon,
        label = { Text(stringResource(labelId)) },
    )
}
