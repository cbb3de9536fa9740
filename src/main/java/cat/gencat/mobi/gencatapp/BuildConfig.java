package cat.gencat.mobi.gencatapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cat.gencat.mobi.home";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pro";

  public static final int VERSION_CODE = 24070413;

  public static final String VERSION_NAME = "6.2.2";

  public static final String GENCAT_SERVICES_BASE_URL = "http://services-portal.example";

  public static final String ONBOARDING_PATH = "web/.content/fets-vitals/onboarding.json";

  public static final String SERVICES_PATH = "web/.content/fets-vitals/services.json";

  public static final String WB_BASE_SERVICE = "http://services-portal.example";
}
