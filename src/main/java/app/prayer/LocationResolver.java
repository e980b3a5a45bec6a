/*
 * Picks the city for the prayer schedule by trying, in order, a manual choice in the
 * "dwpadzan_city" preferences, a JSON cache file under the app files dir, an Android Geocoder name
 * matched against CityCatalog, and finally the nearest catalog city that has coordinates.
 * resolveCity runs the whole chain and writes its pick back through saveCity, while
 * resolveSavedCity only reads the manual choice and the cache. readCachedCity and saveCity share
 * the file adzan-cache/resolved-city.json. normalizeCityName feeds both isSupportedCity and the
 * catalog lookup, so names are compared in one form. Geocoder, cache-read and cache-write errors
 * are swallowed and fall back to null or defaultCity.
 */
package app.prayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;
import result.Results;

/**
 * Resolusi lokasi pengguna (kota/kode) dengan pilihan manual dan cache lokal.
 */
public abstract class LocationResolver {

    /** Kota bawaan bila lokasi tidak bisa diresolusi. */
    public static final ResolvedCity defaultCity = new ResolvedCity("jkt", "Jakarta");

    /**
     * Kota tersimpan user (manual atau cache), atau null bila tidak ada.
     */
    public static ResolvedCity resolveSavedCity(Context context) {
        // The manual pick counts only when both manual_city_code and manual_city_name are stored;
        // a code without a name falls through to the cache. Unlike resolveCity, this path uses the
        // cache without the 24-hour or distance checks and writes nothing.
        Intrinsics.checkNotNullParameter(context, "context");
        // manual
        SharedPreferences prefs = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String manualCode = prefs.getString("manual_city_code", null);
        ResolvedCity manual = null;
        if (manualCode != null) {
            SharedPreferences prefs2 = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
            String manualName = prefs2.getString("manual_city_name", null);
            if (manualName != null) {
                manual = new ResolvedCity(manualCode, manualName);
            }
        }
        if (manual != null) return manual;

        // cache (exception ditelan, hasilnya null)
        Object cachedResult;
        // readCachedCity already catches its own errors and returns null, so this catch only
        // guards anything that escapes it.
        try {
            CachedCity cached = readCachedCity(context);
            cachedResult = cached != null ? cached.city : null;
        } catch (Throwable t) {
            cachedResult = ResultKt.createFailure(t);
        }
        // Any Throwable from the read is caught above, and a failure result maps to null, so
        // callers never see an exception.
        Object cachedResolved = (cachedResult instanceof kotlin.Result.Failure) ? null : cachedResult;
        return (ResolvedCity) cachedResolved;
    }

    // --- internals ---

    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        // Haversine great-circle distance on a sphere of radius 6371 km, with inputs in degrees.
        // Example: (0,0) to (1,0) gives a ≈ 7.6e-5 and c ≈ 0.01745 rad, about 111.2 km.
        double earthRadiusKm = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return earthRadiusKm * c;
    }

    /**
     * A name is supported when, after normalizing, it is non-blank and either contains "jakarta"
     * (accepted with no catalog lookup) or matches a catalog entry that has both lat and lon. A
     * name such as "Kec." normalizes to blank and returns false.
     */
    public static boolean isSupportedCity(Context context, String name) {
        String normalized = normalizeCityName(name);
        if (StringsKt.isBlank(normalized)) return false;
        if (StringsKt.contains(normalized, "jakarta", false)) return true;
        CityEntry city = CityCatalog.findCity(context, normalized);
        return city != null && city.lat != null && city.lon != null;
    }

    /**
     * Removes kecamatan, kelurahan, desa, kel and kec as whole words in any case, lowercases with
     * Locale.ROOT, turns every character outside a-z, 0-9 and space into a space, then collapses
     * whitespace and trims. Example: "Kecamatan Tebet, Jakarta-Selatan" becomes "tebet jakarta
     * selatan". Non-ASCII letters act as separators.
     */
    public static String normalizeCityName(String value) {
        Pattern graceful = Pattern.compile("(?i)\\b(kecamatan|kelurahan|desa|kel|kec)\\b");
        Intrinsics.checkNotNullExpressionValue(graceful, "compile(...)");
        Intrinsics.checkNotNullParameter(value, "input");
        String replaced = graceful.matcher(value).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        // Huruf kecil dulu agar pola [^a-z0-9 ] tidak membuang huruf kapital.
        String lowered = replaced.toLowerCase(Locale.ROOT);
        Pattern nonWord = Pattern.compile("[^a-z0-9 ]");
        Intrinsics.checkNotNullExpressionValue(nonWord, "compile(...)");
        String cleaned = nonWord.matcher(lowered).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
        Pattern whitespace = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
        String collapsed = whitespace.matcher(cleaned).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        return StringsKt.trim(collapsed).toString();
    }

    /**
     * Returns null when the file is absent, when code or name is blank, when the name no longer
     * passes isSupportedCity, or when reading or parsing throws; only that last case logs a
     * warning. A missing savedAt reads as 0, which always falls outside resolveCity's 24-hour
     * window.
     */
    public static CachedCity readCachedCity(Context context) {
        Object result;
        try {
            File file = new File(context.getFilesDir(), "adzan-cache/resolved-city.json");
            if (!file.exists()) return null;
            JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
            String code = json.optString("code", "");
            String name = json.optString("name", "");
            // Tolak bila kode atau nama kosong.
            Intrinsics.checkNotNull(code);
            if (StringsKt.isBlank(code)) return null;
            Intrinsics.checkNotNull(name);
            if (StringsKt.isBlank(name)) return null;
            ResolvedCity city = new ResolvedCity(code, name);
            // Cache diabaikan bila nama kotanya tidak lagi didukung.
            if (!isSupportedCity(context, name)) return null;
            long savedAt = json.optLong("savedAt", 0L);
            // A key that is absent or JSON null gives null, matching saveCity, which writes lat
            // and lon only when a Location was given.
            Double lat = json.has("lat") && !json.isNull("lat") ? json.optDouble("lat") : null;
            Double lon = json.has("lon") && !json.isNull("lon") ? json.optDouble("lon") : null;
            result = new CachedCity(city, savedAt, lat, lon);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable failure = Results.exceptionOrNull(result);
        if (failure != null) {
            Log.w("LocationResolver", "Failed to read cached city: " + failure.getMessage());
        }
        return (result instanceof kotlin.Result.Failure) ? null : (CachedCity) result;
    }

    /**
     * @param location boleh null.
     */
    public static ResolvedCity resolveCity(Context context, Location location) {
        // Manual and fresh-cache hits return without rewriting the cache file; only the geocoding
        // path below calls saveCity.
        Intrinsics.checkNotNullParameter(context, "context");
        // manual
        SharedPreferences prefs = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String manualCode = prefs.getString("manual_city_code", null);
        ResolvedCity manual = null;
        if (manualCode != null) {
            SharedPreferences prefs2 = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
            String manualName = prefs2.getString("manual_city_name", null);
            if (manualName != null) {
                manual = new ResolvedCity(manualCode, manualName);
            }
        }
        if (manual != null) return manual;

        // cached
        CachedCity cached = readCachedCity(context);
        // 86400000 ms is 24 hours. Example: a cache saved 3 hours ago at a point 2 km away is
        // returned. The same cache 6 km away, or one without stored coordinates, falls through to
        // geocoding when a location is given.
        if (cached != null && System.currentTimeMillis() - cached.savedAt <= 86400000L) {
            if (location == null) return cached.city;
            // Cache dianggap valid hanya bila lat/lon tersimpan dan dalam ambang 5 km.
            if (cached.lat != null && cached.lon != null) {
                double distance = distanceKm(location.getLatitude(), location.getLongitude(), cached.lat, cached.lon);
                if (distance <= 5.0) return cached.city;
            }
        }

        ResolvedCity resolved = defaultCity;
        // Without a location there is nothing to geocode, so Jakarta is returned and no cache is
        // written.
        if (location == null) return resolved;

        // Geocoder bawaan Android.
        Locale locale = new Locale("id", "ID");
        Geocoder geocoder = new Geocoder(context, locale);
        // Exception dari geocoder ditelan; hasilnya dianggap tidak ada alamat.
        Object geocodeResult;
        try {
            geocodeResult = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Throwable t) {
            geocodeResult = ResultKt.createFailure(t);
        }
        // null bila gagal = sama seperti list kosong: tak ada alamat untuk lat/lon ini.
        List addresses = (geocodeResult instanceof kotlin.Result.Failure) ? null : (List) geocodeResult;
        Object nullableAddress = CollectionsKt.firstOrNull(addresses != null ? addresses : CollectionsKt.emptyList());
        Address address = (Address) nullableAddress;
        // Nama tempat pertama yang tidak kosong: locality, sub-admin area, lalu admin area.
        String candidateCity = null;
        if (address != null) {
            // Example: a null locality and a sub-admin area of "Kota Bandung" give "Kota Bandung".
            // A blank value is skipped just like a null one.
            String[] candidates = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea()};
            ArrayList camacamCandidates = new ArrayList();
            for (int i = 0; i < 3; i++) {
                String c = candidates[i];
                if (c != null) camacamCandidates.add(c);
            }
            Iterator it = camacamCandidates.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.isBlank((String) next)) {
                        candidateCity = (String) next;
                        break;
                    }
                } else break;
            }
        }
        // When there is no usable address, the name is empty. It normalizes to blank, fails
        // isSupportedCity and contains no "jakarta", so the nearest-city search decides.
        String cityName = (candidateCity != null ? candidateCity : "");
        cityName = StringsKt.trim(cityName).toString();
        String normalizedCityName = normalizeCityName(cityName);
        CityEntry catalogCity = CityCatalog.findCity(context, normalizedCityName);
        // Both checks are needed. A name containing "jakarta" passes isSupportedCity without any
        // catalog entry, so catalogCity can still be null here, and the next branch then picks
        // defaultCity.
        if (isSupportedCity(context, cityName) && catalogCity != null) {
            resolved = new ResolvedCity(catalogCity.code, catalogCity.name);
        } else if (StringsKt.contains(normalizedCityName, "jakarta", false)) {
            resolved = defaultCity;
        } else {
            // Pilih entri katalog terdekat yang punya koordinat.
            double userLat = location.getLatitude();
            double userLon = location.getLongitude();
            // Entries lacking either coordinate are dropped first, so the distance calls below can
            // unbox lat and lon.
            Iterable cities = CityCatalog.loadCities(context);
            ArrayList entriesWithCoords = new ArrayList();
            for (Object element : cities) {
                CityEntry entry = (CityEntry) element;
                if (entry.lat != null && entry.lon != null) entriesWithCoords.add(element);
            }
            Iterator ewcIt = entriesWithCoords.iterator();
            // minByOrNull: null bila tak ada entri dengan koordinat.
            CityEntry nearestEntry = ewcIt.hasNext() ? (CityEntry) ewcIt.next() : null;
            if (ewcIt.hasNext() && nearestEntry != null) {
                Double lat0 = nearestEntry.lat;
                Intrinsics.checkNotNull(lat0);
                double lat0d = lat0.doubleValue();
                Double lon0 = nearestEntry.lon;
                Intrinsics.checkNotNull(lon0);
                double bestDist = distanceKm(userLat, userLon, lat0d, lon0.doubleValue());
                do {
                    CityEntry e = (CityEntry) ewcIt.next();
                    Double eLat = e.lat;
                    Intrinsics.checkNotNull(eLat);
                    double d = distanceKm(userLat, userLon, eLat.doubleValue(), e.lon);
                    if (Double.compare(bestDist, d) > 0) {
                        bestDist = d;
                        nearestEntry = e;
                    }
                } while (ewcIt.hasNext());
            }
            // The distance to the chosen entry is computed again. At 35 km or less that entry
            // becomes the result; otherwise resolved stays Jakarta. Example: nearest at 12 km
            // gives that city, while nearest at 50 km keeps defaultCity.
            CityEntry nearest = nearestEntry;
            boolean ok = false;
            if (nearest != null) {
                Double nLat = nearest.lat;
                Intrinsics.checkNotNull(nLat);
                double dist = distanceKm(userLat, userLon, nLat.doubleValue(), nearest.lon);
                ok = !(dist > 35.0); // maksimal 35 km
            }
            if (ok) {
                resolved = new ResolvedCity(nearest.code, nearest.name);
            }
        }
        // The result, even when it is defaultCity, is saved with the current location. A write
        // failure is discarded, so the caller still gets resolved.
        try {
            saveCity(context, resolved, location);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        return resolved;
    }

    public static void saveCity(Context context, ResolvedCity city, Location location) throws IOException, JSONException {
        // Creates adzan-cache if needed, so the file lands at the path readCachedCity reads.
        File cacheDir = new File(context.getFilesDir(), "adzan-cache");
        cacheDir.mkdirs();
        JSONObject json = new JSONObject();
        json.put("code", city.code);
        json.put("name", city.name);
        json.put("savedAt", System.currentTimeMillis());
        // Coordinates are written only when a location is given. Without them, a later resolveCity
        // call that has a location cannot reuse this entry.
        if (location != null) {
            json.put("lat", location.getLatitude());
            json.put("lon", location.getLongitude());
        }
        // Tulis cache kota hasil resolusi.
        FilesKt.writeText(new File(cacheDir, "resolved-city.json"), json.toString(), Charsets.UTF_8);
    }
}
