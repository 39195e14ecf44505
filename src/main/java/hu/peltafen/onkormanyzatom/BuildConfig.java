package hu.peltafen.onkormanyzatom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peltafen.onkormanyzat.isaszeg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "isaszeg";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  public static final String api = "api";
  public static final String legacy_api = "mobile-ws";
  public static final String api_version = "v2.4";
  public static final String api_url = "api/v2.4";
  public static final String legacy_api_url = "mobile-ws/v2.4";
  public static final String url_scheme = "https";
  public static final String url_prefix = "city";
  public static final String url_suffix = "municipal-portal.example";
  public static final String google_apis_base_url = "https://www.googleapis.com/";
  public static final String osm_base_url = "http://polygons.openstreetmap.fr/";
  public static final int sgid = 43;
  public static final String platform_id = "2";
  public static final boolean is_rounded = false;
  public static final String base_url = "https://city.municipal-portal.example";
}
