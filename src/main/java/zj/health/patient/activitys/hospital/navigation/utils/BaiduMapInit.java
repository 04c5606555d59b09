package zj.health.patient.activitys.hospital.navigation.utils;

/**
 * The hospital on the map (Baidu coordinates, bd09ll): its name, city and position ({@code end*}),
 * where the map screens open ({@code start*}, the hospital too), and the category the map's
 * places are filed under.
 */
public final class BaiduMapInit {

    public static String hospitalName = "眼科医院";
    /** The name whose bubble is drawn as the destination's. */
    public static String destinationName = hospitalName;
    public static String city = "杭州";
    public static String category = "医院周边";
    public static double endLatitude = 30.2741;
    public static double endLongitude = 120.1551;
    /**
     * Copied once when the class loads. Later changes to endLatitude or endLongitude do not move
     * the start; the same holds for destinationName and hospitalName.
     */
    public static double startLatitude = endLatitude;
    public static double startLongitude = endLongitude;

    private BaiduMapInit() {
    }
}
