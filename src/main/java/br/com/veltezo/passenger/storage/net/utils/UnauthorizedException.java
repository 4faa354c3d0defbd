/*
 * Thrown by TokenAuthenticator when a token refresh fails; as an IOException, it fails the OkHttp
 * call.
 */
package br.com.veltezo.passenger.storage.net.utils;

import java.io.IOException;

public class UnauthorizedException extends IOException {

}
