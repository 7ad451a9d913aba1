/*
 * Carries a single terms text and reports it as "" when the value is absent.
 */
package uk.co.zalvano.data.network.responses.success;

public class TermsResponse {

    private String terms;

    public String getTerms() {
        return terms == null ? "" : terms;
    }

}
