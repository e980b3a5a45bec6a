/*
 * Downloads a month of prayer times for a city and turns whatever format the server returns into a
 * date-sorted list of days, alongside layout-constraint, drawing and Android helpers kept in the
 * same companion. fetchSchedule tries a fixed list of URLs in order, fetchPage reads each body,
 * and parseBody picks JSON, XML or HTML parsing from its first character. All three parsers reduce
 * each candidate record to a string map and hand it to buildDay. buildDay keeps a record only if
 * it has a date inside the requested month and all six times, which it reads through parseTime.
 */
package prayertimes

import Y.F_2
import Y.x_2
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.prayer.FetchResponse
import app.prayer.PrayerDay
import app.prayer.PrayerFetchAttempt
import app.prayer.PrayerFetchResult
import app.prayer.PrayerMonthCache
import app.prayer.PrayerSlot
import app.prayer.Prayer
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.util.Arrays
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.json.JSONArray
import org.json.JSONObject
import org.xml.sax.SAXException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Instances differ only by variant, which changes toString; most interface overrides below do
 * nothing or return false.
 */
class PrayerScheduleFetcher(@JvmField val variant: Int) : F_2, l.o_2 {

    companion object {
        @JvmField
        var instance: PrayerScheduleFetcher? = null

        // Piecewise-linear lookup of value in fromValues, mapped onto toValues
        @JvmStatic
        fun lookupAndInterpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // An exact hit returns the mapped value with the input's sign, so the table needs only
            // non-negative entries; fromValues must be sorted ascending for binarySearch.
            val absValue = abs(value)
            val valueSign = sign(value)
            val index = Arrays.binarySearch(fromValues, absValue)
            if (index >= 0) {
                return valueSign * toValues[index]
            }
            // binarySearch returned -(insertionPoint)-1, so upperIndex is the first entry above
            // absValue and lowerIndex the one below. With fromValues [1,2,4] and toValues
            // [10,20,40], value -3 gives lower 1 and upper 2.
            val upperIndex = -(index + 1)
            val lowerIndex = upperIndex - 1
            // Past the last entry the result follows the line through the origin and the last
            // point: value 8 gives 40 / 4 * 8 = 80. The signed value is used here, so the sign
            // carries through without valueSign.
            if (lowerIndex >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                return if (lastFrom == 0f) 0f else lastTo / lastFrom * value
            }
            val startFrom: Float
            val endFrom: Float
            val startTo: Float
            val endTo: Float
            // Below the first entry the segment starts at the origin, so 0.5 maps halfway between
            // 0 and 10, giving 5.
            if (lowerIndex == -1) {
                startFrom = 0f
                endFrom = fromValues[0]
                startTo = 0f
                endTo = toValues[0]
            } else {
                startFrom = fromValues[lowerIndex]
                endFrom = fromValues[upperIndex]
                startTo = toValues[lowerIndex]
                endTo = toValues[upperIndex]
            }
            // Equal endpoints would divide by zero, so the fraction falls back to 0, and the clamp
            // keeps the result on the segment. For -3 the fraction is (3-2)/(4-2) = 0.5, giving
            // -(20 + 0.5*20) = -30.
            val fraction = if (startFrom == endFrom) 0f else (absValue - startFrom) / (endFrom - startFrom)
            return valueSign * ((endTo - startTo) * max(0f, min(1f, fraction)) + startTo)
        }

        @JvmStatic
        fun bitsNeedForSize(size: Int): Int = when {
            size < 8191 -> 13
            size < 32767 -> 15
            size < 65535 -> 16
            size < 262143 -> 18
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }

        // Packs the min/max width and height into a single long
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum (Int.MAX_VALUE) is sized by its minimum instead, because the
            // bound itself is never stored.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeedForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeedForSize(widthValue)
            // Width and height must share 31 bits. A width of 20000 (15 bits) with a height of
            // 70000 (18 bits) needs 33 and is rejected, while 100 by 200 needs 13 + 13.
            if (widthBits + heightBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // The two lowest bits hold a code for the chosen width size; the codes are not in size
            // order.
            val focus = when (widthBits) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            // Maxima are stored plus one so that 0 can mean unbounded; a width range of 100 to 100
            // stores 101.
            val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            // The bit position of the minimum height is read from a table indexed by that code,
            // and the maximum height sits 31 bits above it.
            val minHeightOffset = E0.a_2.b[focus.toInt()]
            // The code takes bits 0-1, minimum width starts at bit 2, maximum width at bit 33, and
            // both heights at the table offset.
            return (maxWidthValue.toLong() shl 33) or
                (focus or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl minHeightOffset) or
                (maxHeightValue.toLong() shl (minHeightOffset + 31))
        }

        // Walks a JSON tree and collects every object that looks like one day's schedule
        @JvmStatic
        fun collectSchedules(node: Any?): List<Map<String, String>> {
            // Anything that is not a JSON object or array, including strings and numbers, yields
            // nothing.
            if (node == null) return emptyList()
            val output = mutableListOf<Map<String, String>>()
            when (node) {
                is JSONObject -> {
                    val keys = node.keys().asSequence().map { it.lowercase(Locale.getDefault()) }.toList()
                    // Keys match case-insensitively. An object qualifies only with both a date key
                    // and at least one prayer key. The copied row keeps the original key spelling
                    // and holds every value as text.
                    if ((keys.contains("tanggal") || keys.contains("date")) && keys.any { it in listOf("subuh", "dzuhur", "dhuhr", "ashar", "asr", "maghrib", "isya", "isya'") }) {
                        val row = mutableMapOf<String, String>()
                        for (key in node.keys().asSequence()) {
                            row[key] = node.optString(key)
                        }
                        output.add(row.ifEmpty { emptyMap() })
                    }
                    // Children are searched even after a match, so nested objects that also
                    // qualify are added after their parent, depth first.
                    for (key in node.keys().asSequence()) {
                        output.addAll(collectSchedules(node.opt(key)))
                    }
                }
                is JSONArray -> {
                    for (i in 0 until node.length()) {
                        output.addAll(collectSchedules(node.opt(i)))
                    }
                }
            }
            return output
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fetchPage(url: String): FetchResponse {
            // Each call opens its own connection; connect and read each time out after eight
            // seconds.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Android) SalatClient/1.3")
            connection.setRequestProperty("Accept", "text/html,application/json,application/xml;q=0.9,*/*;q=0.8")
            // A failure reading the content type becomes an empty string instead of aborting the
            // fetch.
            val contentType = runCatching { connection.contentType ?: "" }.getOrDefault("")
            // Reading inputStream throws IOException on error statuses and network failures, which
            // fetchSchedule records as a failed attempt. The text is decoded with the platform
            // default charset.
            val body = connection.inputStream.use { input ->
                BufferedReader(InputStreamReader(input)).use { it.readText() }
            }
            // The preview is the first 48 characters of the trimmed body, with whitespace runs
            // collapsed to one space, so it may end up shorter than 48.
            val preview = body.trim().take(48).replace(Regex("\\s+"), " ")
            return FetchResponse(body, contentType, preview)
        }

        @JvmStatic
        fun parseJsonSchedule(root: JSONObject, cityCode: String, month: YearMonth): PrayerMonthCache {
            // Rows that buildDay rejects are dropped. Days are sorted by date, but unlike the HTML
            // and XML parsers, duplicate dates are kept.
            val output = collectSchedules(root).mapNotNull { row -> buildDay(row, cityCode, month) }
            return PrayerMonthCache(cityCode, month, output.sortedBy { it.date })
        }

        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            // Negative sizes are rejected up front; equal minimum and maximum give a fixed size.
            if (width < 0 || height < 0) {
                throw IllegalArgumentException("width($width) and height($height) must be >= 0")
            }
            return createConstraints(width, width, height, height)
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun linearGradient(colors: List<Any?>): Y.v_2 {
            return Y.v_2(colors, X.c_2.b, X.c_2.c)
        }

        // Tries each source URL in turn and returns the first non-empty schedule
        @JvmStatic
        fun fetchSchedule(cityCode: String, month: YearMonth): PrayerFetchResult {
            var lastError: Throwable? = null
            val attempts = mutableListOf<PrayerFetchAttempt>()
            // The base URL can be overridden through a system property; otherwise the built-in
            // default is used.
            val base = System.getProperty("adzan.schedule.url", "https://schedule.example/jadwal/")
            // Requests go in this order: JSON export, XML export, JSON format, then the plain
            // page. YearMonth writes the month as yyyy-MM.
            val strategies = listOf(
                "$base?city=$cityCode&month=$month&export=json",
                "$base?city=$cityCode&month=$month&export=xml",
                "$base?city=$cityCode&month=$month&format=json",
                "$base?city=$cityCode&month=$month"
            )
            // The first URL whose body parses to at least one day wins, and later URLs are not
            // tried; every earlier attempt stays in the log.
            for (url in strategies) {
                try {
                    val result = fetchPage(url)
                    val raw = result.body
                    val parsed = parseBody(raw, cityCode, month)
                    if (parsed.days.isNotEmpty()) {
                        attempts.add(PrayerFetchAttempt(url, "ok (${parsed.days.size} hari)"))
                        return PrayerFetchResult(parsed, url, attempts.toList(), "network")
                    } else {
                        attempts.add(PrayerFetchAttempt(url, "ok tapi kosong"))
                    }
                } catch (error: Throwable) {
                    // Catching Throwable means any network or parse error only moves on to the
                    // next URL.
                    lastError = error
                    attempts.add(PrayerFetchAttempt(url, "gagal: ${error.message ?: error.javaClass.simpleName}"))
                }
            }
            // When all four fail, the result has no days and no source URL. The status shows the
            // last error message, or data kosong when every page loaded but held no usable day.
            return PrayerFetchResult(
                PrayerMonthCache(cityCode, month, emptyList()),
                null,
                attempts,
                "gagal: ${lastError?.message ?: "data kosong"}"
            )
        }

        @JvmStatic
        fun parseHtmlSchedule(raw: String, cityCode: String, month: YearMonth): PrayerMonthCache {
            val output = mutableListOf<PrayerDay>()
            val rowMatcher = Regex("(?is)<tr[^>]*>(.*?)</tr>").findAll(raw)
            val cellMatcher = Regex("(?is)<t[dh][^>]*>(.*?)</t[dh]>")
            for (row in rowMatcher) {
                // Cell text keeps any inner markup; parseTime later strips everything but digits
                // and colons, so <b>04:30</b> still reads as 04:30.
                val cells = cellMatcher.findAll(row.groupValues[1]).map { it.groupValues[1] }.toList()
                // A row needs eight cells and an ISO date in the first one. The second cell is
                // never read, and the remaining cells map to the six times in fixed column order.
                if (cells.size < 8) continue
                if (!cells[0].matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) continue
                val rowMap = mapOf(
                    "tanggal" to cells[0],
                    "subuh" to cells[2],
                    "terbit" to cells[3],
                    "dzuhur" to cells[4],
                    "ashar" to cells[5],
                    "maghrib" to cells[6],
                    "isya" to if (cells.size > 7) cells[7] else ""
                )
                buildDay(rowMap, cityCode, month)?.let { output.add(it) }
            }
            // distinctBy keeps the first row seen for each date, before sorting.
            return PrayerMonthCache(cityCode, month, output.distinctBy { it.date }.sortedBy { it.date })
        }

        @JvmStatic
        fun findJsonSchedule(array: JSONArray, cityCode: String, month: YearMonth): PrayerMonthCache {
            // Items are searched in order, descending into nested arrays. The first item that
            // yields any day is returned whole, and the rest are ignored.
            for (i in 0 until array.length()) {
                when (val item = array.opt(i)) {
                    is JSONObject -> {
                        val parsed = parseJsonSchedule(item, cityCode, month)
                        if (parsed.days.isNotEmpty()) return parsed
                    }
                    is JSONArray -> {
                        val parsed = findJsonSchedule(item, cityCode, month)
                        if (parsed.days.isNotEmpty()) return parsed
                    }
                }
            }
            return PrayerMonthCache(cityCode, month, emptyList())
        }

        @JvmStatic
        fun parseTime(row: Map<String, String>, prayer: String): LocalTime? {
            // The key lookup is case-insensitive on the row but expects prayer in lower case. A
            // dot separator becomes a colon, so 04.30 reads as 04:30.
            val value = row.entries.firstOrNull { it.key.lowercase(Locale.getDefault()) == prayer }?.value.orEmpty().replace('.', ':')
            // Everything except digits and colons is removed, so 04:30 WIB becomes 04:30.
            val time = value.replace(Regex("[^0-9:]"), "").trim()
            if (time.isEmpty()) return null
            // Only two-digit hours are accepted: 0430 becomes 04:30, while 4:30 or 04:30:00 give
            // null. So does an out-of-range value such as 25:00, which LocalTime.parse rejects.
            return when {
                time.matches(Regex("\\d{2}:\\d{2}")) -> runCatching { LocalTime.parse(time) }.getOrNull()
                time.matches(Regex("\\d{4}")) -> runCatching { LocalTime.parse("${time.take(2)}:${time.takeLast(2)}") }.getOrNull()
                else -> null
            }
        }

        // Picks JSON, XML or HTML parsing from the first character of the body
        @JvmStatic
        fun parseBody(raw: String, cityCode: String, month: YearMonth): PrayerMonthCache {
            val body = raw.trim()
            // A body starting with a brace or bracket is tried as an object, then as an array; if
            // both fail, it is parsed as HTML.
            if (body.startsWith("{") || body.startsWith("[")) {
                return try {
                    val json = try {
                        JSONObject(raw)
                    } catch (_: Throwable) {
                        null
                    }
                    if (json != null) {
                        parseJsonSchedule(json, cityCode, month)
                    } else {
                        findJsonSchedule(JSONArray(raw), cityCode, month)
                    }
                } catch (_: Throwable) {
                    parseHtmlSchedule(raw, cityCode, month)
                }
            }
            // A body starting with < is tried as XML first. HTML that is not well-formed makes the
            // XML parser throw and falls through to the regex parser.
            if (body.startsWith("<")) {
                return try {
                    parseXmlSchedule(raw, cityCode, month)
                } catch (_: Throwable) {
                    parseHtmlSchedule(raw, cityCode, month)
                }
            }
            // Bodies of any other shape still go through the HTML parser, which returns no days if
            // it finds no table rows.
            return parseHtmlSchedule(raw, cityCode, month)
        }

        @JvmStatic
        @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
        fun parseXmlSchedule(xml: String, cityCode: String, month: YearMonth): PrayerMonthCache {
            val factory = DocumentBuilderFactory.newInstance()
            // Refuse DOCTYPE declarations so the remote document cannot pull in external entities
            runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
            val builder = factory.newDocumentBuilder()
            val doc = builder.parse(xml.byteInputStream())
            doc.documentElement.normalize()
            val output = mutableListOf<PrayerDay>()
            // Every element, in document order, is a candidate record. Its direct children become
            // fields named by their lower-cased node names; blank text is skipped, and a later
            // duplicate name overwrites an earlier one.
            val nodes = doc.getElementsByTagName("*")
            for (i in 0 until nodes.length) {
                val node = nodes.item(i)
                val fields = LinkedHashMap<String, String>()
                val childNodes = node.childNodes
                for (j in 0 until childNodes.length) {
                    val child = childNodes.item(j)
                    val text = child.textContent?.trim().orEmpty()
                    if (text.isNotEmpty()) {
                        fields[child.nodeName.lowercase(Locale.getDefault())] = text
                    }
                }
                if (fields.isEmpty()) continue
                val keys = fields.keys.map { it.lowercase(Locale.getDefault()) }
                // An element qualifies only with a date key and at least one time key, and
                // buildDay still demands all six times.
                if (!(keys.contains("tanggal") || keys.contains("date") || keys.contains("day"))) continue
                if (!keys.any { listOf("subuh", "dzuhur", "dhuhr", "ashar", "asr", "maghrib", "isya", "isyak", "terbit", "syuruq").contains(it) }) continue
                buildDay(fields, cityCode, month)?.let { output.add(it) }
            }
            return PrayerMonthCache(cityCode, month, output.distinctBy { it.date }.sortedBy { it.date })
        }

        @JvmStatic
        fun tintFilter(color: Long): Y.i_2 {
            // On API level 29 and above the filter comes from one helper; below that, a
            // PorterDuffColorFilter is built from the converted color and mode.
            return Y.i_2(
                color,
                5,
                if (Build.VERSION.SDK_INT >= 29) Y.j.a.a(color, 5) else PorterDuffColorFilter(Y.l_2.v(color), Y.l_2.x(5))
            )
        }

        // Returns null unless the row has a valid date in the requested month and all six times
        @JvmStatic
        fun buildDay(row: Map<String, String>, cityCode: String, month: YearMonth): PrayerDay? {
            // The date key is looked up in the order tanggal, date, day, in any letter case like
            // the prayer names. The date must be ISO yyyy-MM-dd.
            val keys = row.mapKeys { it.key.lowercase(Locale.getDefault()) }
            val dateText = keys["tanggal"] ?: keys["date"] ?: keys["day"] ?: return null
            val date = runCatching { LocalDate.parse(dateText.trim()) }.getOrNull() ?: return null
            // The return null inside buildList leaves buildDay itself, so a single missing time
            // discards the whole day. Each slot falls back to an alternative spelling where one
            // exists.
            val slots = buildList {
                add(PrayerSlot(Prayer.SUBUH, parseTime(row, "subuh") ?: return null))
                add(PrayerSlot(Prayer.SYURUQ, parseTime(row, "terbit") ?: parseTime(row, "syuruq") ?: return null))
                add(PrayerSlot(Prayer.DHUHUR, parseTime(row, "dzuhur") ?: parseTime(row, "dhuhr") ?: return null))
                add(PrayerSlot(Prayer.ASHAR, parseTime(row, "ashar") ?: parseTime(row, "asr") ?: return null))
                add(PrayerSlot(Prayer.MAGHRIB, parseTime(row, "maghrib") ?: return null))
                add(PrayerSlot(Prayer.ISYA, parseTime(row, "isya") ?: parseTime(row, "isyak") ?: return null))
            }
            // The month check comes after parsing, so an otherwise complete row dated in the
            // following month still returns null.
            if (YearMonth.from(date) != month) return null
            // The city code fills both of the first two fields.
            return PrayerDay(cityCode, cityCode, date, slots)
        }
    }

    override fun a(size: Long, layoutDirection: E0.l_2, density: E0.b_2): Y.l_2 {
        return x_2(v2.a_2.d(X.c_2.b, size))
    }

    override fun c(menu: l.i_2, allMenusAreClosing: Boolean) {}

    /**
     * Returns false for every menu.
     */
    override fun e(menu: l.i_2): Boolean {
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and the
        // returned array may be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun shouldHandle(text: CharSequence): Boolean {
        return false
    }

    // Maps each requested permission to whether it was granted
    fun parsePermissionResult(intent: Intent?, resultCode: Int): Any {
        // A result code other than -1, a missing intent or either missing array gives an empty
        // map.
        if (resultCode != -1 || intent == null) return emptyMap<String, Boolean>()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap<String, Boolean>()
        // A grant value of 0 maps to true. zip stops at the shorter list, so unmatched entries are
        // dropped.
        val granted = grantResults.map { it == 0 }
        return permissions.filterNotNull().zip(granted).toMap()
    }

    /**
     * Only variants 12 and 21 have fixed names; every other value uses the default Object text.
     */
    override fun toString(): String = when (variant) {
        12 -> "RectangleShape"
        21 -> "ReusedSlotId"
        else -> super.toString()
    }
}
