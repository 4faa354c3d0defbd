/*
 * Declares the Retrofit HTTP calls for dependents: a postal-code lookup, create and update, avatar
 * upload, fetching one or listing by type, requesting terms, and agreeing to them. Each call is
 * returned as an RxJava Single or Completable, so nothing is sent until a subscriber subscribes.
 * Every call except the postal-code lookup and the avatar upload takes the Authorization header
 * value from its caller.
 */
package br.com.veltezo.passenger.data.kiddo.remote;

import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.kiddo.KiddoSendPayload;
import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.domain.access.address.Address;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface KiddoService {

    @GET("/address/search-postal-code/{postalCode}")
    Single<Address> verifyPostalCode(@Path("postalCode") String postalCode);

    /**
     * Creates a dependent of the given type. Updates go through updateKiddo instead, which has no
     * type in its path.
     */
    @POST("/dependent/{dependentType}")
    Single<Kiddo> createKiddo(@Body KiddoSendPayload kiddo, @Header("Authorization") String session, @Path("dependentType") String dependentType);

    @PUT("/dependent/{id}")
    Single<Kiddo> updateKiddo(@Path("id") String id, @Body KiddoSendPayload kiddo, @Header("Authorization") String session);

    /**
     * The Response wrapper makes the Single emit non-2xx replies as values instead of errors, so
     * the caller must check the status itself.
     */
    @Multipart
    @POST("/dependent/{id}/avatar")
    Single<Response<Kiddo>> uploadPhoto(@Path("id") String id, @Part MultipartBody.Part file);

    @GET("/dependent/{id}")
    Single<Kiddo> getKiddo(@Header("Authorization") String session, @Path("id") String id);

    @GET("/dependent/by-type/{dependentType}")
    Single<List<Kiddo>> listKiddo(@Header("Authorization") String session, @Path("dependentType") String dependentType);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @POST("dependent/terms")
    Single<List<KiddoTerm>> requestTerm(@Body Kiddo kiddo, @Header("Authorization") String session);

    /**
     * Completable only signals success or failure, and any response body is ignored.
     */
    @POST("/dependent/{id}/term/agree")
    Completable requestKiddoTermAgree(@Header("Authorization") String session, @Path("id") String id);

}
