package uk.co.zalvano.data.db;

/**
 * Local database access. The app keeps no tables yet, so nothing is declared.
 */
public interface DbHelper {
}
