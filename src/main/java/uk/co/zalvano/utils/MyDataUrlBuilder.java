package uk.co.zalvano.utils;

public class MyDataUrlBuilder {
    public static String GetDataLayerUrl(String chartCode) {
        // Any unlisted code gets the same base URL as 30200000001. A null code throws
        // NullPointerException.
        switch (chartCode) {
            case "1327619843247047917":
                return "https://data-au.fitness-app.example/api/";
            case "1120227597842646811":
                return "https://data-sa.fitness-app.example/api/";

            case "30200000001":
            default:
                return "https://data-uk.fitness-app.example/api/";

        }
    }
}
