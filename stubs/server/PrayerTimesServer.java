// Stand-in for the schedule server (https://schedule.example/jadwal/) and the city list page
// (https://prayerapp.example/adzan/). It computes each city's month of prayer times from the city's
// coordinates and answers in the format each of the app's four schedule URLs asks for.
// Start: java stubs/server/PrayerTimesServer.java <port>   (0 picks a free port; the bound URLs are printed)
// Point the app at it: -Dadzan.schedule.url=http://127.0.0.1:<port>/jadwal/ -Dadzan.catalog.url=http://127.0.0.1:<port>/adzan/

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers HTTP on the loopback address under two paths: /adzan/ returns an HTML select that lists
 * every entry of CITIES in insertion order, and /jadwal/ looks up the city query code and a
 * yyyy-MM month, builds one row per day of that month with times(), and renders the rows. The
 * export=json and export=xml answers use the EXPORT_FIELDS names, format=json uses a second set of
 * keys, and any other request gets an HTML table that leaves out the Dhuha column. An unknown city
 * gives 404 and a month that YearMonth cannot parse gives 400, both as plain text. Each day's
 * times come from the city's latitude, longitude and fixed UTC offset through a low-precision
 * sun-position calculation, rounded to HH:mm.
 */
public final class PrayerTimesServer {

    /** One city of the server's own table: display name, latitude, longitude, UTC offset in hours. */
    record City(String name, double lat, double lon, int zone) {}

    static final Map<String, City> CITIES = new LinkedHashMap<>();

    /** Field names of a day in the export=json and export=xml answers, in row order. */
    static final String[] EXPORT_FIELDS = {"tanggal", "imsak", "subuh", "terbit", "dhuha", "dzuhur", "ashar", "maghrib", "isya"};

    static {
        city("jkt", "DKI Jakarta", -6.2088, 106.8456, 7);
        city("bdg", "Kota Bandung", -6.9175, 107.6191, 7);
        city("bgr", "Kota Bogor", -6.5944, 106.7892, 7);
        city("bks", "Kota Bekasi", -6.2383, 106.9756, 7);
        city("tgr", "Kota Tangerang", -6.1783, 106.6319, 7);
        city("dpk", "Kota Depok", -6.4025, 106.7942, 7);
        city("cjr", "Kab. Cianjur", -6.8228, 107.1425, 7);
        city("cbd", "Kab. Bogor (Cibinong)", -6.4841, 106.8543, 7);
        city("cma", "Kota Cimahi", -6.8721, 107.5427, 7);
        city("tsm", "Kota Tasikmalaya", -7.3274, 108.2207, 7);
        city("srg", "Kab. Sragen", -7.4307, 111.0222, 7);
        city("slo", "Kota Surakarta", -7.5666, 110.8167, 7);
        city("mal", "Kota Malang", -7.9839, 112.6214, 7);
        city("ked", "Kota Kediri", -7.8053, 112.0116, 7);
        city("jbr", "Kab. Jember", -8.1724, 113.6998, 7);
        city("sby", "Kota Surabaya", -7.2575, 112.7521, 7);
        city("smg", "Kota Semarang", -6.9667, 110.4167, 7);
        city("jog", "Kota Yogyakarta", -7.7971, 110.3688, 7);
        city("pwt", "Purwokerto", -7.4244, 109.2396, 7);
        city("pml", "Kab. Pemalang", -6.8899, 109.3816, 7);
        city("slm", "Kota Salatiga", -7.3305, 110.5084, 7);
        city("mgl", "Kota Magelang", -7.4706, 110.2177, 7);
        city("srk", "Kab. Sukoharjo", -7.6857, 110.8195, 7);
        city("pst", "Kab. Pati", -6.7514, 111.0381, 7);
        city("pls", "Kota Pekalongan", -6.8886, 109.6753, 7);
        city("plg", "Kota Palembang", -2.9909, 104.7566, 7);
        city("pku", "Kota Pekanbaru", 0.5071, 101.4478, 7);
        city("btm", "Kota Batam", 1.0456, 104.0305, 7);
        city("bna", "Kota Banda Aceh", 5.5483, 95.3238, 7);
        city("dps", "Kota Denpasar", -8.6705, 115.2126, 8);
        city("bpp", "Kota Balikpapan", -1.2654, 116.8312, 8);
        city("smd", "Kota Samarinda", -0.5022, 117.1537, 8);
        city("bdj", "Kota Banjarmasin", -3.3186, 114.5944, 8);
        city("pnk", "Kota Pontianak", -0.0263, 109.3425, 7);
        city("mdn", "Kota Medan", 3.5952, 98.6722, 7);
        city("mks", "Kota Makassar", -5.1477, 119.4327, 8);
        city("mtr", "Kota Mataram", -8.5833, 116.1167, 8);
        city("kup", "Kota Kupang", -10.1772, 123.6070, 8);
        city("slmn", "Kab. Sleman", -7.7156, 110.3556, 7);
        city("pdg", "Kota Padang", -0.9471, 100.4172, 7);
        city("jpr", "Kota Jayapura", -2.5337, 140.7181, 9);
    }

    static void city(String code, String name, double lat, double lon, int zone) {
        CITIES.put(code, new City(name, lat, lon, zone));
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        String base = address(server);
        System.out.println("adzan.schedule.url=" + base + "/jadwal/");
        System.out.println("adzan.catalog.url=" + base + "/adzan/");
    }

    /** Binds on the loopback address; port 0 picks a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jadwal/", PrayerTimesServer::schedule);
        server.createContext("/adzan/", PrayerTimesServer::catalog);
        server.start();
        return server;
    }

    /** The server's root URL, e.g. http://127.0.0.1:8080 */
    public static String address(HttpServer server) {
        InetSocketAddress bound = server.getAddress();
        String host = bound.getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + bound.getPort();
    }

    static void catalog(HttpExchange exchange) throws IOException {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>Jadwal Sholat</title></head><body>\n");
        page.append("<form><select name=\"city\">\n<option value=\"\">-- Pilih Kota --</option>\n");
        for (Map.Entry<String, City> entry : CITIES.entrySet()) {
            page.append("<option value=\"").append(entry.getKey()).append("\">")
                .append(entry.getValue().name().replace("&", "&amp;")).append("</option>\n");
        }
        page.append("</select></form></body></html>\n");
        send(exchange, 200, "text/html; charset=utf-8", page.toString());
    }

    static void schedule(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        City city = CITIES.get(query.getOrDefault("city", ""));
        if (city == null) {
            send(exchange, 404, "text/plain", "kota tidak dikenal");
            return;
        }
        YearMonth month;
        try {
            month = YearMonth.parse(query.getOrDefault("month", ""));
        } catch (RuntimeException error) {
            send(exchange, 400, "text/plain", "bulan tidak valid");
            return;
        }
        String[][] rows = new String[month.lengthOfMonth()][];
        for (int day = 1; day <= rows.length; day++) {
            rows[day - 1] = times(city, month.atDay(day));
        }
        if ("json".equals(query.get("export"))) {
            send(exchange, 200, "application/json", json("{\"status\":\"ok\",\"kota\":\"" + query.get("city") + "\",\"bulan\":\"" + month + "\",\"jadwal\":", rows, EXPORT_FIELDS));
        } else if ("xml".equals(query.get("export"))) {
            send(exchange, 200, "application/xml", xml(query.get("city"), city, month, rows));
        } else if ("json".equals(query.get("format"))) {
            send(exchange, 200, "application/json", json("{\"code\":200,\"city\":\"" + query.get("city") + "\",\"month\":\"" + month + "\",\"data\":", rows, new String[]{"date", "imsak", "subuh", "syuruq", "dhuha", "dhuhr", "asr", "maghrib", "isyak"}));
        } else {
            send(exchange, 200, "text/html; charset=utf-8", html(city, month, rows));
        }
    }

    /** An object opened by head whose last member is the array of the month's rows, named by keys. */
    static String json(String head, String[][] rows, String[] keys) {
        StringBuilder out = new StringBuilder(head).append('[');
        for (int index = 0; index < rows.length; index++) {
            out.append(index == 0 ? "\n{" : ",\n{");
            for (int column = 0; column < keys.length; column++) {
                out.append(column == 0 ? "" : ",").append('"').append(keys[column]).append("\":\"").append(rows[index][column]).append('"');
            }
            out.append('}');
        }
        return out.append("\n]}\n").toString();
    }

    static String xml(String code, City city, YearMonth month, String[][] rows) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jadwal kota=\"")
            .append(code).append("\" bulan=\"").append(month).append("\">\n<lokasi>").append(city.name().replace("&", "&amp;")).append("</lokasi>\n");
        for (String[] row : rows) {
            out.append("<hari>");
            for (int column = 0; column < EXPORT_FIELDS.length; column++) {
                out.append('<').append(EXPORT_FIELDS[column]).append('>').append(row[column]).append("</").append(EXPORT_FIELDS[column]).append('>');
            }
            out.append("</hari>\n");
        }
        return out.append("</jadwal>\n").toString();
    }

    static String html(City city, YearMonth month, String[][] rows) {
        StringBuilder out = new StringBuilder("<!DOCTYPE html>\n<html><body><h2>Jadwal Sholat ").append(city.name()).append(' ').append(month).append("</h2>\n<table>\n")
            .append("<tr><th>Tanggal</th><th>Imsak</th><th>Subuh</th><th>Terbit</th><th>Dzuhur</th><th>Ashar</th><th>Maghrib</th><th>Isya</th></tr>\n");
        for (String[] row : rows) {
            out.append("<tr><td>").append(row[0]).append("</td><td>").append(row[1]).append("</td><td>").append(row[2])
                .append("</td><td>").append(row[3]).append("</td><td>").append(row[5]).append("</td><td>").append(row[6])
                .append("</td><td>").append(row[7]).append("</td><td>").append(row[8]).append("</td></tr>\n");
        }
        return out.append("</table></body></html>\n").toString();
    }

    /**
     * One day: date, Imsak, Subuh, Terbit, Dhuha, Dzuhur, Ashar, Maghrib, Isya as HH:mm. Sun
     * position from the usual low-precision formulas; Subuh at 20° and Isya at 18° below the
     * horizon, Ashar at shadow length one (Shafi'i), Dzuhur 2 minutes after solar noon, Imsak 10
     * minutes before Subuh, Dhuha 15 minutes after sunrise.
     */
    static String[] times(City city, LocalDate date) {
        double julianDay = date.toEpochDay() + 2440587.5 + 0.5 - city.lon() / 360.0;
        double days = julianDay - 2451545.0;
        double anomaly = Math.toRadians(357.529 + 0.98560028 * days);
        double meanLongitude = 280.459 + 0.98564736 * days;
        double longitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(anomaly) + 0.020 * Math.sin(2 * anomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * days);
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(longitude));
        double rightAscension = Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(longitude), Math.cos(longitude))) / 15.0;
        double equationOfTime = mod(meanLongitude / 15.0 - rightAscension + 12, 24) - 12;
        double noon = 12 + city.zone() - city.lon() / 15.0 - equationOfTime;
        double latitude = Math.toRadians(city.lat());
        double fajr = noon - hourAngle(-20, latitude, declination);
        double sunrise = noon - hourAngle(-0.833, latitude, declination);
        double asrAltitude = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.abs(latitude - declination)))));
        double asr = noon + hourAngle(asrAltitude, latitude, declination);
        double maghrib = noon + hourAngle(-0.833, latitude, declination);
        double isha = noon + hourAngle(-18, latitude, declination);
        return new String[]{date.toString(), clock(fajr - 10 / 60.0), clock(fajr), clock(sunrise), clock(sunrise + 15 / 60.0),
            clock(noon + 2 / 60.0), clock(asr), clock(maghrib), clock(isha)};
    }

    /** Hours from solar noon until the sun stands at the given altitude (degrees). */
    static double hourAngle(double altitude, double latitude, double declination) {
        double cosine = (Math.sin(Math.toRadians(altitude)) - Math.sin(latitude) * Math.sin(declination)) / (Math.cos(latitude) * Math.cos(declination));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosine)))) / 15.0;
    }

    static double mod(double value, double divisor) {
        return ((value % divisor) + divisor) % divisor;
    }

    static String clock(double hours) {
        long minutes = Math.round(mod(hours, 24) * 60) % (24 * 60);
        return LocalTime.of((int) (minutes / 60), (int) (minutes % 60)).toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                values.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
