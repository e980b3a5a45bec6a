/*
 * Checks how CityCatalog builds and searches its city list. A remote list is merged with curated
 * entries and cached as JSON under adzan-cache for a limited age, and the curated list is the
 * fallback when both fail. ServerStandIn supplies or refuses the remote answer. pointAt(null)
 * after each test removes any redirect, so no test leaks it into the next.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityCatalogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearSettings() {
        ServerStandIn.pointAt(null);
    }

    /**
     * Returns null when no city has the code, so a missing entry shows up as a
     * NullPointerException on the field read that follows.
     */
    private static CityEntry byCode(List<CityEntry> cities, String code) {
        return cities.stream().filter(city -> city.code.equals(code)).findFirst().orElse(null);
    }

    @Test
    public void loadsTheRemoteListMergedWithCuratedCoordinates() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            List<CityEntry> cities = CityCatalog.loadCities(context);
            CityEntry bandung = byCode(cities, "bdg");
            assertEquals("Kota Bandung", bandung.name);
            // The tolerance is zero, so the curated coordinate must come through unchanged.
            assertEquals(-6.9175, bandung.lat, 0);
            assertTrue(bandung.aliases.contains("kota bandung"));
            CityEntry jakarta = byCode(cities, "jkt");
            assertTrue(jakarta.aliases.contains("jakarta selatan"));
            // A city only the remote page knows keeps no coordinates.
            CityEntry sleman = byCode(cities, "slmn");
            assertNull(sleman.lat);
            assertEquals(sleman, CityCatalog.findCity(context, "Sleman"));
            // A query with a Kab. prefix still maps to bdg.
            assertEquals("bdg", CityCatalog.findCity(context, "Kab. Bandung").code);
            assertTrue(new File(context.getFilesDir(), "adzan-cache/prayerapp-city-catalog.json").exists());
        }
    }

    @Test
    public void keepsTheCacheSevenDaysThenFallsBackToTheCuratedList() throws Exception {
        // The remote fetch is refused, so only the cache file or the curated list can answer.
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        File file = new File(context.getFilesDir(), "adzan-cache/prayerapp-city-catalog.json");
        file.getParentFile().mkdirs();
        String cached = "{\"savedAt\":%d,\"cities\":[{\"code\":\"xyz\",\"name\":\"Kota Contoh\",\"aliases\":[\"contoh\"]}]}";
        // One day in milliseconds. savedAt is set to now minus whole days, so the cache age lands
        // on either side of the seven-day limit.
        long day = 86_400_000L;

        // At six days old, the single cached city comes back as it is.
        Files.writeString(file.toPath(), String.format(cached, System.currentTimeMillis() - 6 * day));
        List<CityEntry> fresh = CityCatalog.loadCities(context);
        assertEquals(1, fresh.size());
        assertEquals("xyz", CityCatalog.findCity(context, "contoh").code);

        // At eight days old, the cache is ignored and the result must equal the curated list from
        // INSTANCE.getCities().
        Files.writeString(file.toPath(), String.format(cached, System.currentTimeMillis() - 8 * day));
        List<CityEntry> expired = CityCatalog.loadCities(context);
        assertEquals(CityCatalog.INSTANCE.getCities(), expired);
        assertNull(CityCatalog.findCity(context, "contoh"));
        // A name is found in a query as whole words: Malang, listed first, is not inside Pemalang.
        assertEquals("pml", CityCatalog.findCity(context, "Pemalang").code);
        assertEquals("mal", CityCatalog.findCity(context, "Kecamatan Malang").code);
        // The curated fallback is cached anew.
        assertTrue(new JSONObject(Files.readString(file.toPath())).getLong("savedAt") > System.currentTimeMillis() - day);
    }
}
