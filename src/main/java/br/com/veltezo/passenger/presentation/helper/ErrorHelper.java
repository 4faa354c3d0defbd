/*
 * Turns a failed network call into an ApiError that holds the string resources a screen shows as a
 * title and a message. parseError sets the default title and content, then handleError chooses a
 * path by exception type. Unauthorized failures and other non-HTTP failures get fixed messages,
 * and HTTP failures go through handleHttpError. That method first matches substrings of the
 * error-message response header. It then reads the JSON error body through the injected Retrofit
 * converter, so any body match runs last and overwrites a header match.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.text.TextUtils;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.api.ApiError;
import br.com.veltezo.passenger.storage.net.utils.UnauthorizedException;

import com.google.gson.stream.MalformedJsonException;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;

import javax.inject.Inject;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class ErrorHelper {

    /**
     * Substrings searched for in the error-message header. They are tested in the order of the
     * if-else chain below, and the first one the header contains decides the result.
     */
    private static final String KEY_ERROR_HEADER_PERSON_ADDRESS_NOT_FOUND = "Verifique o endere";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_EMPTY = "<strong>CPF</strong>";
    private static final String KEY_ERROR_HEADER_PERSON_BIRTH_DATE_WRONG = "Verifique a data de nascimento inserida";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_INVALID = "Verifique os dados inseridos. Caso o problema persista, entre em contato";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_GENDER = "entretanto houve alguma adversidade em seu cadastro";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_NAME = "o confere com o documento apresentado";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_RF_STATUS = "lido na Receita Federa";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_RF_STATUS_NON_EXISTS = "inexistente na Receita Federal";
    private static final String KEY_ERROR_HEADER_PERSON_EMAIL_DUPLICATED = "O <strong>E-mail</strong> informado j";
    private static final String KEY_ERROR_HEADER_BPS = "Identificamos um problema durante a comunica";
    private static final String KEY_ERROR_HEADER_ESTIMATE_LIMIT = "o possui autoriza";
    private static final String KEY_ERROR_HEADER_PERSON_CPF_AUTHENTIC = "validar a autenticidade dos seus dados";

    /**
     * Activation error codes read from the body's code field. Each is compared with equals, one at
     * a time, not tested as a bit flag, so a code of 6 matches none of them.
     */
    private static final Long KEY_ACTIVATION_CODE_ERROR = 0L;
    private static final Long KEY_ACTIVATION_CODE_NOT_FOUND = 2L;
    private static final Long KEY_ACTIVATION_CODE_INVALID = 4L;
    public static final Long KEY_ACTIVATION_CODE_EXPIRED = 8L;
    public static final Long KEY_ACTIVATION_CODE_MAX_ATTEMPTS_REACHED = 16L;
    private static final Long KEY_ACTIVATION_CODE_ALREADY_USED = 32L;
    private static final Long KEY_ACTIVATION_CODE_MAX_REQUESTS_REACHED = 64L;

    /**
     * Used only to get a converter that parses the error body into an ApiError.
     */
    private Retrofit mRetrofit;

    @Inject
    public ErrorHelper(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    /**
     * The network title and message are only defaults. A matching header or body on an HTTP error
     * replaces them.
     */
    public ApiError parseError(Throwable throwable) {
        ApiError apiError = new ApiError();
        apiError.titleRes = R.string.error_network_title;
        apiError.contentRes = R.string.error_network;
        return handleError(throwable, apiError);
    }

    /**
     * The caller's title and content last only for an HTTP error whose headers and body match
     * nothing. Unauthorized failures and all other non-HTTP failures overwrite both fields.
     */
    public ApiError parseError(Throwable throwable, int titleResId, int contentResId) {
        ApiError apiError = new ApiError();
        apiError.titleRes = titleResId;
        apiError.contentRes = contentResId;
        return handleError(throwable, apiError);
    }

    /**
     * Fills in the same apiError it receives and returns it. HttpException is tested before
     * UnauthorizedException, so the unauthorized message is used only when the throwable is not an
     * HttpException.
     */
    private ApiError handleError(Throwable e, ApiError apiError) {

        // HTTP error response
        if (e instanceof HttpException) {
            handleHttpError((HttpException) e, apiError);
        }

        // Unauthorized
        else if (e instanceof UnauthorizedException) {
            apiError.titleRes = R.string.error_unauthorized_title;
            apiError.contentRes = R.string.error_unauthorized;
        }

        // network problem
        else {
            // Any other throwable gets the network message, whatever defaults the caller passed
            // in.
            apiError.titleRes = R.string.error_network_title;
            apiError.contentRes = R.string.error_network;
        }

        return apiError;
    }

    /**
     * Changes apiError in place. Any exception while reading the response is caught, and the
     * fields keep whatever had been set up to that point.
     */
    private void handleHttpError(HttpException httpException, ApiError apiError) {
        String bodyString = null;
        try {
            ResponseBody errorBody = httpException.response().errorBody();
            String errorHeaderTitle = httpException.response().headers().get("X-VelteZo-ErrorTitle");
            String errorHeaderMessage = httpException.response().headers().get("X-VelteZo-ErrorMessage");

            // The block runs when either header is non-empty, but only the message is searched. A
            // title that comes with no message changes nothing here.
            if (!TextUtils.isEmpty(errorHeaderTitle) || !TextUtils.isEmpty(errorHeaderMessage)) {
                if (null != errorHeaderMessage) {
                    if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_ADDRESS_NOT_FOUND)) {
                        apiError.titleRes = R.string.error_header_person_address_not_found_title;
                        apiError.contentRes = R.string.error_header_person_address_not_found;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_EMPTY)) {
                        apiError.titleRes = R.string.error_header_person_cpf_empty_title;
                        apiError.contentRes = R.string.error_header_person_cpf_empty;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_BIRTH_DATE_WRONG)) {
                        apiError.titleRes = R.string.error_header_person_birth_date_wrong_title;
                        apiError.contentRes = R.string.error_header_person_birth_date_wrong;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_INVALID)) {
                        apiError.titleRes = R.string.error_header_person_cpf_invalid_title;
                        apiError.contentRes = R.string.error_header_person_cpf_invalid;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_GENDER)) {
                        apiError.titleRes = R.string.error_header_person_cpf_gender_title;
                        apiError.contentRes = R.string.error_header_person_cpf_gender;
                    }  else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_NAME)) {
                        apiError.titleRes = R.string.error_header_person_cpf_name_title;
                        apiError.contentRes = R.string.error_header_person_cpf_name;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_RF_STATUS)) {
                        apiError.titleRes = R.string.error_header_person_cpf_rf_status_title;
                        apiError.contentRes = R.string.error_header_person_cpf_rf_status;
                    }  else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_RF_STATUS_NON_EXISTS)) {
                        apiError.titleRes = R.string.error_header_person_cpf_rf_status_non_exists_title;
                        apiError.contentRes = R.string.error_header_person_cpf_rf_status_non_exists;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_EMAIL_DUPLICATED)) {
                        apiError.titleRes = R.string.error_header_person_email_duplicated_title;
                        apiError.contentRes = R.string.error_header_person_email_duplicated;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_BPS)) {
                        apiError.titleRes = R.string.error_header_bps_title;
                        apiError.contentRes = R.string.error_header_bps;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_ESTIMATE_LIMIT)) {
                        apiError.titleRes = R.string.error_header_estimate_limit_title;
                        apiError.contentRes = R.string.error_header_estimate_limit;
                    } else if (errorHeaderMessage.contains(KEY_ERROR_HEADER_PERSON_CPF_AUTHENTIC)) {
                        // Reuses the estimate-limit title and returns at once. The body below is
                        // never read and cannot overwrite this result.
                        apiError.titleRes = R.string.error_header_estimate_limit_title;
                        apiError.contentRes = R.string.error_header_person_cpf_authentic;
                        return;
                    } else {
                        // When no known substring is found, the raw header title and message are
                        // passed on as text instead of resources.
                        apiError.error = errorHeaderTitle;
                        apiError.errorDescription = errorHeaderMessage;
                    }
                }
            }

            if (null != errorBody) {
                BufferedSource source = errorBody.source();
                if (null != source) {
                    //Important to buffer the errors to string
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();

                    MediaType contentType = errorBody.contentType();
                    Charset charset = Charsets.UTF_8;

                    if (null != contentType) {
                        // charset(UTF_8) falls back to UTF-8 when the content type names no
                        // charset.
                        charset = contentType.charset(Charsets.UTF_8);
                    }

                    // Reading from a clone leaves the buffered bytes in place for
                    // converter.convert below. Reading the buffer itself would drain it.
                    bodyString = buffer.clone().readString(charset);
                }

                try {
                    Converter<ResponseBody, ApiError> converter =
                            mRetrofit.responseBodyConverter(ApiError.class, new Annotation[0]);

                    ApiError serverError = converter.convert(errorBody);

                    // Only "invalid_grant" is handled, and only with one of two exact
                    // descriptions. Any other error name or description leaves the header result
                    // as it was.
                    if (!TextUtils.isEmpty(serverError.error)) {
                        switch (serverError.error) {
                            case "invalid_grant": {
                                if ("User account is locked".equals(serverError.errorDescription)) {
                                    apiError.titleRes = R.string.error_account_locked_title;
                                    apiError.contentRes = R.string.error_account_locked;
                                } else if ("Bad credentials".equals(serverError.errorDescription)) {
                                    apiError.titleRes = R.string.error_auth_title;
                                    apiError.contentRes = R.string.error_auth;
                                }

                                break;
                            }
                        }
                    }

                    // The code is always copied and then mapped. For example, 8 gives the expired
                    // message and 2 gives the invalid message, while 128 is copied but keeps the
                    // earlier title and content.
                    if (serverError.code != null) {
                        apiError.code = serverError.code;

                        if (KEY_ACTIVATION_CODE_ERROR.equals(serverError.code) || KEY_ACTIVATION_CODE_NOT_FOUND.equals(serverError.code) || KEY_ACTIVATION_CODE_INVALID.equals(serverError.code)) {
                            apiError.titleRes = R.string.error_activation_code_invalid_title;
                            apiError.contentRes = R.string.error_activation_code_invalid;
                        } else if (KEY_ACTIVATION_CODE_EXPIRED.equals(serverError.code)) {
                            apiError.titleRes = R.string.error_activation_code_expired_title;
                            apiError.contentRes = R.string.error_activation_code_expired;
                        } else if (KEY_ACTIVATION_CODE_MAX_ATTEMPTS_REACHED.equals(serverError.code)) {
                            apiError.titleRes = R.string.error_activation_code_max_attempts_reached_title;
                            apiError.contentRes = R.string.error_activation_code_max_attempts_reached;
                        } else if (KEY_ACTIVATION_CODE_ALREADY_USED.equals(serverError.code)) {
                            apiError.titleRes = R.string.error_activation_code_already_used_title;
                            apiError.contentRes = R.string.error_activation_code_already_used;
                        } else if (KEY_ACTIVATION_CODE_MAX_REQUESTS_REACHED.equals(serverError.code)) {
                            apiError.titleRes = R.string.error_activation_code_max_requests_reached_title;
                            apiError.contentRes = R.string.error_activation_code_max_requests_reached;
                        }
                    }

                } catch (MalformedJsonException malformedJsonException) {
                    // A body that is not valid JSON becomes the message text unless it contains
                    // the HTTP status number. For example, a 500 response whose text includes
                    // "500" is ignored. The title and content resources stay as they were in both
                    // cases.
                    if (!TextUtils.isEmpty(bodyString) && !bodyString.contains(String.valueOf(httpException.code()))) {
                        apiError.error = null;
                        apiError.errorDescription = bodyString;
                    }
                }
            }
        } catch (Exception ex) {
            // Keeps the values already set when the error response can't be read
        }
    }
}
