package uk.co.zalvano.data.network.responses.error;

import android.text.TextUtils;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.PackageModel;

/*
    This class is used for errors returned by API.
 */
public class GeneralErrorResponse {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String error;
    private String error_description;
    private ArrayList<PackageModel> bookableSeries;
    private int code;

    // Constructors
    public GeneralErrorResponse() {
    }

    // Getters & Setters
    public String getError() {
        return (error == null) ? "" : error;
    }

    public String getErrorDescription() {
        return (error_description == null) ? "" : error_description;
    }

    public int getCode() {
        return code;
    }

    /**
     * May be null when the error carries no bookable series.
     */
    public ArrayList<PackageModel> getBookableSeries() {
        return bookableSeries;
    }

    // Public Methods

    public String getErrorMessage() {
        // The description is preferred over the short error code, and empty strings count as
        // absent. Unlike the getters above, this returns null rather than "" when neither is set.
        if (!TextUtils.isEmpty(error_description)) {
            return error_description;
        }
        if (!TextUtils.isEmpty(error)) {
            return error;
        }

        return null;
    }
}
