package uk.co.zalvano.utils;

public class MyDataUrlBuilder {
    public static String GetDataLayerUrl(String regionId) {
        // Any unlisted region id gets the same base URL as 30200000001. A null region id throws
        // NullPointerException.
        switch (regionId) {
            case "1327619843247047917":
                return Backend("https://data-au.fitness-app.example/api/");
            case "1120227597842646811":
                return Backend("https://data-sa.fitness-app.example/api/");

            case "30200000001":
            default:
                return Backend("https://data-uk.fitness-app.example/api/");

        }
    }

    /**
     * With the system property zalvano.backend set (e.g. http://127.0.0.1:8080), the scheme and
     * host of url are replaced by its value and the path is kept. Unset, url is returned as is.
     */
    public static String Backend(String url) {
        String backend = System.getProperty("zalvano.backend");
        return backend == null ? url : backend + url.replaceFirst("^https?://[^/]+", "");
    }
}
