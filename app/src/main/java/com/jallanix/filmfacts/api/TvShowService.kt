package com.jallanix.filmfacts.api

import retrofit2.Response as U_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.QueryMap as u_2

interface TvShowService {

    @f_2("tv/{show_id}")
    suspend fun getTvShowDetails(@s_2("show_id") showId: Int, @u_2 options: Map<String, String>): U_2<TvShowDetails>

    @f_2("tv/{show_id}/credits")
    suspend fun getTvShowCredits(@s_2("show_id") showId: Int, @u_2 options: Map<String, String>): U_2<TvShowCredits>

    @f_2("tv/{show_id}/images")
    suspend fun getTvShowImages(@s_2("show_id") showId: Int, @u_2 options: Map<String, String>): U_2<TvShowImageResponse>

    companion object {
        // One mutable map shared by every caller; an entry added anywhere stays visible to all
        // later users of options.
        val options = HashMap<String, String>()
    }
}
