/*
 * Builds four O.b_2 wrappers in the static initializer and keeps them in static final fields. Each
 * wrapper gets its own integer constant, the flag false, and one singleton from HomeStatusContent
 * or LocationLabelContent. Callers can read these fields instead of building new wrappers.
 */
package prayer.ui;

// Shared composable lambda instances, created once.
public abstract class HomeComposables {
    public static final O.b_2 permissionButtonLambda;
    public static final O.b_2 loadingStatusLambda;
    public static final O.b_2 cityLabelLambda;
    public static final O.b_2 gpsLabelLambda;

    static {
        // Reading this field first runs HomeStatusContent's static initializer, so the singleton
        // is non-null when it is wrapped.
        HomeStatusContent permissionButton = HomeStatusContent.permissionButtonInstance;
        permissionButtonLambda = new O.b_2(1062143850, false, permissionButton);
        HomeStatusContent homeStatusContent = HomeStatusContent.loadingCardInstance;
        loadingStatusLambda = new O.b_2(-1168340367, false, homeStatusContent);
        LocationLabelContent locationLabelContent = LocationLabelContent.cityHintInstance;
        cityLabelLambda = new O.b_2(1700780861, false, locationLabelContent);
        LocationLabelContent gpsLabel = LocationLabelContent.gpsHintInstance;
        gpsLabelLambda = new O.b_2(1393121711, false, gpsLabel);
    }
}
