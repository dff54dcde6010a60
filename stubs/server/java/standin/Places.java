/*
 * Stand-in data: the small place list the stand-in servers compute their map, dealer, rescue and
 * charging-station answers from (not real data), with the geometry helpers they share.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

public class Places {

    public static class Place {
        public final String id;
        public final String name;
        public final String address;
        public final double lat, lon;
        /** category codes, ';'-separated: FODRDS restaurant, FODFFD fast food, TRNPMP fuel, PRKMLT parking, EVCHRG charging, DEALER, RESCUE, SHPMAL mall, HSPGEN hospital */
        public final String categories;
        public final String phone;

        Place(String id, String name, String address, double lat, double lon, String categories, String phone) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
            this.categories = categories;
            this.phone = phone;
        }

        public boolean in(String category) {
            for (String c : categories.split(";")) {
                if (c.equalsIgnoreCase(category)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final List<Place> ALL = new ArrayList<>();

    static {
        add("P00001", "Siam Square", "Rama I Rd, Pathum Wan, Bangkok 10330", 13.745560, 100.533730, "SHPMAL;PRKMLT", "022525000");
        add("P00002", "Central World", "999/9 Rama I Rd, Pathum Wan, Bangkok 10330", 13.746680, 100.539290, "SHPMAL;PRKMLT;EVCHRG", "026407000");
        add("P00003", "Lumphini Park", "Rama IV Rd, Pathum Wan, Bangkok 10330", 13.730340, 100.541420, "PRKMLT", "022524066");
        add("P00004", "Chatuchak Market", "Kamphaeng Phet 2 Rd, Chatuchak, Bangkok 10900", 13.799810, 100.550470, "SHPMAL;FODRDS", "022724440");
        add("P00005", "Victory Monument", "Ratchawithi Rd, Ratchathewi, Bangkok 10400", 13.764960, 100.538280, "TRNPMP", "022451234");
        add("P00006", "Noodle House Sukhumvit", "Soi Sukhumvit 11, Watthana, Bangkok 10110", 13.742360, 100.555920, "FODRDS", "026511122");
        add("P00007", "Burger Corner Silom", "Silom Rd, Bang Rak, Bangkok 10500", 13.728490, 100.534320, "FODFFD", "026322211");
        add("P00008", "Fuel Station Rama IV", "Rama IV Rd, Khlong Toei, Bangkok 10110", 13.722010, 100.560110, "TRNPMP;EVCHRG", "022497788");
        add("P00009", "Fuel Station Phahonyothin", "Phahonyothin Rd, Phaya Thai, Bangkok 10400", 13.781230, 100.544870, "TRNPMP", "022781234");
        add("P00010", "EV Hub Ratchada", "Ratchadaphisek Rd, Din Daeng, Bangkok 10400", 13.768970, 100.573450, "EVCHRG;PRKMLT", "026903344");
        add("P00011", "EV Hub Bang Na", "Bang Na-Trat Rd, Bang Na, Bangkok 10260", 13.668440, 100.634320, "EVCHRG", "023981122");
        add("P00012", "EV Point Thonburi", "Charoen Nakhon Rd, Khlong San, Bangkok 10600", 13.726320, 100.510200, "EVCHRG;SHPMAL", "024370011");
        add("P00013", "City Motors Dealer", "Vibhavadi Rangsit Rd, Chatuchak, Bangkok 10900", 13.812340, 100.561230, "DEALER", "029301234");
        add("P00014", "Riverside Motors Dealer", "Charoen Krung Rd, Bang Kho Laem, Bangkok 10120", 13.695670, 100.502340, "DEALER", "022891234");
        add("P00015", "East Auto Dealer", "Srinakarin Rd, Suan Luang, Bangkok 10250", 13.719870, 100.644560, "DEALER", "027221234");
        add("P00016", "Road Rescue North", "Ngamwongwan Rd, Lak Si, Bangkok 10210", 13.856780, 100.569870, "RESCUE", "1557");
        add("P00017", "Road Rescue South", "Rama II Rd, Bang Khun Thian, Bangkok 10150", 13.662340, 100.437890, "RESCUE", "1558");
        add("P00018", "General Hospital", "Rama IV Rd, Pathum Wan, Bangkok 10330", 13.732450, 100.536780, "HSPGEN", "022564000");
        add("P00019", "Airport Parking", "Suvarnabhumi Airport, Samut Prakan 10540", 13.689990, 100.750110, "PRKMLT;EVCHRG", "021321888");
        add("P00020", "Old Town Cafe", "Phra Athit Rd, Phra Nakhon, Bangkok 10200", 13.762340, 100.493210, "FODRDS", "022801234");
    }

    private static void add(String id, String name, String address, double lat, double lon, String categories, String phone) {
        ALL.add(new Place(id, name, address, lat, lon, categories, phone));
    }

    public static Place byId(String id) {
        for (Place p : ALL) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place nearest to a point. */
    public static Place nearest(double lat, double lon) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : ALL) {
            double d = distance(lat, lon, p.lat, p.lon);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /** Encoded polyline (Google algorithm) of lat/lon pairs at the given precision (5 or 6). */
    public static String encodePolyline(List<double[]> points, int precision) {
        double factor = Math.pow(10, precision);
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * factor), lon = Math.round(p[1] * factor);
            encode(lat - lastLat, sb);
            encode(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** A route from a to b: straight legs through the places that lie near the way, in order of progress. */
    public static List<double[]> route(double lat1, double lon1, double lat2, double lon2) {
        double total = distance(lat1, lon1, lat2, lon2);
        List<double[]> via = new ArrayList<>();
        for (Place p : ALL) {
            double d1 = distance(lat1, lon1, p.lat, p.lon), d2 = distance(p.lat, p.lon, lat2, lon2);
            if (d1 > 50 && d2 > 50 && d1 + d2 < total * 1.15) {
                via.add(new double[]{p.lat, p.lon, d1});
            }
        }
        via.sort((x, y) -> Double.compare(x[2], y[2]));
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{lat1, lon1});
        for (double[] v : via) {
            pts.add(new double[]{v[0], v[1]});
        }
        pts.add(new double[]{lat2, lon2});
        return pts;
    }

    public static double length(List<double[]> pts) {
        double sum = 0;
        for (int i = 1; i < pts.size(); i++) {
            sum += distance(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        }
        return sum;
    }
}
