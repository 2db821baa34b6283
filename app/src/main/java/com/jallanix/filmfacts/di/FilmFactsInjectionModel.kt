/*
 * Tells Hilt how to build every long-lived object the app injects, in layers. One Retrofit client
 * yields the TMDB service proxies; the services and the Android context feed the data sources,
 * which feed the repositories, which feed the use cases that UiPromptController bundles. Most
 * bindings are @Singleton, so every consumer of a type receives the same instance and any state it
 * holds is shared app-wide. Settings from system properties are read once, when the first object
 * that needs them is built.
 */
package com.jallanix.filmfacts.di

import android.content.Context
import com.jallanix.filmfacts.api.AccountService
import com.jallanix.filmfacts.api.AuthenticationService
import com.jallanix.filmfacts.api.ConfigurationService
import com.jallanix.filmfacts.api.DiscoverService
import com.jallanix.filmfacts.api.MovieService
import com.jallanix.filmfacts.api.NullableStringAdapter
import com.jallanix.filmfacts.api.PersonService
import com.jallanix.filmfacts.domain.AwardAchievementsUseCase
import com.jallanix.filmfacts.domain.GetActorRolesUseCase
import com.jallanix.filmfacts.domain.GetBiggestFilmographyUseCase
import com.jallanix.filmfacts.domain.GetEarliestFilmographyUseCase
import com.jallanix.filmfacts.domain.GetGenreImagesUseCase
import com.jallanix.filmfacts.domain.GetMovieImageUseCase
import com.jallanix.filmfacts.domain.GetMoviesStarringActorUseCase
import com.jallanix.filmfacts.domain.GetScoredMoviesStarringActorUseCase
import com.jallanix.filmfacts.domain.GetTopGrossingMoviesUseCase
import com.jallanix.filmfacts.domain.GetVoiceActorRolesUseCase
import com.jallanix.filmfacts.model.AccountDataSource
import com.jallanix.filmfacts.model.AuthenticationDataSource
import com.jallanix.filmfacts.model.AuthenticationRepository
import com.jallanix.filmfacts.model.CalendarProvider
import com.jallanix.filmfacts.model.CustomTabsDataSource
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.GenreImageDataSource
import com.jallanix.filmfacts.model.GenreImageRepository
import com.jallanix.filmfacts.model.RecentElementsDataSource
import com.jallanix.filmfacts.model.RecentFlopsDataSource
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.SessionDataSource
import com.jallanix.filmfacts.model.TmdbDataSource
import com.jallanix.filmfacts.model.TooManyRequestsDataSource
import com.jallanix.filmfacts.model.UnlockedAchievementsDataSource
import com.jallanix.filmfacts.model.UserDataRepository
import com.jallanix.filmfacts.model.UserHistoryDataSource
import com.jallanix.filmfacts.model.UserProgressRepository
import com.jallanix.filmfacts.model.UserSettingsDataSource
import com.jallanix.filmfacts.viewmodel.UiPromptController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the app's objects. Settings come from system properties: filmfacts.tmdb.url,
 * filmfacts.tmdb.key (optional api_key), filmfacts.tmdb.signin.url and filmfacts.tmdb.images.url
 * (the account avatar's image server).
 */
@Module
@InstallIn(SingletonComponent::class)
class FilmFactsInjectionModel {

    /**
     * Every service proxy is created from this one Retrofit, so the key interceptor, the converter
     * and the base URL below apply to all TMDB calls.
     */
    @Provides
    @Singleton
    fun provideRetrofitClient(): Retrofit {
        // Read once while the singleton is built; changing the property afterwards does not affect
        // this client.
        val apiKey = System.getProperty("filmfacts.tmdb.key")
        val client = OkHttpClient.Builder().apply {
            // With no key property no interceptor is installed, so requests leave exactly as the
            // services build them.
            if (apiKey != null) {
                addInterceptor { chain ->
                    val request = chain.request()
                    // The key is appended to whatever query the request already has; for example,
                    // an account call carrying session_id=abc gains api_key as a second parameter
                    // after it.
                    val url = request.url.newBuilder().addQueryParameter("api_key", apiKey).build()
                    // Only the URL is swapped; the rebuilt request keeps the original method,
                    // headers and body, which the createSession and deleteSession bodies depend
                    // on.
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
        }.build()
        // Factories added with add() are consulted before those added with addLast(), so the
        // @NullableString adapter handles qualified strings ahead of the reflective
        // KotlinJsonAdapterFactory that builds the data class adapters.
        val moshi = Moshi.Builder().add(NullableStringAdapter).addLast(KotlinJsonAdapterFactory()).build()
        // An overriding filmfacts.tmdb.url must end in a slash, because Retrofit rejects a base
        // URL whose path does not. Service paths are relative and are appended under the base: a
        // base ending in /3/ turns discover/movie into /3/discover/movie.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("filmfacts.tmdb.url", "https://api.themoviedb.org/3/"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Each create() call returns a proxy for one service interface; as singletons, the six proxies
     * are made once and all share the client above.
     */
    @Provides
    @Singleton
    fun provideAccountService(retrofit: Retrofit): AccountService = retrofit.create(AccountService::class.java)

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)

    @Provides
    @Singleton
    fun provideConfigurationService(retrofit: Retrofit): ConfigurationService =
        retrofit.create(ConfigurationService::class.java)

    @Provides
    @Singleton
    fun provideDiscoverService(retrofit: Retrofit): DiscoverService = retrofit.create(DiscoverService::class.java)

    @Provides
    @Singleton
    fun provideMovieService(retrofit: Retrofit): MovieService = retrofit.create(MovieService::class.java)

    @Provides
    @Singleton
    fun providePersonService(retrofit: Retrofit): PersonService = retrofit.create(PersonService::class.java)

    /**
     * One CalendarProvider is shared by TooManyRequestsDataSource, UserHistoryDataSource and the
     * use cases that need the time, so they all read the clock through the same object.
     */
    @Provides
    @Singleton
    fun provideCalendarProvider(): CalendarProvider = CalendarProvider()

    /**
     * The same TooManyRequestsDataSource goes to the TMDB, account and authentication data
     * sources, so whatever it tracks covers requests from all three.
     */
    @Provides
    @Singleton
    fun provideTooManyRequestsDataSource(calendarProvider: CalendarProvider): TooManyRequestsDataSource =
        TooManyRequestsDataSource(calendarProvider)

    /**
     * TmdbDataSource gathers the four content services; the account and authentication services go
     * to their own data sources.
     */
    @Provides
    @Singleton
    fun provideTmdbDataSource(
        discoverService: DiscoverService,
        configurationService: ConfigurationService,
        personService: PersonService,
        movieService: MovieService,
        tooManyRequestsDataSource: TooManyRequestsDataSource
    ): TmdbDataSource =
        TmdbDataSource(discoverService, configurationService, personService, movieService, tooManyRequestsDataSource)

    @Provides
    @Singleton
    fun provideAccountDataSource(
        accountService: AccountService,
        tooManyRequestsDataSource: TooManyRequestsDataSource
    ): AccountDataSource {
        // imagesUrl lives on AccountDataSource's companion, so this assignment changes it for
        // every reader. It runs before the constructor, so the new instance already sees the
        // value; with no system property, the current value is written back unchanged.
        AccountDataSource.imagesUrl = System.getProperty("filmfacts.tmdb.images.url", AccountDataSource.imagesUrl)
        return AccountDataSource(accountService, tooManyRequestsDataSource)
    }

    /**
     * Gets the application context, as every context-taking singleton here does, because an
     * activity context would be tied to one screen's lifetime.
     */
    @Provides
    @Singleton
    fun provideCustomTabsDataSource(@ApplicationContext context: Context): CustomTabsDataSource =
        CustomTabsDataSource(context)

    @Provides
    @Singleton
    fun provideAuthenticationDataSource(
        authenticationService: AuthenticationService,
        customTabsDataSource: CustomTabsDataSource,
        tooManyRequestsDataSource: TooManyRequestsDataSource
    ): AuthenticationDataSource {
        // Same pattern as imagesUrl: the companion's signInUrl changes only when
        // filmfacts.tmdb.signin.url is set, and the change happens before the data source is
        // constructed.
        AuthenticationDataSource.signInUrl =
            System.getProperty("filmfacts.tmdb.signin.url", AuthenticationDataSource.signInUrl)
        return AuthenticationDataSource(authenticationService, customTabsDataSource, tooManyRequestsDataSource)
    }

    @Provides
    @Singleton
    fun provideAuthenticationRepository(authenticationDataSource: AuthenticationDataSource): AuthenticationRepository =
        AuthenticationRepository(authenticationDataSource)

    @Provides
    @Singleton
    fun provideSessionDataSource(@ApplicationContext context: Context): SessionDataSource = SessionDataSource(context)

    @Provides
    @Singleton
    fun provideUserSettingsDataSource(@ApplicationContext context: Context): UserSettingsDataSource =
        UserSettingsDataSource(context)

    /**
     * UserDataRepository sits on top of authentication, settings, session storage and account
     * lookups, and is itself handed to the TMDB repository and several use cases.
     */
    @Provides
    @Singleton
    fun provideUserDataRepository(
        @ApplicationContext context: Context,
        authenticationRepository: AuthenticationRepository,
        userSettingsDataSource: UserSettingsDataSource,
        sessionDataSource: SessionDataSource,
        accountDataSource: AccountDataSource
    ): UserDataRepository =
        UserDataRepository(context, authenticationRepository, userSettingsDataSource, sessionDataSource, accountDataSource)

    @Provides
    @Singleton
    fun provideFilmFactsRepository(
        tmdbDataSource: TmdbDataSource,
        userDataRepository: UserDataRepository
    ): FilmFactsRepository = FilmFactsRepository(tmdbDataSource, userDataRepository)

    @Provides
    @Singleton
    fun provideGenreImageDataSource(@ApplicationContext context: Context): GenreImageDataSource =
        GenreImageDataSource(context)

    @Provides
    @Singleton
    fun provideGenreImageRepository(genreImageDataSource: GenreImageDataSource): GenreImageRepository =
        GenreImageRepository(genreImageDataSource)

    @Provides
    @Singleton
    @Named("recentActors")
    fun provideRecentActorsDataSource(@ApplicationContext context: Context): RecentElementsDataSource =
        RecentElementsDataSource(context, "recent_actors")

    @Provides
    @Singleton
    fun provideRecentFlopsDataSource(): RecentFlopsDataSource = RecentFlopsDataSource()

    @Provides
    @Singleton
    @Named("recentMovies")
    fun provideRecentMoviesDataSource(@ApplicationContext context: Context): RecentElementsDataSource =
        RecentElementsDataSource(context, "recent_movies")

    /**
     * The parameters run actors, flops, movies, matching the constructor; swapping the two named
     * sources would still compile, because they share a type.
     */
    @Provides
    @Singleton
    fun provideRecentPromptsRepository(
        @Named("recentActors") recentActorsDataSource: RecentElementsDataSource,
        recentFlopsDataSource: RecentFlopsDataSource,
        @Named("recentMovies") recentMoviesDataSource: RecentElementsDataSource
    ): RecentPromptsRepository = RecentPromptsRepository(recentActorsDataSource, recentFlopsDataSource, recentMoviesDataSource)

    @Provides
    @Singleton
    fun provideUnlockedAchievementsDataSource(@ApplicationContext context: Context): UnlockedAchievementsDataSource =
        UnlockedAchievementsDataSource(context)

    /**
     * UserHistoryDataSource reads the time through the same CalendarProvider as
     * AwardAchievementsUseCase.
     */
    @Provides
    @Singleton
    fun provideUserHistoryDataSource(
        @ApplicationContext context: Context,
        calendarProvider: CalendarProvider
    ): UserHistoryDataSource = UserHistoryDataSource(context, calendarProvider)

    /**
     * UserProgressRepository combines unlocked achievements with play history;
     * AwardAchievementsUseCase reads both of its flows.
     */
    @Provides
    @Singleton
    fun provideUserProgressRepository(
        unlockedAchievementsDataSource: UnlockedAchievementsDataSource,
        userHistoryDataSource: UserHistoryDataSource
    ): UserProgressRepository = UserProgressRepository(unlockedAchievementsDataSource, userHistoryDataSource)

    /**
     * The use case providers carry no scope, so every injection builds a fresh instance over the
     * shared singletons; only the copies captured by the singleton UiPromptController live as long
     * as the app.
     */
    @Provides
    fun provideActorRolesUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository,
        userDataRepository: UserDataRepository
    ): GetActorRolesUseCase = GetActorRolesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository)

    /**
     * Passing the shared CalendarProvider gives unlock timestamps the same clock as the rest of
     * the app.
     */
    @Provides
    fun provideAwardAchievementsUseCase(
        calendarProvider: CalendarProvider,
        userProgressRepository: UserProgressRepository,
        userDataRepository: UserDataRepository
    ): AwardAchievementsUseCase = AwardAchievementsUseCase(calendarProvider, userProgressRepository, userDataRepository)

    @Provides
    fun provideBiggestFilmographyUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository
    ): GetBiggestFilmographyUseCase = GetBiggestFilmographyUseCase(context, filmFactsRepository, recentPromptsRepository)

    @Provides
    fun provideEarliestFilmographyUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository
    ): GetEarliestFilmographyUseCase = GetEarliestFilmographyUseCase(context, filmFactsRepository, recentPromptsRepository)

    /**
     * Unlike the other use cases here, this one takes GenreImageRepository and no
     * RecentPromptsRepository.
     */
    @Provides
    fun provideGenreImageUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        genreImageRepository: GenreImageRepository
    ): GetGenreImagesUseCase = GetGenreImagesUseCase(context, filmFactsRepository, genreImageRepository)

    /**
     * This use case and GetTopGrossingMoviesUseCase are the only ones that take both
     * UserDataRepository and CalendarProvider.
     */
    @Provides
    fun provideMovieImageUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository,
        userDataRepository: UserDataRepository,
        calendarProvider: CalendarProvider
    ): GetMovieImageUseCase =
        GetMovieImageUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository, calendarProvider)

    @Provides
    fun provideMoviesStarringActorUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository
    ): GetMoviesStarringActorUseCase = GetMoviesStarringActorUseCase(context, filmFactsRepository, recentPromptsRepository)

    @Provides
    fun provideScoredMoviesStarringActorUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository
    ): GetScoredMoviesStarringActorUseCase =
        GetScoredMoviesStarringActorUseCase(context, filmFactsRepository, recentPromptsRepository)

    @Provides
    fun provideTopGrossingMoviesUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository,
        userDataRepository: UserDataRepository,
        calendarProvider: CalendarProvider
    ): GetTopGrossingMoviesUseCase =
        GetTopGrossingMoviesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository, calendarProvider)

    @Provides
    fun provideVoiceActorRolesUseCase(
        @ApplicationContext context: Context,
        filmFactsRepository: FilmFactsRepository,
        recentPromptsRepository: RecentPromptsRepository,
        userDataRepository: UserDataRepository
    ): GetVoiceActorRolesUseCase =
        GetVoiceActorRolesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository)

    /**
     * As a singleton, UiPromptController receives one instance of each use case when it is first
     * injected and keeps them for the app's life; it shares RecentPromptsRepository with them.
     */
    @Provides
    @Singleton
    fun provideUiPromptController(
        recentPromptsRepository: RecentPromptsRepository,
        voiceActorRolesUseCase: GetVoiceActorRolesUseCase,
        topGrossingMoviesUseCase: GetTopGrossingMoviesUseCase,
        moviesStarringActorUseCase: GetMoviesStarringActorUseCase,
        scoredMoviesStarringActorUseCase: GetScoredMoviesStarringActorUseCase,
        biggestFilmographyUseCase: GetBiggestFilmographyUseCase,
        earliestFilmographyUseCase: GetEarliestFilmographyUseCase,
        actorRolesUseCase: GetActorRolesUseCase,
        movieImageUseCase: GetMovieImageUseCase
    ): UiPromptController = UiPromptController(
        recentPromptsRepository,
        voiceActorRolesUseCase,
        topGrossingMoviesUseCase,
        moviesStarringActorUseCase,
        scoredMoviesStarringActorUseCase,
        biggestFilmographyUseCase,
        earliestFilmographyUseCase,
        actorRolesUseCase,
        movieImageUseCase
    )
}
