/*
 * Checks the order in which LocationResolver picks a city. A manual choice in shared preferences
 * wins first. Next comes a saved result, kept for 24 hours and within 5 km. Then the geocoder's
 * locality or sub-admin area is matched against the catalog, then the nearest catalog city within
 * 35 km is taken, and otherwise defaultCity. A Robolectric shadow stands in for Geocoder so each
 * test sets the address it returns. The catalog is held to its curated list by refusing the remote
 * server before every test.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationResolverTest.AnsweringGeocoder.class)
public class LocationResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Geocoder whose answer the test sets. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * The list is static, so it carries over from test to test. useCuratedCatalog clears it,
         * which leaves the geocoder with no address unless a test calls geocoderSays.
         */
        static final List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns a copy, so whatever the resolver does with the list leaves the test's answer
            // unchanged.
            return new ArrayList<>(answer);
        }
    }

    @Before
    public void useCuratedCatalog() throws Exception {
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        AnsweringGeocoder.answer.clear();
    }

    @After
    public void clearSettings() {
        ServerStandIn.pointAt(null);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Replaces any earlier answer with a single Indonesian address that has only its locality set.
     */
    private static void geocoderSays(String locality) {
        Address address = new Address(new Locale("id", "ID"));
        address.setLocality(locality);
        AnsweringGeocoder.answer.clear();
        AnsweringGeocoder.answer.add(address);
    }

    @Test
    public void resolvesManualGeocodedAndDefaultCity() {
        // A null location gives defaultCity, and nothing has been saved yet, so resolveSavedCity
        // gives null.
        assertEquals(LocationResolver.defaultCity, LocationResolver.resolveCity(context, null));
        assertNull(LocationResolver.resolveSavedCity(context));

        geocoderSays("Kota Surabaya");
        assertEquals(new ResolvedCity("sby", "Surabaya"), LocationResolver.resolveCity(context, at(-7.26, 112.75)));
        // The geocoded result was stored, so it can be read back without any location.
        assertEquals(new ResolvedCity("sby", "Surabaya"), LocationResolver.resolveSavedCity(context));

        // Mode 0 is private, and commit writes synchronously, so the next resolve sees the manual
        // city.
        context.getSharedPreferences("dwpadzan_city", 0).edit()
            .putString("manual_city_code", "mdn").putString("manual_city_name", "Medan").commit();
        // The manual city wins even though the location still points at Surabaya.
        assertEquals(new ResolvedCity("mdn", "Medan"), LocationResolver.resolveCity(context, at(-7.26, 112.75)));
        assertEquals(new ResolvedCity("mdn", "Medan"), LocationResolver.resolveSavedCity(context));
    }

    @Test
    public void keepsTheSavedCityFor24HoursAndWithin5Km() throws Exception {
        double latitude = -6.9175;
        double longitude = 107.6191;
        LocationResolver.saveCity(context, new ResolvedCity("bdg", "Bandung"), at(latitude, longitude));
        geocoderSays("Kota Surabaya");
        // 0.027 degrees of latitude are 3 km, 0.054 are 6 km.
        assertEquals("bdg", LocationResolver.resolveCity(context, at(latitude - 0.027, longitude)).code);
        assertEquals("sby", LocationResolver.resolveCity(context, at(latitude - 0.054, longitude)).code);

        File file = new File(context.getFilesDir(), "adzan-cache/resolved-city.json");
        String saved = "{\"code\":\"bdg\",\"name\":\"Bandung\",\"savedAt\":%d,\"lat\":%s,\"lon\":%s}";
        long hour = 3_600_000L;
        // Locale.ROOT keeps the dot as the decimal separator, so the JSON numbers parse. A savedAt
        // 23 hours back is inside the 24-hour window, and the 25 hours below falls outside it.
        Files.writeString(file.toPath(), String.format(Locale.ROOT, saved, System.currentTimeMillis() - 23 * hour, latitude, longitude));
        assertEquals("bdg", LocationResolver.resolveCity(context, at(latitude, longitude)).code);
        Files.writeString(file.toPath(), String.format(Locale.ROOT, saved, System.currentTimeMillis() - 25 * hour, latitude, longitude));
        assertEquals("sby", LocationResolver.resolveCity(context, at(latitude, longitude)).code);
    }

    @Test
    public void takesTheNearestCityWithin35Km() {
        // Kupang lies at -10.1772, 123.6070; 0.27 degrees south is 30 km, 0.36 degrees is 40 km.
        assertEquals(new ResolvedCity("kup", "Kupang"), LocationResolver.resolveCity(context, at(-10.4472, 123.6070)));
        assertEquals(LocationResolver.defaultCity, LocationResolver.resolveCity(context, at(-10.5372, 123.6070)));
        // An unknown place name falls back to the nearest city too.
        geocoderSays("Cileunyi");
        // Cileunyi matches no catalog name, and the point is about 15 km from Bandung, well within
        // 35 km.
        assertEquals("bdg", LocationResolver.resolveCity(context, at(-6.94, 107.75)).code);
        // A blank locality gives way to the sub-admin area, even far from every city.
        geocoderSays(" ");
        AnsweringGeocoder.answer.get(0).setSubAdminArea("Kec. Kuta, Kota Denpasar");
        // The point is far from Denpasar, so dps can only come from the Kota Denpasar part of the
        // sub-admin text.
        assertEquals("dps", LocationResolver.resolveCity(context, at(-4.0, 130.0)).code);
    }
}
