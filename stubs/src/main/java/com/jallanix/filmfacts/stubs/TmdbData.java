// A stand-in for TMDB's web API (v3), for tests and local runs: the made-up movies, people and
// account of tmdb-data.json, and the JSON answers computed from them.
package com.jallanix.filmfacts.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class TmdbData {
    static final int PAGE_SIZE = 20;
    private static final Map<Integer, String> GENRES = new LinkedHashMap<>();
    static {
        Object[] genres = {28, "Action", 12, "Adventure", 16, "Animation", 35, "Comedy", 80, "Crime",
                99, "Documentary", 18, "Drama", 10751, "Family", 14, "Fantasy", 36, "History", 27, "Horror",
                10402, "Music", 9648, "Mystery", 10749, "Romance", 878, "Science Fiction", 53, "Thriller",
                10752, "War", 37, "Western"};
        for (int i = 0; i < genres.length; i += 2) GENRES.put((Integer) genres[i], (String) genres[i + 1]);
    }
    private static final JsonAdapter<Object> WRITER = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    /** Reads whole numbers as Long (Moshi's own Object adapter makes every number a Double). */
    private static final JsonAdapter<Object> READER = new JsonAdapter<>() {
        @Override public Object fromJson(JsonReader reader) throws IOException { return value(reader); }
        @Override public void toJson(JsonWriter writer, Object value) { throw new UnsupportedOperationException(); }
    };

    final Map<Integer, Map<String, Object>> movies = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> people = new LinkedHashMap<>();
    final Map<String, Object> account;

    TmdbData() throws IOException {
        try (InputStream in = TmdbData.class.getResourceAsStream("/tmdb-data.json")) {
            Map<String, Object> root = map(parse(in));
            for (Object movie : list(root.get("movies"))) movies.put(id(movie), map(movie));
            for (Object person : list(root.get("people"))) people.put(id(person), map(person));
            account = map(root.get("account"));
        }
    }

    Map<String, Object> discover(Map<String, String> q) {
        List<Map<String, Object>> found = movies.values().stream().filter(m -> matches(m, q))
                .sorted(order(q.get("sort_by"))).collect(Collectors.toList());
        return page(found, q.get("page"));
    }

    Map<String, Object> accountMovies(String list, String page) {
        return page(list(account.get(list)).stream().map(id -> movies.get(((Number) id).intValue())).collect(Collectors.toList()), page);
    }

    Map<String, Object> details(Map<String, Object> movie) {
        Map<String, Object> details = pick(movie, "id", "title", "release_date", "revenue", "runtime", "vote_average",
                "vote_count", "poster_path", "backdrop_path", "original_language", "popularity");
        details.put("genres", list(movie.get("genre_ids")).stream()
                .map(id -> obj("id", id, "name", GENRES.get(((Number) id).intValue()))).collect(Collectors.toList()));
        // The overview is always empty here, unlike TMDB, which sends the movie's synopsis.
        details.put("overview", "");
        return details;
    }

    Map<String, Object> images(Map<String, Object> movie) {
        // Each movie gets this single poster with fixed votes, rating and a 500 by 750 size,
        // unlike TMDB, which lists the movie's actual posters with their own values.
        Map<String, Object> poster = obj("file_path", movie.get("poster_path"), "iso_639_1", movie.get("original_language"),
                "vote_count", 3, "vote_average", 5.3, "width", 500, "height", 750);
        return obj("id", movie.get("id"), "backdrops", movie.get("backdrops"), "posters", List.of(poster));
    }

    Map<String, Object> credits(Map<String, Object> movie) {
        List<Object> cast = new ArrayList<>();
        for (Object entry : list(movie.get("cast"))) {
            Map<String, Object> actor = pick(people.get(id(entry)), "id", "name");
            actor.put("character", map(entry).get("character"));
            actor.putAll(pick(people.get(id(entry)), "profile_path", "popularity"));
            actor.put("order", cast.size());
            cast.add(actor);
        }
        // Only cast is returned, unlike TMDB, whose credits also hold a crew list.
        return obj("id", movie.get("id"), "cast", cast);
    }

    Map<String, Object> person(Map<String, Object> person) {
        // Only these five fields are sent, unlike TMDB, whose person details also include a
        // biography, place of birth and more.
        return pick(person, "id", "name", "birthday", "profile_path", "popularity");
    }

    /** A person's credits, derived from the movies' casts. */
    Map<String, Object> personCredits(Map<String, Object> person) {
        List<Object> cast = new ArrayList<>();
        for (Map<String, Object> movie : movies.values()) {
            for (Object entry : list(movie.get("cast"))) {
                if (!person.get("id").equals(map(entry).get("id"))) continue;
                Map<String, Object> credit = pick(movie, "id", "title");
                credit.put("character", map(entry).get("character"));
                credit.putAll(pick(movie, "release_date", "vote_average", "vote_count", "genre_ids", "poster_path",
                        "popularity", "original_language"));
                cast.add(credit);
            }
        }
        // Only acting roles are listed, unlike TMDB, which also returns crew credits for the
        // person.
        return obj("id", person.get("id"), "cast", cast);
    }

    private static boolean matches(Map<String, Object> movie, Map<String, String> q) {
        Set<Integer> genres = list(movie.get("genre_ids")).stream().map(id -> ((Number) id).intValue()).collect(Collectors.toSet());
        Set<Integer> cast = list(movie.get("cast")).stream().map(TmdbData::id).collect(Collectors.toSet());
        String date = (String) movie.get("release_date");
        String gte = q.get("primary_release_date.gte"), lte = q.get("primary_release_date.lte");
        String language = q.get("with_original_language"), minVotes = q.get("vote_count.gte");
        return holds(genres, q.get("with_genres")) && holds(cast, q.get("with_cast"))
                && ids(q.get("without_genres")).stream().noneMatch(genres::contains)
                && (gte == null || date.compareTo(gte) >= 0) && (lte == null || date.compareTo(lte) <= 0)
                && (language == null || language.equals(movie.get("original_language")))
                && (minVotes == null || ((Number) movie.get("vote_count")).doubleValue() >= Double.parseDouble(minVotes));
    }

    /** TMDB's list filter: "a,b" means all of them, "a|b" any of them; no filter holds for all. */
    private static boolean holds(Set<Integer> have, String filter) {
        List<Integer> wanted = ids(filter);
        if (wanted.isEmpty()) return true;
        return filter.contains("|") ? wanted.stream().anyMatch(have::contains) : have.containsAll(wanted);
    }

    private static List<Integer> ids(String filter) {
        List<Integer> ids = new ArrayList<>();
        if (filter != null) for (String id : filter.split("[,|]")) if (!id.isBlank()) ids.add(Integer.parseInt(id.trim()));
        return ids;
    }

    private static Comparator<Map<String, Object>> order(String sortBy) {
        String[] parts = (sortBy == null || sortBy.isBlank() ? "popularity.desc" : sortBy).split("\\.");
        Comparator<Map<String, Object>> order;
        if (parts[0].equals("primary_release_date")) {
            order = Comparator.comparing(m -> (String) m.get("release_date"));
        } else {
            String key = List.of("revenue", "vote_average", "vote_count").contains(parts[0]) ? parts[0] : "popularity";
            order = Comparator.comparingDouble(m -> ((Number) m.get(key)).doubleValue());
        }
        return parts.length > 1 && parts[1].equals("asc") ? order : order.reversed();
    }

    private static Map<String, Object> page(List<Map<String, Object>> found, String pageParam) {
        // A page below 1 is served as page 1 here, unlike TMDB, which rejects pages outside 1 to
        // 500 with an error.
        int page = pageParam == null ? 1 : Math.max(1, Integer.parseInt(pageParam));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> movie : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
            Map<String, Object> result = pick(movie, "id", "title", "release_date", "genre_ids", "poster_path",
                    "backdrop_path", "vote_average", "vote_count", "popularity", "original_language");
            // Discover results also get an empty overview, where TMDB sends the synopsis.
            result.put("overview", "");
            results.add(result);
        }
        return obj("page", page, "results", results,
                "total_pages", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE), "total_results", found.size());
    }

    static Object parse(InputStream in) throws IOException {
        return READER.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    static String write(Object value) {
        return WRITER.toJson(value);
    }

    private static Object value(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) map.put(reader.nextName(), value(reader));
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) list.add(value(reader));
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
            }
            case BOOLEAN: return reader.nextBoolean();
            case NULL: return reader.nextNull();
            default: return reader.nextString();
        }
    }

    /** A JSON object of the given name/value pairs, in order (values may be null). */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) map.put(key, from.get(key));
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Map.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    private static int id(Object value) {
        return ((Number) map(value).get("id")).intValue();
    }
}
