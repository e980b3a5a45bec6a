/*
 * Supplies the city list that place names are resolved against, each city with a code, a display
 * name, optional coordinates and aliases. loadCities returns the JSON cache in app storage while
 * it is younger than the TTL. Otherwise it scrapes option elements from a web page and fills in
 * coordinates and extra aliases from the built-in list. It falls back to the built-in list when
 * scraping yields nothing, then writes the result back to the cache. findCity normalizes a query
 * and returns the first entry it matches, and normalize is the shared key for every name and alias
 * comparison.
 */
package app.prayer

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object CityCatalog {
    // Curated list of supported cities with their coordinates and aliases
    val cities: List<CityEntry> = listOf(
        CityEntry("jkt", "Jakarta", -6.2088, 106.8456, listOf("jakarta pusat", "jakarta selatan", "jakarta barat", "jakarta timur", "jakarta utara")),
        CityEntry("bdg", "Bandung", -6.9175, 107.6191, listOf("kota bandung")),
        CityEntry("bgr", "Bogor", -6.5944, 106.7892, listOf("kota bogor")),
        CityEntry("bks", "Bekasi", -6.2383, 106.9756, listOf("kota bekasi", "bekasi kota")),
        CityEntry("tgr", "Tangerang", -6.1783, 106.6319, listOf("kota tangerang")),
        CityEntry("dpk", "Depok", -6.4025, 106.7942, listOf("kota depok")),
        CityEntry("cjr", "Cianjur", -6.8228, 107.1425, listOf("kota cianjur")),
        CityEntry("cbd", "Cibinong", -6.4841, 106.8543, listOf("bogor", "cibinong", "kabupaten bogor")),
        CityEntry("cma", "Cimahi", -6.8721, 107.5427, listOf("kota cimahi")),
        CityEntry("tsm", "Tasikmalaya", -7.3274, 108.2207, listOf("kota tasikmalaya")),
        CityEntry("srg", "Sragen", -7.4307, 111.0222, listOf("sragen")),
        CityEntry("slo", "Surakarta", -7.5666, 110.8167, listOf("solo", "kota surakarta")),
        CityEntry("mal", "Malang", -7.9839, 112.6214, listOf("kota malang")),
        CityEntry("ked", "Kediri", -7.8053, 112.0116, listOf("kota kediri")),
        CityEntry("jbr", "Jember", -8.1724, 113.6998, listOf("kota jember")),
        CityEntry("sby", "Surabaya", -7.2575, 112.7521, listOf("kota surabaya")),
        CityEntry("smg", "Semarang", -6.9667, 110.4167, listOf("kota semarang")),
        CityEntry("jog", "Yogyakarta", -7.7971, 110.3688, listOf("jogja", "yogyakarta", "kota yogyakarta")),
        CityEntry("pwt", "Purwokerto", -7.4244, 109.2396, listOf("kota purwokerto")),
        CityEntry("pml", "Pemalang", -6.8899, 109.3816, listOf("pemalang")),
        CityEntry("slm", "Salatiga", -7.3305, 110.5084, listOf("kota salatiga")),
        CityEntry("mgl", "Magelang", -7.4706, 110.2177, listOf("kota magelang")),
        CityEntry("srk", "Sukoharjo", -7.6857, 110.8195, listOf("sukoharjo")),
        CityEntry("pst", "Pati", -6.7514, 111.0381, listOf("pati")),
        CityEntry("pls", "Pekalongan", -6.8886, 109.6753, listOf("kota pekalongan")),
        CityEntry("plg", "Palembang", -2.9909, 104.7566, listOf("kota palembang")),
        CityEntry("pku", "Pekanbaru", 0.5071, 101.4478, listOf("kota pekanbaru")),
        CityEntry("btm", "Batam", 1.0456, 104.0305, listOf("kota batam")),
        CityEntry("bna", "Banda Aceh", 5.5483, 95.3238, listOf("kota banda aceh")),
        CityEntry("dps", "Denpasar", -8.6705, 115.2126, listOf("kota denpasar")),
        CityEntry("bpp", "Balikpapan", -1.2654, 116.8312, listOf("kota balikpapan")),
        CityEntry("smd", "Samarinda", -0.5022, 117.1537, listOf("kota samarinda")),
        CityEntry("bdj", "Banjarmasin", -3.3186, 114.5944, listOf("kota banjarmasin")),
        CityEntry("pnk", "Pontianak", -0.0263, 109.3425, listOf("kota pontianak")),
        CityEntry("mdn", "Medan", 3.5952, 98.6722, listOf("kota medan")),
        CityEntry("mks", "Makassar", -5.1477, 119.4327, listOf("kota makassar")),
        CityEntry("mtr", "Mataram", -8.5833, 116.1167, listOf("kota mataram")),
        CityEntry("kup", "Kupang", -10.1772, 123.6070, listOf("kota kupang")),
    )

    @JvmStatic
    fun loadCities(context: Context): List<CityEntry> {
        // mkdirs makes sure the later cache write has a directory, and it does not throw if the
        // directory already exists.
        val catalogDir = File(context.filesDir, "adzan-cache").also { it.mkdirs() }
        val cached = runCatching { readCache(catalogDir) }
            .onFailure {
                Log.w(TAG, "Failed to read cached catalog: ${it.message}")
                // Deleting the unreadable file means the next call fetches again instead of
                // failing on the same content.
                try {
                    File(catalogDir, "prayerapp-city-catalog.json").delete()
                } catch (ignored: Exception) {
                    // best effort removal of a broken cache file
                }
            }
            .getOrNull()
        // A fresh cache skips the network entirely, so changes on the site appear only after the
        // TTL expires or the file is removed.
        if (cached != null) {
            return cached
        }

        // Any network or parsing exception is swallowed here and treated the same as a page with
        // no options.
        val remote = runCatching { fetchRemoteCities() }.getOrNull().orEmpty()

        // When scraping succeeds, the catalog holds only scraped entries, and built-in cities the
        // page does not list are dropped.
        val merged: List<CityEntry> = if (remote.isNotEmpty()) {
            val curatedByCode = cities.associateBy { it.code }
            val curatedByName = cities.associateBy { normalize(it.name) }

            val next = remote.map { r ->
                val seed = curatedByCode[r.code] ?: curatedByName[normalize(r.name)]
                // Without a built-in match, lat and lon stay null and are cached that way.
                val lat = seed?.lat
                val lon = seed?.lon
                // The set drops duplicate aliases while keeping the scraped ones first.
                val aliases = buildSet {
                    addAll(r.aliases)
                    addAll(seed?.aliases ?: emptyList())
                }.toList()

                // Keep the remote display name but use the curated coordinates.
                CityEntry(
                    r.code,
                    r.name,
                    lat,
                    lon,
                    aliases
                )
            }

            next.ifEmpty { cities }
        } else {
            cities
        }

        // Write failures are ignored and the list is still returned. The built-in fallback is
        // cached too, so a failed fetch is not retried until the TTL passes.
        runCatching { writeCache(catalogDir, merged) }
        return merged
    }

    fun fetchRemoteCities(): List<CityEntry> {
        // A system property can replace the default URL. Connect and read each time out after 15
        // seconds.
        val connection = (URL(System.getProperty("adzan.catalog.url", SITE_URL)).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 15000
            readTimeout = 15000
            setRequestProperty("User-Agent", USER_AGENT)
            setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
        }
        // The whole page is buffered in memory and decoded with the platform default charset.
        val html = connection.inputStream.use { input ->
            BufferedReader(InputStreamReader(input)).use { reader -> reader.readText() }
        }

        // The match is case-insensitive, and the dot spans newlines. It captures a quoted value
        // attribute and the inner text up to the nearest closing tag, so options with unquoted
        // values are not matched.
        val optionRegex = Regex("(?is)<option[^>]*value=[\"']([^\"']+)[\"'][^>]*>(.*?)</option>")

        val out = LinkedHashMap<String, CityEntry>()
        for (match in optionRegex.findAll(html)) {
            val code = match.groupValues[1].trim()
            val rawName = match.groupValues[2]

            // Only these four entities are decoded. Nested tags become spaces, and runs of
            // whitespace collapse to one space.
            val name = rawName
                .replace("&amp;", "&")
                .replace("&nbsp;", " ")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace(Regex("<[^>]+>"), " ")
                .replace(Regex("\\s+"), " ")
                .trim()

            // Placeholder options with an empty value or empty text are skipped.
            if (code.isEmpty() || name.isEmpty()) {
                continue
            }

            val norm = normalize(name)
            // The normalized name is always the first alias. Any name containing "jakarta" also
            // gets the five district aliases.
            val aliases = buildList {
                add(norm)
                if (norm.startsWith("kota ")) add(norm.removePrefix("kota "))
                if (norm.startsWith("kabupaten ")) add(norm.removePrefix("kabupaten "))
                if (norm.startsWith("kab. ")) add(norm.removePrefix("kab. "))
                if (norm.contains("jakarta")) {
                    add("jakarta pusat"); add("jakarta selatan"); add("jakarta barat")
                    add("jakarta timur"); add("jakarta utara")
                }
            }
            // The first option seen for a code wins. The LinkedHashMap keeps page order, which
            // later decides findCity priority.
            out.putIfAbsent(code, CityEntry(code, name, null, null, aliases))
        }

        return out.values.toList()
    }

    @JvmStatic
    fun findCity(context: Context, query: String): CityEntry? {
        val n = normalize(query)
        // Every lookup goes through loadCities, so each call reads the cache file and, when the
        // cache is missing or stale, fetches over the network.
        val all = loadCities(context)
        // Each city is checked by name/code, then aliases, then name contained in the query as
        // whole words, so "pemalang" does not reach "malang"
        val words = " $n "
        // firstOrNull makes list order break ties. Query "Kabupaten Pemalang" normalizes to
        // "pemalang", and " malang " is not found inside " pemalang ", so the Malang entry is not
        // reached by that query.
        return all.firstOrNull { city ->
            normalize(city.name) == n || normalize(city.code) == n ||
                city.aliases.any { normalize(it) == n || words.contains(" ${normalize(it)} ") } ||
                words.contains(" ${normalize(city.name)} ")
        }
    }

    /**
     * Only one leading prefix is stripped, checked in the order kabupaten, kab., kota, and "kab."
     * is removed before punctuation is replaced. For example, "Kota Banda-Aceh" becomes
     * "banda-aceh" and then "banda aceh". Letters outside a-z, accented ones included, turn into
     * spaces.
     */
    fun normalize(input: String): String = input
        .lowercase(Locale.getDefault())
        .replace(Regex("^kabupaten\\s+"), "")
        .replace(Regex("^kab\\.\\s+"), "")
        .replace(Regex("^kota\\s+"), "")
        .replace(Regex("[^a-z0-9 ]"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()

    /**
     * Returns null when the file is missing, older than the TTL, has no cities array, or has no
     * usable entries. Because runCatching is inline, the returns inside it leave readCache
     * directly.
     */
    fun readCache(dir: File): List<CityEntry>? {
        return runCatching {
            val cacheFile = File(dir, "prayerapp-city-catalog.json")
            if (!cacheFile.exists()) {
                return null
            }
            val root = JSONObject(cacheFile.readText())
            // A missing savedAt reads as 0, the epoch, so such a file always counts as stale.
            val savedAt = Instant.ofEpochMilli(root.optLong("savedAt", 0L))
            if (savedAt.isBefore(Instant.now().minus(CATALOG_TTL_HOURS, java.time.temporal.ChronoUnit.HOURS))) {
                return null
            }
            val array = root.optJSONArray("cities") ?: return null
            val result = mutableListOf<CityEntry>()
            for (index in 0 until array.length()) {
                val item = array.getJSONObject(index)
                val code = item.optString("code", "")
                val name = item.optString("name", "")
                // Entries with a blank code or name are skipped instead of failing the whole
                // cache.
                if (code.isBlank() || name.isBlank()) {
                    continue
                }
                // Absent or null coordinates read back as null, which matches writeCache leaving
                // them out.
                val lat = if (item.has("lat") && !item.isNull("lat")) item.optDouble("lat") else null
                val lon = if (item.has("lon") && !item.isNull("lon")) item.optDouble("lon") else null
                val aliases = item.optJSONArray("aliases")?.let { aliasArray ->
                    buildList<String> { for (j in 0 until aliasArray.length()) add(aliasArray.getString(j)) }
                } ?: emptyList()
                result.add(CityEntry(code, name, lat, lon, aliases))
            }
            // An empty result counts as no cache, so loadCities fetches again.
            result.takeIf { it.isNotEmpty() }
        }.onFailure { Log.w(TAG, "readCached failed: ${it.message}") }
            .getOrNull()
    }

    fun writeCache(dir: File, cities: List<CityEntry>) {
        val root = JSONObject()
        // readCache measures the TTL from this timestamp.
        root.put("savedAt", Instant.now().toEpochMilli())
        val array = JSONArray()
        for (city in cities) {
            val obj = JSONObject()
            obj.put("code", city.code)
            obj.put("name", city.name)
            // Null coordinates are left out instead of written as JSON null.
            city.lat?.let { obj.put("lat", it) }
            city.lon?.let { obj.put("lon", it) }
            obj.put("aliases", JSONArray(city.aliases))
            array.put(obj)
        }
        root.put("cities", array)
        val cache = File(dir, "prayerapp-city-catalog.json")
        // writeText replaces the previous cache file in full.
        cache.writeText(root.toString())
    }

    private const val SITE_URL = "https://prayerapp.example/adzan/"
    /**
     * Used by readCache as the cache lifetime in hours.
     */
    private const val CATALOG_TTL_HOURS = 168L // 7 days
    private const val TAG = "CityCatalog"
    private const val USER_AGENT = "Mozilla/5.0 (Android) prayerappADZAN/1.0"
}
