/*
 * Declares the asynchronous kiddo data operations: postal code lookup, creating a kiddo, uploading
 * its photo, fetching and agreeing to terms, and loading one kiddo or a user's list. Each result
 * arrives as an RxJava Single or Completable, so callers subscribe for the value or error.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.repository;

import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.domain.access.address.Address;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public interface KiddoRepository {
    Single<Address> verifyPostalCode(String postalCode);
    Single<Kiddo> createKiddo(Kiddo kiddo, String userToken, String userPassword);
    Single<Kiddo> uploadPhotoKiddo(String kiddoId, @Part MultipartBody.Part file);
    Single<List<KiddoTerm>> requestTerm(Kiddo kiddo, String userId);
    /**
     * Completable signals only success or failure; agreeing to a term yields no value to read
     * back.
     */
    Completable requestKiddoTermAgree(String userId, String kiddoTermId);
    Single<Kiddo> getKiddo(String userToken, String userPassword);
    Single<List<Kiddo>> requestListKiddo(String userId, String userToken);
}
