/*
 * Loads canned JSON responses from the app's assets and turns them into the same model types the
 * network layer returns. Every getter reads its file through GetStringFromAsset and hands the text
 * to Gson. The list getters pass a TypeToken so that Gson knows the element type, and the
 * scheduled-sessions getter uses a Gson built with a fixed date pattern.
 */
package uk.co.zalvano.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.ScheduledSessionsResponse;

public final class MyDummyDataUtils {

    /**
     * Reads the asset as UTF-8 line by line and joins the lines with no separator, which leaves
     * JSON parsing unaffected because whitespace between tokens does not matter. On IOException
     * the error is logged and whatever was read so far is returned; often this is an empty string,
     * for which Gson.fromJson returns null.
     */
    public static String GetStringFromAsset(Context context, String assetPath) {
        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        BufferedReader in = null;

        try {
            json = context.getAssets().open(assetPath);
            in = new BufferedReader(new InputStreamReader(json, "UTF-8"));

            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();

        } catch (IOException e) {
            MyLogUtils.printLog(MyAnnotations.global_app_value_t.globals_generalTag, e.getLocalizedMessage(), true);
            e.printStackTrace();
        }
        return buf.toString();
    }

    public static ArrayList<PaymentCardModel> GetCards(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getCards.json");
        // The anonymous TypeToken subclass keeps the generic type ArrayList<PaymentCardModel> past
        // erasure; passing a plain ArrayList.class would give lists of Gson's own maps instead of
        // card models.
        return new Gson().fromJson(json, new TypeToken<ArrayList<PaymentCardModel>>() {
        }.getType());
    }

    public static ScheduledSessionsResponse GetScheduledSessions(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getScheduledSessions.json");
        // Date fields in this file are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, while the
        // other getters use Gson's default date handling.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        return gson.fromJson(json, ScheduledSessionsResponse.class);
    }

    public static ArrayList<PackageModel> GetActiveSeries(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getSeriesActive.json");
        return new Gson().fromJson(json, new TypeToken<ArrayList<PackageModel>>() {
        }.getType());
    }

    public static ArrayList<PackageModel> GetExpiredSeries(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getSeriesExpired.json");
        return new Gson().fromJson(json, new TypeToken<ArrayList<PackageModel>>() {
        }.getType());
    }

    public static ArrayList<ContractModel> GetActiveContracts(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getContractsActive.json");
        return new Gson().fromJson(json, new TypeToken<ArrayList<ContractModel>>() {
        }.getType());
    }

    public static ArrayList<ContractModel> GetExpiredContracts(Context context) {
        String json = GetStringFromAsset(context, "dummyResponses/getContractsExpired.json");
        return new Gson().fromJson(json, new TypeToken<ArrayList<ContractModel>>() {
        }.getType());
    }
}
