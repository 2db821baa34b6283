package com.jallanix.filmfacts;

public final class R {
  private R() {}

  public static final class array {
    public static final int film_genres = 0x7f030000;

    public static final int film_languages = 0x7f030001;

    private array() {}
  }

  public static final class animator {
    public static final int avd_anim_loading_rotation = 0x7f020000;

    private animator() {}
  }

  public static final class color {
    public static final int alt_letter_color = 0x7f050000;

    public static final int background = 0x7f050003;

    public static final int countdown_number_color = 0x7f05000a;

    public static final int letter_trim_color = 0x7f05000b;

    public static final int main_letter_color = 0x7f05000c;

    public static final int reel_color = 0x7f05000f;

    public static final int ring_crosshair_color = 0x7f050010;

    private color() {}
  }

  public static final class dimen {
    public static final int achievement_description_font_size = 0x7f060000;

    public static final int achievement_title_font_size = 0x7f060001;

    private dimen() {}
  }

  public static final class drawable {
    public static final int arrow_forward_48px = 0x7f070016;

    public static final int avd_anim_loading = 0x7f070017;

    public static final int avd_anim_loading_vector = 0x7f070018;

    public static final int home_48px = 0x7f07001a;

    public static final int info_48px = 0x7f070022;

    public static final int launcher_icon = 0x7f070023;

    public static final int person_48px = 0x7f070031;

    public static final int splash_screen_icon = 0x7f070032;

    public static final int star_48px = 0x7f070033;

    public static final int tmdb_logo = 0x7f070034;

    public static final int trophy_48px = 0x7f070035;

    private drawable() {}
  }

  public static final class plurals {
    public static final int time_unit_days = 0x7f0b0000;

    public static final int time_unit_hours = 0x7f0b0001;

    public static final int time_unit_minutes = 0x7f0b0002;

    public static final int time_unit_months = 0x7f0b0003;

    public static final int time_unit_seconds = 0x7f0b0004;

    public static final int time_unit_weeks = 0x7f0b0005;

    public static final int time_unit_years = 0x7f0b0006;

    public static final int user_stats_completed_quizzes = 0x7f0b0007;

    public static final int user_stats_correct_answers = 0x7f0b0008;

    public static final int user_stats_quick_answers = 0x7f0b0009;

    private plurals() {}
  }

  public static final class string {
    public static final int about_page_description = 0x7f0c0000;

    public static final int about_page_title = 0x7f0c0001;

    public static final int about_page_tmdb_disclaimer = 0x7f0c0002;

    public static final int about_page_tmdb_logo_description = 0x7f0c0003;

    public static final int achievement_action_description = 0x7f0c0004;

    public static final int achievement_action_title = 0x7f0c0005;

    public static final int achievement_family_description = 0x7f0c0006;

    public static final int achievement_family_title = 0x7f0c0007;

    public static final int achievement_fantasy_description = 0x7f0c0008;

    public static final int achievement_fantasy_title = 0x7f0c0009;

    public static final int achievement_horror_description = 0x7f0c000a;

    public static final int achievement_horror_title = 0x7f0c000b;

    public static final int achievement_icon_description = 0x7f0c000c;

    public static final int achievement_romance_description = 0x7f0c000d;

    public static final int achievement_romance_title = 0x7f0c000e;

    public static final int achievement_scifi_description = 0x7f0c000f;

    public static final int achievement_scifi_title = 0x7f0c0010;

    public static final int achievement_western_description = 0x7f0c0011;

    public static final int achievement_western_title = 0x7f0c0012;

    public static final int achievements_title = 0x7f0c0013;

    public static final int actor_earliest_filmography_title = 0x7f0c0014;

    public static final int actor_highest_grossing_title = 0x7f0c0015;

    public static final int actor_highest_rated_title = 0x7f0c0016;

    public static final int actor_longest_filmography_title = 0x7f0c0017;

    public static final int actor_roles_title = 0x7f0c0018;

    public static final int actor_starred_title = 0x7f0c0019;

    public static final int actor_voice_roles_reversed_title = 0x7f0c001a;

    public static final int actor_voice_roles_title = 0x7f0c001b;

    public static final int actor_worst_rated_title = 0x7f0c001c;

    public static final int app_name = 0x7f0c001e;

    public static final int continue_button_message = 0x7f0c0028;

    public static final int error_page_button = 0x7f0c002d;

    public static final int error_page_header = 0x7f0c002e;

    public static final int error_page_message = 0x7f0c002f;

    public static final int error_page_title = 0x7f0c0030;

    public static final int film_genres_all = 0x7f0c0034;

    public static final int home_screen_title = 0x7f0c0035;

    public static final int movie_image_title = 0x7f0c0070;

    public static final int nav_bar_about_button = 0x7f0c0071;

    public static final int nav_bar_home_button = 0x7f0c0072;

    public static final int nav_bar_settings_button = 0x7f0c0073;

    public static final int nav_bar_user_progress_button = 0x7f0c0074;

    public static final int settings_film_genre_title = 0x7f0c007c;

    public static final int settings_film_language_title = 0x7f0c007d;

    public static final int settings_film_release_date_title = 0x7f0c007e;

    public static final int settings_page_title = 0x7f0c007f;

    public static final int settings_plural_favorite_movies = 0x7f0c0080;

    public static final int settings_plural_rated_movies = 0x7f0c0081;

    public static final int settings_plural_watchlisted_movies = 0x7f0c0082;

    public static final int settings_release_date_plural_suffix = 0x7f0c0083;

    public static final int settings_release_date_present = 0x7f0c0084;

    public static final int settings_release_date_singular_suffix = 0x7f0c0085;

    public static final int settings_release_date_unlimited = 0x7f0c0086;

    public static final int settings_sign_in_button = 0x7f0c0087;

    public static final int settings_sign_in_prompt = 0x7f0c0088;

    public static final int settings_sign_out_button = 0x7f0c0089;

    public static final int settings_singular_favorite_movie = 0x7f0c008a;

    public static final int settings_singular_rated_movie = 0x7f0c008b;

    public static final int settings_singular_watchlisted_movie = 0x7f0c008c;

    public static final int splash_screen_title = 0x7f0c008d;

    public static final int suffix_billion = 0x7f0c008f;

    public static final int suffix_filmography = 0x7f0c0090;

    public static final int suffix_filmography_plural = 0x7f0c0091;

    public static final int suffix_million = 0x7f0c0092;

    public static final int suffix_thousand = 0x7f0c0093;

    public static final int top_grossing_movie_title = 0x7f0c0099;

    public static final int trivia_load_screen_message = 0x7f0c009a;

    public static final int trivia_score_screen_button = 0x7f0c009b;

    public static final int trivia_score_screen_title = 0x7f0c009c;

    public static final int user_progress_title = 0x7f0c009d;

    public static final int user_state_no_data = 0x7f0c009e;

    public static final int user_stats_average_quiz_duration = 0x7f0c009f;

    public static final int user_stats_joined_date = 0x7f0c00a0;

    public static final int user_stats_time_played = 0x7f0c00a1;

    public static final int user_stats_title = 0x7f0c00a2;

    private string() {}
  }

  public static final class style {
    public static final int Theme_FilmFacts = 0x7f0d000f;

    public static final int Theme_FilmFacts_Splash = 0x7f0d0010;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f0f0000;

    public static final int data_extraction_rules = 0x7f0f0001;

    private xml() {}
  }
}
