/*
 * Turns the body of a failed HTTP response into one of three error models with Gson, falling back
 * to a freshly constructed blank model when there is no body or it can't be read. Only the general
 * variant takes an endpoint and reports what it finds through
 * CrashlyticsException.recordException; the register and card variants just parse. Each method
 * reads the body with string(), which consumes it, so a given ResponseBody can be handed to only
 * one of these methods.
 */
package uk.co.zalvano.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.ResponseBody;

import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.error.RegisterErrorResponse;
import uk.co.zalvano.utils.exceptions.CrashlyticsException;

class MyErrorParsing {

    static GeneralErrorResponse getGeneralErrorResponseModel(ResponseBody errorBody, String endpoint) {
        // The blank model is what the caller gets when errorBody is null.
        GeneralErrorResponse model = new GeneralErrorResponse();
        if (errorBody != null) {
            try {
                Gson gson = new Gson();
                model = gson.fromJson(errorBody.string(), GeneralErrorResponse.class);
                if (model == null) {
                    // Gson returns null for an empty body; a new blank model is returned then, and
                    // nothing is reported.
                    return new GeneralErrorResponse();
                }
                // A successfully parsed error is still reported, with "-" as the first argument
                // and the server's message second.
                CrashlyticsException.recordException(
                        "-", model.getErrorMessage(),
                        endpoint, new CrashlyticsException());
            } catch (IOException | JsonSyntaxException e) {
                // Couldn't parse to model. Log error indicating this and return a blank model.
                try {
                    // Reading the body here can itself throw IOException, which the inner catch
                    // reports with the read failure's message in place of the body.
                    CrashlyticsException.recordException(
                            e.getLocalizedMessage(), errorBody.string(),
                            endpoint, e);
                } catch (IOException ex) {
                    // Couldn't read the body as a string. Record the exception regardless.
                    CrashlyticsException.recordException(
                            e.getLocalizedMessage(), "Could not decode response string: " +
                                    ex.getLocalizedMessage(), endpoint, e);
                }
            }
        }

        return model;
    }

    static RegisterErrorResponse getRegisterErrorResponseModel(ResponseBody errorBody) {

        RegisterErrorResponse model = new RegisterErrorResponse();

        if (errorBody != null) {
            try {
                Gson gson = new Gson();
                // Only IOException is caught, so a JsonSyntaxException from malformed JSON
                // propagates to the caller.
                model = gson.fromJson(errorBody.string(), RegisterErrorResponse.class);
                if (model == null) {
                    return new RegisterErrorResponse();
                }
            } catch (IOException e) {
                // Couldn't parse to model. Return a blank model.
                model = new RegisterErrorResponse();
            }
        }

        return model;
    }

    static CardFurtherActionRequiredError getCreatePaymentCardErrorModel(ResponseBody errorBody) {

        CardFurtherActionRequiredError model = new CardFurtherActionRequiredError();

        if (errorBody != null) {
            try {
                Gson gson = new Gson();
                model = gson.fromJson(errorBody.string(), CardFurtherActionRequiredError.class);
            } catch (IOException e) {
                // Couldn't parse to model. Print the stack trace and return a blank model.
                e.printStackTrace();
                model = new CardFurtherActionRequiredError();
            }
        }

        return model;
    }
}
