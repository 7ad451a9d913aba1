package uk.co.zalvano.data.network.responses.success;

/**
 * Body of a successful registration. Nothing in it is read: the user logs in afterwards.
 */
public class RegisterResponse {
}
