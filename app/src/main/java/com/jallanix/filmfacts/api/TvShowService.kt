package com.jallanix.filmfacts.api

import L4.U_2
import N4.f_2
import N4.s_2
import N4.u_2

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
