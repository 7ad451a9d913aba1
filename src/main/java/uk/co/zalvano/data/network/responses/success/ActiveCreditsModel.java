/*
 * Holds credit price models; getBalance parses the balance's amount string into a double.
 */
package uk.co.zalvano.data.network.responses.success;

public class ActiveCreditsModel {
    private PriceModel balance;
    private PriceModel startingValue;

    public double getBalance() {
        return Double.valueOf(balance.getAmount());
    }

}
